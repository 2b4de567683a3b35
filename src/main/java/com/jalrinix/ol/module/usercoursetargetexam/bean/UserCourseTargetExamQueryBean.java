/*
 * One course's exam status for a user: the SQL query fills the course id and state, and the
 * service then sets the description from the state.
 */
package com.jalrinix.ol.module.usercoursetargetexam.bean;

/**
 * 用户指标课程的考试信息：examState为now_none（未安排考试）、now_pass（已通过）或now_exam（可参加考试）
 */
public class UserCourseTargetExamQueryBean {

	private String courseId;

	private String examState;

	private String examDesc;

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getExamState() {
		return examState;
	}

	public void setExamState(String examState) {
		this.examState = examState;
	}

	public String getExamDesc() {
		return examDesc;
	}

	public void setExamDesc(String examDesc) {
		this.examDesc = examDesc;
	}

}
