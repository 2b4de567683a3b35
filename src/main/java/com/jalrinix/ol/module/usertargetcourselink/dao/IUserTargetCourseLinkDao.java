/*
 * Declares the per-target course and passed-course counts for one user.
 */
package com.jalrinix.ol.module.usertargetcourselink.dao;

import com.jalrinix.webservice.unitews.querybean.UserCoursePassQueryBean;

import java.util.List;

public interface IUserTargetCourseLinkDao {

	public List<UserCoursePassQueryBean> findUserCoursePassCount(UserCoursePassQueryBean queryBean);

}
