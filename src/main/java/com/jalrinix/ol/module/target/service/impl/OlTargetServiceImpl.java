/*
 * A Spring service that passes every target query straight to the injected DAO and returns its
 * list unchanged.
 */
package com.jalrinix.ol.module.target.service.impl;

import com.jalrinix.ol.module.target.dao.IOlTargetDao;
import com.jalrinix.ol.module.target.service.IOlTargetService;
import com.jalrinix.ol.module.target.ui.commond.OlTargetQueryCommond;
import com.jalrinix.ol.module.target.ui.commond.OlTargetValidCommond;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.ol.module.target.service.impl.OlTargetServiceImpl")
public class OlTargetServiceImpl implements IOlTargetService {

	@Autowired
	@Qualifier("com.jalrinix.ol.module.target.dao.impl.OlTargetDaoImpl")
	private IOlTargetDao olTargetDao;

	@Override
	public List<OlTargetValidCommond> findAllList(OlTargetQueryCommond queryCommond) {
		return olTargetDao.findAllList(queryCommond);
	}

}
