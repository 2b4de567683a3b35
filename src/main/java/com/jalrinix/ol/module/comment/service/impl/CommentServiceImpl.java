/*
 * Forwards comment counts and pages to the DAO unchanged and adds no checks, so paging and filter
 * rules are those of CommentDaoImpl and the command.
 */
package com.jalrinix.ol.module.comment.service.impl;

import com.jalrinix.ol.module.comment.dao.ICommentDao;
import com.jalrinix.ol.module.comment.service.ICommentService;
import com.jalrinix.ol.module.comment.ui.commond.CommentQueryCommond;
import com.jalrinix.ol.module.comment.ui.commond.CommentValidCommond;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("com.jalrinix.ol.module.comment.service.impl.CommentServiceImpl")
public class CommentServiceImpl implements ICommentService {

	@Resource(name="com.jalrinix.ol.module.comment.dao.impl.CommentDaoImpl")
	private ICommentDao commentDao;

	@Override
	public long count(CommentQueryCommond queryCommond) {
		return commentDao.count(queryCommond);
	}

	@Override
	public List<CommentValidCommond> findList(CommentQueryCommond queryCommond) {
		return commentDao.findList(queryCommond);
	}

}
