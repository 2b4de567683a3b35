/*
 * Carries a user id and a class id string in, and a list of course entries back out, in the same
 * object. classId is kept as one string, and nothing here splits it on commas.
 */
package com.jalrinix.mobile.usercourseinfo.ui.commond;

import com.jalrinix.webservice.unitews.querybean.UserCourseInfoBean;
import java.util.List;

/**
 * 手机端首页最近播放课程的查询条件（classId为逗号分隔的班级id）及结果
 */
public class UserCourseInfoQueryCommond {

	private String userId;

	private String classId;

	private List<UserCourseInfoBean> resultList;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public List<UserCourseInfoBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<UserCourseInfoBean> resultList) {
		this.resultList = resultList;
	}

}
