package com.jalrinix.ol.module;

/**
 * 公用常量
 */
public class Constants {
	/**
	 * 是
	 */
	public static final Integer YES = 1;
}
