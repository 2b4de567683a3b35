/*
 * Builds a native SQL query over OL_TARGET, adding one AND clause and one named parameter for each
 * criterion that PropertyUtil.objectNotEmpty accepts. The id and name columns are mapped into
 * OlTargetValidCommond by their aliases.
 */
package com.jalrinix.ol.module.target.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.ol.module.target.dao.IOlTargetDao;
import com.jalrinix.ol.module.target.ui.commond.OlTargetQueryCommond;
import com.jalrinix.ol.module.target.ui.commond.OlTargetValidCommond;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.ol.module.target.dao.impl.OlTargetDaoImpl")
public class OlTargetDaoImpl extends HibernateAbstractBaseDao implements IOlTargetDao {

	@Override
	public List<OlTargetValidCommond> findAllList(OlTargetQueryCommond queryCommond) {
		Map<String, Object> params = new HashMap<String, Object>();
		// WHERE 1=1 lets every optional condition begin with AND, so the conditions can be added
		// in any combination.
		StringBuffer sql = new StringBuffer("SELECT t.TARGET_ID AS id, t.TARGET_NAME AS targetName FROM OL_TARGET t WHERE 1=1");
		if (PropertyUtil.objectNotEmpty(queryCommond.getSearchActiveState())) {
			sql.append(" AND t.ACTIVE_STATE = :activeState");
			params.put("activeState", queryCommond.getSearchActiveState());
		}
		if (PropertyUtil.objectNotEmpty(queryCommond.getSerachPublicState())) {
			sql.append(" AND t.PUBLIC_STATE = :publicState");
			params.put("publicState", queryCommond.getSerachPublicState());
		}
		if (PropertyUtil.objectNotEmpty(queryCommond.getSearchTargetUserId())) {
			// Keeps only targets linked to the user through OL_USER_TARGET_LINK. A target linked
			// more than once still appears once, because IN does not multiply rows.
			sql.append(" AND t.TARGET_ID IN (SELECT tl.TARGET_ID FROM OL_USER_TARGET_LINK tl WHERE tl.USERID = :userId)");
			params.put("userId", queryCommond.getSearchTargetUserId());
		}
		if (PropertyUtil.objectNotEmpty(queryCommond.getSearchTargetDate())) {
			// Both bounds are inclusive and share one parameter: a target with start day 10 and
			// end day 20 matches days 10 through 20. A row with a NULL START_DATE or END_DATE
			// never matches.
			sql.append(" AND t.START_DATE <= :targetDate AND t.END_DATE >= :targetDate");
			params.put("targetDate", queryCommond.getSearchTargetDate());
		}
		if (PropertyUtil.objectNotEmpty(queryCommond.getSearchIds())) {
			sql.append(" AND t.TARGET_ID IN (:ids)");
			params.put("ids", queryCommond.getSearchIds());
		}
		// With no criterion set, the query returns every target.
		return this.executeFind(IDaoSupport.QueryStringType.SQL, sql.toString(), params, OlTargetValidCommond.class);
	}

}
