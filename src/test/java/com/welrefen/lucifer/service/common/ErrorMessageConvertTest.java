package com.welrefen.lucifer.service.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.welrefen.zeus.dto.BaseResDto;

import org.junit.jupiter.api.Test;

/**
 * Checks how ErrorMessageConvert rewrites a response's error message by code range, and how
 * customer-service text gets a phone link.
 */
class ErrorMessageConvertTest {

	/**
	 * errorConvert changes the response in place, so the helper reads the message back afterwards.
	 */
	private static String convert(int code, String msg) {
		BaseResDto res = new BaseResDto();
		res.setErrCode(code);
		res.setErrMsg(msg);
		ErrorMessageConvert.errorConvert(res);
		return res.getErrMsg();
	}

	@Test
	void rewritesByCodeRange() {
		// The cases pin the range edges. Code 10000 and 39999 keep their text, 20000 and 99998 get
		// a generic text, and 55555 gets an insurer text. Codes 0, 9999 and 99999 are left alone.
		assertEquals("原样", convert(0, "原样"));
		assertEquals("车牌错误", convert(10000, "车牌错误"));
		assertEquals("太难了,程序猿已哭晕", convert(20000, "x"));
		assertEquals("用户错误", convert(39999, "用户错误"));
		assertEquals("保险公司不给力", convert(55555, "x"));
		assertEquals("太难了,程序猿已哭晕", convert(99998, "x"));
		assertEquals("x", convert(99999, "x"));
		assertEquals("x", convert(9999, "x"));
	}

	@Test
	void linksTheServicePhoneInUserMessages() {
		// The customer-service phrase inside a message is wrapped in a tel: anchor.
		assertEquals("失败,<a href='tel:400-0000000'>请联系客服</a>", convert(10001, "失败,请联系客服"));
		// A null message comes back as an empty string.
		assertEquals("", com.welrefen.lucifer.util.ErrorMessageUtil.errorConvert(null));
	}
}
