/*
 * Holds one course row for a user. courseId, courseName and the two boolean flags are filled from
 * UserCourseLinkDaoImpl's query aliases. examState, examDesc, courseGroupName and courseTarget are
 * not selected there, so they stay null unless another caller sets them.
 */
package com.jalrinix.ol.module.usercourse.ui.commond;

/**
 * 用户的课程：reqExamLength为考试前要求学满课程时长，examLengthOk为已学满课程时长
 */
public class UserCourseBean {

	private String courseId;

	private String courseName;

	private String examState;

	private String examDesc;

	private String courseGroupName;

	private String courseTarget;

	/**
	 * As primitive booleans, both flags default to false whenever they are never set.
	 */
	private boolean reqExamLength;

	private boolean examLengthOk;

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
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

	public String getCourseGroupName() {
		return courseGroupName;
	}

	public void setCourseGroupName(String courseGroupName) {
		this.courseGroupName = courseGroupName;
	}

	public String getCourseTarget() {
		return courseTarget;
	}

	public void setCourseTarget(String courseTarget) {
		this.courseTarget = courseTarget;
	}

	public boolean isReqExamLength() {
		return reqExamLength;
	}

	public void setReqExamLength(boolean reqExamLength) {
		this.reqExamLength = reqExamLength;
	}

	public boolean isExamLengthOk() {
		return examLengthOk;
	}

	public void setExamLengthOk(boolean examLengthOk) {
		this.examLengthOk = examLengthOk;
	}

}
