/*
 * Counts, with one native SQL query, the courses and passed courses under each target link of one
 * user, names each target and sorts by target name.
 */
package com.jalrinix.ol.module.usertargetcourselink.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.ol.module.usertargetcourselink.dao.IUserTargetCourseLinkDao;
import com.jalrinix.webservice.unitews.querybean.UserCoursePassQueryBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.ol.module.usertargetcourselink.dao.impl.UserTargetCourseLinkDaoImpl")
public class UserTargetCourseLinkDaoImpl extends HibernateAbstractBaseDao implements IUserTargetCourseLinkDao {

	@Override
	public List<UserCoursePassQueryBean> findUserCoursePassCount(UserCoursePassQueryBean queryBean) {
		StringBuffer sql = new StringBuffer("SELECT");
		sql.append("  tl.TARGET_ID AS targetId,");
		sql.append("  t.TARGET_NAME AS targetName,");
		sql.append("  COUNT(tcl.COURSE_ID) AS courseCount,");
		// The comparison yields 1 or 0 per row; a link with no course rows sums to NULL, which
		// becomes 0, while COUNT of the NULL column already gives 0.
		sql.append("  IFNULL(SUM(tcl.COURSE_PASS_STATE = 1),0) AS passCourseCount");
		sql.append(" FROM OL_USER_TARGET_LINK tl");
		sql.append("  LEFT JOIN OL_TARGET t");
		sql.append("    ON t.TARGET_ID = tl.TARGET_ID");
		sql.append("  LEFT JOIN OL_USER_TARGET_COURSE_LINK tcl");
		sql.append("    ON tcl.USER_TRGET_ID = tl.LINK_ID");
		sql.append(" WHERE tl.USERID = :userId");
		// Grouping by LINK_ID keeps one row per link, so the same target linked twice shows twice;
		// e.g. three course rows with two passed give courseCount 3 and passCourseCount 2.
		sql.append(" GROUP BY tl.LINK_ID,tl.TARGET_ID,t.TARGET_NAME");
		sql.append(" ORDER BY t.TARGET_NAME");
		Map<String, Object> params = new HashMap<String, Object>();
		// Only searchUserId of the bean is read.
		params.put("userId", queryBean.getSearchUserId());
		return this.executeFind(IDaoSupport.QueryStringType.SQL, sql.toString(), params, UserCoursePassQueryBean.class);
	}

}
