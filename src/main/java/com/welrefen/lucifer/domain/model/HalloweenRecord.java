/*
 * Persistent vote record for a photo event. It is keyed by a generated id, tied to a user by
 * openid and nickname, and holds the photo index, the vote count and the creation time.
 */
package com.welrefen.lucifer.domain.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Id;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * 万圣节照片投票记录
 */
public class HalloweenRecord implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Generated by the database on insert, so callers leave it unset for new rows.
	 */
	@Id
	@KeySql(useGeneratedKeys = true)
	private Integer id;
	/**
	 * Plain string with no check that it is set; other records here keep the same openid field.
	 */
	private String openid;
	private String nickname;
	/** 照片序号 */
	private Integer headImg;
	/** 票数 */
	private Integer votes;
	/**
	 * java.util.Date is mutable and the getter returns the stored instance, so changing the
	 * returned object changes this record.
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

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public Integer getHeadImg() {
		return headImg;
	}

	public void setHeadImg(Integer headImg) {
		this.headImg = headImg;
	}

	public Integer getVotes() {
		return votes;
	}

	public void setVotes(Integer votes) {
		this.votes = votes;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
