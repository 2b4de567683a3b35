package com.jalrinix;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.TreeSet;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.jdbc.Sql;
import org.springframework.test.web.servlet.MockMvc;

/**
 * Runs the whole application against the MariaDB of application.properties, with test-data.sql
 * loaded before each test.
 */
@SpringBootTest
@AutoConfigureMockMvc
@Sql("/test-data.sql")
public abstract class JobTestSupport {

	protected static final String SERVICE_PACKAGE = "com.jalrinix.webservice.unitews.service.impl.";

	@Autowired
	protected MockMvc mockMvc;

	@Autowired
	protected JdbcTemplate jdbcTemplate;

	protected final ObjectMapper mapper = new ObjectMapper();

	/** Posts to /webservice/unite and answers the body as JSON. */
	protected JsonNode unite(String service, String methodName, String paramStr) throws Exception {
		String body = mockMvc.perform(post("/webservice/unite").param("serviceName", SERVICE_PACKAGE + service)
				.param("methodName", methodName).param("paramStr", paramStr))
				.andExpect(status().isOk()).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
		return mapper.readTree(body);
	}

	/** The comma-joined values of a field, as a set (GROUP_CONCAT order is not fixed). */
	protected static Set<String> commaSet(JsonNode node) {
		return new TreeSet<String>(Set.of(node.asText().split(",")));
	}

}
