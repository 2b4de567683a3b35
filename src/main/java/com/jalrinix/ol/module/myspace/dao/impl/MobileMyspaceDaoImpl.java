/*
 * Runs native MySQL queries for a user's personal course space and returns rows mapped onto query
 * beans. Each query method builds an SQL string, fills a map of named parameters and calls the
 * inherited executeFind, which maps result columns onto bean properties by their aliases. Several
 * queries share one course block: course columns, averaged appraisal scores, the user's pass
 * state, a category name limited to the default category code prefix, and contributors of one
 * fixed type joined with GROUP_CONCAT. The other queries total study playback time per course or
 * per class, or sum course lengths per group of course ids. Methods share no state, so they can be
 * called in any order.
 */
package com.jalrinix.ol.module.myspace.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.ol.module.Constants;
import com.jalrinix.ol.module.MobileConstants;
import com.jalrinix.ol.module.myspace.dao.IMyspaceDao;
import com.jalrinix.ol.module.shellinfo.domain.ShellInfoEntity;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.webservice.fhse.courseprocess.bean.ClassUserStudyProcessBean;
import com.jalrinix.webservice.unitews.querybean.ClassCourseListQueryBean;
import com.jalrinix.webservice.unitews.querybean.ClassUserProgressBean;
import com.jalrinix.webservice.unitews.querybean.CountClassCourseBean;
import com.jalrinix.webservice.unitews.querybean.CourseContributorListForMySpaceQueryBean;
import com.jalrinix.webservice.unitews.querybean.CourseListForMySpaceQueryBean;
import com.jalrinix.webservice.unitews.querybean.CourseListForMySpaceQueryBeanExt;
import com.jalrinix.webservice.unitews.querybean.CourseTimeBean;
import com.jalrinix.webservice.unitews.querybean.QeuryCourseTimeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.ol.module.myspace.dao.impl.MobileMyspaceDaoImpl")
public class MobileMyspaceDaoImpl extends HibernateAbstractBaseDao implements
		IMyspaceDao {

	/**
	 * Lists the user's courses from a comma-separated id string, with optional active and publish
	 * filters, and pages the result only when both page number and page size are given.
	 */
	@Override
	public List<CourseListForMySpaceQueryBean> findMyspaceCourseAllList(
			CourseListForMySpaceQueryBean queryBean) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		
		StringBuffer sql = new StringBuffer("SELECT");
		sql.append("  t1.*,");
		// GROUP_CONCAT joins the names and ids of all matching contributors of one course into two
		// comma-separated strings, in the same row order.
		sql.append("  GROUP_CONCAT(t2.NAME) AS contributorName,");
		sql.append("  GROUP_CONCAT(t2.CONTRIBUTOR_ID) AS contributorID");
		sql.append("  FROM (SELECT");

		sql.append("  c.COURSE_ID             AS courseID,");
		sql.append("  c.COURSE_NAME           AS courseName,");
		sql.append("  c.Cover_Image_ID        AS coverImageID,");
		sql.append("  c.course_time           AS courseTime,");
		sql.append("  c.COURSE_TYPE         AS courseType,");

		sql.append("  cel.EXAM_ARRANGE_ID   AS examArrangeID,");
		sql.append("  t.COURSE_PASS_STATE   AS coursePassState,");
		sql.append("  t.COURSE_PASS_DETAILS AS coursePassDetails,");
		// Both appraisal tables are left-joined together, so rows multiply, but each score is
		// repeated evenly and the average holds. For example, source scores 4 and 2 with three
		// target rows give six rows, and the average is still 3. A course with no scores gets 0
		// from IFNULL.
		sql.append("  IFNULL(AVG(c_app.SCORE),0) AS courseAppraise,");
		sql.append("  IFNULL(AVG(t_app.SCORE),0) AS teacherAppraise,");
		sql.append("  ca.name AS categoryName");

		sql.append(" FROM ol_course c");
		// The user's pass state comes from their target-course links. Because the user id sits in
		// the ON clause, courses the user has no link to still appear, with null pass state and
		// details.
		sql.append(" LEFT JOIN (SELECT");
		sql.append("          tcl.COURSE_PASS_STATE,");
		sql.append("          tcl.COURSE_PASS_DETAILS,");
		sql.append("          tcl.COURSE_ID,");
		sql.append("          tl.USERID");
		sql.append("        FROM OL_USER_TARGET_COURSE_LINK tcl");
		sql.append("           JOIN OL_USER_TARGET_LINK tl");
		sql.append("             ON tcl.USER_TRGET_ID = tl.LINK_ID) t");
		sql.append("   ON t.COURSE_ID = c.COURSE_ID");
		sql.append("   AND t.USERID = :userID");
		sql.append("  LEFT JOIN OL_APPRAISE c_app");
		sql.append("    ON c.COURSE_ID = c_app.SOURCE");
		sql.append("  LEFT JOIN OL_APPRAISE t_app");
		sql.append("    ON c.COURSE_ID = t_app.TARGET");
		sql.append("  LEFT JOIN ol_cate_course_link ccl");
		sql.append("    ON c.COURSE_ID = ccl.COURSE_ID");

		sql.append("  LEFT JOIN OL_COURSE_EXAMARRANGE_LINK cel");
		sql.append("    ON cel.COURSE_ID = c.COURSE_ID");

		// The category prefix match is in the ON clause, so a course outside the default category
		// still returns, with a null categoryName, rather than being dropped.
		sql.append("  LEFT JOIN ol_category ca");
		sql.append("    ON ccl.CATEGORY_CODE = ca.CODE");
		sql.append("      AND ca.CODE LIKE :categoryCode");
		sql.append("	WHERE c.course_id IN(:courseIds)");
		
		// Each optional SQL condition appended here needs its parameter added under the same check
		// further down. A named parameter that is bound but absent from the SQL, or present but
		// unbound, makes the query fail.
		if (PropertyUtil.objectNotEmpty(queryBean.getSearchActiveStatus()))
		{
			sql.append("	    AND c.ACTIVE_STATUS = :activeStatus");
		}
		
		if (PropertyUtil.objectNotEmpty(queryBean.getSearchPublishState()))
		{
			sql.append("    AND c.publish_state = :publishState");
		}

		
		
		// Grouping includes category name and exam arrangement id, so a course linked to two
		// categories or two exam arrangements yields one row for each.
		sql.append(" GROUP BY c.COURSE_ID,c.COURSE_NAME,c.Cover_Image_ID,c.course_time,t.COURSE_PASS_STATE,t.COURSE_PASS_DETAILS,ca.NAME,c.COURSE_TYPE,cel.EXAM_ARRANGE_ID) t1");
		// The contributor subquery keeps only links whose contributor type code matches, so a
		// course with none still appears, with null contributorName and contributorID.
		sql.append(" LEFT JOIN (SELECT");
		sql.append("          c.CONTRIBUTOR_ID,");
		sql.append("           ccl.COURSE_ID,");
		sql.append("           c.NAME");
		sql.append("         FROM ol_contributor c");
		sql.append("            JOIN OL_CONTRIBUTOR_TYPE ct");
		sql.append("             ON c.CONTRIBUTOR_TYPE_ID = ct.CONTRIBUTOR_TYPE_ID");
		sql.append("           JOIN OL_COURSE_CONTRIBUTOR_LINK ccl");
		sql.append("              ON ccl.CONTRIBUTOR_ID = c.CONTRIBUTOR_ID");
		sql.append("           WHERE ct.CONTRIBUTOR_TYPE_CODE = :contributorTypeCode) t2");
		sql.append("   ON t2.COURSE_ID = t1.courseID");
		// The outer grouping collapses the contributor rows back to one row per inner row, leaving
		// the concatenated contributor strings as the only merged columns.
		sql.append("	GROUP BY t1.courseID,t1.courseName,t1.coverImageID,t1.courseTime,t1.coursePassState,t1.coursePassDetails,t1.courseAppraise,t1.teacherAppraise,t1.categoryName,t1.courseType,t1.examArrangeID");

		// The same literal contributor type code is used by every contributor query in this class.
		params.put("contributorTypeCode", "CR810");
		params.put("categoryCode", MobileConstants.COURSE_CATEGORY_DEFAULT_CODE + "%");
		// Splitting turns "a,b" into ["a","b"] for the IN list, and a string without a comma
		// becomes a one-element array. The id string must not be null, or the contains call throws
		// a NullPointerException.
		params.put("courseIds", queryBean.getSearchCourseIds().contains(",")?queryBean.getSearchCourseIds().split(","):new String[] { queryBean.getSearchCourseIds() });
		// These conditions must match the checks that appended the optional SQL filters above.
		if (PropertyUtil.objectNotEmpty(queryBean.getSearchActiveStatus()))
		{
			params.put("activeStatus", queryBean.getSearchActiveStatus());
		}
		if (PropertyUtil.objectNotEmpty(queryBean.getSearchPublishState()))
		{
			params.put("publishState", queryBean.getSearchPublishState());
		}
		params.put("userID", queryBean.getSearchUserID());
	
		List<CourseListForMySpaceQueryBean> resultList = null;
		// Without both paging values, the unpaged overload returns every matching row.
		if (PropertyUtil.objectNotEmpty(queryBean.getSearchPageLimit())
				&& PropertyUtil.objectNotEmpty(queryBean.getSearchPageNum())) {
			resultList = this
					.executeFind(IDaoSupport.QueryStringType.SQL, sql.toString(), params,
							queryBean.getSearchPageNum(),
							queryBean.getSearchPageLimit(),
							CourseListForMySpaceQueryBean.class);
		} else {
			resultList = this
					.executeFind(IDaoSupport.QueryStringType.SQL, sql.toString(), params,
							CourseListForMySpaceQueryBean.class);
		}
		return resultList;
	}

	/**
	 * Returns, for each requested course, the student's watched share as a ratio of seconds played
	 * to course length in seconds.
	 */
	@Override
	public List<CourseListForMySpaceQueryBean> findMyspaceCourseLearningProgress(
			CourseListForMySpaceQueryBean queryBean) throws Exception {

		Map<String, Object> params = new HashMap<String, Object>();
	
		StringBuffer sql = new StringBuffer("SELECT");
		// PLAYLENGTH is divided by 1000 and course_time is multiplied by 60, giving seconds over
		// seconds. For example, 1,800,000 played on a 60-minute course gives 1800/3600 = 0.5. The
		// ratio is not capped, so 7200 seconds played on that course gives 2.0. A course with no
		// study rows sums to NULL, which IFNULL turns into 0.
		sql.append("  IFNULL(SUM(sd.PLAYLENGTH / 1000) / (c.course_time * 60),0) AS learningProgress,");
		sql.append("  c.course_id AS courseID");
		sql.append(" FROM ol_course c");
		sql.append("  LEFT JOIN OL_STUDY_DETAILS sd");
		sql.append("    ON c.COURSE_ID = sd.COURSE_ID");
		// Student and study source type are in the ON clause, so requested courses with no
		// matching study rows still return a row.
		sql.append("      AND sd.STUDENT_ID = :studentID");
		sql.append("      AND sd.STUDY_SOURCE_TYPE = :studySourceType");
		sql.append("	WHERE c.COURSE_ID IN(:courseIds)");
		// MySQL lets the select alias courseID stand in the GROUP BY, giving one row per course.
		sql.append("	GROUP BY courseID");
	
		params.put("studentID", queryBean.getSearchUserID());
		params.put("studySourceType", ShellInfoEntity.SOURCE_TYPE_GRKJ);
		// Splitting a string with no comma yields a one-element array, so a single id works here
		// too.
		params.put("courseIds", queryBean.getSearchCourseIds().split(","));
		return this.executeFind(
				IDaoSupport.QueryStringType.SQL, sql.toString(), params,
				CourseListForMySpaceQueryBean.class);
	}

	/**
	 * Returns, for each class, the student's total credited study time in seconds. Each course's
	 * playback is capped at that course's length before the courses are summed.
	 */
	@Override
	public List<CountClassCourseBean> findMySpaceClassCourseLearningProcess(
			ClassCourseListQueryBean classCourseListQueryBean) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		StringBuffer sql = new StringBuffer("SELECT");
		sql.append("	  IFNULL(SUM(t2.cal/1000),0) AS \"learningProgress\",");
		sql.append("	  t2.source_id AS \"classId\"");
		sql.append("	FROM (SELECT");
		// Both times are in milliseconds. Played time is credited only while the course length is
		// positive and larger than it; otherwise the course length is used, and a zero-length
		// course adds 0. For example, 2,000,000 played on a 1,800,000 course gives 1,800,000, and
		// 600,000 played on a 3,600,000 course gives 600,000. The outer query then reports 2400
		// seconds for the class.
		sql.append("	        IF(t.coursetime>0 && t.coursetime>totalplaytime,totalplaytime,coursetime) AS cal,");
		sql.append("	        t.source_id");
		sql.append("	      FROM (SELECT");
		sql.append("	              IFNULL(SUM(sd.PLAYLENGTH),0) AS totalplaytime,");
		sql.append("	              sd.COURSE_ID,");
		sql.append("	              sd.SOURCE_ID,");
		// The course length is converted from minutes to milliseconds so it can be compared
		// directly with the summed PLAYLENGTH.
		sql.append("	              IFNULL(c.course_time * 60 * 1000,0) AS coursetime");
		sql.append("	            FROM OL_STUDY_DETAILS sd");
		sql.append("              JOIN ol_course c");
		sql.append("                ON sd.COURSE_ID = c.COURSE_ID");
		// The class ids from the getter are bound as they are, so the IN list holds whatever
		// collection or value the bean returns.
		sql.append("            WHERE sd.SOURCE_ID IN (:classId)");
		sql.append("                AND sd.STUDENT_ID = :studentID");
		sql.append("            GROUP BY sd.COURSE_ID,sd.SOURCE_ID,coursetime) t) t2");
		// Only classes with at least one study row for the student appear, because this query
		// starts from the study details.
		sql.append("	GROUP BY t2.source_id");
		
		params.put("studentID", classCourseListQueryBean.getSearchUserID());
		params.put("classId", classCourseListQueryBean.getSearchClassIds());
		return this.executeFind(
				IDaoSupport.QueryStringType.SQL, sql.toString(), params,
				CountClassCourseBean.class);
	}

	public List<CourseTimeBean> findCourseTimeList(String[] courseIds) {
		return null;
	}

	/**
	 * Same course block as the list query, but for exactly one course id matched by equality.
	 * Active and published filters are always applied, both fixed to Constants.YES.
	 */
	@Override
	public List<CourseListForMySpaceQueryBean> findMyspaceCourseInfo(
			CourseListForMySpaceQueryBean queryBean) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
	
		StringBuffer sql = new StringBuffer("SELECT");
		sql.append("  t1.*,");
		sql.append("  GROUP_CONCAT(t2.NAME) AS contributorName,");
		sql.append("  GROUP_CONCAT(t2.CONTRIBUTOR_ID) AS contributorID");
		sql.append("  FROM (SELECT");
	
		sql.append("  c.COURSE_ID             AS courseID,");
		sql.append("  c.COURSE_NAME           AS courseName,");
		sql.append("  c.Cover_Image_ID        AS coverImageID,");
		sql.append("  c.course_time           AS courseTime,");
		sql.append("  c.COURSE_TYPE         AS courseType,");
	
		sql.append("  cel.EXAM_ARRANGE_ID   AS examArrangeID,");
		sql.append("  t.COURSE_PASS_STATE   AS coursePassState,");
		sql.append("  t.COURSE_PASS_DETAILS AS coursePassDetails,");
		sql.append("  IFNULL(AVG(c_app.SCORE),0) AS courseAppraise,");
		sql.append("  IFNULL(AVG(t_app.SCORE),0) AS teacherAppraise,");
		sql.append("  ca.name AS categoryName");
	
		sql.append(" FROM ol_course c");
		sql.append(" LEFT JOIN (SELECT");
		sql.append("          tcl.COURSE_PASS_STATE,");
		sql.append("          tcl.COURSE_PASS_DETAILS,");
		sql.append("          tcl.COURSE_ID,");
		sql.append("          tl.USERID");
		sql.append("        FROM OL_USER_TARGET_COURSE_LINK tcl");
		sql.append("           JOIN OL_USER_TARGET_LINK tl");
		sql.append("             ON tcl.USER_TRGET_ID = tl.LINK_ID) t");
		sql.append("   ON t.COURSE_ID = c.COURSE_ID");
		sql.append("   AND t.USERID = :userID");
		sql.append("  LEFT JOIN OL_APPRAISE c_app");
		sql.append("    ON c.COURSE_ID = c_app.SOURCE");
		sql.append("  LEFT JOIN OL_APPRAISE t_app");
		sql.append("    ON c.COURSE_ID = t_app.TARGET");
		sql.append("  LEFT JOIN ol_cate_course_link ccl");
		sql.append("    ON c.COURSE_ID = ccl.COURSE_ID");
	
		sql.append("  LEFT JOIN OL_COURSE_EXAMARRANGE_LINK cel");
		sql.append("    ON cel.COURSE_ID = c.COURSE_ID");
	
		sql.append("  LEFT JOIN ol_category ca");
		sql.append("    ON ccl.CATEGORY_CODE = ca.CODE");
		sql.append("      AND ca.CODE LIKE :categoryCode");
		// The course id string is bound as a single value, so a comma-separated string matches no
		// course unless an id contains commas.
		sql.append("	WHERE c.course_id = :courseIds");
	
		sql.append("	    AND c.ACTIVE_STATUS = :activeStatus");
	
		sql.append("       AND c.publish_state = :publishState");
	
		
		
		sql.append(" GROUP BY c.COURSE_ID,c.COURSE_NAME,c.Cover_Image_ID,c.course_time,t.COURSE_PASS_STATE,t.COURSE_PASS_DETAILS,ca.name,c.COURSE_TYPE,cel.EXAM_ARRANGE_ID) t1");
		sql.append("    LEFT JOIN (SELECT");
		sql.append("    c.CONTRIBUTOR_ID,");
		sql.append("    ccl.COURSE_ID,");
		sql.append("    c.NAME");
		sql.append("    FROM ol_contributor c");
		sql.append("    JOIN OL_CONTRIBUTOR_TYPE ct");
		sql.append("    ON c.CONTRIBUTOR_TYPE_ID = ct.CONTRIBUTOR_TYPE_ID");
		sql.append("    JOIN OL_COURSE_CONTRIBUTOR_LINK ccl");
		sql.append("    ON ccl.CONTRIBUTOR_ID = c.CONTRIBUTOR_ID");
		sql.append("    WHERE ct.CONTRIBUTOR_TYPE_CODE = :contributorTypeCode) t2");
		sql.append("    ON t2.COURSE_ID = t1.courseID");
		sql.append("    GROUP BY t1.courseID,t1.courseName,t1.coverImageID,t1.courseTime,t1.coursePassState,t1.coursePassDetails,t1.courseAppraise,t1.teacherAppraise,t1.categoryName,t1.courseType,t1.examArrangeID");
	
	
		params.put("categoryCode", MobileConstants.COURSE_CATEGORY_DEFAULT_CODE + "%");
		params.put("contributorTypeCode", "CR810");
		// The id string is passed unsplit, to match the equality condition above.
		params.put("courseIds", queryBean.getSearchCourseIds());
	
	
		params.put("activeStatus", Constants.YES);
	
		params.put("publishState", Constants.YES);
	
		params.put("userID", queryBean.getSearchUserID());
		return this.executeFind(
				IDaoSupport.QueryStringType.SQL, sql.toString(), params,
				CourseListForMySpaceQueryBean.class);
	}

	/**
	 * Returns course details plus the user's credited study seconds per course, mapped onto the
	 * extended bean that carries extra columns such as course number, file name and experience
	 * URL.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<CourseListForMySpaceQueryBean> findCourseInfo(
			CourseListForMySpaceQueryBean queryBean) throws Exception {
		// Unlike the other course queries, the category prefix is tested in WHERE on the link
		// table, so courses with no category link inside the default prefix are excluded. The
		// subquery t3 caps summed playback seconds at course_time * 60. For example, 4000 seconds
		// on a 60-minute course reports 3600. Courses the user never studied get a null
		// learningProgress from the left join.
		String sql=" SELECT " +
		         " t1.*, " +
		         " t3.PLAYLENGTH AS learningProgress, " +
		         " GROUP_CONCAT(t2.NAME) AS contributorName, " +
		         " GROUP_CONCAT(t2.CONTRIBUTOR_ID) AS contributorID " +
		         " FROM (SELECT " +
		         " c.COURSE_ID           AS courseID, " +
		         " c.COURSE_NAME         AS courseName, " +
		         " c.STUDY_SCORE         AS studyScore, " +
		         " c.Cover_Image_ID      AS coverImageID, " +
		         " c.course_time         AS courseTime, " +
		         " c.COURSE_NUMBER         AS courseNumber, " +
		         " c.COURSE_FILE_NAME         AS courseFileName, " +
		         " IFNULL(AVG(c_app.SCORE),0) AS courseAppraise, " +
		         " IFNULL(AVG(t_app.SCORE),0) AS teacherAppraise, " +
		         " ca.name AS categoryName, " +
		         " c.EXPERIENCE_URL AS experienceUrl " +
		         " FROM ol_course c " +
		         " LEFT JOIN OL_APPRAISE c_app " +
		         " ON c.COURSE_ID = c_app.SOURCE " +
		         " LEFT JOIN OL_APPRAISE t_app " +
		         " ON c.COURSE_ID = t_app.TARGET " +
		         " LEFT JOIN ol_cate_course_link ccl " +
		         " ON c.COURSE_ID = ccl.COURSE_ID " +
		         " LEFT JOIN ol_category ca " +
		         " ON ccl.CATEGORY_CODE = ca.CODE " +
		         " WHERE c.course_id IN(:courseIds) " +
		         " AND ccl.CATEGORY_CODE LIKE :categoryCode " +
		         " AND c.ACTIVE_STATUS = :activeStatus " +
		         " AND c.publish_state = :publishState " +
		         " GROUP BY c.COURSE_ID,c.COURSE_NAME,c.Cover_Image_ID,c.course_time,ca.NAME order by c.COURSE_NAME asc) " +
		         "t1 " +
		         " LEFT JOIN (SELECT " +
				         " c.CONTRIBUTOR_ID, " +
				         " ccl.COURSE_ID, " +
				         " c.NAME " +
				         " FROM ol_contributor c " +
				         " JOIN OL_CONTRIBUTOR_TYPE ct " +
				         " ON c.CONTRIBUTOR_TYPE_ID = ct.CONTRIBUTOR_TYPE_ID " +
				         " JOIN OL_COURSE_CONTRIBUTOR_LINK ccl " +
				         " ON ccl.CONTRIBUTOR_ID = c.CONTRIBUTOR_ID " +
				         " WHERE ct.CONTRIBUTOR_TYPE_CODE = :contributorTypeCode) t2 " +
				        " ON t2.COURSE_ID = t1.courseID " +
				 // per-course study progress in seconds, capped at the course length
				 " left join (select if (sum(sd.PLAYLENGTH / 1000) > c.course_Time * 60,c.course_Time * 60,sum(sd.PLAYLENGTH / 1000)) as PLAYLENGTH, " +
				 "c.COURSE_ID,sd.STUDENT_ID from OL_STUDY_DETAILS sd left join ol_course c on c.COURSE_ID=sd.COURSE_ID where sd.STUDENT_ID=:userId group by c.COURSE_ID) t3 " +
				 " on t1.courseID=t3.COURSE_ID  " +
			     " GROUP BY t1.courseID,t1.courseName,t1.coverImageID,t1.courseTime,t1.courseAppraise,t1.teacherAppraise,t1.categoryName";
		// userId is bound under a lowercase key to match the :userId name used in this query.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("categoryCode", MobileConstants.COURSE_CATEGORY_DEFAULT_CODE + "%");
		params.put("contributorTypeCode", "CR810");
		
		String searchCourseIds=queryBean.getSearchCourseIds();
		if (PropertyUtil.objectNotEmpty(searchCourseIds))
		{
			params.put("courseIds", searchCourseIds.split(","));
		}
		else
		{
			params.put("courseIds","-1");//没有课程ID时不匹配任何课程
		}
		if (PropertyUtil.objectNotEmpty(queryBean.getSearchUserID()))
		{
			params.put("userId",queryBean.getSearchUserID());
		}
		else
		{
			params.put("userId","-1");//加个默认的
		}
		params.put("activeStatus", Constants.YES);
		params.put("publishState", Constants.YES);
		// Rows are built as the extended bean. Generic type erasure makes the unchecked cast to
		// the base element type succeed at run time.
		List<? extends CourseListForMySpaceQueryBean> resultList = this
				.executeFind(IDaoSupport.QueryStringType.SQL, sql, params,
						CourseListForMySpaceQueryBeanExt.class);
		return (List<CourseListForMySpaceQueryBean>) resultList;
	}

	/**
	 * Lists the contributors of the fixed contributor type linked to one course, with name, image
	 * id and description.
	 */
	@Override
	public List<CourseContributorListForMySpaceQueryBean> findMyspaceCourseContributor(
			CourseListForMySpaceQueryBean queryBean) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();

		StringBuffer sql = new StringBuffer("SELECT");
		sql.append("  c.CONTRIBUTOR_ID AS contributorID,");
		sql.append("  c.NAME           AS contributorName,");
		sql.append("  c.image_id       AS contributorImageID,");
		sql.append("  c.DESCRIPTION    AS contributorDescription");
		sql.append("	FROM ol_contributor c");
		sql.append("  JOIN OL_CONTRIBUTOR_TYPE ct");
		sql.append("   ON c.CONTRIBUTOR_TYPE_ID = ct.CONTRIBUTOR_TYPE_ID");
		sql.append("  JOIN OL_COURSE_CONTRIBUTOR_LINK ccl");
		sql.append("    ON ccl.CONTRIBUTOR_ID = c.CONTRIBUTOR_ID");
		sql.append("	WHERE ct.CONTRIBUTOR_TYPE_CODE = :contributorTypeCode");
		// The search course id string is bound as one value, so it should hold a single id here.
		sql.append("    AND ccl.COURSE_ID = :courseID");

		params.put("contributorTypeCode", "CR810");
		params.put("courseID", queryBean.getSearchCourseIds());
		return this
				.executeFind(IDaoSupport.QueryStringType.SQL, sql.toString(), params,
						CourseContributorListForMySpaceQueryBean.class);
	}

	/**
	 * Overload that takes a list of ids and returns course details without any user-specific
	 * columns.
	 */
	@Override
	public List<CourseListForMySpaceQueryBean> findCourseInfo(
			List<String> searchCourseIds) throws Exception {
		List<CourseListForMySpaceQueryBean> list = new ArrayList<CourseListForMySpaceQueryBean>();
		// A null or empty list skips the query and returns an empty list, so no IN clause is ever
		// sent with no values.
		if (PropertyUtil.objectNotEmpty(searchCourseIds))
		{
			String sql=" SELECT " +
			 " t1.*, " +
			  " GROUP_CONCAT(t2.NAME) AS contributorName, " +
		      " GROUP_CONCAT(t2.CONTRIBUTOR_ID) AS contributorID " +
			 " FROM (SELECT " +
			 " c.COURSE_ID           AS courseID, " +
			 " c.COURSE_NAME         AS courseName, " +
			 " c.STUDY_SCORE         AS studyScore, " +
			 " c.Cover_Image_ID      AS coverImageID, " +
			 " c.course_time         AS courseTime, " +
			 " IFNULL(AVG(c_app.SCORE),0) AS courseAppraise, " +
			 " IFNULL(AVG(t_app.SCORE),0) AS teacherAppraise, " +
			 " ca.name AS categoryName " +
			 " FROM ol_course c " +
			 " LEFT JOIN OL_APPRAISE c_app " +
			 " ON c.COURSE_ID = c_app.SOURCE " +
			 " LEFT JOIN OL_APPRAISE t_app " +
			 " ON c.COURSE_ID = t_app.TARGET " +
			 " LEFT JOIN ol_cate_course_link ccl " +
			 " ON c.COURSE_ID = ccl.COURSE_ID " +
			 " LEFT JOIN ol_category ca " +
			 " ON ccl.CATEGORY_CODE = ca.CODE " +
			 " AND ca.CODE LIKE :categoryCode " +
			 " WHERE c.course_id IN(:courseIds) " +
			 " AND c.ACTIVE_STATUS = :activeStatus " +
			 " AND c.publish_state = :publishState " +
			 " GROUP BY c.COURSE_ID,c.COURSE_NAME,c.Cover_Image_ID,c.course_time,ca.NAME) t1 " +
			 " LEFT JOIN (SELECT " +
			 " c.CONTRIBUTOR_ID, " +
			 " ccl.COURSE_ID, " +
			 " c.NAME " +
			 " FROM ol_contributor c " +
			 " JOIN OL_CONTRIBUTOR_TYPE ct " +
			 " ON c.CONTRIBUTOR_TYPE_ID = ct.CONTRIBUTOR_TYPE_ID " +
			 " JOIN OL_COURSE_CONTRIBUTOR_LINK ccl " +
			 " ON ccl.CONTRIBUTOR_ID = c.CONTRIBUTOR_ID " +
			 " WHERE ct.CONTRIBUTOR_TYPE_CODE = :contributorTypeCode) t2 " +
			 " ON t2.COURSE_ID = t1.courseID " +
			 " GROUP BY t1.courseID,t1.courseName,t1.coverImageID,t1.courseTime,t1.courseAppraise,t1.teacherAppraise,t1.categoryName";
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("categoryCode", MobileConstants.COURSE_CATEGORY_DEFAULT_CODE + "%");
			params.put("contributorTypeCode", "CR810");
			// The list is converted to an array for the IN parameter, matching how the other
			// methods bind id lists.
			params.put("courseIds", searchCourseIds.toArray(new String[0]));
			params.put("activeStatus", Constants.YES);
			params.put("publishState", Constants.YES);
			list=	super.executeFind(IDaoSupport.QueryStringType.SQL, sql, params,
					CourseListForMySpaceQueryBean.class);
			}
		return list;
	}

	public List<ClassUserStudyProcessBean> findClassUserStudyProcess(ClassCourseListQueryBean classCourseListQueryBean){
		return null;
	}

	public List<ClassUserProgressBean> findUserClassCourseLearningProcess(ClassCourseListQueryBean classCourseListQueryBean) throws Exception{
		return null;
	}

	public List<CountClassCourseBean> findClassCourseLearningProcess(ClassCourseListQueryBean classCourseListQueryBean) {
		return null;
	};

	/**
	 * Returns, for each map key, the total length in seconds of the courses listed under that key,
	 * labelled as classId. One SELECT per entry is joined with UNION and wrapped as a derived
	 * table.
	 */
	@Override
	public List<CourseTimeBean> queryCourseTime(QeuryCourseTimeBean qeuryCourseTimeBean) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		Map<String, List<String>> listMap = qeuryCourseTimeBean.getListMap();
		System.out.println("没有报错---------------------------");
		int count = 0;
		StringBuffer sql = new StringBuffer();
		// The outer select renames the inner columns a and b to the bean's courseTime and classId
		// aliases.
		sql.append(" select r.a  as \"courseTime\" ,r.b as \"classId\" from  (");
		if (PropertyUtil.objectNotEmpty(listMap)) {
			for (Map.Entry<String, List<String>> entry : listMap.entrySet()) {
				count++;
				String key = entry.getKey();
				List<String> value = entry.getValue();
				// Each entry gets numbered parameters. With two entries the SQL becomes SELECT ...
				// :key1 ... IN (:value1) UNION SELECT ... :key2 ... IN (:value2)) as r. SUM
				// without GROUP BY always yields one row, which is null when no course id matches.
				sql.append(" SELECT SUM(t.course_time*60) as a,");
				sql.append(":key");
				sql.append(count);
				sql.append(" as b FROM ol_course t WHERE t.COURSE_ID IN (:value");
				sql.append(count);
				sql.append(")");
				// Only the last entry closes the derived-table parenthesis and adds its alias.
				// Every earlier entry appends UNION instead, so the count must be compared with
				// the map size on each pass.
				if (count == listMap.size()) {
					sql.append(")");
				}
				if (count < listMap.size()) {
					sql.append(" UNION");
				}
				if (count == listMap.size()) {
					sql.append(" as r");
				}
				// The numbered names must match the :keyN and :valueN markers appended in this
				// same pass.
				params.put("key" + count, key);
				if (PropertyUtil.objectNotEmpty(value)) {
					params.put("value" + count, value);
				} else {
					// An empty or null id list is bound to a fixed string instead, so the IN
					// clause still receives one value.
					params.put("value"+count, "-1111");
				}
			}
		} else {
			// An empty map returns an empty list before any SQL runs, since the built text would
			// be an unclosed fragment.
			return new ArrayList<CourseTimeBean>();
		}
		return this.executeFind(
				IDaoSupport.QueryStringType.SQL, sql.toString(), params,
				CourseTimeBean.class);
	}
}
