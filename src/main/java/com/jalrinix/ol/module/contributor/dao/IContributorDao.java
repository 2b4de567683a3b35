/*
 * Declares a batch lookup of one contributor type across several courses, with each result tagged
 * by course id.
 */
package com.jalrinix.ol.module.contributor.dao;

import com.jalrinix.ol.module.contributor.ui.commond.ContributorValidCommond;

import java.util.List;

public interface IContributorDao {

	/**
	 * 查询这些课程关联的某类型（类型编码）的贡献者
	 */
	public List<ContributorValidCommond> getCourseContributorByCourseIds(List<String> courseIds, String typeCode);

}
