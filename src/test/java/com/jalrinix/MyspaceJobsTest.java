/*
 * Checks the my-space and course lookups end to end against test-data.sql. Most cases go through
 * the unite endpoint with JSON parameters, and the two class-time cases call the my-space service
 * bean directly with query beans.
 */
package com.jalrinix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.jalrinix.ol.module.myspace.service.IMyspaceService;
import com.jalrinix.webservice.unitews.querybean.ClassCourseListQueryBean;
import com.jalrinix.webservice.unitews.querybean.CountClassCourseBean;
import com.jalrinix.webservice.unitews.querybean.CourseTimeBean;
import com.jalrinix.webservice.unitews.querybean.QeuryCourseTimeBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

class MyspaceJobsTest extends JobTestSupport {

	private static final String MYSPACE = "MobileCourseListForMySpaceServiceImpl";

	private static final String COMMODITY = "MobileCommodityServiceImpl";

	/**
	 * Picked by its full bean name; used for the operations these tests call without the endpoint.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.myspace.service.impl.MobileMyspaceServiceImpl")
	private IMyspaceService myspaceService;

	/**
	 * Collects one field of every element as text and keeps the array order, so the order asserts
	 * also check sorting.
	 */
	private static List<String> texts(JsonNode array, String field) {
		List<String> values = new ArrayList<String>();
		array.forEach(node -> values.add(node.get(field).asText()));
		return values;
	}

	@Test
	void allCourseListJoinsPassStateAppraisalsCategoryAndTeachers() throws Exception {
		JsonNode list = unite(MYSPACE, "findMyspaceAllCourseList", "{\"searchCourseIds\":\"c1,c2\",\"searchUserID\":\"u1\"}");
		assertEquals(List.of("c1", "c2"), texts(list, "courseID"));
		JsonNode c1 = list.get(0);
		assertEquals("Java基础", c1.get("courseName").asText());
		assertEquals("img-c1", c1.get("coverImageID").asText());
		assertEquals(30, c1.get("courseTime").asInt());
		assertEquals(1, c1.get("coursePassState").asInt());
		assertEquals(4.5, c1.get("courseAppraise").asDouble());
		assertEquals(3.0, c1.get("teacherAppraise").asDouble());
		assertEquals("移动课程", c1.get("categoryName").asText());
		assertEquals("exam1", c1.get("examArrangeID").asText());
		assertEquals(Set.of("张老师", "李老师"), commaSet(c1.get("contributorName")));
		assertEquals(Set.of("p1", "p2"), commaSet(c1.get("contributorID")));
		// c2 reports 0.0 rather than null for its course appraisal.
		assertEquals(0.0, list.get(1).get("courseAppraise").asDouble());

		JsonNode page = unite(MYSPACE, "findMyspaceAllCourseList",
				"{\"searchCourseIds\":\"c1,c2\",\"searchUserID\":\"u1\",\"searchPageNum\":2,\"searchPageLimit\":1}");
		// Page 2 at one course per page skips c1 and leaves only c2.
		assertEquals(List.of("c2"), texts(page, "courseID"));
		// Leaving out searchUserID makes the whole answer JSON null.
		assertTrue(unite(MYSPACE, "findMyspaceAllCourseList", "{\"searchCourseIds\":\"c1,c2\"}").isNull());
	}

	@Test
	void learningProgressCountsPersonalSpaceStudyOnly() throws Exception {
		JsonNode list = unite(MYSPACE, "findMyspaceCourseLearningProgress", "{\"searchCourseIds\":\"c1,c2\",\"searchUserID\":\"u1\"}");
		assertEquals(List.of("c1", "c2"), texts(list, "courseID"));
		// Progress is a fraction here: 0.5 for c1, and 0.0 rather than null for c2.
		assertEquals(List.of("0.5", "0.0"), texts(list, "learningProgress"));
	}

	@Test
	void courseInfoPagesPublishedCommentsNewestFirst() throws Exception {
		JsonNode course = unite(MYSPACE, "findMyspaceCourseInfo", "{\"searchCourseIds\":\"c1\",\"searchUserID\":\"u1\"}").get(0);
		assertEquals("Java入门课程", course.get("description").asText());
		assertEquals(0.5, course.get("learningProgress").asDouble());
		// The expected comment order is m2, m3, m1, and contributors come as p1 then p2.
		assertEquals(List.of("m2", "m3", "m1"), texts(course.get("commentList"), "commentID"));
		assertEquals(List.of("p1", "p2"), texts(course.get("contributorList"), "contributorID"));
		assertEquals("img-p1", course.get("contributorList").get(0).get("contributorImageID").asText());

		// page 5 of 2 per page is past the last page, so the last page (2) is served
		JsonNode comment = unite(MYSPACE, "findMyspaceCourseInfo",
				"{\"searchCourseIds\":\"c1\",\"searchUserID\":\"u1\",\"searchPageNum\":5,\"searchPageLimit\":2}")
				.get(0).get("commentList");
		// 3 comments at 2 per page make 2 pages, and the last page holds only m1.
		assertEquals(List.of("m1"), texts(comment, "commentID"));
		// The paging figures travel on each comment element: count 3, limit 2, maxPage 2, page 2.
		assertEquals(3, comment.get(0).get("count").asInt());
		assertEquals(2, comment.get(0).get("limit").asInt());
		assertEquals(2, comment.get(0).get("maxPage").asInt());
		assertEquals(2, comment.get(0).get("page").asInt());
	}

	@Test
	void findCourseAnswersFirstMobileCourseOrNull() throws Exception {
		// Snapshot of every course row, compared after the lookups to show that the lookups write
		// nothing.
		List<Map<String, Object>> courseRows = jdbcTemplate.queryForList("SELECT * FROM OL_COURSE ORDER BY COURSE_ID");
		JsonNode course = unite(COMMODITY, "findCourse", "{\"searchCourseIds\":\"c1,c2\",\"searchUserID\":\"u1\"}");
		// Only the first course, c1, is answered, as a single object rather than a list.
		assertEquals("c1", course.get("courseID").asText());
		assertEquals("Java入门课程", course.get("description").asText());
		assertEquals(List.of("p1", "p2"), texts(course.get("contributorList"), "contributorID"));
		assertEquals(List.of("m2", "m3", "m1"), texts(course.get("commentList"), "commentID"));
		// c3 lies outside the mobile category, c4 is not active
		assertTrue(unite(COMMODITY, "findCourse", "{\"searchCourseIds\":\"c3,c4\"}").isNull());
		// reading leaves the course rows as they were
		assertEquals(courseRows, jdbcTemplate.queryForList("SELECT * FROM OL_COURSE ORDER BY COURSE_ID"));
	}

	@Test
	void courseListCarriesGroupTypeCappedProgressAndPlayPoint() throws Exception {
		JsonNode list = unite(COMMODITY, "findCourseList", "{\"searchCourseIds\":\"c1,c2,c3\",\"searchUserID\":\"u1\"}");
		// c3 is dropped here as it is in findCourse.
		assertEquals(List.of("c1", "c2"), texts(list, "courseID"));
		assertEquals(List.of("1", "2"), texts(list, "courseType"));
		// c1's played time is capped at its 1800-second length, while c2's 1200 stays under its
		// 3600.
		assertEquals(List.of("1800.0", "1200.0"), texts(list, "learningProgress"));
		// c1's 120 is the same breakpoint the recent-course lookup reports for it.
		assertEquals(List.of("120", "50"), texts(list, "playPoint"));
		assertEquals("Spring框架", list.get(1).get("description").asText());
		assertEquals(List.of("p1"), texts(list.get(1).get("contributorList"), "contributorID"));
	}

	@Test
	void findListAnswersCourseInfoForIds() throws Exception {
		// The parameter here is a plain JSON array of course ids; c4 is left out of the answer.
		JsonNode list = unite(COMMODITY, "findList", "[\"c1\",\"c2\",\"c4\"]");
		assertEquals(List.of("c1", "c2"), texts(list, "courseID"));
		assertEquals(2.0, list.get(0).get("studyScore").asDouble());
	}

	@Test
	void queryCourseTimeSumsCourseSecondsPerClass() throws Exception {
		QeuryCourseTimeBean queryBean = new QeuryCourseTimeBean();
		// c2 is listed under both classes, so its length counts in each sum.
		queryBean.setListMap(Map.of("cls1", List.of("c1", "c2"), "cls2", List.of("c2")));
		Map<String, Long> times = new TreeMap<String, Long>();
		for (CourseTimeBean bean : myspaceService.queryCourseTime(queryBean)) {
			times.put(bean.getClassId(), bean.getCourseTime());
		}
		// c2 alone gives 3600 for cls2, so c1 is 5400 minus 3600, that is 1800 seconds.
		assertEquals(Map.of("cls1", 5400L, "cls2", 3600L), times);
	}

	@Test
	void classLearningProcessCapsEachCourseAtItsLength() throws Exception {
		ClassCourseListQueryBean queryBean = new ClassCourseListQueryBean();
		queryBean.setSearchUserID("u1");
		queryBean.setSearchClassIds(new String[] { "cls1", "cls2" });
		List<CountClassCourseBean> list = myspaceService.findMySpaceClassCourseLearningProcess(queryBean);
		// Only cls1 comes back, although cls2 is asked for too.
		assertEquals(1, list.size());
		assertEquals("cls1", list.get(0).getClassId());
		// c1: 2,100 s played, capped at 1,800; c2: 1,200 of 3,600
		assertEquals(3000.0, list.get(0).getLearningProgress());
	}

}
