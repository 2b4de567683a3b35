/*
 * Runs a native SQL query that joins study details with courses and filters on terminal value 2,
 * one student and a list of class ids. Each row is mapped onto UserCourseInfoBean through the
 * quoted column aliases. The class-id filter is built as named placeholders in chunks, and the
 * parameter map is filled at the same time as the SQL so the two match.
 */
package com.jalrinix.mobile.usercourseinfo.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.query.condition.IPagingQueryCondition;
import com.jalrinix.core.basedao.query.condition.impl.BasePagingQueryCondition;
import com.jalrinix.core.basedao.query.mapper.impl.BeanResultMapper;
import com.jalrinix.mobile.usercourseinfo.dao.IUserCourseInfoDao;
import com.jalrinix.mobile.usercourseinfo.ui.commond.UserCourseInfoQueryCommond;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.webservice.unitews.querybean.UserCourseInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("com.goldgov.mobile.fhse_mobile_ol.usercourseinfo.dao.impl.UserCourseInfoDaoImpl")
public class UserCourseInfoDaoImpl extends HibernateAbstractBaseDao implements IUserCourseInfoDao {

	@Override
	public List<UserCourseInfoBean> getUserCourseInfoForMobile(UserCourseInfoQueryCommond queryCommond)
			throws Exception {
		String sql = "select DISTINCT t.COURSE_ID as \"courseId\"," +
				"t.SOURCE_ID as \"classId\"," +
				"c.COURSE_NAME as \"courseName\"," +
				"MAX(t.PLAY_BREAKPOINT) as \"breakPoint\" " +
				"from ol_study_details t,ol_course c " +
				"where t.TERMINAL=2 " +
				" and t.COURSE_ID=c.COURSE_ID" +
				" and t.STUDENT_ID=:studentId ";
		String userId = queryCommond.getUserId();
		String classId = queryCommond.getClassId();
		Map<String,Object> params = new HashMap<String,Object>();
		// Both user id and class id are required; if either is empty the query is skipped and an
		// empty list is returned rather than null.
		if(PropertyUtil.objectNotEmpty(userId) &&PropertyUtil.objectNotEmpty(classId) ){
			// classId is a comma-separated list, so "a,b" becomes the two placeholders :classId0
			// and :classId1.
			String[] 	classIdArr = classId.split(",");
			sql+=buildSourceIdIn(classIdArr, params);
			// GROUP BY has to come after the IN clause because both are appended to the end of the
			// WHERE text.
			sql+=" GROUP BY t.COURSE_ID";
			
			params.put("studentId", userId);
		}else{
			return new ArrayList<UserCourseInfoBean>();
		}
		 
	       IPagingQueryCondition queryCondition = new BasePagingQueryCondition();
	        queryCondition.setQueryStringType(IDaoSupport.QueryStringType.SQL);
	        queryCondition.setQueryString(sql);
	        // Aliases such as "courseId" must match UserCourseInfoBean properties for
	        // BeanResultMapper to fill them.
	        BeanResultMapper resultMapper = new BeanResultMapper();
	        resultMapper.setResultClass(UserCourseInfoBean.class);
	        queryCondition.setResultMapper(resultMapper);
	        queryCondition.setParameters(params );
	        return this.findList(queryCondition);
			
	}

	/**
	 * Builds an OR of IN lists, each holding at most 500 placeholders, and registers every id in
	 * params under its own name. For 1200 ids this gives in(:classId0..:classId499) or
	 * in(:classId500..:classId999) or in(:classId1000..:classId1199), closed by the final two
	 * parentheses.
	 */
	private String buildSourceIdIn(String[] classIdArr, Map<String,Object> params) {
		if (classIdArr == null || classIdArr.length == 0) {
			// An empty array, such as splitting a string made only of commas, yields a condition
			// that matches no rows.
			return " and 1=0";
		}
		StringBuilder in = new StringBuilder(" and (");
		for (int i = 0; i < classIdArr.length; i++) {
			// Every 500th id opens a new IN list; each list after the first also closes the
			// previous one and joins it with OR.
			if (i % 500 == 0) {
				if (i > 0) {
					in.append(") or ");
				}
				in.append("t.SOURCE_ID in (");
			} else {
				in.append(",");
			}
			String name = "classId" + i;
			in.append(":").append(name);
			params.put(name, classIdArr[i]);
		}
		in.append("))");
		return in.toString();
	}

}
