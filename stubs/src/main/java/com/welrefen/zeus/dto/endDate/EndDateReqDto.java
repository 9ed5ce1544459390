// Stand-in for the zeus gateway client API: a request or answer DTO; money is in fen.
package com.welrefen.zeus.dto.endDate;

import com.welrefen.zeus.dto.BaseReqDto;


/**
 * 上年止期查询请求
 */
@SuppressWarnings("serial")
public class EndDateReqDto extends BaseReqDto {

	private String licenseNo;
	private String frameNo;
	private String engineNo;
	private String enrollDate;

	public String getLicenseNo() {
		return licenseNo;
	}

	public void setLicenseNo(String licenseNo) {
		this.licenseNo = licenseNo;
	}

	public String getFrameNo() {
		return frameNo;
	}

	public void setFrameNo(String frameNo) {
		this.frameNo = frameNo;
	}

	public String getEngineNo() {
		return engineNo;
	}

	public void setEngineNo(String engineNo) {
		this.engineNo = engineNo;
	}

	public String getEnrollDate() {
		return enrollDate;
	}

	public void setEnrollDate(String enrollDate) {
		this.enrollDate = enrollDate;
	}
}
