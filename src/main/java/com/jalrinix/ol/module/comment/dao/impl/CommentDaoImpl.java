/*
 * Queries comments with native SQL. The shared WHERE constant and buildParams keep count and
 * findList on identical filters, so the total counts the same rows that findList pages through.
 */
package com.jalrinix.ol.module.comment.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.ol.module.comment.dao.ICommentDao;
import com.jalrinix.ol.module.comment.ui.commond.CommentQueryCommond;
import com.jalrinix.ol.module.comment.ui.commond.CommentValidCommond;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.ol.module.comment.dao.impl.CommentDaoImpl")
public class CommentDaoImpl extends HibernateAbstractBaseDao implements ICommentDao {

	/**
	 * Begins with FROM so that either select list can precede it.
	 */
	private static final String WHERE = " FROM OL_COMMENT c WHERE c.ENTITY_ID = :entityId"
			+ " AND c.TYPE_CODE = :typeCode AND c.PUBLISH_STATE = :publishState";

	/**
	 * COUNT(*) yields exactly one row, so get(0) always exists. The mapper converts the number to
	 * long and matches the alias ignoring case, so an upper-case COUNT column still fills count.
	 */
	@Override
	public long count(CommentQueryCommond queryCommond) {
		// 总数映射到查询条件的count属性
		return this.executeFind(IDaoSupport.QueryStringType.SQL, "SELECT COUNT(*) AS count" + WHERE,
				buildParams(queryCommond), CommentQueryCommond.class).get(0).getCount();
	}

	@Override
	public List<CommentValidCommond> findList(CommentQueryCommond queryCommond) {
		String sql = "SELECT c.COMMENT_ID AS commentID, c.CONTENT AS content, c.CREATE_DATE AS createDate,"
				+ " c.SUBMIT_USER_NAME AS submitUserName" + WHERE + " ORDER BY c.CREATE_DATE DESC";
		// Page 2 with limit 10 reads rows 11 to 20, newest first; a null page or limit returns
		// every row.
		return this.executeFind(IDaoSupport.QueryStringType.SQL, sql, buildParams(queryCommond),
				queryCommond.getPage(), queryCommond.getLimit(), CommentValidCommond.class);
	}

	private Map<String, Object> buildParams(CommentQueryCommond queryCommond) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("entityId", queryCommond.getSearchEntityID());
		params.put("typeCode", queryCommond.getSearchTypeCode());
		params.put("publishState", queryCommond.getSearchPublishState());
		return params;
	}

}
