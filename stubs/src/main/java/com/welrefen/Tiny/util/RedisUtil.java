// Stand-in for the Tiny utility library: JSON values in Redis (via Jedis) under "area:key".
package com.welrefen.Tiny.util;

import com.alibaba.fastjson.JSON;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;

@Component
public class RedisUtil {
	private static String host = "127.0.0.1";
	private static int port = 6379;
	private static JedisPool pool;

	@Value("${redis.host:127.0.0.1}")
	public void setHost(String host) {
		RedisUtil.host = host;
		resetPool();
	}

	@Value("${redis.port:6379}")
	public void setPort(int port) {
		RedisUtil.port = port;
		resetPool();
	}

	private static synchronized void resetPool() {
		JedisPool old = pool;
		pool = new JedisPool(host, port);
		if (old != null) old.close();
	}

	private static synchronized JedisPool pool() {
		if (pool == null) pool = new JedisPool(host, port);
		return pool;
	}

	public static void put(String area, String key, Object value) {
		try (Jedis jedis = pool().getResource()) {
			if (value == null) jedis.del(area + ":" + key);
			else jedis.set(area + ":" + key, JSON.toJSONString(value));
		}
	}

	public static Object get(String area, String key, Class<?> clazz) {
		try (Jedis jedis = pool().getResource()) {
			String json = jedis.get(area + ":" + key);
			return json == null ? null : JSON.parseObject(json, clazz);
		}
	}
}
