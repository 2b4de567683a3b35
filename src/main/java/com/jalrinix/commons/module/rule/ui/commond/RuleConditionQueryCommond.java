/*
 * Holds the two criteria of a rule condition lookup: the DAO binds searchRuleEntityIds to an IN
 * list and searchBehaviorCode to an equality test. The array is stored as given, not copied.
 */
package com.jalrinix.commons.module.rule.ui.commond;

/**
 * 规则条件查询条件：规则实体id和行为编码
 */
public class RuleConditionQueryCommond {

	private String[] searchRuleEntityIds;

	private String searchBehaviorCode;

	public String[] getSearchRuleEntityIds() {
		return searchRuleEntityIds;
	}

	public void setSearchRuleEntityIds(String[] searchRuleEntityIds) {
		this.searchRuleEntityIds = searchRuleEntityIds;
	}

	public String getSearchBehaviorCode() {
		return searchBehaviorCode;
	}

	public void setSearchBehaviorCode(String searchBehaviorCode) {
		this.searchBehaviorCode = searchBehaviorCode;
	}

}
