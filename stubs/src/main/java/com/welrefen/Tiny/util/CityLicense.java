// Stand-in for the Tiny utility library: maps a licence plate prefix to a 6-digit city code.
package com.welrefen.Tiny.util;

import java.util.HashMap;
import java.util.Map;

public class CityLicense {
	private static final Map<String, String> CODES = new HashMap<>();

	static {
		CODES.put("京", "110000");
		CODES.put("津", "120000");
		CODES.put("沪", "310000");
		CODES.put("渝", "500000");
		CODES.put("粤A", "440100");
		CODES.put("粤B", "440300");
		CODES.put("浙A", "330100");
		CODES.put("苏A", "320100");
		CODES.put("川A", "510100");
	}

	public static String getCityCodeByLicense(String licenseNo) {
		if (licenseNo == null || licenseNo.trim().length() < 2) return null;
		String plate = licenseNo.trim().toUpperCase();
		String code = CODES.get(plate.substring(0, 2));
		return code != null ? code : CODES.get(plate.substring(0, 1));
	}
}
