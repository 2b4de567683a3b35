/*
 * Declares the single lookup that checks whether an uploaded study record's session is already
 * stored.
 */
package com.jalrinix.ol.module.mobilestudy.mobilecourse.dao;

import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.StudyRecordBean;

public interface IMobileCourseDao {

	/**
	 * 该会话id还没有学习记录时返回true，避免重复上传的记录保存两次
	 */
	public boolean getStudyRecordBySession(StudyRecordBean bean);

}
