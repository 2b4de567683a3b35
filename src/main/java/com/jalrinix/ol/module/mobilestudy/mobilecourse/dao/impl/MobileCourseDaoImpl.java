/*
 * Implements the duplicate-session check by running an HQL query against the stored study records
 * and reporting whether the result came back empty.
 */
package com.jalrinix.ol.module.mobilestudy.mobilecourse.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.dao.IMobileCourseDao;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.StudyRecordBean;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.ol.module.mobilestudy.mobilecourse.dao.impl.MobileCourseDaoImpl")
public class MobileCourseDaoImpl extends HibernateAbstractBaseDao implements IMobileCourseDao {

	@Override
	public boolean getStudyRecordBySession(StudyRecordBean bean) {
		// Only the session id is selected, because only the existence of a row matters; the value
		// is mapped into StudyRecordBean through its sessionId property.
		String hql = "select t.sessionId as sessionId from ShellInfoEntity t where t.sessionId = :sessionId";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("sessionId", bean.getSessionId());
		// The list is empty only when no stored row has this session id, and that is the case
		// where true is returned.
		return this.executeFind(IDaoSupport.QueryStringType.HQL, hql, params, 1, 1, StudyRecordBean.class).isEmpty();
	}

}
