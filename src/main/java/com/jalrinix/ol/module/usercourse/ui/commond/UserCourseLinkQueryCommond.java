/*
 * The base set of criteria for querying a user's courses, extended by UserCourseQueryCommond. Of
 * its fields, UserCourseLinkDaoImpl reads only two: searchUserid, which is always bound, and
 * searchFixCourseGroupIds, which is applied through a subquery on OL_COURSE_GROUP_LINK whenever
 * PropertyUtil.objectNotEmpty accepts it.
 */
package com.jalrinix.ol.module.usercourse.ui.commond;

/**
 * 用户课程查询条件，searchFixCourseGroupIds为固定课程所在的群组
 */
public class UserCourseLinkQueryCommond {

	private String searchPassYear;

	private Integer searchPassState;

	private String searchCategoryCode;

	private String[] searchCourseGroupIds;

	private String searchCourseName;

	private String searchFixCourseType;

	/**
	 * Each entry is a COURSE_GROUP_ID. A course in any listed group passes, so two listed groups
	 * that share a course still yield that course only once.
	 */
	private String[] searchFixCourseGroupIds;

	/**
	 * Bound as userId in every query; a null value leaves the result empty, because = never
	 * matches null.
	 */
	private String searchUserid;

	public String getSearchPassYear() {
		return searchPassYear;
	}

	public void setSearchPassYear(String searchPassYear) {
		this.searchPassYear = searchPassYear;
	}

	public Integer getSearchPassState() {
		return searchPassState;
	}

	public void setSearchPassState(Integer searchPassState) {
		this.searchPassState = searchPassState;
	}

	public String getSearchCategoryCode() {
		return searchCategoryCode;
	}

	public void setSearchCategoryCode(String searchCategoryCode) {
		this.searchCategoryCode = searchCategoryCode;
	}

	public String[] getSearchCourseGroupIds() {
		return searchCourseGroupIds;
	}

	public void setSearchCourseGroupIds(String[] searchCourseGroupIds) {
		this.searchCourseGroupIds = searchCourseGroupIds;
	}

	public String getSearchCourseName() {
		return searchCourseName;
	}

	public void setSearchCourseName(String searchCourseName) {
		this.searchCourseName = searchCourseName;
	}

	public String getSearchFixCourseType() {
		return searchFixCourseType;
	}

	public void setSearchFixCourseType(String searchFixCourseType) {
		this.searchFixCourseType = searchFixCourseType;
	}

	public String[] getSearchFixCourseGroupIds() {
		return searchFixCourseGroupIds;
	}

	public void setSearchFixCourseGroupIds(String[] searchFixCourseGroupIds) {
		this.searchFixCourseGroupIds = searchFixCourseGroupIds;
	}

	public String getSearchUserid() {
		return searchUserid;
	}

	public void setSearchUserid(String searchUserid) {
		this.searchUserid = searchUserid;
	}

}
