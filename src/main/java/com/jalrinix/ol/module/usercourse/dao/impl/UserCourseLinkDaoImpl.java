/*
 * Builds one native SQL query that lists a user's linked courses with their names. It left-joins
 * the user's study records to total play time per course, then flags whether a time rule applies
 * and whether it is met. Optional filters narrow the result to one course or to courses in given
 * groups. Rows are grouped per course and sorted by name.
 */
package com.jalrinix.ol.module.usercourse.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.ol.module.usercourse.dao.IUserCourseLinkDao;
import com.jalrinix.ol.module.usercourse.ui.commond.UserCourseBean;
import com.jalrinix.ol.module.usercourse.ui.commond.UserCourseQueryCommond;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.ol.module.usercourse.dao.impl.UserCourseLinkDaoImpl")
public class UserCourseLinkDaoImpl extends HibernateAbstractBaseDao implements IUserCourseLinkDao {

	@Override
	public List<UserCourseBean> findUserCourseList(UserCourseQueryCommond queryCommond) {
		Map<String, Object> params = new HashMap<String, Object>();
		StringBuffer sql = new StringBuffer("SELECT");
		sql.append("  l.COURSE_ID AS courseId,");
		sql.append("  c.COURSE_NAME AS courseName,");
		// 启用学时规则时考试前要求学满课程时长
		sql.append("  l.IS_COURSETIME_RULE <=> 1 AS reqExamLength,");
		// PLAYLENGTH为毫秒，course_time为分钟
		sql.append("  IFNULL(SUM(sd.PLAYLENGTH),0) >= IFNULL(c.course_time,0) * 60 * 1000 AS examLengthOk");
		sql.append(" FROM OL_USER_COURSE_LINK l");
		sql.append("  JOIN ol_course c");
		sql.append("    ON c.COURSE_ID = l.COURSE_ID");
		// The LEFT JOIN keeps courses the user has never played, giving each of them one row with
		// a NULL PLAYLENGTH.
		sql.append("  LEFT JOIN OL_STUDY_DETAILS sd");
		sql.append("    ON sd.COURSE_ID = l.COURSE_ID");
		sql.append("      AND sd.STUDENT_ID = l.USER_ID");
		sql.append(" WHERE l.USER_ID = :userId");
		// The user id is always bound, even when null; compared with =, a null value matches no
		// link row.
		params.put("userId", queryCommond.getSearchUserid());
		if (PropertyUtil.objectNotEmpty(queryCommond.getSearchCourseId())) {
			sql.append("  AND l.COURSE_ID = :courseId");
			params.put("courseId", queryCommond.getSearchCourseId());
		}
		if (PropertyUtil.objectNotEmpty(queryCommond.getSearchFixCourseGroupIds())) {
			sql.append("  AND l.COURSE_ID IN (SELECT gl.COURSE_ID FROM OL_COURSE_GROUP_LINK gl");
			sql.append("    WHERE gl.COURSE_GROUP_ID IN (:fixCourseGroupIds))");
			params.put("fixCourseGroupIds", queryCommond.getSearchFixCourseGroupIds());
		}
		// Grouping on every non-aggregated column collapses the joined study rows back to one row
		// per course before the SUM is taken.
		sql.append(" GROUP BY l.COURSE_ID,c.COURSE_NAME,l.IS_COURSETIME_RULE,c.course_time");
		sql.append(" ORDER BY c.COURSE_NAME");
		return this.executeFind(IDaoSupport.QueryStringType.SQL, sql.toString(), params, UserCourseBean.class);
	}

}
