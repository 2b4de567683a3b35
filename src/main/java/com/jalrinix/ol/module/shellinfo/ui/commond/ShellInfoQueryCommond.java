/*
 * Carries the criteria that ShellInfoDaoImpl binds into its query (course, student and terminal)
 * and the sort list it turns into the ORDER BY clause.
 */
package com.jalrinix.ol.module.shellinfo.ui.commond;

import com.jalrinix.core.page.commond.SortInfoBean;
import java.util.List;

/**
 * 学习记录查询条件
 */
public class ShellInfoQueryCommond {

	private String searchCourseId;

	private String searchStudentId;

	/**
	 * Compared with the stored terminal code; for example, ShellInfoEntity.TERMINAL_MOBILE selects
	 * mobile records.
	 */
	private Integer searchTerminal;

	/**
	 * Order matters: the first entry becomes the primary sort key. When
	 * PropertyUtil.objectNotEmpty rejects the list, no ORDER BY is added.
	 */
	private List<SortInfoBean> sortInfo;

	public String getSearchCourseId() {
		return searchCourseId;
	}

	public void setSearchCourseId(String searchCourseId) {
		this.searchCourseId = searchCourseId;
	}

	public String getSearchStudentId() {
		return searchStudentId;
	}

	public void setSearchStudentId(String searchStudentId) {
		this.searchStudentId = searchStudentId;
	}

	public Integer getSearchTerminal() {
		return searchTerminal;
	}

	public void setSearchTerminal(Integer searchTerminal) {
		this.searchTerminal = searchTerminal;
	}

	public List<SortInfoBean> getSortInfo() {
		return sortInfo;
	}

	public void setSortInfo(List<SortInfoBean> sortInfo) {
		this.sortInfo = sortInfo;
	}

}
