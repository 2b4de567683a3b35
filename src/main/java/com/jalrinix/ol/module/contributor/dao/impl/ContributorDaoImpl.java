/*
 * Finds contributors of one type for many courses in a single native query. Each contributor is
 * joined to its type for the code filter and to the course link table for the course ids.
 */
package com.jalrinix.ol.module.contributor.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.ol.module.contributor.dao.IContributorDao;
import com.jalrinix.ol.module.contributor.ui.commond.ContributorValidCommond;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.ol.module.contributor.dao.impl.ContributorDaoImpl")
public class ContributorDaoImpl extends HibernateAbstractBaseDao implements IContributorDao {

	@Override
	public List<ContributorValidCommond> getCourseContributorByCourseIds(List<String> courseIds, String typeCode) {
		StringBuffer sql = new StringBuffer("SELECT");
		sql.append("  ccl.COURSE_ID AS courseId,");
		sql.append("  c.NAME AS name");
		sql.append(" FROM OL_CONTRIBUTOR c");
		sql.append("  JOIN OL_CONTRIBUTOR_TYPE ct");
		sql.append("    ON c.CONTRIBUTOR_TYPE_ID = ct.CONTRIBUTOR_TYPE_ID");
		sql.append("  JOIN OL_COURSE_CONTRIBUTOR_LINK ccl");
		sql.append("    ON ccl.CONTRIBUTOR_ID = c.CONTRIBUTOR_ID");
		sql.append(" WHERE ct.CONTRIBUTOR_TYPE_CODE = :typeCode");
		// courseIds is a List, so the base DAO binds it as a parameter list, and the IN clause
		// gets one bind per id.
		sql.append("  AND ccl.COURSE_ID IN (:courseIds)");
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("typeCode", typeCode);
		params.put("courseIds", courseIds);
		// A contributor linked to two of the courses yields two rows, one per course id, so names
		// can be grouped by course.
		return this.executeFind(IDaoSupport.QueryStringType.SQL, sql.toString(), params, ContributorValidCommond.class);
	}

}
