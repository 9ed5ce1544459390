/*
 * Writes order action log rows. batchInsert builds one multi-row INSERT from the list and returns
 * the number of rows inserted.
 */
package com.welrefen.lucifer.mapper;

import com.welrefen.lucifer.domain.model.OrderAction;

import java.util.List;

import org.apache.ibatis.annotations.Insert;

/**
 * 订单操作日志
 */
public interface OrderActionMapper extends BaseMapper<OrderAction> {

	/**
	 * The list needs at least one element; with an empty list the statement ends at VALUES with no
	 * rows after it.
	 */
	@Insert("<script>INSERT INTO order_action (order_id, order_status, pay_status, action_user, action_content, action_note, create_time) VALUES"
			+ "<foreach collection=\"list\" item=\"a\" separator=\",\">(#{a.orderId}, #{a.orderStatus}, #{a.payStatus}, #{a.actionUser}, #{a.actionContent}, #{a.actionNote}, #{a.createTime})</foreach></script>")
	int batchInsert(List<OrderAction> list);
}
