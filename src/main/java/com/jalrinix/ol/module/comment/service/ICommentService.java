/*
 * Service contract for comment totals and pages. Both calls take their filters from a
 * CommentQueryCommond, and findList also takes its page and limit from it.
 */
package com.jalrinix.ol.module.comment.service;

import com.jalrinix.ol.module.comment.ui.commond.CommentQueryCommond;
import com.jalrinix.ol.module.comment.ui.commond.CommentValidCommond;

import java.util.List;

public interface ICommentService {

	/**
	 * 某实体某类型已发布的评论数
	 */
	public long count(CommentQueryCommond queryCommond);

	/**
	 * 某实体某类型已发布的评论，按时间倒序，一页
	 */
	public List<CommentValidCommond> findList(CommentQueryCommond queryCommond);

}
