// Stand-in for the zeus gateway client API: a request or answer DTO; money is in fen.
package com.welrefen.zeus.dto.vehicle;

import com.welrefen.zeus.dto.BaseReqDto;


/**
 * 车型查询请求
 */
@SuppressWarnings("serial")
public class QueryVehicleReqDto extends BaseReqDto {

	private String licenseNo;
	private String brandName;

	public String getLicenseNo() {
		return licenseNo;
	}

	public void setLicenseNo(String licenseNo) {
		this.licenseNo = licenseNo;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}
}
