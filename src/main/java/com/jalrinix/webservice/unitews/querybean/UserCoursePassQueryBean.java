/*
 * Serves as both request and result row for per-target counts: the caller sets searchUserId, and
 * the DAO's SQL aliases match the other fields, one bean per target link.
 */
package com.jalrinix.webservice.unitews.querybean;

/**
 * 用户指标的课程数和已通过课程数，searchUserId为查询条件
 */
public class UserCoursePassQueryBean {

	private String searchUserId;

	private String targetId;

	private String targetName;

	/**
	 * Zero rather than null for a target link with no courses, since COUNT and IFNULL both yield
	 * 0.
	 */
	private Integer courseCount;

	private Integer passCourseCount;

	public String getSearchUserId() {
		return searchUserId;
	}

	public void setSearchUserId(String searchUserId) {
		this.searchUserId = searchUserId;
	}

	public String getTargetId() {
		return targetId;
	}

	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}

	public String getTargetName() {
		return targetName;
	}

	public void setTargetName(String targetName) {
		this.targetName = targetName;
	}

	public Integer getCourseCount() {
		return courseCount;
	}

	public void setCourseCount(Integer courseCount) {
		this.courseCount = courseCount;
	}

	public Integer getPassCourseCount() {
		return passCourseCount;
	}

	public void setPassCourseCount(Integer passCourseCount) {
		this.passCourseCount = passCourseCount;
	}

}
