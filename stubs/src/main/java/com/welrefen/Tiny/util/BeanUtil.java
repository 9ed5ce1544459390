// Stand-in for the Tiny utility library: property copying between beans.
package com.welrefen.Tiny.util;

import org.springframework.beans.BeanUtils;

public class BeanUtil {

	// Spring's copyProperties copies same-named readable->writable properties (nulls included) and skips non-assignable types.
	public static void quickCopy(Object source, Object target) {
		if (source == null || target == null) return;
		BeanUtils.copyProperties(source, target);
	}

	public static Object quickMap(Object source, Class<?> targetClass) {
		Object target = BeanUtils.instantiateClass(targetClass);
		quickCopy(source, target);
		return target;
	}
}
