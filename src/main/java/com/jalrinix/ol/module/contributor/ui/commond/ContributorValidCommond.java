/*
 * One contributor name for one course, filled from the courseId and name aliases of the
 * contributor query.
 */
package com.jalrinix.ol.module.contributor.ui.commond;

/**
 * 课程的贡献者
 */
public class ContributorValidCommond {

	private String courseId;

	private String name;

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
