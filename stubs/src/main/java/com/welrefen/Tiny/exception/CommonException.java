// Stand-in for the Tiny utility library: runtime exception carrying an optional error code.
package com.welrefen.Tiny.exception;

public class CommonException extends RuntimeException {
	private static final long serialVersionUID = 1L;
	private Integer code;

	public CommonException(Integer code, String message) {
		super(message);
		this.code = code;
	}

	public CommonException(String message) {
		super(message);
	}

	public Integer getCode() {
		return code;
	}
}
