/*
 * A platform user identified by openid, with a VIP type, an inviter link and subscription
 * timestamps. UserMapper finds, counts and updates users mostly by openid rather than by id.
 */
package com.welrefen.lucifer.domain.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Id;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * 用户
 */
public class User implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Generated by the database on insert and copied back here. Rebate, grade and vehicle rows
	 * point to it through their userId.
	 */
	@Id
	@KeySql(useGeneratedKeys = true)
	private Integer id;
	/**
	 * Lookup key for most UserMapper queries. When several rows share an openid, findOneByOpenId
	 * returns the one with the lowest id.
	 */
	private String openid;
	private String nickname;
	/** 0 普通 1 VIP */
	private Integer userType;
	/** 邀请人openId或渠道号 */
	private String inviOpenId;
	/**
	 * The subscribe flag, subscribeTime and unSubscribeTime each have their own update statement
	 * in UserMapper. Changing one of them leaves the other two unchanged.
	 */
	private Integer isSubscribe;
	private Date subscribeTime;
	private Date unSubscribeTime;
	private Date createTime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getOpenid() {
		return openid;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public Integer getUserType() {
		return userType;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}

	public String getInviOpenId() {
		return inviOpenId;
	}

	public void setInviOpenId(String inviOpenId) {
		this.inviOpenId = inviOpenId;
	}

	public Integer getIsSubscribe() {
		return isSubscribe;
	}

	public void setIsSubscribe(Integer isSubscribe) {
		this.isSubscribe = isSubscribe;
	}

	public Date getSubscribeTime() {
		return subscribeTime;
	}

	public void setSubscribeTime(Date subscribeTime) {
		this.subscribeTime = subscribeTime;
	}

	public Date getUnSubscribeTime() {
		return unSubscribeTime;
	}

	public void setUnSubscribeTime(Date unSubscribeTime) {
		this.unSubscribeTime = unSubscribeTime;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
