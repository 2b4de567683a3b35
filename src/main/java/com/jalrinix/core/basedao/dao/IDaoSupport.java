/*
 * Common DAO contract: lookup by primary key and save, plus the flag that tells the base DAO
 * whether a query string is native SQL or HQL.
 */
package com.jalrinix.core.basedao.dao;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import java.io.Serializable;

/**
 * 通用DAO接口
 */
public interface IDaoSupport {

	/**
	 * 查询语句的类型：SQL为原生SQL，HQL为实体查询
	 */
	public enum QueryStringType {
		SQL, HQL
	}

	/**
	 * 按主键查询实体，没有时返回null
	 */
	public <T> T find(Class<T> entityClass, Serializable id);

	/**
	 * 保存实体
	 */
	public void save(IBaseEntity entity);

}
