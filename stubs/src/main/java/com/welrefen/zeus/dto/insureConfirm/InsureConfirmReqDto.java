// Stand-in for the zeus gateway client API: a request or answer DTO; money is in fen.
package com.welrefen.zeus.dto.insureConfirm;

import com.welrefen.zeus.dto.BaseReqDto;


/**
 * 投保确认请求
 */
@SuppressWarnings("serial")
public class InsureConfirmReqDto extends BaseReqDto {

	private String quoteNo;
	private String licenseNo;
	private String verificationCode;
	private String postName;
	private String postAddr;
	private String postMobile;

	public String getQuoteNo() {
		return quoteNo;
	}

	public void setQuoteNo(String quoteNo) {
		this.quoteNo = quoteNo;
	}

	public String getLicenseNo() {
		return licenseNo;
	}

	public void setLicenseNo(String licenseNo) {
		this.licenseNo = licenseNo;
	}

	public String getVerificationCode() {
		return verificationCode;
	}

	public void setVerificationCode(String verificationCode) {
		this.verificationCode = verificationCode;
	}

	public String getPostName() {
		return postName;
	}

	public void setPostName(String postName) {
		this.postName = postName;
	}

	public String getPostAddr() {
		return postAddr;
	}

	public void setPostAddr(String postAddr) {
		this.postAddr = postAddr;
	}

	public String getPostMobile() {
		return postMobile;
	}

	public void setPostMobile(String postMobile) {
		this.postMobile = postMobile;
	}
}
