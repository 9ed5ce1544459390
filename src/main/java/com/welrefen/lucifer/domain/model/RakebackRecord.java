/*
 * Records one rebate: which inviter earned how much from which user's order, and when. The
 * per-inviter listing returns the newest createTime first.
 */
package com.welrefen.lucifer.domain.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Id;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * 返佣记录
 */
public class RakebackRecord implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Filled from the generated key after insert. It also breaks ties on createTime when records
	 * are listed for an inviter.
	 */
	@Id
	@KeySql(useGeneratedKeys = true)
	private Integer id;
	/** 邀请人 */
	private Integer inviteUserId;
	/** 下单用户 */
	private Integer userId;
	/**
	 * The order that produced the rebate. The per-inviter listing left-joins lb_order on this id,
	 * so a record whose order is missing is still returned, with a null order time.
	 */
	private Integer orderId;
	private BigDecimal amount;
	private Date createTime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getInviteUserId() {
		return inviteUserId;
	}

	public void setInviteUserId(Integer inviteUserId) {
		this.inviteUserId = inviteUserId;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Integer getOrderId() {
		return orderId;
	}

	public void setOrderId(Integer orderId) {
		this.orderId = orderId;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
