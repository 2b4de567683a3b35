/*
 * Extends the user-course criteria with a single course id and a group type, and can carry a
 * result list back to the caller. UserCourseLinkDaoImpl applies searchCourseId as an exact
 * COURSE_ID match, and the service sets it together with the user id for single-course lookups.
 */
package com.jalrinix.ol.module.usercourse.ui.commond;

import java.util.List;

/**
 * 用户课程列表查询条件及结果
 */
public class UserCourseQueryCommond extends UserCourseLinkQueryCommond {

	private String searchCourseId;

	private Integer searchCourseGroupType;

	private List<UserCourseBean> resultList;

	public String getSearchCourseId() {
		return searchCourseId;
	}

	public void setSearchCourseId(String searchCourseId) {
		this.searchCourseId = searchCourseId;
	}

	public Integer getSearchCourseGroupType() {
		return searchCourseGroupType;
	}

	public void setSearchCourseGroupType(Integer searchCourseGroupType) {
		this.searchCourseGroupType = searchCourseGroupType;
	}

	public List<UserCourseBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<UserCourseBean> resultList) {
		this.resultList = resultList;
	}

}
