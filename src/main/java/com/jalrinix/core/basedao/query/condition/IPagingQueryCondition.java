/*
 * Bundles what the base DAO's findList needs for one query: the statement, the SQL or HQL flag,
 * the named parameters and the mapper that builds result beans. It holds no page values, and
 * findList runs it unpaged.
 */
package com.jalrinix.core.basedao.query.condition;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.query.mapper.impl.BeanResultMapper;

import java.util.Map;

/**
 * 查询条件：查询语句、语句类型、参数和结果映射
 */
public interface IPagingQueryCondition {

	public IDaoSupport.QueryStringType getQueryStringType();

	public void setQueryStringType(IDaoSupport.QueryStringType queryStringType);

	public String getQueryString();

	public void setQueryString(String queryString);

	public Map<String, Object> getParameters();

	public void setParameters(Map<String, Object> parameters);

	public BeanResultMapper getResultMapper();

	public void setResultMapper(BeanResultMapper resultMapper);

}
