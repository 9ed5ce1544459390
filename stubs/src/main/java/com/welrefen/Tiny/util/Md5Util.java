// Stand-in for the Tiny utility library: MD5 digest as lower-case hex.
package com.welrefen.Tiny.util;

import org.springframework.util.DigestUtils;

import java.nio.charset.StandardCharsets;

public class Md5Util {

	public static String md5AsLowerHex(String str) {
		return DigestUtils.md5DigestAsHex(str.getBytes(StandardCharsets.UTF_8));
	}
}
