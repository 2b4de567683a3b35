/*
 * Declares the service calls over a user's course links: the filtered list, and a single-course
 * lookup that carries the same study-time flags.
 */
package com.jalrinix.ol.module.usercourse.service;

import com.jalrinix.ol.module.usercourse.ui.commond.UserCourseBean;
import com.jalrinix.ol.module.usercourse.ui.commond.UserCourseQueryCommond;

import java.util.List;

public interface IUserCourseLinkService {

	/**
	 * 用户关联的课程，设置了固定课程群组时只取这些群组中的课程
	 */
	public List<UserCourseBean> findUserCourseList(UserCourseQueryCommond queryCommond);

	/**
	 * 用户关联的某门课程，没有时返回null
	 */
	public UserCourseBean getUserCourseExamInfo(String courseId, String userId);

}
