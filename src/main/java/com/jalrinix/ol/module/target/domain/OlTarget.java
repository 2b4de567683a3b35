package com.jalrinix.ol.module.target.domain;

/**
 * 学习指标
 */
public class OlTarget {

	/**
	 * 启用状态：启用
	 */
	public static final Integer YES_ACTIVE_STATE = 1;

	/**
	 * 公开状态：公开
	 */
	public static final Integer YES_PUBLIC_STATE = 1;

}
