/*
 * Exposes the study-record lookup as a Spring service that forwards each call unchanged to the
 * injected DAO, adding no checks or transformation.
 */
package com.jalrinix.ol.module.shellinfo.service.impl;

import com.jalrinix.ol.module.shellinfo.dao.IShellInfoDao;
import com.jalrinix.ol.module.shellinfo.service.IShellInfoService;
import com.jalrinix.ol.module.shellinfo.ui.commond.ShellInfoQueryCommond;
import com.jalrinix.ol.module.shellinfo.ui.commond.ShellInfoValidCommond;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.ol.module.shellinfo.service.impl.ShellInfoServiceImpl")
public class ShellInfoServiceImpl implements IShellInfoService {

	@Autowired
	@Qualifier("com.jalrinix.ol.module.shellinfo.dao.impl.ShellInfoDaoImpl")
	private IShellInfoDao shellInfoDao;

	@Override
	public List<ShellInfoValidCommond> findAllList(ShellInfoQueryCommond queryCommond) {
		return shellInfoDao.findAllList(queryCommond);
	}

}
