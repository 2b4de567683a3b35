/*
 * Holds the query criteria for course-to-group links as plain mutable fields with getters and
 * setters. It has no logic of its own, so which criteria take effect, and how they combine, is
 * decided entirely by the code that reads it.
 */
package com.jalrinix.ol.module.coursegrouplink.ui.commond;

/**
 * 课程与群组关联的查询条件，每个条件只在设置时生效
 */
public class CourseGroupLinkQueryCommond {

	private String searchCourseId;

	/**
	 * Matches several courses at once; it is kept alongside the single searchCourseId rather than
	 * replacing it, so a reader may see either or both set.
	 */
	private String[] searchCourseIds;

	private Integer searchCourseGroupType;

	private Integer searchPublishState;

	public String getSearchCourseId() {
		return searchCourseId;
	}

	public void setSearchCourseId(String searchCourseId) {
		this.searchCourseId = searchCourseId;
	}

	public String[] getSearchCourseIds() {
		return searchCourseIds;
	}

	public void setSearchCourseIds(String[] searchCourseIds) {
		this.searchCourseIds = searchCourseIds;
	}

	public Integer getSearchCourseGroupType() {
		return searchCourseGroupType;
	}

	public void setSearchCourseGroupType(Integer searchCourseGroupType) {
		this.searchCourseGroupType = searchCourseGroupType;
	}

	public Integer getSearchPublishState() {
		return searchPublishState;
	}

	public void setSearchPublishState(Integer searchPublishState) {
		this.searchPublishState = searchPublishState;
	}

}
