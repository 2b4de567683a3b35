/*
 * Holds a user id and several class ids; the tests pass cls1 and cls2 for user u1 and get one
 * class back.
 */
package com.jalrinix.webservice.unitews.querybean;

/**
 * 班级课程查询条件
 */
public class ClassCourseListQueryBean {

	private String searchUserID;

	private String[] searchClassIds;

	public String getSearchUserID() {
		return searchUserID;
	}

	public void setSearchUserID(String searchUserID) {
		this.searchUserID = searchUserID;
	}

	public String[] getSearchClassIds() {
		return searchClassIds;
	}

	public void setSearchClassIds(String[] searchClassIds) {
		this.searchClassIds = searchClassIds;
	}

}
