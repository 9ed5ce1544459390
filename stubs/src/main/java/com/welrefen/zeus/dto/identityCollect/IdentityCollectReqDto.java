// Stand-in for the zeus gateway client API: a request or answer DTO; money is in fen.
package com.welrefen.zeus.dto.identityCollect;

import com.welrefen.zeus.dto.BaseReqDto;


/**
 * 身份采集请求
 */
@SuppressWarnings("serial")
public class IdentityCollectReqDto extends BaseReqDto {

	private String quoteNo;
	private String mobile;

	public String getQuoteNo() {
		return quoteNo;
	}

	public void setQuoteNo(String quoteNo) {
		this.quoteNo = quoteNo;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}
