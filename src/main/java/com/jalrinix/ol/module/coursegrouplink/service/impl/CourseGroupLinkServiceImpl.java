/*
 * Forwards link queries to the DAO unchanged, so filter handling, the optional conditions and the
 * ordering by link id all come from CourseGroupLinkDaoImpl.
 */
package com.jalrinix.ol.module.coursegrouplink.service.impl;

import com.jalrinix.ol.module.coursegrouplink.dao.ICourseGroupLinkDao;
import com.jalrinix.ol.module.coursegrouplink.service.ICourseGroupLinkService;
import com.jalrinix.ol.module.coursegrouplink.ui.commond.CourseGroupLinkQueryCommond;
import com.jalrinix.ol.module.coursegrouplink.ui.commond.CourseGroupLinkValidCommond;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.ol.module.coursegrouplink.service.impl.CourseGroupLinkServiceImpl")
public class CourseGroupLinkServiceImpl implements ICourseGroupLinkService {

	@Autowired
	@Qualifier("com.jalrinix.ol.module.coursegrouplink.dao.impl.CourseGroupLinkDaoImpl")
	private ICourseGroupLinkDao courseGroupLinkDao;

	@Override
	public List<CourseGroupLinkValidCommond> findAllList(CourseGroupLinkQueryCommond queryCommond) {
		return courseGroupLinkDao.findAllList(queryCommond);
	}

}
