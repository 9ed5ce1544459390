// Stand-in for the zeus gateway client API: a request or answer DTO; money is in fen.
package com.welrefen.zeus.dto.pay;

import com.welrefen.zeus.dto.BaseResDto;


/**
 * 支付下单结果
 */
@SuppressWarnings("serial")
public class LuoberPayResDto extends BaseResDto {

	private String chargeNo;
	private String payUrl;
	private Integer amount;

	public String getChargeNo() {
		return chargeNo;
	}

	public void setChargeNo(String chargeNo) {
		this.chargeNo = chargeNo;
	}

	public String getPayUrl() {
		return payUrl;
	}

	public void setPayUrl(String payUrl) {
		this.payUrl = payUrl;
	}

	public Integer getAmount() {
		return amount;
	}

	public void setAmount(Integer amount) {
		this.amount = amount;
	}
}
