/*
 * Holds one study record as uploaded from the mobile client, with every field kept as a String.
 * Nothing here parses or decodes the values, so times, lengths and ids must be converted by
 * whoever consumes the bean. MobileCourseDaoImpl also uses it as the row type of its session
 * query, where only sessionId gets filled.
 */
package com.jalrinix.ol.module.mobilestudy.mobilecourse.domain;

/**
 * 手机端上传的一条学习记录，每个字段都是Base64编码的字符串
 */
public class StudyRecordBean {

	private String sessionId;

	private String accessTimeStr;

	private String exitTimeStr;

	private String courseId;

	private String studentId;

	private String playTime;

	/**
	 * This is kept as text here, but ShellInfoEntity's matching column holds a Long of
	 * milliseconds, so the value must be converted before it can be stored there.
	 */
	private String playlength;

	private String sourceId;

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getAccessTimeStr() {
		return accessTimeStr;
	}

	public void setAccessTimeStr(String accessTimeStr) {
		this.accessTimeStr = accessTimeStr;
	}

	public String getExitTimeStr() {
		return exitTimeStr;
	}

	public void setExitTimeStr(String exitTimeStr) {
		this.exitTimeStr = exitTimeStr;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getStudentId() {
		return studentId;
	}

	public void setStudentId(String studentId) {
		this.studentId = studentId;
	}

	public String getPlayTime() {
		return playTime;
	}

	public void setPlayTime(String playTime) {
		this.playTime = playTime;
	}

	public String getPlaylength() {
		return playlength;
	}

	public void setPlaylength(String playlength) {
		this.playlength = playlength;
	}

	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

}
