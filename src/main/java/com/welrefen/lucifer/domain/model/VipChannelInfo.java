/*
 * A VIP channel: a serial code paired with a display name.
 */
package com.welrefen.lucifer.domain.model;

import java.io.Serializable;

import javax.persistence.Id;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * VIP渠道
 */
public class VipChannelInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@KeySql(useGeneratedKeys = true)
	private Integer id;
	/**
	 * UserMapper.findAllByInvite compares this value with user.invi_open_id. Users whose inviter
	 * field holds this code are listed as invited by the channel.
	 */
	private String channelSn;
	private String channelName;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getChannelSn() {
		return channelSn;
	}

	public void setChannelSn(String channelSn) {
		this.channelSn = channelSn;
	}

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}
}
