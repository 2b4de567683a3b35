/*
 * Plain holder for one sort key and its direction; both are stored as given, and the setters check
 * neither the property nor the direction.
 */
package com.jalrinix.core.page.commond;

/**
 * 排序信息：排序属性（如t.exitTime）和方向（ASC/DESC）
 */
public class SortInfoBean {

	private String property;

	private String direction;

	public String getProperty() {
		return property;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

}
