/*
 * Delegates the contributor lookup to the DAO bean named in the qualifier and returns its rows
 * untouched.
 */
package com.jalrinix.ol.module.contributor.service.impl;

import com.jalrinix.ol.module.contributor.dao.IContributorDao;
import com.jalrinix.ol.module.contributor.service.IContributorService;
import com.jalrinix.ol.module.contributor.ui.commond.ContributorValidCommond;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.module.contributor.service.impl.ContributorServiceImpl")
public class ContributorServiceImpl implements IContributorService {

	@Autowired
	@Qualifier("com.jalrinix.ol.module.contributor.dao.impl.ContributorDaoImpl")
	private IContributorDao contributorDao;

	@Override
	public List<ContributorValidCommond> getCourseContributorByCourseIds(List<String> courseIds, String typeCode) {
		return contributorDao.getCourseContributorByCourseIds(courseIds, typeCode);
	}

}
