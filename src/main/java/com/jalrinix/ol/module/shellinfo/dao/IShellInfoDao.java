/*
 * Declares the study-record lookup. It also extends IDaoSupport, so implementations carry that
 * interface's general operations as well.
 */
package com.jalrinix.ol.module.shellinfo.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.ol.module.shellinfo.ui.commond.ShellInfoQueryCommond;
import com.jalrinix.ol.module.shellinfo.ui.commond.ShellInfoValidCommond;

import java.util.List;

public interface IShellInfoDao extends IDaoSupport {

	/**
	 * 查询某学员某课程在某终端上的学习记录，按排序信息排序
	 */
	public List<ShellInfoValidCommond> findAllList(ShellInfoQueryCommond queryCommond);

}
