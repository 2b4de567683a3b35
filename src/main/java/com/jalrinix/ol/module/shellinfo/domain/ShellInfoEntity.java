/*
 * Maps one row of OL_STUDY_DETAILS, a study record, through JPA annotations placed on the getters,
 * so Hibernate reads and writes the columns by property access. The id is a generated uuid string;
 * the other columns record course, student, source, terminal, playback breakpoint, play length,
 * access and exit times, and session id. ShellInfoDaoImpl reads playBreakpoint by course, student
 * and terminal, MobileCourseDaoImpl looks rows up by sessionId, and UserCourseLinkDaoImpl sums
 * PLAYLENGTH per course and student.
 */
package com.jalrinix.ol.module.shellinfo.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 学习记录（课件播放记录）
 */
@Entity
@Table(name = "OL_STUDY_DETAILS")
public class ShellInfoEntity implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * 学习终端：手机
	 */
	public static final Integer TERMINAL_MOBILE = 2;

	/**
	 * 学习来源类型：个人空间
	 */
	public static final Integer SOURCE_TYPE_GRKJ = 1;

	/**
	 * These fields carry no annotations; the mapping lives on the getters, so any new column must
	 * be annotated on its getter.
	 */
	private String id;
	private String courseId;
	private String studentId;
	private String sourceId;
	private Integer studySourceType;
	private Integer terminal;
	private Integer playBreakpoint;
	private Long playlength;
	private Date accessTime;
	private Date exitTime;
	private String sessionId;

	/**
	 * Hibernate's uuid generator assigns a generated string id when the record is saved.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name="ID")
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Column(name="COURSE_ID")
	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	@Column(name="STUDENT_ID")
	public String getStudentId() {
		return studentId;
	}

	public void setStudentId(String studentId) {
		this.studentId = studentId;
	}

	@Column(name="SOURCE_ID")
	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	@Column(name="STUDY_SOURCE_TYPE")
	public Integer getStudySourceType() {
		return studySourceType;
	}

	public void setStudySourceType(Integer studySourceType) {
		this.studySourceType = studySourceType;
	}

	@Column(name="TERMINAL")
	public Integer getTerminal() {
		return terminal;
	}

	public void setTerminal(Integer terminal) {
		this.terminal = terminal;
	}

	/**
	 * ShellInfoDaoImpl selects only this column, filtered by course, student and terminal.
	 */
	@Column(name="PLAY_BREAKPOINT")
	public Integer getPlayBreakpoint() {
		return playBreakpoint;
	}

	public void setPlayBreakpoint(Integer playBreakpoint) {
		this.playBreakpoint = playBreakpoint;
	}

	/**
	 * 播放时长，单位毫秒
	 */
	@Column(name="PLAYLENGTH")
	public Long getPlaylength() {
		return playlength;
	}

	public void setPlaylength(Long playlength) {
		this.playlength = playlength;
	}

	@Column(name="ACCESS_TIME")
	public Date getAccessTime() {
		return accessTime;
	}

	public void setAccessTime(Date accessTime) {
		this.accessTime = accessTime;
	}

	@Column(name="EXIT_TIME")
	public Date getExitTime() {
		return exitTime;
	}

	public void setExitTime(Date exitTime) {
		this.exitTime = exitTime;
	}

	/**
	 * MobileCourseDaoImpl looks this up to tell whether an uploaded record is already stored.
	 */
	@Column(name="SESSION_ID")
	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

}
