/*
 * Runs queries on the Hibernate Session behind the injected EntityManager and turns every result
 * row into a bean. Both executeFind overloads and findList funnel into query, which picks native
 * SQL or HQL, binds named parameters, pages when asked, reads each row as an alias-to-value map
 * and hands it to a BeanResultMapper. Subclass DAOs supply only the statement, the parameters and
 * the result class.
 */
package com.jalrinix.core.basedao.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.IPagingQueryCondition;
import com.jalrinix.core.basedao.query.mapper.impl.BeanResultMapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.hibernate.Session;
import org.hibernate.query.Query;
import org.hibernate.transform.AliasToEntityMapResultTransformer;
import org.springframework.transaction.annotation.Transactional;

/**
 * 基于Hibernate的DAO基类，在应用的EntityManager的Session上、事务内执行查询和保存
 */
@Transactional
public abstract class HibernateAbstractBaseDao implements IDaoSupport {

	@PersistenceContext
	private EntityManager entityManager;

	/**
	 * Unwrapping keeps Session work on the EntityManager's persistence context and transaction.
	 */
	protected Session getSession() {
		return entityManager.unwrap(Session.class);
	}

	@Override
	@Transactional(readOnly = true)
	public <T> T find(Class<T> entityClass, Serializable id) {
		return entityManager.find(entityClass, id);
	}

	@Override
	public void save(IBaseEntity entity) {
		getSession().save(entity);
	}

	@SuppressWarnings("unchecked")
	public <T> List<T> findList(IPagingQueryCondition queryCondition) {
		// Passes null paging, so findList always returns every matching row; the condition's
		// mapper must already have its result class set.
		return (List<T>) query(queryCondition.getQueryStringType(), queryCondition.getQueryString(),
				queryCondition.getParameters(), null, null, queryCondition.getResultMapper());
	}

	public <T> List<T> executeFind(QueryStringType queryStringType, String queryString,
			Map<String, Object> params, Class<T> resultClass) {
		return executeFind(queryStringType, queryString, params, null, null, resultClass);
	}

	/**
	 * 分页查询，pageNum从1开始
	 */
	@SuppressWarnings("unchecked")
	public <T> List<T> executeFind(QueryStringType queryStringType, String queryString,
			Map<String, Object> params, Integer pageNum, Integer pageLimit, Class<T> resultClass) {
		BeanResultMapper resultMapper = new BeanResultMapper();
		resultMapper.setResultClass(resultClass);
		return (List<T>) query(queryStringType, queryString, params, pageNum, pageLimit, resultMapper);
	}

	@SuppressWarnings({ "unchecked", "deprecation" })
	private List<Object> query(QueryStringType queryStringType, String queryString, Map<String, Object> params,
			Integer pageNum, Integer pageLimit, BeanResultMapper resultMapper) {
		Query<?> query = queryStringType == QueryStringType.SQL ? getSession().createNativeQuery(queryString)
				: getSession().createQuery(queryString);
		// params must not be null. Arrays and collections go to setParameterList so that IN
		// (:name) expands to one bind per element; a String[] of three ids becomes three binds.
		for (Map.Entry<String, Object> param : params.entrySet()) {
			Object value = param.getValue();
			if (value instanceof Collection) {
				query.setParameterList(param.getKey(), (Collection<?>) value);
			} else if (value instanceof Object[]) {
				query.setParameterList(param.getKey(), (Object[]) value);
			} else {
				query.setParameter(param.getKey(), value);
			}
		}
		if (pageNum != null && pageLimit != null) {
			// Pages start at 1: page 3 with limit 10 skips 20 rows and returns at most 10. Paging
			// applies only when both values are non-null.
			query.setFirstResult((pageNum - 1) * pageLimit);
			query.setMaxResults(pageLimit);
		}
		// Rows become maps keyed by column alias, which BeanResultMapper matches to property
		// names.
		query.setResultTransformer(AliasToEntityMapResultTransformer.INSTANCE);
		List<Object> result = new ArrayList<Object>();
		for (Object row : query.list()) {
			result.add(resultMapper.mapRow((Map<String, Object>) row));
		}
		return result;
	}

}
