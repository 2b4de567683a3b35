/*
 * Declares a comment count and a one-page comment listing that share the entity, type and
 * publish-state filters.
 */
package com.jalrinix.ol.module.comment.dao;

import com.jalrinix.ol.module.comment.ui.commond.CommentQueryCommond;
import com.jalrinix.ol.module.comment.ui.commond.CommentValidCommond;

import java.util.List;

public interface ICommentDao {

	public long count(CommentQueryCommond queryCommond);

	public List<CommentValidCommond> findList(CommentQueryCommond queryCommond);

}
