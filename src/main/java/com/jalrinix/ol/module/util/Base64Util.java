/*
 * Decodes Base64 text with the MIME decoder, which skips line breaks, and reads the bytes as
 * UTF-8.
 */
package com.jalrinix.ol.module.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class Base64Util {

	/**
	 * 手机端上传的字段均为Base64编码，解码为UTF-8字符串
	 */
	public static String toChangeStr(String str) {
		return new String(Base64.getMimeDecoder().decode(str), StandardCharsets.UTF_8);
	}

}
