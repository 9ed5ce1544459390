/*
 * Converts between yuan and fen strings and integers, treating empty input as zero.
 */
package com.welrefen.lucifer.util;

import com.welrefen.Tiny.util.CommonUtil;

import java.math.BigDecimal;

/**
 * 金额转换: 元(Y)与分(F), 空值转零
 */
public class NumberUtil {

	private static final BigDecimal HUNDRED = new BigDecimal(100);

	/** 元转分, "5000" -> "500000" */
	public static String changeYToF(String yuan) {
		// Multiplies by 100 and rounds half up to a whole number, so "12.345" becomes 1234.5,
		// which becomes "1235".
		return new BigDecimal(nullToZeroStr(yuan)).multiply(HUNDRED).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
	}

	/** 元转分, 返回整数 */
	public static Integer changeYToFInt(String yuan) {
		// Safe for Integer.valueOf because changeYToF always returns a string with no decimal
		// part.
		return toInt(changeYToF(yuan));
	}

	/** 以分为单位的金额串取整, "500000.00" -> 500000 */
	public static Integer changeFToInt(String fen) {
		// Rounds half up, so "99.5" becomes 100.
		return new BigDecimal(nullToZeroStr(fen)).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
	}

	public static Integer toInt(String value) {
		// Integer.valueOf throws NumberFormatException on a decimal string such as "1.5".
		return Integer.valueOf(nullToZeroStr(value));
	}

	public static Integer nullToZero(Integer value) {
		return value == null ? 0 : value;
	}

	public static String nullToZeroStr(String value) {
		// Whatever CommonUtil.isEmpty reports as empty becomes "0".
		return CommonUtil.isEmpty(value) ? "0" : value;
	}
}
