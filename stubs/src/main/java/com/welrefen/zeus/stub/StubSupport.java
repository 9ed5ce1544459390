// Stand-in for the zeus insurance gateway: shared number generator and error helper for the stubs.
package com.welrefen.zeus.stub;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

import com.welrefen.zeus.dto.BaseResDto;

final class StubSupport {

	private static final AtomicLong COUNTER = new AtomicLong();

	private StubSupport() {
	}

	/** prefix + yyyyMMddHHmmss + a process-wide counter, so every number is unique. */
	static String nextNo(String prefix) {
		return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", COUNTER.incrementAndGet());
	}

	static boolean blank(String s) {
		return s == null || s.trim().isEmpty();
	}

	static <T extends BaseResDto> T fail(T res, int code, String msg) {
		res.setErrCode(code);
		res.setErrMsg(msg);
		return res;
	}
}
