/*
 * One recently played course of a user in a class; in the tests breakPoint follows the study
 * record that exited last, not the largest play point.
 */
package com.jalrinix.webservice.unitews.querybean;

/**
 * 手机端首页最近播放的课程
 */
public class UserCourseInfoBean {

	private String courseId;

	private String classId;

	private String courseName;

	private Integer breakPoint;

	/**
	 * May join several teacher names with commas, in no fixed order.
	 */
	private String teacherName;

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public Integer getBreakPoint() {
		return breakPoint;
	}

	public void setBreakPoint(Integer breakPoint) {
		this.breakPoint = breakPoint;
	}

	public String getTeacherName() {
		return teacherName;
	}

	public void setTeacherName(String teacherName) {
		this.teacherName = teacherName;
	}

}
