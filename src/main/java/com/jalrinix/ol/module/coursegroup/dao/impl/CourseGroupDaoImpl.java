/*
 * Reads only a course group's code by id with native SQL, mapping the groupCode alias onto a
 * CourseGroupValidCommond.
 */
package com.jalrinix.ol.module.coursegroup.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.ol.module.coursegroup.dao.ICourseGroupDao;
import com.jalrinix.ol.module.coursegroup.ui.commond.CourseGroupValidCommond;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.ol.module.coursegroup.dao.impl.CourseGroupDaoImpl")
public class CourseGroupDaoImpl extends HibernateAbstractBaseDao implements ICourseGroupDao {

	@Override
	public CourseGroupValidCommond find(String id) {
		String sql = "SELECT g.GROUP_CODE AS groupCode FROM OL_COURSE_GROUP g WHERE g.COURSE_GROUP_ID = :id";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("id", id);
		List<CourseGroupValidCommond> list = this.executeFind(IDaoSupport.QueryStringType.SQL, sql, params, CourseGroupValidCommond.class);
		// An unknown id gives an empty list and therefore null. If several rows shared an id, only
		// the first would be returned, in whatever order the database yields.
		return list.isEmpty() ? null : list.get(0);
	}

}
