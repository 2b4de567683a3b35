/*
 * Carries one course-to-group link, meaning the group's id and name plus the course id, as a plain
 * bean with getters and setters and no behaviour.
 */
package com.jalrinix.ol.module.coursegrouplink.ui.commond;

/**
 * 课程与群组的关联
 */
public class CourseGroupLinkValidCommond {

	private String courseGroupId;

	private String courseId;

	private String courseGroupName;

	public String getCourseGroupId() {
		return courseGroupId;
	}

	public void setCourseGroupId(String courseGroupId) {
		this.courseGroupId = courseGroupId;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getCourseGroupName() {
		return courseGroupName;
	}

	public void setCourseGroupName(String courseGroupName) {
		this.courseGroupName = courseGroupName;
	}

}
