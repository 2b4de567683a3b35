/*
 * Hands the per-target course counts straight to the DAO and adds no logic of its own; the DAO is
 * the repository bean named by the qualifier.
 */
package com.jalrinix.ol.module.usertargetcourselink.service.impl;

import com.jalrinix.ol.module.usertargetcourselink.dao.IUserTargetCourseLinkDao;
import com.jalrinix.ol.module.usertargetcourselink.service.IUserTargetCourseLinkService;
import com.jalrinix.webservice.unitews.querybean.UserCoursePassQueryBean;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.ol.module.usertargetcourselink.service.impl.UserTargetCourseLinkServiceImpl")
public class UserTargetCourseLinkServiceImpl implements IUserTargetCourseLinkService {

	@Autowired
	@Qualifier("com.jalrinix.ol.module.usertargetcourselink.dao.impl.UserTargetCourseLinkDaoImpl")
	private IUserTargetCourseLinkDao userTargetCourseLinkDao;

	@Override
	public List<UserCoursePassQueryBean> findUserCoursePassCount(UserCoursePassQueryBean queryBean) {
		// The query bean is passed as is; the DAO reads only its searchUserId, and any result
		// fields already set in it are ignored.
		return userTargetCourseLinkDao.findUserCoursePassCount(queryBean);
	}

}
