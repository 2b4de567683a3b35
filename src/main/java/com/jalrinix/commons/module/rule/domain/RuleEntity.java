package com.jalrinix.commons.module.rule.domain;

/**
 * 规则实体：行为编码以规则类型开头，如指标的课程规则为TARGET_RULE + "_COURSE"
 */
public class RuleEntity {

	/**
	 * 规则类型：指标规则
	 */
	public static final String TARGET_RULE = "TARGET";

}
