/*
 * Service contract for rule condition lookup: callers fill a RuleConditionQueryCommond with entity
 * ids and a behavior code, and get one row per matching condition.
 */
package com.jalrinix.commons.module.rule.service;

import com.jalrinix.commons.module.rule.ui.commond.RuleConditionQueryCommond;
import com.jalrinix.commons.module.rule.ui.commond.RuleConditionValidCommond;

import java.util.List;

public interface IRuleConditionService {

	/**
	 * 查询这些规则实体在该行为编码下的规则条件
	 */
	public List<RuleConditionValidCommond> findAllList(RuleConditionQueryCommond queryCommond);

}
