/*
 * Declares the lookup of a user's linked courses, each with its study-time flags, filtered by
 * UserCourseQueryCommond.
 */
package com.jalrinix.ol.module.usercourse.dao;

import com.jalrinix.ol.module.usercourse.ui.commond.UserCourseBean;
import com.jalrinix.ol.module.usercourse.ui.commond.UserCourseQueryCommond;

import java.util.List;

public interface IUserCourseLinkDao {

	public List<UserCourseBean> findUserCourseList(UserCourseQueryCommond queryCommond);

}
