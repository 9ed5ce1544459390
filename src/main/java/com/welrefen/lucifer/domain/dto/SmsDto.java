/*
 * Serializable request holder for an SMS gateway call: a phone number, message text and a token,
 * all free strings with no validation.
 */
package com.welrefen.lucifer.domain.dto;

import java.io.Serializable;

/**
 * 短信网关请求
 */
public class SmsDto implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stored as a String, so leading zeros and a leading + are kept unchanged.
	 */
	private String telephone;
	private String content;
	private String token;

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
