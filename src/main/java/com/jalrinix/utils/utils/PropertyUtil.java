/*
 * Tests whether a value holds anything: null, and empty strings, collections, maps and arrays,
 * count as empty.
 */
package com.jalrinix.utils.utils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class PropertyUtil {

	/**
	 * null、空字符串、空集合、空Map和空数组为空，返回false；其他返回true
	 */
	public static boolean objectNotEmpty(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj instanceof String) {
			// Only the length counts, so a string of spaces is not empty.
			return ((String) obj).length() > 0;
		}
		if (obj instanceof Collection) {
			return !((Collection<?>) obj).isEmpty();
		}
		if (obj instanceof Map) {
			return !((Map<?, ?>) obj).isEmpty();
		}
		if (obj.getClass().isArray()) {
			return Array.getLength(obj) > 0;
		}
		// Any other object, such as the number zero, counts as present.
		return true;
	}

}
