/*
 * Reads rule conditions with native SQL through the shared base DAO. The entity ids and the
 * behavior code are bound by name, and each row's ruleEntityId and valueList aliases are copied
 * onto a RuleConditionValidCommond.
 */
package com.jalrinix.commons.module.rule.dao.impl;

import com.jalrinix.commons.module.rule.dao.IRuleConditionDao;
import com.jalrinix.commons.module.rule.ui.commond.RuleConditionQueryCommond;
import com.jalrinix.commons.module.rule.ui.commond.RuleConditionValidCommond;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.commons.module.rule.dao.impl.RuleConditionDaoImpl")
public class RuleConditionDaoImpl extends HibernateAbstractBaseDao implements IRuleConditionDao {

	@Override
	public List<RuleConditionValidCommond> findAllList(RuleConditionQueryCommond queryCommond) {
		String sql = "SELECT r.RULE_ENTITY_ID AS ruleEntityId, r.VALUE_LIST AS valueList FROM RULE_CONDITION r"
				+ " WHERE r.RULE_ENTITY_ID IN (:ruleEntityIds) AND r.BEHAVIOR_CODE = :behaviorCode";
		Map<String, Object> params = new HashMap<String, Object>();
		// The ids come as a String[], so the base DAO binds them as a parameter list for the IN
		// clause; a single id still works as a one-element array.
		params.put("ruleEntityIds", queryCommond.getSearchRuleEntityIds());
		params.put("behaviorCode", queryCommond.getSearchBehaviorCode());
		return this.executeFind(IDaoSupport.QueryStringType.SQL, sql, params, RuleConditionValidCommond.class);
	}

}
