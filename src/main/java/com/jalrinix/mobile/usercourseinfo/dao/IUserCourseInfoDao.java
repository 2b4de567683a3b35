/*
 * Declares the data-access contract that, for a logged-in user and that user's classes, returns
 * the recently played courses shown on the mobile home page.
 */
package com.jalrinix.mobile.usercourseinfo.dao;

import com.jalrinix.mobile.usercourseinfo.ui.commond.UserCourseInfoQueryCommond;
import com.jalrinix.webservice.unitews.querybean.UserCourseInfoBean;

import java.util.List;

public interface IUserCourseInfoDao {

	/**
	 * 获取手机端首页的 根据当前登陆用户和用户所在班级，获取最近播放的课程id
	 * @param queryCommond
	 * @return
	 * @throws Exception
	 */
	public List<UserCourseInfoBean> getUserCourseInfoForMobile(UserCourseInfoQueryCommond queryCommond) throws Exception;
	
}
