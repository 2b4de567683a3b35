/*
 * Reads a JSON array into a typed list using one shared ObjectMapper.
 */
package com.jalrinix.utils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

public class JSONUtils {

	/**
	 * Configured once; JSON properties that the target class lacks are ignored instead of failing
	 * the read.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper()
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	/**
	 * 把JSON数组转换为对象列表
	 */
	public static <T> List<T> strToObjList(String json, Class<T> clazz) throws Exception {
		return MAPPER.readValue(json, MAPPER.getTypeFactory().constructCollectionType(List.class, clazz));
	}

}
