/*
 * Carries comment filters into the DAO, plus the paging input and the count and page total that
 * calculate works out. page defaults to 1 and limit to DEFAULT_LIMIT, so an untouched command
 * reads the first ten comments.
 */
package com.jalrinix.ol.module.comment.ui.commond;

/**
 * 评论查询条件（某实体某类型已发布的评论）及分页信息，默认第1页
 */
public class CommentQueryCommond {

	public static final int DEFAULT_LIMIT = 10;

	private String searchEntityID;

	private String searchTypeCode;

	private Integer searchPublishState;

	private Integer page = 1;

	private Integer limit = DEFAULT_LIMIT;

	private long count;

	private Integer maxPage;

	/**
	 * 记录总数，计算最大页数，返回限定在1到最大页数之间的请求页码（没有数据时为1）
	 */
	public int calculate(long count) {
		this.count = count;
		// Ceiling division: 25 records at limit 10 give (25 + 9) / 10 = 3 pages, and 0 records
		// give 0. limit must be positive.
		this.maxPage = (int) ((count + limit - 1) / limit);
		int requested = page == null ? 1 : page;
		// With 0 records, min gives 0 and max lifts it to 1; a request for page 7 of 3 becomes 3.
		return Math.max(1, Math.min(requested, maxPage));
	}

	public String getSearchEntityID() {
		return searchEntityID;
	}

	public void setSearchEntityID(String searchEntityID) {
		this.searchEntityID = searchEntityID;
	}

	public String getSearchTypeCode() {
		return searchTypeCode;
	}

	public void setSearchTypeCode(String searchTypeCode) {
		this.searchTypeCode = searchTypeCode;
	}

	public Integer getSearchPublishState() {
		return searchPublishState;
	}

	public void setSearchPublishState(Integer searchPublishState) {
		this.searchPublishState = searchPublishState;
	}

	public Integer getPage() {
		return page;
	}

	public void setPage(Integer page) {
		this.page = page;
	}

	public Integer getLimit() {
		return limit;
	}

	public void setLimit(Integer limit) {
		this.limit = limit;
	}

	public long getCount() {
		return count;
	}

	public void setCount(long count) {
		this.count = count;
	}

	public Integer getMaxPage() {
		return maxPage;
	}

	public void setMaxPage(Integer maxPage) {
		this.maxPage = maxPage;
	}

}
