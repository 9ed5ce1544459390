/*
 * One rebate account per user, holding the running rebate total. RakebackInfoMapper looks it up by
 * userId.
 */
package com.welrefen.lucifer.domain.model;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Id;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * 返佣账户
 */
public class RakebackInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@KeySql(useGeneratedKeys = true)
	private Integer id;
	/**
	 * Owner of the account. findByUserId sorts by id descending with LIMIT 1, so when a user has
	 * several rows the newest one is used.
	 */
	private Integer userId;
	/** 累计返佣 */
	private BigDecimal amount;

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

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
}
