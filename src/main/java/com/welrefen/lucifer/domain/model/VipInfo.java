/*
 * A user's VIP record with channel name, rebate ratio, status and expiry time. VIP_STATUS_OPEN
 * names the status value 1.
 */
package com.welrefen.lucifer.domain.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Id;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * VIP记录
 */
public class VipInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This is a boxed Integer, so compare status values with equals; == compares object identity.
	 */
	public static final Integer VIP_STATUS_OPEN = 1;

	@Id
	@KeySql(useGeneratedKeys = true)
	private Integer id;
	private Integer userId;
	/**
	 * Stores the channel's name text itself, not a VipChannelInfo id.
	 */
	private String channelName;
	/** 返佣比例 */
	private BigDecimal scale;
	private Integer status;
	/** 到期时间 */
	private Date expirationTime;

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

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public BigDecimal getScale() {
		return scale;
	}

	public void setScale(BigDecimal scale) {
		this.scale = scale;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Date getExpirationTime() {
		return expirationTime;
	}

	public void setExpirationTime(Date expirationTime) {
		this.expirationTime = expirationTime;
	}
}
