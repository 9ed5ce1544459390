/*
 * Persistent per-city settings for one insurer. A row gives the city code and insurer code it
 * covers, an access flag, a damage-cover discount, a pricing type and a carSize value, keyed by a
 * generated id.
 */
package com.welrefen.lucifer.domain.model;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Id;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * 保险公司开通城市
 */
public class InsuComCity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Generated on insert through useGeneratedKeys.
	 */
	@Id
	@KeySql(useGeneratedKeys = true)
	private Integer id;
	/**
	 * Paired with insuCom to say which insurer a row applies to in which city; nothing in this
	 * class prevents two rows for the same pair.
	 */
	private String cityCode;
	/** 保险公司代码 */
	private String insuCom;
	/** 1 开通 */
	private Integer isAccess;
	/** 车损险优惠 */
	private BigDecimal discount;
	/** NetSales 按85折还原市场价 */
	private String type;
	/**
	 * BigDecimal with no unit stated here; compare it with compareTo, because equals also compares
	 * scale and treats 1.0 and 1.00 as different.
	 */
	private BigDecimal carSize;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getInsuCom() {
		return insuCom;
	}

	public void setInsuCom(String insuCom) {
		this.insuCom = insuCom;
	}

	public Integer getIsAccess() {
		return isAccess;
	}

	public void setIsAccess(Integer isAccess) {
		this.isAccess = isAccess;
	}

	public BigDecimal getDiscount() {
		return discount;
	}

	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public BigDecimal getCarSize() {
		return carSize;
	}

	public void setCarSize(BigDecimal carSize) {
		this.carSize = carSize;
	}
}
