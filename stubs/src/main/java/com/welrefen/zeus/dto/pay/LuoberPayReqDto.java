// Stand-in for the zeus gateway client API: a request or answer DTO; money is in fen.
package com.welrefen.zeus.dto.pay;

import com.welrefen.zeus.dto.BaseReqDto;


/**
 * 支付请求
 */
@SuppressWarnings("serial")
public class LuoberPayReqDto extends BaseReqDto {

	private String innerPlcyNo;
	private String openId;
	private Integer amount;
	private String tradeType;
	private String chargeComCode;
	private String ip;
	private String callBackUrl;
	private String preNotifyUrl;

	public String getInnerPlcyNo() {
		return innerPlcyNo;
	}

	public void setInnerPlcyNo(String innerPlcyNo) {
		this.innerPlcyNo = innerPlcyNo;
	}

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public Integer getAmount() {
		return amount;
	}

	public void setAmount(Integer amount) {
		this.amount = amount;
	}

	public String getTradeType() {
		return tradeType;
	}

	public void setTradeType(String tradeType) {
		this.tradeType = tradeType;
	}

	public String getChargeComCode() {
		return chargeComCode;
	}

	public void setChargeComCode(String chargeComCode) {
		this.chargeComCode = chargeComCode;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getCallBackUrl() {
		return callBackUrl;
	}

	public void setCallBackUrl(String callBackUrl) {
		this.callBackUrl = callBackUrl;
	}

	public String getPreNotifyUrl() {
		return preNotifyUrl;
	}

	public void setPreNotifyUrl(String preNotifyUrl) {
		this.preNotifyUrl = preNotifyUrl;
	}
}
