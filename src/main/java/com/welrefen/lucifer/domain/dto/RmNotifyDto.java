package com.welrefen.lucifer.domain.dto;

/**
 * 
 * @Desc:罗博出款回调通知
 *
 */

public class RmNotifyDto {
	
	/**
	 * Only these two status codes are defined here. A chargeStatus equal to neither constant means
	 * neither success nor failure.
	 */
	public static final String STATUS_SUCCESS = "ACH"; // 打款成功
	public static final String STATUS_FAIL = "NCH"; // 打款失败
	
	private String innerPlcyNo; //投保单号  Y 唯一key
	private String chargeComCode; // 出款保险公司  Y  PAB 平安  CIC 人保  CPIC 太平洋  CNCIC 中华  CCIC 大地  HAIC 华安  AIC 安联  CMC 阳光  ZAIC 史带  DAIC 都邦 
	private String chargeNo; //出款流水号  Y 明鑫系统的出款流水号
	private String chargeStatus; // 出款状态  Y ACH 打款成功 NCH 打款失败
	private String outChargeNo; //外部出款流水号  Y 其他后台系统出款流水号ChargeNo和OutChargeNo至少提供一个
	/**
	 * Amount in fen, e.g. 12345 means 123.45 yuan. Boxed, so it reads as null when the notice
	 * omits it; check for null before comparing it during reconciliation.
	 */
	private Integer totalFee; // 出款总金额  Y  单位分 可用于对账

	public String getChargeNo() {
		return chargeNo;
	}

	public void setChargeNo(String chargeNo) {
		this.chargeNo = chargeNo;
	}

	public String getOutChargeNo() {
		return outChargeNo;
	}

	public void setOutChargeNo(String outChargeNo) {
		this.outChargeNo = outChargeNo;
	}

	public String getInnerPlcyNo() {
		return innerPlcyNo;
	}

	public void setInnerPlcyNo(String innerPlcyNo) {
		this.innerPlcyNo = innerPlcyNo;
	}

	public String getChargeComCode() {
		return chargeComCode;
	}

	public void setChargeComCode(String chargeComCode) {
		this.chargeComCode = chargeComCode;
	}

	public String getChargeStatus() {
		return chargeStatus;
	}

	public void setChargeStatus(String chargeStatus) {
		this.chargeStatus = chargeStatus;
	}

	public Integer getTotalFee() {
		return totalFee;
	}

	public void setTotalFee(Integer totalFee) {
		this.totalFee = totalFee;
	}
	
	
}
