/*
 * Looks up payment logs. getByOrderId returns the newest log for an order, or null.
 */
package com.welrefen.lucifer.mapper;

import com.welrefen.lucifer.domain.model.PayLog;

import org.apache.ibatis.annotations.Select;

/**
 * 支付记录
 */
public interface PayLogMapper extends BaseMapper<PayLog> {

	@Select("SELECT * FROM pay_log WHERE order_id = #{orderId} ORDER BY id DESC LIMIT 1")
	PayLog getByOrderId(Integer orderId);
}
