// Stand-in for the Tiny utility library: JSON conversion through fastjson.
package com.welrefen.Tiny.util;

import com.alibaba.fastjson.JSON;

public class JsonUtil {

	public static String beanToJSON(Object obj) {
		return JSON.toJSONString(obj);
	}

	public static <T> T jsonToBean(String json, Class<T> clazz) {
		return JSON.parseObject(json, clazz);
	}
}
