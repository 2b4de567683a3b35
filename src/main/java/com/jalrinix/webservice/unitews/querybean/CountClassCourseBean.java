/*
 * Pairs a class id with its summed learning progress; the tests see 3000.0 for a class whose two
 * courses add 1,800 and 1,200.
 */
package com.jalrinix.webservice.unitews.querybean;

/**
 * 班级下课程的播放时间（秒）
 */
public class CountClassCourseBean {

	private String classId;

	private Double learningProgress;

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public Double getLearningProgress() {
		return learningProgress;
	}

	public void setLearningProgress(Double learningProgress) {
		this.learningProgress = learningProgress;
	}

}
