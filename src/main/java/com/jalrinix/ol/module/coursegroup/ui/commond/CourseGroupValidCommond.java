/*
 * Holds just the group code read by CourseGroupDaoImpl; it is null when the row's code column is
 * null.
 */
package com.jalrinix.ol.module.coursegroup.ui.commond;

/**
 * 课程群组，groupCode为BXK（必修）或XXK（选修）等
 */
public class CourseGroupValidCommond {

	private String groupCode;

	public String getGroupCode() {
		return groupCode;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

}
