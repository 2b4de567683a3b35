package com.jalrinix.ol.module.coursegroup.domain;

/**
 * 课程群组（必修课BXK、选修课XXK等）
 */
public class CourseGroup {

	/**
	 * 发布状态：已发布
	 */
	public static final Integer PUBLISHSTATE_PUBLISHED = 1;

}
