// Stand-in for the Tiny utility library: regular-expression checks.
package com.welrefen.Tiny.util;

import java.util.regex.Pattern;

public class RegexUtil {
	private static final Pattern DECIMALS = Pattern.compile("^-?\\d+(\\.\\d+)?$");

	public static boolean checkDecimals(String str) {
		return str != null && DECIMALS.matcher(str).matches();
	}
}
