/*
 * Plain mutable holder for the query condition contract. Each getter returns the last value set,
 * with no defaults, so a fresh instance has a null type, statement, parameter map and mapper.
 */
package com.jalrinix.core.basedao.query.condition.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.query.condition.IPagingQueryCondition;
import com.jalrinix.core.basedao.query.mapper.impl.BeanResultMapper;

import java.util.Map;

public class BasePagingQueryCondition implements IPagingQueryCondition {

	private IDaoSupport.QueryStringType queryStringType;

	private String queryString;

	/**
	 * Stored by reference. The base DAO iterates this map, so it has to be set, even if empty,
	 * before findList runs.
	 */
	private Map<String, Object> parameters;

	private BeanResultMapper resultMapper;

	public IDaoSupport.QueryStringType getQueryStringType() {
		return queryStringType;
	}

	public void setQueryStringType(IDaoSupport.QueryStringType queryStringType) {
		this.queryStringType = queryStringType;
	}

	public String getQueryString() {
		return queryString;
	}

	public void setQueryString(String queryString) {
		this.queryString = queryString;
	}

	public Map<String, Object> getParameters() {
		return parameters;
	}

	public void setParameters(Map<String, Object> parameters) {
		this.parameters = parameters;
	}

	public BeanResultMapper getResultMapper() {
		return resultMapper;
	}

	public void setResultMapper(BeanResultMapper resultMapper) {
		this.resultMapper = resultMapper;
	}

}
