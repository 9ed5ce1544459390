/*
 * Order detail view returned by OrderService.getOrderInfoDtoByOrderId: an LbOrder carrying one
 * PolicyDto, the order's OrderRoles and an isElcInvoice value; fields start null until set.
 */
package com.welrefen.lucifer.domain.dto;

import com.welrefen.lucifer.domain.model.LbOrder;
import com.welrefen.lucifer.domain.model.OrderRoles;

/**
 * <p>Title: OrderInfoDto</p>
 */
public class OrderInfoDto extends LbOrder {

	/**
	 * 保单Dto  不包含续保单信息，只有一个保单
	 */
	private PolicyDto policyDto;
	/**
	 * 订单人身份信息
	 */
	private OrderRoles orderRoles;

	/**
	 * Kept as a String, the same type QuotationService.preciseQuotePrice takes for isElcInvoice,
	 * so it can be passed straight through.
	 */
	private String isElcInvoice;

	public PolicyDto getPolicyDto() {
		return policyDto;
	}

	public void setPolicyDto(PolicyDto policyDto) {
		this.policyDto = policyDto;
	}

	public OrderRoles getOrderRoles() {
		return orderRoles;
	}

	public void setOrderRoles(OrderRoles orderRoles) {
		this.orderRoles = orderRoles;
	}

	public String getIsElcInvoice() {
		return isElcInvoice;
	}

	public void setIsElcInvoice(String isElcInvoice) {
		this.isElcInvoice = isElcInvoice;
	}
	
}
