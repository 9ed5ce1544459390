/*
 * Persistent log entry for an order. It holds the order id, the order and payment status codes at
 * that point, who acted, what was done, a note and when. Each action is its own row, so one order
 * can have many entries.
 */
package com.welrefen.lucifer.domain.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Id;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * 订单操作日志
 */
public class OrderAction implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Generated on insert through useGeneratedKeys.
	 */
	@Id
	@KeySql(useGeneratedKeys = true)
	private Integer id;
	/**
	 * Same type as LbOrder.id.
	 */
	private Integer orderId;
	/**
	 * Same name and type as LbOrder.orderStatus, so the values come from the ORDER_STATUS_* codes
	 * by convention.
	 */
	private Integer orderStatus;
	/**
	 * Same name and type as LbOrder.payStatus, with values from the PAY_STATUS_* codes by
	 * convention.
	 */
	private Integer payStatus;
	/**
	 * Free string naming the actor; no user id type is enforced.
	 */
	private String actionUser;
	private String actionContent;
	/**
	 * Free text kept separate from actionContent.
	 */
	private String actionNote;
	/**
	 * Mutable Date, returned as the stored instance.
	 */
	private Date createTime;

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

	public String getActionUser() {
		return actionUser;
	}

	public void setActionUser(String actionUser) {
		this.actionUser = actionUser;
	}

	public String getActionContent() {
		return actionContent;
	}

	public void setActionContent(String actionContent) {
		this.actionContent = actionContent;
	}

	public String getActionNote() {
		return actionNote;
	}

	public void setActionNote(String actionNote) {
		this.actionNote = actionNote;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
