/*
 * Declares the data lookups behind the personal-space course views: all courses, learning progress
 * per course and per class, course details, contributors and course time. Most methods use
 * CourseListForMySpaceQueryBean both as the filter and as the row type. Every method declares
 * throws Exception, so callers must handle checked failures.
 */
package com.jalrinix.ol.module.myspace.dao;

import com.jalrinix.webservice.unitews.querybean.ClassCourseListQueryBean;
import com.jalrinix.webservice.unitews.querybean.CountClassCourseBean;
import com.jalrinix.webservice.unitews.querybean.CourseContributorListForMySpaceQueryBean;
import com.jalrinix.webservice.unitews.querybean.CourseListForMySpaceQueryBean;
import com.jalrinix.webservice.unitews.querybean.CourseTimeBean;
import com.jalrinix.webservice.unitews.querybean.QeuryCourseTimeBean;

import java.util.List;

public interface IMyspaceDao {

	public List<CourseListForMySpaceQueryBean> findMyspaceCourseAllList(CourseListForMySpaceQueryBean queryBean) throws Exception;

	public List<CourseListForMySpaceQueryBean> findMyspaceCourseLearningProgress(CourseListForMySpaceQueryBean queryBean) throws Exception;

	public List<CountClassCourseBean> findMySpaceClassCourseLearningProcess(ClassCourseListQueryBean classCourseListQueryBean) throws Exception;

	public List<CourseListForMySpaceQueryBean> findMyspaceCourseInfo(CourseListForMySpaceQueryBean queryBean) throws Exception;

	public List<CourseListForMySpaceQueryBean> findCourseInfo(CourseListForMySpaceQueryBean queryBean) throws Exception;

	public List<CourseContributorListForMySpaceQueryBean> findMyspaceCourseContributor(CourseListForMySpaceQueryBean queryBean) throws Exception;

	/**
	 * This overload of findCourseInfo takes a plain list of course ids instead of a query bean.
	 */
	public List<CourseListForMySpaceQueryBean> findCourseInfo(List<String> searchCourseIds) throws Exception;

	public List<CourseTimeBean> queryCourseTime(QeuryCourseTimeBean qeuryCourseTimeBean) throws Exception;

}
