/*
 * One comment row filled by BeanResultMapper from the listing query in CommentDaoImpl. Its four
 * property names line up, ignoring case, with the SQL aliases commentID, content, createDate and
 * submitUserName, and a property with no matching alias stays null.
 */
package com.jalrinix.ol.module.comment.ui.commond;

import java.util.Date;

/**
 * 评论
 */
public class CommentValidCommond {

	private String commentID;

	private String content;

	private Date createDate;

	private String submitUserName;

	public String getCommentID() {
		return commentID;
	}

	public void setCommentID(String commentID) {
		this.commentID = commentID;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getSubmitUserName() {
		return submitUserName;
	}

	public void setSubmitUserName(String submitUserName) {
		this.submitUserName = submitUserName;
	}

}
