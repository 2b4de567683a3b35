/*
 * Service contract for reading one course group's code by id.
 */
package com.jalrinix.ol.module.coursegroup.service;

import com.jalrinix.ol.module.coursegroup.ui.commond.CourseGroupValidCommond;

public interface ICourseGroupService {

	/**
	 * 按id查询课程群组，没有时返回null
	 */
	public CourseGroupValidCommond find(String id);

}
