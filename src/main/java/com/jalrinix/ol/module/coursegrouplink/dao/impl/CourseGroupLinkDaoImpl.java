/*
 * Builds a native query over course group links joined to their groups. A condition and its named
 * parameter are added only for each search field that PropertyUtil.objectNotEmpty accepts. The
 * fixed WHERE 1=1 lets every optional clause start with AND, and ORDER BY l.LINK_ID fixes the row
 * order. Each row yields the group id, the course id and the group name.
 */
package com.jalrinix.ol.module.coursegrouplink.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.ol.module.coursegrouplink.dao.ICourseGroupLinkDao;
import com.jalrinix.ol.module.coursegrouplink.ui.commond.CourseGroupLinkQueryCommond;
import com.jalrinix.ol.module.coursegrouplink.ui.commond.CourseGroupLinkValidCommond;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.ol.module.coursegrouplink.dao.impl.CourseGroupLinkDaoImpl")
public class CourseGroupLinkDaoImpl extends HibernateAbstractBaseDao implements ICourseGroupLinkDao {

	@Override
	public List<CourseGroupLinkValidCommond> findAllList(CourseGroupLinkQueryCommond queryCommond) {
		Map<String, Object> params = new HashMap<String, Object>();
		// Every appended fragment starts with a space, so the pieces never run together when
		// concatenated.
		StringBuffer sql = new StringBuffer("SELECT");
		sql.append("  l.COURSE_GROUP_ID AS courseGroupId,");
		sql.append("  l.COURSE_ID AS courseId,");
		sql.append("  g.GROUP_NAME AS courseGroupName");
		sql.append(" FROM OL_COURSE_GROUP_LINK l");
		sql.append("  JOIN OL_COURSE_GROUP g");
		sql.append("    ON g.COURSE_GROUP_ID = l.COURSE_GROUP_ID");
		sql.append(" WHERE 1=1");
		// searchCourseId and searchCourseIds can both apply; when both are set, a row must equal
		// the single id and also be in the list.
		if (PropertyUtil.objectNotEmpty(queryCommond.getSearchCourseId())) {
			sql.append("  AND l.COURSE_ID = :courseId");
			params.put("courseId", queryCommond.getSearchCourseId());
		}
		if (PropertyUtil.objectNotEmpty(queryCommond.getSearchCourseIds())) {
			sql.append("  AND l.COURSE_ID IN (:courseIds)");
			params.put("courseIds", queryCommond.getSearchCourseIds());
		}
		if (PropertyUtil.objectNotEmpty(queryCommond.getSearchCourseGroupType())) {
			sql.append("  AND g.GROUP_TYPE = :groupType");
			params.put("groupType", queryCommond.getSearchCourseGroupType());
		}
		if (PropertyUtil.objectNotEmpty(queryCommond.getSearchPublishState())) {
			sql.append("  AND g.PUBLISH_STATE = :publishState");
			params.put("publishState", queryCommond.getSearchPublishState());
		}
		// If none of the four fields passes the check, no condition is added, and every link that
		// has a matching group row comes back.
		sql.append(" ORDER BY l.LINK_ID");
		return this.executeFind(IDaoSupport.QueryStringType.SQL, sql.toString(), params, CourseGroupLinkValidCommond.class);
	}

}
