/*
 * One rule condition row. Its property names match the SQL aliases ruleEntityId and valueList,
 * which is how BeanResultMapper fills them, so a renamed property would simply stay null.
 */
package com.jalrinix.commons.module.rule.ui.commond;

/**
 * 规则条件：指标的课程规则中valueList为课程群组id
 */
public class RuleConditionValidCommond {

	private String ruleEntityId;

	private String valueList;

	public String getRuleEntityId() {
		return ruleEntityId;
	}

	public void setRuleEntityId(String ruleEntityId) {
		this.ruleEntityId = ruleEntityId;
	}

	public String getValueList() {
		return valueList;
	}

	public void setValueList(String valueList) {
		this.valueList = valueList;
	}

}
