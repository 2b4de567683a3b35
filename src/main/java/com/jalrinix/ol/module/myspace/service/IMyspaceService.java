/*
 * Declares the service layer over the personal-space course data, largely mirroring the DAO's
 * lookups. Unlike the DAO, findCourseInfo with a query bean returns a single bean, while
 * findCourseInfoList returns the list form. Each method declares throws Exception.
 */
package com.jalrinix.ol.module.myspace.service;

import com.jalrinix.webservice.unitews.querybean.ClassCourseListQueryBean;
import com.jalrinix.webservice.unitews.querybean.CountClassCourseBean;
import com.jalrinix.webservice.unitews.querybean.CourseListForMySpaceQueryBean;
import com.jalrinix.webservice.unitews.querybean.CourseTimeBean;
import com.jalrinix.webservice.unitews.querybean.QeuryCourseTimeBean;

import java.util.List;

/**
 * 我的空间的课程信息
 */
public interface IMyspaceService {

	public List<CourseListForMySpaceQueryBean> findMyspaceAllCourseList(CourseListForMySpaceQueryBean queryBean) throws Exception;

	public List<CourseListForMySpaceQueryBean> findMyspaceCourseLearningProgress(CourseListForMySpaceQueryBean queryBean) throws Exception;

	public List<CountClassCourseBean> findMySpaceClassCourseLearningProcess(ClassCourseListQueryBean classCourseListQueryBean) throws Exception;

	public List<CourseListForMySpaceQueryBean> findMyspaceCourseInfo(CourseListForMySpaceQueryBean queryBean) throws Exception;

	public List<CourseTimeBean> queryCourseTime(QeuryCourseTimeBean qeuryCourseTimeBean) throws Exception;

	public CourseListForMySpaceQueryBean findCourseInfo(CourseListForMySpaceQueryBean queryBean) throws Exception;

	public List<CourseListForMySpaceQueryBean> findCourseInfoList(CourseListForMySpaceQueryBean queryBean) throws Exception;

	/**
	 * This overload is keyed by a list of course ids and returns every match rather than one bean.
	 */
	public List<CourseListForMySpaceQueryBean> findCourseInfo(List<String> searchCourseIds) throws Exception;

}
