/*
 * A Spring service over the user-course DAO. The list call forwards unchanged, while the
 * single-course call builds its own criteria and picks one row from the result.
 */
package com.jalrinix.ol.module.usercourse.service.impl;

import com.jalrinix.ol.module.usercourse.dao.IUserCourseLinkDao;
import com.jalrinix.ol.module.usercourse.service.IUserCourseLinkService;
import com.jalrinix.ol.module.usercourse.ui.commond.UserCourseBean;
import com.jalrinix.ol.module.usercourse.ui.commond.UserCourseQueryCommond;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.ol.module.usercourse.service.impl.UserCourseLinkServiceImpl")
public class UserCourseLinkServiceImpl implements IUserCourseLinkService {

	@Autowired
	@Qualifier("com.jalrinix.ol.module.usercourse.dao.impl.UserCourseLinkDaoImpl")
	private IUserCourseLinkDao userCourseLinkDao;

	@Override
	public List<UserCourseBean> findUserCourseList(UserCourseQueryCommond queryCommond) {
		return userCourseLinkDao.findUserCourseList(queryCommond);
	}

	@Override
	public UserCourseBean getUserCourseExamInfo(String courseId, String userId) {
		// Only course and user are set here, so the group filter is skipped and only that user's
		// links to that course are read.
		UserCourseQueryCommond queryCommond = new UserCourseQueryCommond();
		queryCommond.setSearchCourseId(courseId);
		queryCommond.setSearchUserid(userId);
		List<UserCourseBean> list = userCourseLinkDao.findUserCourseList(queryCommond);
		// An empty list means the user has no link to that course, so null is returned; otherwise
		// the first row in course-name order is returned.
		return list.isEmpty() ? null : list.get(0);
	}

}
