/*
 * Persistent coverage line of a policy. It links a policy id to a coverage code and holds the
 * insured amount, unit amount and quantity, a glass type, a deductible flag, a reason, a premium,
 * a discount and a benchmark premium. Money fields marked as fen are minor units.
 */
package com.welrefen.lucifer.domain.model;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Id;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * 保单险种
 */
public class PolicyCoverage implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Generated on insert through useGeneratedKeys.
	 */
	@Id
	@KeySql(useGeneratedKeys = true)
	private Integer id;
	/**
	 * Same type as Policy.id; several lines can point at the same policy.
	 */
	private Integer policyId;
	/** 险种代码 */
	private String coverageCode;
	/** 保额(分) */
	private BigDecimal amount;
	/** 单位保额(分) */
	private BigDecimal unimount;
	/** 数量 */
	private Integer quantity;
	/** 玻璃类型 */
	private Integer modelCode;
	/** 不计免赔 1是 */
	private Integer isDeductibleChoice;
	/**
	 * Free text, with no length or content rule here.
	 */
	private String reason;
	/** 保费(分) */
	private BigDecimal premium;
	/**
	 * No unit is given, unlike premium and benchmarkPremium, which are in fen.
	 */
	private BigDecimal discount;
	/** 基准保费(分) */
	private BigDecimal benchmarkPremium;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getPolicyId() {
		return policyId;
	}

	public void setPolicyId(Integer policyId) {
		this.policyId = policyId;
	}

	public String getCoverageCode() {
		return coverageCode;
	}

	public void setCoverageCode(String coverageCode) {
		this.coverageCode = coverageCode;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getUnimount() {
		return unimount;
	}

	public void setUnimount(BigDecimal unimount) {
		this.unimount = unimount;
	}

	public Integer getQuantity() {
		return quantity;
	}

	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}

	public Integer getModelCode() {
		return modelCode;
	}

	public void setModelCode(Integer modelCode) {
		this.modelCode = modelCode;
	}

	public Integer getIsDeductibleChoice() {
		return isDeductibleChoice;
	}

	/**
	 * Boxed Integer where 1 means chosen; null and any other value are stored as given.
	 */
	public void setIsDeductibleChoice(Integer isDeductibleChoice) {
		this.isDeductibleChoice = isDeductibleChoice;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public BigDecimal getPremium() {
		return premium;
	}

	public void setPremium(BigDecimal premium) {
		this.premium = premium;
	}

	public BigDecimal getDiscount() {
		return discount;
	}

	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}

	public BigDecimal getBenchmarkPremium() {
		return benchmarkPremium;
	}

	public void setBenchmarkPremium(BigDecimal benchmarkPremium) {
		this.benchmarkPremium = benchmarkPremium;
	}
}
