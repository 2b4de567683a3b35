/*
 * Converts between JSON text and objects through one shared Jackson ObjectMapper, which skips JSON
 * fields the target class lacks instead of failing. Jackson processing errors are rethrown as an
 * unchecked IllegalArgumentException.
 */
package com.jalrinix.commons.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * JSON与对象互相转换，忽略未知属性
 */
public class JsonMapperUtils {

	private static final ObjectMapper MAPPER = new ObjectMapper()
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	public static <T> T jsonToBean(String json, Class<T> clazz) {
		try {
			return MAPPER.readValue(json, clazz);
		} catch (JsonProcessingException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public static String beanToJson(Object bean) {
		try {
			return MAPPER.writeValueAsString(bean);
		} catch (JsonProcessingException e) {
			throw new IllegalArgumentException(e);
		}
	}

}
