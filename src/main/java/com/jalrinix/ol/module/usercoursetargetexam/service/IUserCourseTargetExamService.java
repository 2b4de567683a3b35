/*
 * Service-level entry for the exam status of the given courses within a user's targets.
 */
package com.jalrinix.ol.module.usercoursetargetexam.service;

import com.jalrinix.ol.module.usercoursetargetexam.bean.UserCourseTargetExamQueryBean;

import java.util.List;

public interface IUserCourseTargetExamService {

	/**
	 * 这些课程中属于用户指标的课程的考试信息
	 */
	public List<UserCourseTargetExamQueryBean> queryUserTargetCourseExamInfo(String[] courseIds, String userId);

}
