/*
 * Holds one comment together with the paging figures of the comment page it belongs to.
 */
package com.jalrinix.webservice.unitews.querybean;

import java.util.Date;

/**
 * 课程评论及分页信息
 */
public class CourseCommentListForMySpaceQueryBean {

	private String commentID;

	private String commentContent;

	private Date commentCreateDate;

	private String commentSubmitUser;

	/**
	 * This field is a primitive, so it reads 0 when unset, while the other paging fields stay
	 * null.
	 */
	private int count;

	private Integer limit;

	/**
	 * In the tests 3 comments at limit 2 give maxPage 2, and a requested page 5 is served as page
	 * 2.
	 */
	private Integer maxPage;

	private Integer page;

	public String getCommentID() {
		return commentID;
	}

	public void setCommentID(String commentID) {
		this.commentID = commentID;
	}

	public String getCommentContent() {
		return commentContent;
	}

	public void setCommentContent(String commentContent) {
		this.commentContent = commentContent;
	}

	public Date getCommentCreateDate() {
		return commentCreateDate;
	}

	public void setCommentCreateDate(Date commentCreateDate) {
		this.commentCreateDate = commentCreateDate;
	}

	public String getCommentSubmitUser() {
		return commentSubmitUser;
	}

	public void setCommentSubmitUser(String commentSubmitUser) {
		this.commentSubmitUser = commentSubmitUser;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public Integer getLimit() {
		return limit;
	}

	public void setLimit(Integer limit) {
		this.limit = limit;
	}

	public Integer getMaxPage() {
		return maxPage;
	}

	public void setMaxPage(Integer maxPage) {
		this.maxPage = maxPage;
	}

	public Integer getPage() {
		return page;
	}

	public void setPage(Integer page) {
		this.page = page;
	}

}
