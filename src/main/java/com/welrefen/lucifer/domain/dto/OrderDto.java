package com.welrefen.lucifer.domain.dto;

import com.welrefen.lucifer.domain.model.LbOrder;

/**
 * <p>Title: OrderDto</p>
 */
@SuppressWarnings("serial")
public class OrderDto extends LbOrder {

	/**
	 * 保险公司名称
	 */
	private String insuComName;
	/**
	 * 保险公司图片url
	 */
	private String insurerImgUrl;
	/**
	 * 保险公司code
	 */
	private String insuCom;
	/**
	 * 车牌号
	 */
	private String licenseNo;
	
	/**
	 * 姓名
	 */
	private String insuredName;
	
	/**
	 * 险种数量
	 */
	private Integer coverageCount;
	/**
	 *创建时间
	 */
	private String createOrderTime;
	
	
	/**
	 * All fields added here are null until set. The image URL and the company name are filled
	 * separately, so a row can have one without the other.
	 */
	public String getInsurerImgUrl() {
		return insurerImgUrl;
	}

	public void setInsurerImgUrl(String insurerImgUrl) {
		this.insurerImgUrl = insurerImgUrl;
	}

	public String getInsuComName() {
		return insuComName;
	}

	public void setInsuComName(String insuComName) {
		this.insuComName = insuComName;
	}

	/**
	 * Boxed Integer, so an unset count reads as null, not 0. Callers that add it up or show it
	 * must handle null.
	 */
	public Integer getCoverageCount() {
		return coverageCount;
	}

	public void setCoverageCount(Integer coverageCount) {
		this.coverageCount = coverageCount;
	}

	/**
	 * @return the licenseNo
	 */
	public String getLicenseNo() {
		return licenseNo;
	}

	/**
	 * @param licenseNo the licenseNo to set
	 */
	public void setLicenseNo(String licenseNo) {
		this.licenseNo = licenseNo;
	}

	/**
	 * @return the insuredName
	 */
	public String getInsuredName() {
		return insuredName;
	}

	/**
	 * @param insuredName the insuredName to set
	 */
	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	/**
	 * @return the insuCom
	 */
	public String getInsuCom() {
		return insuCom;
	}

	/**
	 * @param insuCom the insuCom to set
	 */
	public void setInsuCom(String insuCom) {
		this.insuCom = insuCom;
	}

	/**
	 * @return the createOrderTime
	 */
	public String getCreateOrderTime() {
		return createOrderTime;
	}

	/**
	 * @param createOrderTime the createOrderTime to set
	 */
	public void setCreateOrderTime(String createOrderTime) {
		this.createOrderTime = createOrderTime;
	}
	
	
}
