/*
 * Passed in as the request of the my-space and course lookups and returned as their reply rows. In
 * the tests, searchCourseIds c1,c2 with searchUserID u1 yields one bean per course in that order,
 * and leaving out the user id yields null. The nested lists are filled by the detail lookups.
 */
package com.jalrinix.webservice.unitews.querybean;

import java.util.List;

/**
 * 我的空间课程查询：search开头的为查询条件（searchCourseIds为逗号分隔的课程id），其余为查询结果
 */
public class CourseListForMySpaceQueryBean {

	private String searchCourseIds;

	private String searchUserID;

	private Integer searchActiveStatus;

	private Integer searchPublishState;

	/**
	 * Together with searchPageLimit, pages the course list: page 2 at limit 1 over c1,c2 returns
	 * only c2. In detail lookups the same pair pages each course's comments, and a page past the
	 * last is served as the last.
	 */
	private Integer searchPageNum;

	private Integer searchPageLimit;

	private String courseID;

	private String courseName;

	private String coverImageID;

	/**
	 * An integer; the tests see 30 for c1, while the class time lookup counts c1 as 1800 seconds.
	 */
	private Integer courseTime;

	/**
	 * The course list lookup gives 1 for c1 and 2 for c2.
	 */
	private Integer courseType;

	/**
	 * The tests see exam1 for c1.
	 */
	private String examArrangeID;

	private Integer coursePassState;

	private String coursePassDetails;

	/**
	 * The tests see 4.5 here and 3.0 for teacherAppraise on c1, and 0.0 rather than null for c2.
	 */
	private Double courseAppraise;

	private Double teacherAppraise;

	private String categoryName;

	/**
	 * Together with contributorID, joined with commas over all contributors in list lookups, in no
	 * fixed order, e.g. p1 and p2 for c1.
	 */
	private String contributorName;

	private String contributorID;

	/**
	 * Its meaning depends on the lookup: a fraction such as 0.5 from the progress lookup, but
	 * played seconds capped at the course length, such as 1800.0, from the course list.
	 */
	private Double learningProgress;

	/**
	 * The id-list lookup gives 2.0 for c1.
	 */
	private Double studyScore;

	private String experienceUrl;

	private String description;

	/**
	 * Filled by detail lookups, e.g. m2, m3, m1 for c1; each element carries the page figures too.
	 */
	private List<CourseCommentListForMySpaceQueryBean> commentList;

	/**
	 * Filled by detail lookups, e.g. p1 then p2 for c1.
	 */
	private List<CourseContributorListForMySpaceQueryBean> contributorList;

	public String getSearchCourseIds() {
		return searchCourseIds;
	}

	public void setSearchCourseIds(String searchCourseIds) {
		this.searchCourseIds = searchCourseIds;
	}

	public String getSearchUserID() {
		return searchUserID;
	}

	public void setSearchUserID(String searchUserID) {
		this.searchUserID = searchUserID;
	}

	public Integer getSearchActiveStatus() {
		return searchActiveStatus;
	}

	public void setSearchActiveStatus(Integer searchActiveStatus) {
		this.searchActiveStatus = searchActiveStatus;
	}

	public Integer getSearchPublishState() {
		return searchPublishState;
	}

	public void setSearchPublishState(Integer searchPublishState) {
		this.searchPublishState = searchPublishState;
	}

	public Integer getSearchPageNum() {
		return searchPageNum;
	}

	public void setSearchPageNum(Integer searchPageNum) {
		this.searchPageNum = searchPageNum;
	}

	public Integer getSearchPageLimit() {
		return searchPageLimit;
	}

	public void setSearchPageLimit(Integer searchPageLimit) {
		this.searchPageLimit = searchPageLimit;
	}

	public String getCourseID() {
		return courseID;
	}

	public void setCourseID(String courseID) {
		this.courseID = courseID;
	}

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public String getCoverImageID() {
		return coverImageID;
	}

	public void setCoverImageID(String coverImageID) {
		this.coverImageID = coverImageID;
	}

	public Integer getCourseTime() {
		return courseTime;
	}

	public void setCourseTime(Integer courseTime) {
		this.courseTime = courseTime;
	}

	public Integer getCourseType() {
		return courseType;
	}

	public void setCourseType(Integer courseType) {
		this.courseType = courseType;
	}

	public String getExamArrangeID() {
		return examArrangeID;
	}

	public void setExamArrangeID(String examArrangeID) {
		this.examArrangeID = examArrangeID;
	}

	public Integer getCoursePassState() {
		return coursePassState;
	}

	public void setCoursePassState(Integer coursePassState) {
		this.coursePassState = coursePassState;
	}

	public String getCoursePassDetails() {
		return coursePassDetails;
	}

	public void setCoursePassDetails(String coursePassDetails) {
		this.coursePassDetails = coursePassDetails;
	}

	public Double getCourseAppraise() {
		return courseAppraise;
	}

	public void setCourseAppraise(Double courseAppraise) {
		this.courseAppraise = courseAppraise;
	}

	public Double getTeacherAppraise() {
		return teacherAppraise;
	}

	public void setTeacherAppraise(Double teacherAppraise) {
		this.teacherAppraise = teacherAppraise;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getContributorName() {
		return contributorName;
	}

	public void setContributorName(String contributorName) {
		this.contributorName = contributorName;
	}

	public String getContributorID() {
		return contributorID;
	}

	public void setContributorID(String contributorID) {
		this.contributorID = contributorID;
	}

	public Double getLearningProgress() {
		return learningProgress;
	}

	public void setLearningProgress(Double learningProgress) {
		this.learningProgress = learningProgress;
	}

	public Double getStudyScore() {
		return studyScore;
	}

	public void setStudyScore(Double studyScore) {
		this.studyScore = studyScore;
	}

	public String getExperienceUrl() {
		return experienceUrl;
	}

	public void setExperienceUrl(String experienceUrl) {
		this.experienceUrl = experienceUrl;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public List<CourseCommentListForMySpaceQueryBean> getCommentList() {
		return commentList;
	}

	public void setCommentList(List<CourseCommentListForMySpaceQueryBean> commentList) {
		this.commentList = commentList;
	}

	public List<CourseContributorListForMySpaceQueryBean> getContributorList() {
		return contributorList;
	}

	public void setContributorList(List<CourseContributorListForMySpaceQueryBean> contributorList) {
		this.contributorList = contributorList;
	}

}
