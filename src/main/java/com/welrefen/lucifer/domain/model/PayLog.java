/*
 * Persistent payment record for an order. It holds the amount due and the amount paid in fen, a
 * paid flag, the payment time and a payout serial number, keyed by a generated id. Compare the two
 * BigDecimal amounts with compareTo, because equals treats 100 and 100.00 as different.
 */
package com.welrefen.lucifer.domain.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Id;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * 支付记录
 */
public class PayLog implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Generated on insert through useGeneratedKeys.
	 */
	@Id
	@KeySql(useGeneratedKeys = true)
	private Integer id;
	/**
	 * Same type as LbOrder.id; nothing here stops several payment rows for one order.
	 */
	private Integer orderId;
	/** 应付(分) */
	private BigDecimal sumAmount;
	/**
	 * Boxed Integer flag that stays null until set, so check for null before unboxing it.
	 */
	private Integer isPaid;
	/**
	 * Mutable Date, returned as the stored instance.
	 */
	private Date payTime;
	/** 实付(分) */
	private BigDecimal payAmount;
	/** 出款流水号 */
	private String chargeNo;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getOrderId() {
		return orderId;
	}

	public void setOrderId(Integer orderId) {
		this.orderId = orderId;
	}

	public BigDecimal getSumAmount() {
		return sumAmount;
	}

	public void setSumAmount(BigDecimal sumAmount) {
		this.sumAmount = sumAmount;
	}

	public Integer getIsPaid() {
		return isPaid;
	}

	public void setIsPaid(Integer isPaid) {
		this.isPaid = isPaid;
	}

	public Date getPayTime() {
		return payTime;
	}

	public void setPayTime(Date payTime) {
		this.payTime = payTime;
	}

	public BigDecimal getPayAmount() {
		return payAmount;
	}

	public void setPayAmount(BigDecimal payAmount) {
		this.payAmount = payAmount;
	}

	public String getChargeNo() {
		return chargeNo;
	}

	public void setChargeNo(String chargeNo) {
		this.chargeNo = chargeNo;
	}
}
