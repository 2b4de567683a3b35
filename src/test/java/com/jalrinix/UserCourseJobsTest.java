/*
 * Exercises the user course service end to end: most tests call it through the inherited unite
 * helper with a service name, a method name and JSON parameters, then check fields of the JSON it
 * returns. Results are checked for users u1 and u2 across courses c1 to c4, groups and targets t1
 * and t2. One test repeats u1 and u2 queries on two threads against answers taken one at a time.
 * The injected bean is used directly only to test XML parameter parsing.
 */
package com.jalrinix;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.fasterxml.jackson.databind.JsonNode;
import com.jalrinix.ol.module.usercourse.ui.commond.UserCourseLinkQueryCommond;
import com.jalrinix.webservice.unitews.service.impl.UserCourseServiceImpl;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

class UserCourseJobsTest extends JobTestSupport {

	/**
	 * Used both as the service name given to unite and, after SERVICE_PACKAGE, as the bean
	 * qualifier.
	 */
	private static final String SERVICE = "UserCourseServiceImpl";

	/**
	 * Expected examDesc for course c2, shared by the list test and the exam info test.
	 */
	private static final String LENGTH_FIRST = "学时达到100%后，可参加考试。";

	@Autowired
	@Qualifier(SERVICE_PACKAGE + SERVICE)
	private UserCourseServiceImpl userCourseService;

	/** courseId -> examState|examDesc|courseGroupName */
	private static Map<String, String> byCourse(JsonNode resultList) {
		// Map equality ignores order, so the LinkedHashMap only keeps printed failures in result
		// order.
		Map<String, String> courses = new LinkedHashMap<String, String>();
		// Flattens each row to one string, e.g. c1 becomes "now_pass|考试已通过|必修课"; a row lacking one
		// of these fields makes get return null and the lambda throw.
		resultList.forEach(course -> courses.put(course.get("courseId").asText(), course.get("examState").asText()
				+ "|" + course.get("examDesc").asText() + "|" + course.get("courseGroupName").asText()));
		return courses;
	}

	@Test
	void userCourseListFillsExamStateAndPublishedGroups() throws Exception {
		JsonNode list = unite(SERVICE, "findUserCourseList", "{\"searchUserid\":\"u1\"}").get("resultList");
		Map<String, String> expected = new LinkedHashMap<String, String>();
		expected.put("c1", "now_pass|考试已通过|必修课");
		expected.put("c2", "now_none|" + LENGTH_FIRST + "|选修课");
		expected.put("c3", "now_exam|可参加考试|选修课");
		expected.put("c4", "now_none|没有安排考试|专题课");
		// Compared as a whole, so an extra or missing course fails as well as a wrong field.
		assertEquals(expected, byCourse(list));

		// any other method name runs the same query; u2 has no target courses
		JsonNode other = unite(SERVICE, "noSuchMethod", "{\"searchUserid\":\"u2\"}").get("resultList");
		// u2 gets a single course c1, whose description differs from u1's because u2 has no
		// targets.
		assertEquals(Map.of("c1", "now_none|没有配置指标信息|必修课"), byCourse(other));
	}

	@Test
	void fixCourseTypeKeepsCoursesOfActiveTargetRules() throws Exception {
		JsonNode list = unite(SERVICE, "findUserCourseList", "{\"searchUserid\":\"u1\",\"searchFixCourseType\":\"1\"}")
				.get("resultList");
		// c4 lies only in g4, which the inactive target t2 names; each course shows the target of its own groups
		Map<String, String> targets = new LinkedHashMap<String, String>();
		// Only courseTarget is collected here, so exam fields do not affect this check.
		list.forEach(course -> targets.put(course.get("courseId").asText(), course.get("courseTarget").asText()));
		// c4 is absent, so filtering by fix course type drops courses that only an inactive target
		// covers.
		assertEquals(Map.of("c1", "年度指标", "c2", "年度指标", "c3", "年度指标"), targets);
		// asked again, the answer is the same; u2 has no targets, so no course shows one
		assertEquals(list, unite(SERVICE, "findUserCourseList", "{\"searchUserid\":\"u1\",\"searchFixCourseType\":\"1\"}")
				.get("resultList"));
		// Without searchFixCourseType, u2's first row still carries courseTarget, as an empty
		// string.
		assertEquals("", unite(SERVICE, "findUserCourseList", "{\"searchUserid\":\"u2\"}").get("resultList").get(0)
				.get("courseTarget").asText());
	}

	@Test
	void usersAskingAtOnceSeeOnlyTheirOwnTargets() throws Exception {
		String u1 = "{\"searchUserid\":\"u1\",\"searchFixCourseType\":\"1\"}";
		String u2 = "{\"searchUserid\":\"u2\",\"searchFixCourseType\":\"1\"}";
		JsonNode alone1 = unite(SERVICE, "findUserCourseList", u1);
		JsonNode alone2 = unite(SERVICE, "findUserCourseList", u2);
		// Two threads let the u1 and u2 calls overlap; twenty rounds give interleaving more
		// chances to show up.
		ExecutorService pool = Executors.newFixedThreadPool(2);
		for (int i = 0; i < 20; i++) {
			Future<JsonNode> first = pool.submit(() -> unite(SERVICE, "findUserCourseList", u1));
			Future<JsonNode> second = pool.submit(() -> unite(SERVICE, "findUserCourseList", u2));
			// Each concurrent answer must equal the baseline taken before the pool started, so a
			// target leaking between users fails here.
			assertEquals(alone1, first.get());
			assertEquals(alone2, second.get());
		}
		// Every submitted task has already been awaited through get, so shutdown only releases the
		// threads.
		pool.shutdown();
	}

	@Test
	void courseExamInfoAsksForFullStudyTimeFirst() throws Exception {
		// Takes a single course object, not a resultList, for course c2 and user u1.
		JsonNode course = unite(SERVICE, "getUserCourseExamInfo", "{\"searchCourseId\":\"c2\",\"searchUserid\":\"u1\"}");
		assertEquals("Spring入门", course.get("courseName").asText());
		assertEquals(LENGTH_FIRST, course.get("examDesc").asText());
		assertEquals("now_pass", unite(SERVICE, "getUserCourseExamInfo",
				"{\"searchCourseId\":\"c1\",\"searchUserid\":\"u1\"}").get("examState").asText());
	}

	@Test
	void finishInfoCountsCoursesAndPassesPerTarget() throws Exception {
		// This method reads searchUserId, with a capital I, unlike the other calls.
		JsonNode list = unite(SERVICE, "getUserCourseFinishInfo", "{\"searchUserId\":\"u1\"}");
		assertEquals(2, list.size());
		// Targets come back in the order t1, then t2.
		assertEquals("t1", list.get(0).get("targetId").asText());
		// t1 covers three of u1's courses, of which one is passed.
		assertEquals(3, list.get(0).get("courseCount").asInt());
		assertEquals(1, list.get(0).get("passCourseCount").asInt());
		assertEquals("t2", list.get(1).get("targetId").asText());
		assertEquals(0, list.get(1).get("passCourseCount").asInt());
	}

	@Test
	void parseQueryCommondReadsXmlElements() throws Exception {
		// Parameters arrive as XML child elements of a param root instead of JSON.
		UserCourseLinkQueryCommond commond = userCourseService.parseQueryCommond("<param><searchPassYear>2026</searchPassYear>"
				+ "<searchPassState>1</searchPassState><searchCategoryCode>cat1</searchCategoryCode>"
				+ "<searchCourseGroupId>g2</searchCourseGroupId><searchCourseName>Java</searchCourseName>"
				+ "<searchFixCourseType>1</searchFixCourseType><searchUserid>u1</searchUserid></param>");
		assertEquals("2026", commond.getSearchPassYear());
		// searchPassState is read as a number, so "1" becomes the int 1.
		assertEquals(1, commond.getSearchPassState());
		assertEquals("cat1", commond.getSearchCategoryCode());
		// A single searchCourseGroupId becomes a one-element array.
		assertArrayEquals(new String[] { "g2" }, commond.getSearchCourseGroupIds());
		assertEquals("Java", commond.getSearchCourseName());
		assertEquals("u1", commond.getSearchUserid());
		// No element supplies these ids; for u1 with fix type 1 the service fills them, and
		// sorting removes any dependence on their order.
		String[] fixCourseGroupIds = commond.getSearchFixCourseGroupIds();
		Arrays.sort(fixCourseGroupIds);
		assertArrayEquals(new String[] { "g1", "g2" }, fixCourseGroupIds);

		// Empty input yields a command with no user id rather than an exception.
		assertNull(userCourseService.parseQueryCommond("").getSearchUserid());
	}

}
