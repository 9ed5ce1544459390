/*
 * Reads and updates orders: by user with an optional pay status, by policy id or a list of policy
 * ids, and unpaid open orders created before a cutoff. Status changes are single-column updates by
 * id or by a list of ids.
 */
package com.welrefen.lucifer.mapper;

import com.welrefen.lucifer.domain.model.LbOrder;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

/**
 * 订单
 */
public interface LbOrderMapper extends BaseMapper<LbOrder> {

	/** 用户的订单, payStatus 为空查询全部 */
	@Select("<script>SELECT * FROM lb_order WHERE user_id = #{userId}<if test=\"payStatus != null\"> AND pay_status = #{payStatus}</if> ORDER BY id DESC</script>")
	List<LbOrder> findOrderListByStatus(@Param("userId") Integer userId, @Param("payStatus") Integer payStatus);

	/**
	 * Uses the same filter as findOrderListByStatus, so a null payStatus counts all of the user's
	 * orders.
	 */
	@Select("<script>SELECT COUNT(*) FROM lb_order WHERE user_id = #{userId}<if test=\"payStatus != null\"> AND pay_status = #{payStatus}</if></script>")
	Integer getCountByStatus(@Param("userId") Integer userId, @Param("payStatus") Integer payStatus);

	/**
	 * Takes the status first and the id second. It returns the number of rows changed, 0 when no
	 * order has that id.
	 */
	@Update("UPDATE lb_order SET order_status = #{orderStatus} WHERE id = #{id}")
	int changeOrderStatus(@Param("orderStatus") Integer orderStatus, @Param("id") Integer id);

	/**
	 * The leading NULL keeps the IN list valid when the list is empty. IN (NULL) matches no row,
	 * so an empty list returns nothing instead of causing a syntax error.
	 */
	@Select("<script>SELECT * FROM lb_order WHERE policy_id IN (NULL<foreach collection=\"list\" item=\"id\">, #{id}</foreach>) ORDER BY id</script>")
	List<LbOrder> getOrderListByPolicyIdList(List<Integer> policyIdList);

	@Update("<script>UPDATE lb_order SET order_status = #{orderStatus} WHERE policy_id IN (NULL<foreach collection=\"policyIdList\" item=\"id\">, #{id}</foreach>)</script>")
	int changeOrderStatusByPolicyIdList(@Param("policyIdList") List<Integer> policyIdList, @Param("orderStatus") Integer orderStatus);

	/**
	 * Same NULL head as above: an empty orderIdList updates no rows and returns 0.
	 */
	@Update("<script>UPDATE lb_order SET order_status = #{orderStatus} WHERE id IN (NULL<foreach collection=\"orderIdList\" item=\"id\">, #{id}</foreach>)</script>")
	int changeOrderStatusByOrderIdList(@Param("orderIdList") List<Integer> orderIdList, @Param("orderStatus") Integer orderStatus);

	/**
	 * When several orders share one policy, the order with the highest id is returned.
	 */
	@Select("SELECT * FROM lb_order WHERE policy_id = #{policyId} ORDER BY id DESC LIMIT 1")
	LbOrder getOrderByPolicyId(Integer policyId);

	/** 该时间前创建、仍未支付且未关闭的订单 */
	@Select("SELECT * FROM lb_order WHERE create_time < #{time} AND pay_status = 0 AND order_status IN (0, 1)")
	List<LbOrder> getCancelOrderListBeforeTime(Date time);
}
