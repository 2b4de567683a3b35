/*
 * Declares the course-to-group link lookup; which filters apply depends on which fields of the
 * query command are filled.
 */
package com.jalrinix.ol.module.coursegrouplink.dao;

import com.jalrinix.ol.module.coursegrouplink.ui.commond.CourseGroupLinkQueryCommond;
import com.jalrinix.ol.module.coursegrouplink.ui.commond.CourseGroupLinkValidCommond;

import java.util.List;

public interface ICourseGroupLinkDao {

	public List<CourseGroupLinkValidCommond> findAllList(CourseGroupLinkQueryCommond queryCommond);

}
