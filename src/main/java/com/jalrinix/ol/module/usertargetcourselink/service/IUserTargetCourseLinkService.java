/*
 * Service-level entry for counting a user's courses and passed courses per target.
 */
package com.jalrinix.ol.module.usertargetcourselink.service;

import com.jalrinix.webservice.unitews.querybean.UserCoursePassQueryBean;

import java.util.List;

public interface IUserTargetCourseLinkService {

	/**
	 * 用户的每个指标的课程数和已通过课程数
	 */
	public List<UserCoursePassQueryBean> findUserCoursePassCount(UserCoursePassQueryBean queryBean);

}
