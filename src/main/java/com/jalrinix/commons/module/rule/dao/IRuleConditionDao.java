/*
 * Declares the lookup of rule conditions, as entity id and value list pairs, for several rule
 * entities under one behavior code.
 */
package com.jalrinix.commons.module.rule.dao;

import com.jalrinix.commons.module.rule.ui.commond.RuleConditionQueryCommond;
import com.jalrinix.commons.module.rule.ui.commond.RuleConditionValidCommond;

import java.util.List;

public interface IRuleConditionDao {

	public List<RuleConditionValidCommond> findAllList(RuleConditionQueryCommond queryCommond);

}
