package com.jalrinix.ol.module.usertargetcourselink.ui.commond;

/**
 * 用户指标课程查询条件
 */
public class UserTargetCourseLinkQueryCommond {

	private String searchUserId;

	private String searchCourseId;

	public String getSearchUserId() {
		return searchUserId;
	}

	public void setSearchUserId(String searchUserId) {
		this.searchUserId = searchUserId;
	}

	public String getSearchCourseId() {
		return searchCourseId;
	}

	public void setSearchCourseId(String searchCourseId) {
		this.searchCourseId = searchCourseId;
	}

}
