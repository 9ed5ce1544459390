// Stand-in for the Tiny utility library: emptiness checks for strings, collections, maps and arrays.
package com.welrefen.Tiny.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class CommonUtil {

	public static boolean isEmpty(Object obj) {
		if (obj == null) return true;
		if (obj instanceof String) return ((String) obj).trim().length() == 0;
		if (obj instanceof Collection) return ((Collection<?>) obj).isEmpty();
		if (obj instanceof Map) return ((Map<?, ?>) obj).isEmpty();
		if (obj.getClass().isArray()) return Array.getLength(obj) == 0;
		return false;
	}

	public static boolean isNotEmpty(Object obj) {
		return !isEmpty(obj);
	}
}
