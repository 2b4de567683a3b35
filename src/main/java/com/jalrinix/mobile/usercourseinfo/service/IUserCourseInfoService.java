package com.jalrinix.mobile.usercourseinfo.service;

import com.jalrinix.ol.module.mobilestudy.mobilecourse.ui.commond.MobileCourseQueryCommond;

public interface IUserCourseInfoService {

	/**
	 * 系统refresh 以前手机上传没上传成功的数据
	 * @param queryCommond
	 * @return
	 * @throws Exception
	 */
	public boolean addStudyRecordList(MobileCourseQueryCommond queryCommond) throws Exception;
	
}
