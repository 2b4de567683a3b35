/*
 * Rates each requested course of one user's targets, in one native SQL query, as having no exam
 * arrangement, passed, or open for exam.
 */
package com.jalrinix.ol.module.usercoursetargetexam.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.ol.module.usercoursetargetexam.bean.UserCourseTargetExamQueryBean;
import com.jalrinix.ol.module.usercoursetargetexam.dao.IUserCourseTargetExamDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.ol.module.usercoursetargetexam.dao.impl.UserCourseTargetExamDaoImpl")
public class UserCourseTargetExamDaoImpl extends HibernateAbstractBaseDao implements IUserCourseTargetExamDao {

	@Override
	public List<UserCourseTargetExamQueryBean> queryUserTargetCourseExamInfo(String[] courseIds, String userId) {
		StringBuffer sql = new StringBuffer("SELECT");
		sql.append("  tcl.COURSE_ID AS courseId,");
		// This branch is checked first, so a course with no exam arrangement reads now_none even
		// when it is passed; the LEFT JOIN gives NULL there, which COUNT skips.
		sql.append("  CASE WHEN COUNT(cel.EXAM_ARRANGE_ID) = 0 THEN 'now_none'");
		// Each row's comparison is 1 or 0, so MAX is 1 when any of the user's links to the course
		// is passed.
		sql.append("    WHEN MAX(tcl.COURSE_PASS_STATE = 1) = 1 THEN 'now_pass'");
		sql.append("    ELSE 'now_exam' END AS examState");
		sql.append(" FROM OL_USER_TARGET_COURSE_LINK tcl");
		sql.append("  JOIN OL_USER_TARGET_LINK tl");
		sql.append("    ON tcl.USER_TRGET_ID = tl.LINK_ID");
		sql.append("  LEFT JOIN OL_COURSE_EXAMARRANGE_LINK cel");
		sql.append("    ON cel.COURSE_ID = tcl.COURSE_ID");
		sql.append(" WHERE tl.USERID = :userId");
		sql.append("  AND tcl.COURSE_ID IN (:courseIds)");
		// One row per course, however many target links or arrangements it has; requested courses
		// outside the user's targets give no row.
		sql.append(" GROUP BY tcl.COURSE_ID");
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", userId);
		params.put("courseIds", courseIds);
		return this.executeFind(IDaoSupport.QueryStringType.SQL, sql.toString(), params, UserCourseTargetExamQueryBean.class);
	}

}
