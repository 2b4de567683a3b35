/*
 * Declares the lookup of exam status for a user's target courses, giving one result per matched
 * course.
 */
package com.jalrinix.ol.module.usercoursetargetexam.dao;

import com.jalrinix.ol.module.usercoursetargetexam.bean.UserCourseTargetExamQueryBean;

import java.util.List;

public interface IUserCourseTargetExamDao {

	public List<UserCourseTargetExamQueryBean> queryUserTargetCourseExamInfo(String[] courseIds, String userId);

}
