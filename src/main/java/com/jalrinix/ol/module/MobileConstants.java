/*
 * Holds mobile-course constants: a default category code and a class source type.
 */
package com.jalrinix.ol.module;

public class MobileConstants {
	/**
	 * 移动课程默认分类
	 */
	public static final String COURSE_CATEGORY_DEFAULT_CODE="MOBILECOURSETREE_01001";
	
	/**
	 * 课程来源类型：班级
	 */
	public static final Integer SOURCE_TYPE_CLASS = 3;
}
