/*
 * Fetches order identity records, either for a list of ids or the latest one for an openid.
 */
package com.welrefen.lucifer.mapper;

import com.welrefen.lucifer.domain.model.OrderRoles;

import java.util.List;

import org.apache.ibatis.annotations.Select;

/**
 * 订单身份信息
 */
public interface OrderRolesMapper extends BaseMapper<OrderRoles> {

	/**
	 * The NULL head keeps IN valid for an empty idList, which then returns an empty list.
	 */
	@Select("<script>SELECT * FROM order_roles WHERE id IN (NULL<foreach collection=\"list\" item=\"id\">, #{id}</foreach>)</script>")
	List<OrderRoles> getOrderRolesListByIdList(List<Integer> idList);

	/** 该openId最近一次下单的身份信息 */
	@Select("SELECT * FROM order_roles WHERE openid = #{openId} ORDER BY id DESC LIMIT 1")
	OrderRoles selectUserOrderByOpenId(String openId);
}
