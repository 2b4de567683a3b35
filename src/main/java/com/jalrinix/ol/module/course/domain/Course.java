/*
 * Maps one row of OL_COURSE to a JPA entity through property access: the mapping annotations sit
 * on the getters, so Hibernate reads and writes each column through them. The key is a UUID string
 * generated on save. Beside the columns the class defines the integer codes that callers store in
 * them; most flags use 1 for yes and 2 for no rather than 1 and 0. Two getters return a default in
 * place of null, and because Hibernate reads through the getters, that default is what gets
 * written back when the entity is saved.
 */
package com.jalrinix.ol.module.course.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 课程Bean
 */
@Entity
@Table(name = "OL_COURSE")
public class Course implements IBaseEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Codes for courseType, one per course format, numbered 1 to 7.
	 */
	public static final Integer AICC_COURSE = 1;
	public static final Integer SCORM_COURSE = 2;
	public static final Integer VIDEO_COURSE = 3;
	public static final Integer DOCUMENT_COURSE = 4;
	public static final Integer FLASH_COURSE = 5;
	public static final Integer MOBILE_COURSE= 6;
	public static final Integer MOBILE_MINCOURSE = 7;
	
	/**
	 * These two are built with new Integer, so they are never the same instance as an autoboxed 1
	 * or 2 from Integer.valueOf; compare them with equals, never with ==.
	 */
	public static final Integer PUBLISHRANGE_PUBLIC = new Integer(1); // 发布范围全站公开
	public static final Integer PUBLISHRANGE_NORMAL = new Integer(2); // 发布范围 正常用户 
	public static final int TITLE_SIZE =20;
	public static final Integer PUBLISH_Y = 1; // 移动课程发布
	public static final Integer PUBLISH_N = 2; // 移动课程未发布
	public static final String TEMPLATE_IMAGE = "MBTP";//移动端课程前台图片路径标识
	/**
	 * The flag pairs from here down follow one rule: 1 means yes or enabled and 2 means no or
	 * disabled, never 0. For example, the 0 that getCommentCondition returns for a null column
	 * matches neither IS_COMMENTCONDITION value.
	 */
	public static final Integer ASSESSMENT_ALL = 1; //学习完成通过
	public static final Integer ASSESSMENT_ANY = 2; //考试通过即可
	public static final Integer ASSESSMENT_NO = 3;  //不参加考试
	
	public static final Integer PASSCOURSETIME_Y = 1; //满足学时规则
	public static final Integer PASSCOURSETIME_N = 2; //不满足学时规则
	public static final Integer IS_COURSETIME_RULE_Y = 1; //启用学时规则
	public static final Integer IS_COURSETIME_RULE_N = 2; //不启用学时规则
	public static final Integer IS_EXAM_RULE_Y = 1; //要参加考试
	public static final Integer IS_EXAM_RULE_N = 2; //不要参加考试
	public static final Integer IS_EXAM_Y = 1; //考试通过
	public static final Integer IS_EXAM_N = 2; //考试未通过
	public static final Integer IS_COMPLETE_Y = 1; //课程完成
	public static final Integer IS_COMPLETE_N = 2; //课程未完成
	public static final Integer IS_COMMENTCONDITION_Y = 1; //启用课程评论
	public static final Integer IS_COMMENTCONDITION_N = 2; //不启用课程评论
	/**
	 * getActiveStatus falls back to ACTIVE_STATUS_Y, so a course with no stored status counts as
	 * enabled.
	 */
	public static final Integer ACTIVE_STATUS_Y = 1; //启用
	public static final Integer ACTIVE_STATUS_N = 2; //不启用
	public static final Integer IS_OL_SYNCHRO_Y = 1; //已参与课程同步
	public static final Integer IS_OL_SYNCHRO_N = 2; //没参与课程同步
	public static final Integer MOBILE_PUBLISH_Y = 1; //官网移动课程已发布
	public static final Integer MOBILE_PUBLISH_N = 2; //官网移动课程未发布
	public static final Integer M_COURSE_TYPE_OL = 1; //PC端的课程
	public static final Integer M_COURSE_TYPE_M = 2; //移动端的课程
	public static final Integer TERMINAL_TYPE_PC =1; //用于客户端显示
	public static final Integer TERMINAL_TYPE_MOBILE =2; //用于客户端显示
	public static final Integer TERMINAL_TYPE_PC_MOBILE =3; //用于客户端显示
	
	/**
	 * Backing fields for the columns. With property access the annotations on the getters decide
	 * the mapping, not these fields, so a new column needs an annotated getter together with a
	 * setter, or Hibernate will not map it.
	 */
	private String courseId;
	private Integer isAllowComment;
	private String courseName;
	private Integer courseType;
	private Double studyScore;
	private String keywords;
	private String description;
	private String coverImageId;
	private String coverTemplateCode;
	private String homeImageId;
	private String homeTemplateCode;
	private String mobileCoverImageId;
	private String mobileHomeImageId;
	private Integer courseTime;
	private Integer publishState;
	private String syscode;
	private Integer publishRange;
	private Integer isAutoPass;
	private Integer allowDownload;
	private Integer commentCondition;
	private Integer activeStatus;
	private Date createDate;
	private Date publishDate;
	private Double mstudyScore;
	private Date mobilePublishDate;
	private Integer mobilePublishState;
	private Integer isOlSynchro;
	private Integer terminalType;
	private String experienceUrl;
	private String courseNumber;
	private String courseFileName;

	/**
	 * Hibernate's uuid strategy fills courseId with a generated hexadecimal string when a new
	 * course is saved without one, so the key is text, not a number.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name="COURSE_ID")
	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	@Column(name="IS_ALLOW_COMMENT")
	public Integer getIsAllowComment() {
		return isAllowComment;
	}

	public void setIsAllowComment(Integer isAllowComment) {
		this.isAllowComment = isAllowComment;
	}

	@Column(name="COURSE_NAME")
	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	@Column(name="COURSE_TYPE")
	public Integer getCourseType() {
		return courseType;
	}

	public void setCourseType(Integer courseType) {
		this.courseType = courseType;
	}

	@Column(name="STUDY_SCORE")
	public Double getStudyScore() {
		return studyScore;
	}

	public void setStudyScore(Double studyScore) {
		this.studyScore = studyScore;
	}

	@Column(name="KEYWORDS")
	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	/**
	 * Marked as a large object, so the description can exceed the length of an ordinary text
	 * column.
	 */
	@Column(name="DESCRIPTION")
	@Lob
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	
	@Column(name="Cover_Image_ID")
	public String getCoverImageId() {
		return coverImageId;
	}

	public void setCoverImageId(String coverImageId) {
		this.coverImageId = coverImageId;
	}

	@Column(name="Home_image_ID")
	public String getHomeImageId() {
		return homeImageId;
	}

	public void setHomeImageId(String homeImageId) {
		this.homeImageId = homeImageId;
	}

	@Column(name="Mobile_Cover_Image_ID")
	public String getMobileCoverImageId() {
		return mobileCoverImageId;
	}

	public void setMobileCoverImageId(String mobileCoverImageId) {
		this.mobileCoverImageId = mobileCoverImageId;
	}

	
	@Column(name="Mobile_Home_image_ID")
	public String getMobileHomeImageId() {
		return mobileHomeImageId;
	}

	public void setMobileHomeImageId(String mobileHomeImageId) {
		this.mobileHomeImageId = mobileHomeImageId;
	}

	@Column(name="Course_time")
	public Integer getCourseTime() {
		return courseTime;
	}

	public void setCourseTime(Integer courseTime) {
		this.courseTime = courseTime;
	}

	@Column(name="Publish_state")
	public Integer getPublishState() {
		return publishState;
	}

	public void setPublishState(Integer publishState) {
		this.publishState = publishState;
	}

	@Column(name="Syscode")
	public String getSyscode() {
		return syscode;
	}

	public void setSyscode(String syscode) {
		this.syscode = syscode;
	}

	@Column(name="PUBLISH_RANGE")
	public Integer getPublishRange() {
		return publishRange;
	}

	public void setPublishRange(Integer publishRange) {
		this.publishRange = publishRange;
	}

	@Column(name="IS_AUTO_PASS")
	public Integer getIsAutoPass() {
		return isAutoPass;
	}

	public void setIsAutoPass(Integer isAutoPass) {
		this.isAutoPass = isAutoPass;
	}

	@Column(name="ALLOW_DOWNLOAD")
	public Integer getAllowDownload() {
		return allowDownload;
	}

	public void setAllowDownload(Integer allowDownload) {
		this.allowDownload = allowDownload;
	}

	@Column(name="COVER_TEMPLATE_CODE")
	public String getCoverTemplateCode() {
		return coverTemplateCode;
	}

	public void setCoverTemplateCode(String coverTemplateCode) {
		this.coverTemplateCode = coverTemplateCode;
	}

	@Column(name="HOME_TEMPLATE_CODE")
	public String getHomeTemplateCode() {
		return homeTemplateCode;
	}

	public void setHomeTemplateCode(String homeTemplateCode) {
		this.homeTemplateCode = homeTemplateCode;
	}

	@Column(name="COMMENT_CONDITION")
	public Integer getCommentCondition() {
		// A null column reads as 0, a value outside the 1 and 2 codes. Because Hibernate reads
		// this getter when saving, a loaded null is written back as 0 on the next save.
		if (commentCondition == null) {
			return 0;
		}
		return commentCondition;
	}

	public void setCommentCondition(Integer commentCondition) {
		this.commentCondition = commentCondition;
	} 
	
	@Column(name="ACTIVE_STATUS")
	public Integer getActiveStatus() {
		// A null column reads as ACTIVE_STATUS_Y (1), and that 1 is what Hibernate stores on the
		// next save.
		if (activeStatus == null) {
			return Course.ACTIVE_STATUS_Y;
		}
		return activeStatus;
	}

	public void setActiveStatus(Integer activeStatus) {
		this.activeStatus = activeStatus;
	}

	@Override
	public String toString() {
		// Prints sixteen fields, one per line, each after a label. The template codes, download
		// and comment flags, active status, dates, mobile score and publish fields, sync flag,
		// terminal type, experience URL, course number and file name are left out. Null values
		// print as the text null. getDescription returns the whole large-object text, so the
		// output can be long.
		return "课程主键======>"+ this.getCourseId()
				+"\n是否允许评论======>"+ this.getIsAllowComment()
				+"\n课程名称======>"+this.getCourseName()
				+"\n课程类型======>"+this.getCourseType()
				+"\n学分======>"+this.getStudyScore()
				+"\n关键字======>"+this.getKeywords()
				+"\n课程简介======>"+this.getDescription()
				+"\n封面图片ID======>"+this.getCoverImageId()
				+"\n首页推荐图片ID======>"+this.getHomeImageId()
				+"\n移动版封面图片ID======>"+this.getMobileCoverImageId()
				+"\n移动版首页推荐图片ID======>"+this.getMobileHomeImageId()
				+"\n课程时长======>"+this.getCourseTime()
				+"\n发布状态======>"+this.getPublishState()
				+"\n平台编码======>"+this.getSyscode()
				+"\n发布方式======>"+this.getPublishRange()
				+"\n课程评论是否自动通过======>"+this.getIsAutoPass()
				;
	}
	
	@Column(name="CREATE_DATE")
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	@Column(name="PUBLISH_DATE")
	public Date getPublishDate() {
		return publishDate;
	}

	public void setPublishDate(Date publishDate) {
		this.publishDate = publishDate;
	}

	/**
	 * Mapped to its own column, M_STUDY_SCORE, and never derived from studyScore; the two are set
	 * separately.
	 */
	@Column(name="M_STUDY_SCORE")
	public Double getMstudyScore() {
		return mstudyScore;
	}

	public void setMstudyScore(Double mstudyScore) {
		this.mstudyScore = mstudyScore;
	}

	@Column(name="MOBILE_PUBLISH_DATE")
	public Date getMobilePublishDate() {
		return mobilePublishDate;
	}

	public void setMobilePublishDate(Date mobilePublishDate) {
		this.mobilePublishDate = mobilePublishDate;
	}

	@Column(name="MOBILE_PUBLISH_STATE")
	public Integer getMobilePublishState() {
		return mobilePublishState;
	}

	public void setMobilePublishState(Integer mobilePublishState) {
		this.mobilePublishState = mobilePublishState;
	}

	@Column(name="IS_OL_SYNCHRO")
	public Integer getIsOlSynchro() {
		return isOlSynchro;
	}

	public void setIsOlSynchro(Integer isOlSynchro) {
		this.isOlSynchro = isOlSynchro;
	}

	
	
	@Column(name="Terminal_type")
	public Integer getTerminalType() {
		return terminalType;
	}

	public void setTerminalType(Integer terminalType) {
		this.terminalType = terminalType;
	}

	@Column(name="EXPERIENCE_URL")
	public String getExperienceUrl() {
		return experienceUrl;
	}

	public void setExperienceUrl(String experienceUrl) {
		this.experienceUrl = experienceUrl;
	}

	/**
	 * Held as text, so sorting by this column in the database is lexical: for example "10" sorts
	 * before "9".
	 */
	@Column(name="COURSE_NUMBER")
	public String getCourseNumber() {
		return courseNumber;
	}

	public void setCourseNumber(String courseNumber) {
		this.courseNumber = courseNumber;
	}

	@Column(name="COURSE_FILE_NAME")
	public String getCourseFileName() {
		return courseFileName;
	}

	public void setCourseFileName(String courseFileName) {
		this.courseFileName = courseFileName;
	}
	
	
	
}
