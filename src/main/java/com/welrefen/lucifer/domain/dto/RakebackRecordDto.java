/*
 * Rakeback record view, returned by RakeBackRecordService, adding the user's nickname and order
 * time to RakebackRecord.
 */
package com.welrefen.lucifer.domain.dto;

import com.welrefen.lucifer.domain.model.RakebackRecord;

import java.util.Date;

/**
 * <p>Title: RakebackRecordDto</p>
 * <p>Description: 返佣记录dto</p>
 */
@SuppressWarnings("serial")
public class RakebackRecordDto extends RakebackRecord {

	
	/**
	 * 用户昵称
	 */
	private String nickname;
	/**
	 * 下单时间
	 */
	private String createOrderTime;
	/**
	 * 订单创建时间, 查询所得, 格式化后放入createOrderTime
	 */
	private Date orderCreateTime;

	
	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	/**
	 * Nothing links this String to orderCreateTime: setting the Date leaves it unchanged, so
	 * whoever formats the Date must call setCreateOrderTime.
	 */
	public String getCreateOrderTime() {
		return createOrderTime;
	}

	public void setCreateOrderTime(String createOrderTime) {
		this.createOrderTime = createOrderTime;
	}

	/**
	 * Raw Date for that conversion; it stays null if the query did not fill it.
	 */
	public Date getOrderCreateTime() {
		return orderCreateTime;
	}

	public void setOrderCreateTime(Date orderCreateTime) {
		this.orderCreateTime = orderCreateTime;
	}
	
	
}
