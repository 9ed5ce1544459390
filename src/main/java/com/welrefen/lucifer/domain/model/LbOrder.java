/*
 * Persistent order row that links a user, a policy and an OrderRoles record. It holds order,
 * payment and shipping status codes, several premium amounts, the amount due in fen and a creation
 * time. The static constants list the codes for the three status fields.
 */
package com.welrefen.lucifer.domain.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Id;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * 订单
 */
public class LbOrder implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 订单状态 */
	public static final Integer ORDER_STATUS_SUBMIT = 0; // 已提交
	/**
	 * The constants are boxed Integer, so compare them with status fields using equals: == relies
	 * on Integer caching of small values and gives false for separately constructed instances.
	 */
	public static final Integer ORDER_STATUS_SUBMIT_SUCCESS = 1; // 核保成功
	public static final Integer ORDER_STATUS_USER_PAID = 2; // 用户已付款
	public static final Integer ORDER_STATUS_LUOBO_PAID = 3; // 已向保险公司付款
	public static final Integer ORDER_STATUS_CANCEL = 4; // 用户取消
	public static final Integer ORDER_STATUS_TIMEOUT = 5; // 超时关闭
	public static final Integer ORDER_STATUS_REVOKE = 6; // 已撤单
	/** 支付状态 */
	public static final Integer PAY_STATUS_UNPAID = 0;
	/**
	 * Payment codes reuse the numbers of the order codes with other meanings; for example, 1 means
	 * underwriting succeeded in orderStatus but paid in payStatus.
	 */
	public static final Integer PAY_STATUS_PAID = 1;
	public static final Integer PAY_STATUS_PAY_INSURE = 2;
	/** 配送状态 */
	public static final Integer SHIP_STATUS_UN_SEND = 0;

	/**
	 * Primary key filled from the database after insert.
	 */
	@Id
	@KeySql(useGeneratedKeys = true)
	private Integer id;
	private String orderSn;
	private Integer userId;
	/**
	 * Same type as Policy.id, the generated key of a policy row.
	 */
	private Integer policyId;
	/**
	 * Same type as OrderRoles.id.
	 */
	private Integer orderRolesId;
	/**
	 * The setter accepts any Integer, including null; the ORDER_STATUS_* constants give the values
	 * 0 to 6.
	 */
	private Integer orderStatus;
	/**
	 * Takes the PAY_STATUS_* values 0 to 2 by convention, since the setter does not restrict it.
	 */
	private Integer payStatus;
	/**
	 * Starts from SHIP_STATUS_UN_SEND (0), the only shipping code defined here.
	 */
	private Integer shippingStatus;
	/**
	 * Of the amount fields, only sumAmount states a unit in this class (fen); Policy states fen
	 * for its own premium fields of the same names.
	 */
	private BigDecimal premium;
	private BigDecimal marketPremium;
	private BigDecimal luborPremium;
	/**
	 * Discount with no unit stated, unlike sumAmount.
	 */
	private BigDecimal luborDiscount;
	/** 应付金额(分) */
	private BigDecimal sumAmount;
	/**
	 * Mutable Date, returned as the stored instance, so editing the returned object edits the
	 * order.
	 */
	private Date createTime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getOrderSn() {
		return orderSn;
	}

	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Integer getPolicyId() {
		return policyId;
	}

	public void setPolicyId(Integer policyId) {
		this.policyId = policyId;
	}

	public Integer getOrderRolesId() {
		return orderRolesId;
	}

	public void setOrderRolesId(Integer orderRolesId) {
		this.orderRolesId = orderRolesId;
	}

	public Integer getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(Integer orderStatus) {
		this.orderStatus = orderStatus;
	}

	public Integer getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(Integer payStatus) {
		this.payStatus = payStatus;
	}

	public Integer getShippingStatus() {
		return shippingStatus;
	}

	public void setShippingStatus(Integer shippingStatus) {
		this.shippingStatus = shippingStatus;
	}

	public BigDecimal getPremium() {
		return premium;
	}

	public void setPremium(BigDecimal premium) {
		this.premium = premium;
	}

	public BigDecimal getMarketPremium() {
		return marketPremium;
	}

	public void setMarketPremium(BigDecimal marketPremium) {
		this.marketPremium = marketPremium;
	}

	public BigDecimal getLuborPremium() {
		return luborPremium;
	}

	public void setLuborPremium(BigDecimal luborPremium) {
		this.luborPremium = luborPremium;
	}

	public BigDecimal getLuborDiscount() {
		return luborDiscount;
	}

	public void setLuborDiscount(BigDecimal luborDiscount) {
		this.luborDiscount = luborDiscount;
	}

	public BigDecimal getSumAmount() {
		return sumAmount;
	}

	public void setSumAmount(BigDecimal sumAmount) {
		// Amount in fen, so 123456 means 1234.56 in whole units; compare amounts with compareTo,
		// not equals, because scale differs between 100 and 100.00.
		this.sumAmount = sumAmount;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
