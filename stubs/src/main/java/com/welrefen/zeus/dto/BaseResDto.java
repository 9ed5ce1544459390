// Stand-in for the zeus gateway client API: a request or answer DTO; money is in fen.
package com.welrefen.zeus.dto;

import java.io.Serializable;

/**
 * 网关返回公共字段, errCode 0 为成功
 */
public class BaseResDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer errCode = 0;
	private String errMsg;

	public Integer getErrCode() {
		return errCode;
	}

	public void setErrCode(Integer errCode) {
		this.errCode = errCode;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}
}
