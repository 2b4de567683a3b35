/*
 * One target row; id and targetName are filled by the TARGET_ID and TARGET_NAME aliases in
 * OlTargetDaoImpl's query.
 */
package com.jalrinix.ol.module.target.ui.commond;

/**
 * 指标
 */
public class OlTargetValidCommond {

	private String id;

	private String targetName;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTargetName() {
		return targetName;
	}

	public void setTargetName(String targetName) {
		this.targetName = targetName;
	}

}
