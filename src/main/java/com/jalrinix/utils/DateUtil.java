/*
 * Parses a date string with a fresh, lenient SimpleDateFormat on each call and throws
 * ParseException when the text does not match.
 */
package com.jalrinix.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

	/**
	 * 按格式（如yyyy-MM-dd HH:mm:ss）把字符串转换为日期
	 */
	public static Date getDateByString(String text, String pattern) throws ParseException {
		return new SimpleDateFormat(pattern).parse(text);
	}

}
