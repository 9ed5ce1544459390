// Stand-in for the Tiny utility library: reduces a 6-digit area code to its city-level key.
package com.welrefen.Tiny.util;

public class CityCode {

	public static String convert(String cityCode) {
		if (cityCode == null || cityCode.isEmpty()) return null;
		if (cityCode.startsWith("11") || cityCode.startsWith("12") || cityCode.startsWith("31") || cityCode.startsWith("50")) {
			return cityCode.substring(0, 2) + "0000";
		}
		return cityCode.length() < 4 ? null : cityCode.substring(0, 4) + "00";
	}
}
