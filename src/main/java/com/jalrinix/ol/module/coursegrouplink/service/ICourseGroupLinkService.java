/*
 * Service contract for course-to-group link queries, returning one entry per link with the group's
 * name alongside the group and course ids.
 */
package com.jalrinix.ol.module.coursegrouplink.service;

import com.jalrinix.ol.module.coursegrouplink.ui.commond.CourseGroupLinkQueryCommond;
import com.jalrinix.ol.module.coursegrouplink.ui.commond.CourseGroupLinkValidCommond;

import java.util.List;

public interface ICourseGroupLinkService {

	/**
	 * 查询课程与群组的关联（含群组名称），每个条件只在设置时生效
	 */
	public List<CourseGroupLinkValidCommond> findAllList(CourseGroupLinkQueryCommond queryCommond);

}
