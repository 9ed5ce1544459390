/*
 * Persistent insurance policy row. It points back to its quotation, and names the channel, city,
 * insurer and licence plate. It holds the query, application and compulsory and commercial policy
 * numbers; premiums split into compulsory and commercial parts plus vehicle tax; a discount, the
 * discounted amount and the market price; the start dates; and a modification time. Most fields
 * repeat Quotation's names and types.
 */
package com.welrefen.lucifer.domain.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Id;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * 保单
 */
public class Policy implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Generated on insert; LbOrder.policyId and PolicyCoverage.policyId hold values of this type.
	 */
	@Id
	@KeySql(useGeneratedKeys = true)
	private Integer id;
	/**
	 * Same type as Quotation.id.
	 */
	private Integer quotationId;
	/**
	 * Free string; no set of channel values is defined here.
	 */
	private String channel;
	/**
	 * Same name and type as City.cityCode and InsuComCity.cityCode.
	 */
	private String cityCode;
	/**
	 * Same name and type as InsuComCity.insuCom and Quotation.insuCom.
	 */
	private String insuCom;
	/**
	 * Plate number stored as a free string, with the same name and type as Quotation.licenseNo.
	 */
	private String licenseNo;
	/** 报价单号 */
	private String queryNo;
	/** 投保单号 */
	private String innerPlcyNo;
	/** 交强险保单号 */
	private String tciPlcyNo;
	/** 商业险保单号 */
	private String vciPlcyNo;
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
	/**
	 * Unlike the other dates, this one carries no field comment; like them, the getter returns the
	 * stored mutable Date.
	 */
	private Date modifyTime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getQuotationId() {
		return quotationId;
	}

	public void setQuotationId(Integer quotationId) {
		this.quotationId = quotationId;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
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

	public String getQueryNo() {
		return queryNo;
	}

	public void setQueryNo(String queryNo) {
		this.queryNo = queryNo;
	}

	public String getInnerPlcyNo() {
		return innerPlcyNo;
	}

	public void setInnerPlcyNo(String innerPlcyNo) {
		this.innerPlcyNo = innerPlcyNo;
	}

	public String getTciPlcyNo() {
		return tciPlcyNo;
	}

	public void setTciPlcyNo(String tciPlcyNo) {
		this.tciPlcyNo = tciPlcyNo;
	}

	public String getVciPlcyNo() {
		return vciPlcyNo;
	}

	public void setVciPlcyNo(String vciPlcyNo) {
		this.vciPlcyNo = vciPlcyNo;
	}

	public BigDecimal getPremium() {
		return premium;
	}

	/**
	 * Amount in fen, so 123456 means 1234.56 in whole units; the other premium and tax fields use
	 * the same unit.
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
	 * The discount has no unit stated, unlike the premium fields beside it, which are in fen.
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

	public void setInsuStartDate(Date insuStartDate) {
		this.insuStartDate = insuStartDate;
	}

	public Date getModifyTime() {
		return modifyTime;
	}

	public void setModifyTime(Date modifyTime) {
		this.modifyTime = modifyTime;
	}
}
