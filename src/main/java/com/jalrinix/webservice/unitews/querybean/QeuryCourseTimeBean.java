/*
 * Holds the class-to-courses map for a course time query; one course may appear under several
 * classes, such as c2 under cls1 and cls2.
 */
package com.jalrinix.webservice.unitews.querybean;

import java.util.List;
import java.util.Map;

/**
 * 课程时长查询条件：班级id对应其课程id列表
 */
public class QeuryCourseTimeBean {

	private Map<String, List<String>> listMap;

	public Map<String, List<String>> getListMap() {
		return listMap;
	}

	public void setListMap(Map<String, List<String>> listMap) {
		this.listMap = listMap;
	}

}
