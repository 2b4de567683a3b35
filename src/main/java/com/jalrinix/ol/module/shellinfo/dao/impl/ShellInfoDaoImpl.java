/*
 * Builds an HQL query over ShellInfoEntity for one course, student and terminal, and appends an
 * ORDER BY built from the query's sort list. Each row's playBreakpoint is mapped into
 * ShellInfoValidCommond by alias.
 */
package com.jalrinix.ol.module.shellinfo.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.page.commond.SortInfoBean;
import com.jalrinix.ol.module.shellinfo.dao.IShellInfoDao;
import com.jalrinix.ol.module.shellinfo.ui.commond.ShellInfoQueryCommond;
import com.jalrinix.ol.module.shellinfo.ui.commond.ShellInfoValidCommond;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.ol.module.shellinfo.dao.impl.ShellInfoDaoImpl")
public class ShellInfoDaoImpl extends HibernateAbstractBaseDao implements IShellInfoDao {

	@Override
	public List<ShellInfoValidCommond> findAllList(ShellInfoQueryCommond queryCommond) {
		StringBuffer hql = new StringBuffer("select t.playBreakpoint as playBreakpoint from ShellInfoEntity t");
		// All three conditions are always applied. A null criterion is still bound, and compared
		// with = it matches no row.
		hql.append(" where t.courseId = :courseId and t.studentId = :studentId and t.terminal = :terminal");
		if (PropertyUtil.objectNotEmpty(queryCommond.getSortInfo())) {
			// The first sort entry is prefixed with " order by " and each later entry with a
			// comma. For example, entries (accessTime, desc) and (id, asc) give " order by
			// accessTime desc,id asc". Property and direction are copied in verbatim, so they must
			// be valid HQL.
			String separator = " order by ";
			for (SortInfoBean sortInfo : queryCommond.getSortInfo()) {
				hql.append(separator).append(sortInfo.getProperty()).append(" ").append(sortInfo.getDirection());
				separator = ",";
			}
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("courseId", queryCommond.getSearchCourseId());
		params.put("studentId", queryCommond.getSearchStudentId());
		params.put("terminal", queryCommond.getSearchTerminal());
		return this.executeFind(IDaoSupport.QueryStringType.HQL, hql.toString(), params, ShellInfoValidCommond.class);
	}

}
