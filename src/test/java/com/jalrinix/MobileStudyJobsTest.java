/*
 * Drives the mobile study-record upload and the recent-course lookup end to end through MockMvc,
 * and checks the stored rows against the seeded data with JdbcTemplate.
 */
package com.jalrinix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import com.fasterxml.jackson.databind.JsonNode;

import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class MobileStudyJobsTest extends JobTestSupport {

	/**
	 * Every field of an uploaded record is Base64 of UTF-8 text, which the server decodes.
	 */
	private static String b64(String text) {
		return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Builds one JSON record for course c2, student u9 and source cls9, and varies only the
	 * session, play time, play length and exit time.
	 */
	private static String record(String session, String playTime, String playlength, String exit) {
		return String.format("{\"sessionId\":\"%s\",\"courseId\":\"%s\",\"studentId\":\"%s\",\"playTime\":\"%s\","
				+ "\"playlength\":\"%s\",\"accessTimeStr\":\"%s\",\"exitTimeStr\":\"%s\",\"sourceId\":\"%s\"}",
				b64(session), b64("c2"), b64("u9"), b64(playTime), b64(playlength), b64("2026-12-05 08:00:00"),
				b64(exit), b64("cls9"));
	}

	private void upload(String studyRecoedStr, String expectedJson) throws Exception {
		// The match is strict, so extra or missing fields in the reply fail the test.
		mockMvc.perform(post("/module/mobile/usercourse/addStudyRecordList").param("studyRecoedStr", studyRecoedStr))
				.andExpect(content().json(expectedJson, true));
	}

	@Test
	void uploadStoresEachSessionOnceAndFeedsRecentCourses() throws Exception {
		String records = "[" + record("s1", "300", "600", "2026-12-05 08:10:00") + ","
				+ record("s2", "90", "120", "2026-12-05 09:00:00") + "]";
		// Uploading the same two sessions twice must still leave two rows, one per session id.
		upload(records, "{\"state\":100,\"message\":\"学习记录传入成功\"}");
		upload(records, "{\"state\":100,\"message\":\"学习记录传入成功\"}");

		List<Map<String, Object>> rows = jdbcTemplate.queryForList(
				"SELECT * FROM OL_STUDY_DETAILS WHERE STUDENT_ID = 'u9' ORDER BY SESSION_ID");
		assertEquals(2, rows.size());
		Map<String, Object> first = rows.get(0);
		assertEquals("s1", first.get("SESSION_ID"));
		assertEquals("c2", first.get("COURSE_ID"));
		assertEquals("cls9", first.get("SOURCE_ID"));
		// A play length of 600 is stored as 600000, multiplied by 1000, while the play time 300
		// becomes the breakpoint unchanged.
		assertEquals(600000L, ((Number) first.get("PLAYLENGTH")).longValue());
		assertEquals(300, ((Number) first.get("PLAY_BREAKPOINT")).intValue());
		// Both columns take fixed values from the server, not from the record.
		assertEquals(2, ((Number) first.get("TERMINAL")).intValue());
		assertEquals(3, ((Number) first.get("STUDY_SOURCE_TYPE")).intValue());
		assertEquals(Timestamp.valueOf("2026-12-05 08:00:00"), first.get("ACCESS_TIME"));
		assertEquals(Timestamp.valueOf("2026-12-05 08:10:00"), first.get("EXIT_TIME"));

		JsonNode course = unite("UserCourseServiceImpl", "getUserCourseInfoForMobile",
				"{\"userId\":\"u9\",\"classId\":\"cls9\"}").get("resultList").get(0);
		// s2 exits later than s1, so its play time 90, not 300, is the breakpoint reported for the
		// recent course.
		assertEquals(90, course.get("breakPoint").asInt());
	}

	@Test
	void emptyRecordStringAnswers200AndStoresNothing() throws Exception {
		// An empty upload answers state 200 with a null message, and the row count stays at the
		// seeded 4.
		upload("", "{\"state\":200,\"message\":null}");
		assertEquals(4, jdbcTemplate.queryForObject("SELECT COUNT(*) FROM OL_STUDY_DETAILS", Integer.class));
	}

	@Test
	void recentCoursesCarryLatestBreakpointAndTeachers() throws Exception {
		// classId may hold several class ids joined with commas; here two courses come back.
		JsonNode list = unite("UserCourseServiceImpl", "getUserCourseInfoForMobile",
				"{\"userId\":\"u1\",\"classId\":\"cls1,cls2\"}").get("resultList");
		assertEquals(2, list.size());
		JsonNode c1 = list.get(0);
		assertEquals("c1", c1.get("courseId").asText());
		assertEquals("cls1", c1.get("classId").asText());
		assertEquals("Java基础", c1.get("courseName").asText());
		// the row that exited last has breakpoint 120, below the largest one (300)
		assertEquals(120, c1.get("breakPoint").asInt());
		assertEquals(Set.of("张老师", "李老师"), commaSet(c1.get("teacherName")));
		assertEquals("张老师", list.get(1).get("teacherName").asText());

		// Without a classId the result list is JSON null, not an empty array.
		assertTrue(unite("UserCourseServiceImpl", "getUserCourseInfoForMobile", "{\"userId\":\"u1\"}")
				.get("resultList").isNull());
	}

}
