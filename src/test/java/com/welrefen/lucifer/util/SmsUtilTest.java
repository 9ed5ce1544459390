/*
 * getCheckCode is expected to return four digits from 1 to 9 with no repeats; comparing the count
 * of distinct characters to 4 checks the no-repeat part.
 */
package com.welrefen.lucifer.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SmsUtilTest {

	@Test
	void checkCodeIsFourDistinctDigitsWithoutZero() {
		String code = SmsUtil.getCheckCode();
		assertTrue(code.matches("[1-9]{4}"), code);
		assertEquals(4, code.chars().distinct().count());
	}
}
