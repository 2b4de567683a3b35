/*
 * Carries a mobile study-record upload: the raw text as received, the list of StudyRecordBean it
 * is turned into, a String-to-String map of course ids, and a user id. Nothing here parses the
 * text, so studyRecordList stays null until some caller fills it.
 */
package com.jalrinix.ol.module.mobilestudy.mobilecourse.ui.commond;

import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.StudyRecordBean;
import java.util.List;
import java.util.Map;

/**
 * 手机端学习记录上传：studyRecoedStr为学习记录的JSON数组
 */
public class MobileCourseQueryCommond {

	private String studyRecoedStr;

	private List<StudyRecordBean> studyRecordList;

	private Map<String, String> courseIds;

	private String searchUserId;

	public String getStudyRecoedStr() {
		return studyRecoedStr;
	}

	public void setStudyRecoedStr(String studyRecoedStr) {
		this.studyRecoedStr = studyRecoedStr;
	}

	public List<StudyRecordBean> getStudyRecordList() {
		return studyRecordList;
	}

	public void setStudyRecordList(List<StudyRecordBean> studyRecordList) {
		this.studyRecordList = studyRecordList;
	}

	public Map<String, String> getCourseIds() {
		return courseIds;
	}

	public void setCourseIds(Map<String, String> courseIds) {
		this.courseIds = courseIds;
	}

	public String getSearchUserId() {
		return searchUserId;
	}

	public void setSearchUserId(String searchUserId) {
		this.searchUserId = searchUserId;
	}

}
