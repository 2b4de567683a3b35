/*
 * Declares the target lookup, which applies the optional criteria in OlTargetQueryCommond and
 * returns id and name pairs.
 */
package com.jalrinix.ol.module.target.dao;

import com.jalrinix.ol.module.target.ui.commond.OlTargetQueryCommond;
import com.jalrinix.ol.module.target.ui.commond.OlTargetValidCommond;

import java.util.List;

public interface IOlTargetDao {

	public List<OlTargetValidCommond> findAllList(OlTargetQueryCommond queryCommond);

}
