/*
 * Service contract for the batch contributor lookup, returning one result per course-contributor
 * link of the requested type.
 */
package com.jalrinix.ol.module.contributor.service;

import com.jalrinix.ol.module.contributor.ui.commond.ContributorValidCommond;

import java.util.List;

public interface IContributorService {

	/**
	 * 查询这些课程关联的某类型（类型编码）的贡献者
	 */
	public List<ContributorValidCommond> getCourseContributorByCourseIds(List<String> courseIds, String typeCode);

}
