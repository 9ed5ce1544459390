// Stand-in for the zeus gateway client API: a request or answer DTO; money is in fen.
package com.welrefen.zeus.dto.quote;

import java.util.List;

import com.welrefen.zeus.dto.BaseReqDto;

/**
 * 报价请求
 */
@SuppressWarnings("serial")
public class QuotePriceReqDto extends BaseReqDto {

	private String licenseNo;
	private String frameNo;
	private String engineNo;
	private String enrollDate;
	private String brandName;
	private String uniqueVehicleCode;
	private Integer purchasePrice;
	private String tciStartDate;
	private String vciStartDate;
	private Integer isInsureConfirm;
	private String isElcInvoice;
	private CustomerDataDto ownerData;
	private CustomerDataDto insurantData;
	private CustomerDataDto policyHolderData;
	private List<CoverageDataDto> coverageDataDtoList;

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

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getUniqueVehicleCode() {
		return uniqueVehicleCode;
	}

	public void setUniqueVehicleCode(String uniqueVehicleCode) {
		this.uniqueVehicleCode = uniqueVehicleCode;
	}

	public Integer getPurchasePrice() {
		return purchasePrice;
	}

	public void setPurchasePrice(Integer purchasePrice) {
		this.purchasePrice = purchasePrice;
	}

	public String getTciStartDate() {
		return tciStartDate;
	}

	public void setTciStartDate(String tciStartDate) {
		this.tciStartDate = tciStartDate;
	}

	public String getVciStartDate() {
		return vciStartDate;
	}

	public void setVciStartDate(String vciStartDate) {
		this.vciStartDate = vciStartDate;
	}

	public Integer getIsInsureConfirm() {
		return isInsureConfirm;
	}

	public void setIsInsureConfirm(Integer isInsureConfirm) {
		this.isInsureConfirm = isInsureConfirm;
	}

	public String getIsElcInvoice() {
		return isElcInvoice;
	}

	public void setIsElcInvoice(String isElcInvoice) {
		this.isElcInvoice = isElcInvoice;
	}

	public CustomerDataDto getOwnerData() {
		return ownerData;
	}

	public void setOwnerData(CustomerDataDto ownerData) {
		this.ownerData = ownerData;
	}

	public CustomerDataDto getInsurantData() {
		return insurantData;
	}

	public void setInsurantData(CustomerDataDto insurantData) {
		this.insurantData = insurantData;
	}

	public CustomerDataDto getPolicyHolderData() {
		return policyHolderData;
	}

	public void setPolicyHolderData(CustomerDataDto policyHolderData) {
		this.policyHolderData = policyHolderData;
	}

	public List<CoverageDataDto> getCoverageDataDtoList() {
		return coverageDataDtoList;
	}

	public void setCoverageDataDtoList(List<CoverageDataDto> coverageDataDtoList) {
		this.coverageDataDtoList = coverageDataDtoList;
	}
}
