/*
 * Carries the optional filters that OlTargetDaoImpl turns into SQL conditions: active state,
 * public state, linked user, a date inside the validity range, and a set of ids.
 */
package com.jalrinix.ol.module.target.ui.commond;

import java.util.Date;

/**
 * 指标查询条件，每个条件只在设置时生效：searchTargetUserId为关联的用户，searchTargetDate在指标的有效期内
 */
public class OlTargetQueryCommond {

	/**
	 * Compared with ACTIVE_STATE; OlTarget.YES_ACTIVE_STATE is the enabled value.
	 */
	private Integer searchActiveState;

	/**
	 * Compared with PUBLIC_STATE; OlTarget.YES_PUBLIC_STATE is the public value.
	 */
	private Integer serachPublicState;

	private String searchTargetUserId;

	private Date searchTargetDate;

	/**
	 * Restricts the result to these TARGET_ID values.
	 */
	private String[] searchIds;

	public Integer getSearchActiveState() {
		return searchActiveState;
	}

	public void setSearchActiveState(Integer searchActiveState) {
		this.searchActiveState = searchActiveState;
	}

	public Integer getSerachPublicState() {
		return serachPublicState;
	}

	public void setSerachPublicState(Integer serachPublicState) {
		this.serachPublicState = serachPublicState;
	}

	public String getSearchTargetUserId() {
		return searchTargetUserId;
	}

	public void setSearchTargetUserId(String searchTargetUserId) {
		this.searchTargetUserId = searchTargetUserId;
	}

	public Date getSearchTargetDate() {
		return searchTargetDate;
	}

	public void setSearchTargetDate(Date searchTargetDate) {
		this.searchTargetDate = searchTargetDate;
	}

	public String[] getSearchIds() {
		return searchIds;
	}

	public void setSearchIds(String[] searchIds) {
		this.searchIds = searchIds;
	}

}
