/*
 * Hands course group lookups to the DAO and returns its result as is, including null for an
 * unknown id.
 */
package com.jalrinix.ol.module.coursegroup.service.impl;

import com.jalrinix.ol.module.coursegroup.dao.ICourseGroupDao;
import com.jalrinix.ol.module.coursegroup.service.ICourseGroupService;
import com.jalrinix.ol.module.coursegroup.ui.commond.CourseGroupValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.module.coursegroup.service.impl.CourseGroupServiceImpl")
public class CourseGroupServiceImpl implements ICourseGroupService {

	@Autowired
	@Qualifier("com.jalrinix.ol.module.coursegroup.dao.impl.CourseGroupDaoImpl")
	private ICourseGroupDao courseGroupDao;

	@Override
	public CourseGroupValidCommond find(String id) {
		return courseGroupDao.find(id);
	}

}
