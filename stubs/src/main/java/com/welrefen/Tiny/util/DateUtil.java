// Stand-in for the Tiny utility library: date formatting, parsing and arithmetic.
package com.welrefen.Tiny.util;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
	private static final String DAY = "yyyy-MM-dd";

	public static String formatDate(Date date) {
		return formatDate(date, DAY);
	}

	public static String formatDate(Date date, String pattern) {
		return date == null ? null : new SimpleDateFormat(pattern).format(date);
	}

	public static Date parseDate(String str, String pattern) {
		if (str == null) return null;
		try {
			return new SimpleDateFormat(pattern).parse(str);
		} catch (ParseException e) {
			return null;
		}
	}

	public static String getCurrentDate() {
		return formatDate(new Date());
	}

	public static Date addDays(Date date, int days) {
		if (date == null) return null;
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.add(Calendar.DAY_OF_MONTH, days);
		return c.getTime();
	}

	public static DateTime praseDate(String str) {
		return str == null ? null : DateTimeFormat.forPattern(DAY).parseDateTime(str).withTimeAtStartOfDay();
	}
}
