/*
 * A vehicle a user has entered for quoting, with plate, frame and engine numbers, first
 * registration date and model data. QuoteExample fills these fields and passes the object to
 * VehicleService.updateByUserInput. The object that call returns supplies the vehicle id used for
 * quoting.
 */
package com.welrefen.lucifer.domain.model;

import java.io.Serializable;

import javax.persistence.Id;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * 车辆
 */
public class Vehicle implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@KeySql(useGeneratedKeys = true)
	private Integer id;
	/**
	 * Owning user. QuoteExample does not set this field; it passes the user id as a separate
	 * argument to updateByUserInput.
	 */
	private Integer userId;
	/** 车牌号 */
	private String licenseNo;
	/** 车架号 */
	private String frameNo;
	/** 发动机号 */
	private String engineNo;
	/** 初登日期 yyyy-MM-dd */
	private String enrollDate;
	/** 品牌型号 */
	private String brandName;
	/** 车型编码 */
	private String uniqueVehicleCode;
	/** 新车购置价(分) */
	private Integer purchasePrice;
	/** 1 正在操作 */
	private Integer isActive;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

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

	/**
	 * A plain string such as "2020-03-01", the value QuoteExample sets. This class neither parses
	 * nor checks the format.
	 */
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

	/**
	 * Price in fen held as an Integer, so the largest value it can store is 2147483647 fen, i.e.
	 * 21474836.47 yuan. For example, 150000 yuan is stored as 15000000.
	 */
	public Integer getPurchasePrice() {
		return purchasePrice;
	}

	public void setPurchasePrice(Integer purchasePrice) {
		this.purchasePrice = purchasePrice;
	}

	public Integer getIsActive() {
		return isActive;
	}

	public void setIsActive(Integer isActive) {
		this.isActive = isActive;
	}
}
