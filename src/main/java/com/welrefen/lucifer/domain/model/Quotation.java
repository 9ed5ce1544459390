/*
 * Persistent quote row. It holds the user, channel and insurer; the vehicle's plate, frame and
 * engine numbers, first registration date, brand, model code and new-car price; and the query
 * number and an invoice flag. It also holds premiums in fen split into compulsory and commercial
 * parts plus vehicle tax, the discount, the discounted and market prices, and the start dates. Its
 * premium and date fields share names and types with Policy.
 */
package com.welrefen.lucifer.domain.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Id;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * 报价
 */
public class Quotation implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Generated on insert; Policy.quotationId has the same type.
	 */
	@Id
	@KeySql(useGeneratedKeys = true)
	private Integer id;
	/**
	 * Same type as LbOrder.userId.
	 */
	private Integer userId;
	/**
	 * Free string, with the same name and type as Policy.channel.
	 */
	private String channel;
	/**
	 * Insurer code string, with the same name and type as in Policy and InsuComCity.
	 */
	private String insuCom;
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
	/** 报价单号 */
	private String queryNo;
	/** 电子发票 */
	private String isElcInvoice;
	/** 保费(分) */
	private BigDecimal premium;
	/** 基准保费(分) */
	private BigDecimal benchmarkPremium;
	/** 交强险保费(分) */
	private BigDecimal tciPremium;
	/** 商业险保费(分) */
	private BigDecimal vciPremium;
	/** 车船税(分) */
	private BigDecimal sumTravelTax;
	/** 车损险优惠 */
	private BigDecimal luborDiscount;
	/** 优惠后应付(分) */
	private BigDecimal luborPremium;
	/** 市场价(分) */
	private BigDecimal marketPremium;
	/** 交强险起期 */
	private Date tciStartDate;
	/** 商业险起期 */
	private Date vciStartDate;
	/** 报价时间 */
	private Date insuStartDate;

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

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getInsuCom() {
		return insuCom;
	}

	public void setInsuCom(String insuCom) {
		this.insuCom = insuCom;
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

	public String getEnrollDate() {
		return enrollDate;
	}

	/**
	 * Takes the string as given, without checking the yyyy-MM-dd form; in that form, strings sort
	 * in date order, so 2019-03-01 comes before 2019-11-20.
	 */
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

	/**
	 * Integer fen, unlike the BigDecimal amounts, so the largest value, 2,147,483,647 fen, is
	 * 21,474,836.47 in whole units.
	 */
	public void setPurchasePrice(Integer purchasePrice) {
		this.purchasePrice = purchasePrice;
	}

	public String getQueryNo() {
		return queryNo;
	}

	public void setQueryNo(String queryNo) {
		this.queryNo = queryNo;
	}

	public String getIsElcInvoice() {
		return isElcInvoice;
	}

	/**
	 * String flag; no set of allowed values is defined here.
	 */
	public void setIsElcInvoice(String isElcInvoice) {
		this.isElcInvoice = isElcInvoice;
	}

	public BigDecimal getPremium() {
		return premium;
	}

	/**
	 * Amount in fen, so 123456 means 1234.56; compare it with compareTo, not equals, because
	 * BigDecimal equals also compares scale.
	 */
	public void setPremium(BigDecimal premium) {
		this.premium = premium;
	}

	public BigDecimal getBenchmarkPremium() {
		return benchmarkPremium;
	}

	public void setBenchmarkPremium(BigDecimal benchmarkPremium) {
		this.benchmarkPremium = benchmarkPremium;
	}

	public BigDecimal getTciPremium() {
		return tciPremium;
	}

	public void setTciPremium(BigDecimal tciPremium) {
		this.tciPremium = tciPremium;
	}

	public BigDecimal getVciPremium() {
		return vciPremium;
	}

	public void setVciPremium(BigDecimal vciPremium) {
		this.vciPremium = vciPremium;
	}

	public BigDecimal getSumTravelTax() {
		return sumTravelTax;
	}

	public void setSumTravelTax(BigDecimal sumTravelTax) {
		this.sumTravelTax = sumTravelTax;
	}

	public BigDecimal getLuborDiscount() {
		return luborDiscount;
	}

	/**
	 * No unit is stated, unlike the amount fields, which are in fen.
	 */
	public void setLuborDiscount(BigDecimal luborDiscount) {
		this.luborDiscount = luborDiscount;
	}

	public BigDecimal getLuborPremium() {
		return luborPremium;
	}

	public void setLuborPremium(BigDecimal luborPremium) {
		this.luborPremium = luborPremium;
	}

	public BigDecimal getMarketPremium() {
		return marketPremium;
	}

	public void setMarketPremium(BigDecimal marketPremium) {
		this.marketPremium = marketPremium;
	}

	public Date getTciStartDate() {
		return tciStartDate;
	}

	public void setTciStartDate(Date tciStartDate) {
		this.tciStartDate = tciStartDate;
	}

	public Date getVciStartDate() {
		return vciStartDate;
	}

	public void setVciStartDate(Date vciStartDate) {
		this.vciStartDate = vciStartDate;
	}

	public Date getInsuStartDate() {
		return insuStartDate;
	}

	/**
	 * Mutable Date, returned as the stored instance by the getter.
	 */
	public void setInsuStartDate(Date insuStartDate) {
		this.insuStartDate = insuStartDate;
	}
}
