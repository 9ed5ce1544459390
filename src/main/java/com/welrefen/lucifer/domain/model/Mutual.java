/*
 * Persistent signup record that ties a user's openid to a batch (session) string, with a creation
 * time and a generated id.
 */
package com.welrefen.lucifer.domain.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Id;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * 互助报名
 */
public class Mutual implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Generated on insert through useGeneratedKeys.
	 */
	@Id
	@KeySql(useGeneratedKeys = true)
	private Integer id;
	/**
	 * Nothing in this class stops the same openid from signing up twice for one batch.
	 */
	private String openid;
	/** 场次 */
	private String batch;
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

	public String getOpenid() {
		return openid;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	public String getBatch() {
		return batch;
	}

	public void setBatch(String batch) {
		this.batch = batch;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
