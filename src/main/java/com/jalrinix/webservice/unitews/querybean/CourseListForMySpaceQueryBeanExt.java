/*
 * Extends the course query bean with three more properties, a course number, a course file name
 * and a play point, each kept in a plain field with a getter and setter.
 */
package com.jalrinix.webservice.unitews.querybean;

public class CourseListForMySpaceQueryBeanExt extends CourseListForMySpaceQueryBean {
	private String courseNumber;
	
	private String courseFileName;
	
	/**
	 * Boxed Integer, so it can hold null until it is set.
	 */
	private Integer playPoint;

	public String getCourseNumber() {
		return courseNumber;
	}

	public void setCourseNumber(String courseNumber) {
		this.courseNumber = courseNumber;
	}

	public String getCourseFileName() {
		return courseFileName;
	}

	public void setCourseFileName(String courseFileName) {
		this.courseFileName = courseFileName;
	}

	public Integer getPlayPoint() {
		return playPoint;
	}

	public void setPlayPoint(Integer playPoint) {
		this.playPoint = playPoint;
	}
	
	
}
