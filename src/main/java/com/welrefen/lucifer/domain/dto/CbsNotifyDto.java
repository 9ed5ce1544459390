/*
 * Serializable holder for a payment callback that carries three policy number strings. The getters
 * and setters do no checks, so any field may be null.
 */
package com.welrefen.lucifer.domain.dto;

import java.io.Serializable;

/**
 * 易城向保险公司付款回调通知
 */
public class CbsNotifyDto implements Serializable {

	/**
	 * A fixed version id keeps serialized forms compatible across builds that keep the same
	 * fields.
	 */
	private static final long serialVersionUID = 1L;

	/** 投保单号 */
	private String innerPlcyNo;
	/** 交强险保单号 */
	private String tciPlcyNo;
	/** 商业险保单号 */
	private String vciPlcyNo;

	public String getInnerPlcyNo() {
		return innerPlcyNo;
	}

	public void setInnerPlcyNo(String innerPlcyNo) {
		this.innerPlcyNo = innerPlcyNo;
	}

	public String getTciPlcyNo() {
		return tciPlcyNo;
	}

	public void setTciPlcyNo(String tciPlcyNo) {
		this.tciPlcyNo = tciPlcyNo;
	}

	public String getVciPlcyNo() {
		return vciPlcyNo;
	}

	public void setVciPlcyNo(String vciPlcyNo) {
		this.vciPlcyNo = vciPlcyNo;
	}
}
