/*
 * Declares the service entry for listing targets, returning id and name pairs from the DAO.
 */
package com.jalrinix.ol.module.target.service;

import com.jalrinix.ol.module.target.ui.commond.OlTargetQueryCommond;
import com.jalrinix.ol.module.target.ui.commond.OlTargetValidCommond;

import java.util.List;

public interface IOlTargetService {

	/**
	 * 查询指标，每个条件只在设置时生效
	 */
	public List<OlTargetValidCommond> findAllList(OlTargetQueryCommond queryCommond);

}
