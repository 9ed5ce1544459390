// Stand-in for the zeus gateway client API: a request or answer DTO; money is in fen.
package com.welrefen.zeus.dto;

import java.io.Serializable;

/**
 * 网关请求公共字段
 */
public class BaseReqDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private String channel;
	private String partner;
	private String origin;
	private String insuCom;
	private String cityCode;

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getPartner() {
		return partner;
	}

	public void setPartner(String partner) {
		this.partner = partner;
	}

	public String getOrigin() {
		return origin;
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

	public String getInsuCom() {
		return insuCom;
	}

	public void setInsuCom(String insuCom) {
		this.insuCom = insuCom;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
}
