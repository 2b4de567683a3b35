/*
 * Pairs a class id with the summed length of its courses; e.g. c1 and c2 give 5400 for cls1, and
 * c2 alone gives 3600 for cls2.
 */
package com.jalrinix.webservice.unitews.querybean;

/**
 * 班级下课程的总时长（秒）
 */
public class CourseTimeBean {

	private String classId;

	private Long courseTime;

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public Long getCourseTime() {
		return courseTime;
	}

	public void setCourseTime(Long courseTime) {
		this.courseTime = courseTime;
	}

}
