/*
 * Persistent insurer record holding a generated key, a code, full and short names, an image URL
 * and an isAccess flag for front-end display.
 */
package com.welrefen.lucifer.domain.model;

import java.io.Serializable;

import javax.persistence.Id;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * 保险公司
 */
public class Insurer implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Generated on insert through useGeneratedKeys.
	 */
	@Id
	@KeySql(useGeneratedKeys = true)
	private Integer id;
	/**
	 * Same type as the insuCom fields held by InsuComCity, Policy and Quotation.
	 */
	private String code;
	private String name;
	/** 简称 */
	private String abbreviation;
	/**
	 * Stored as given, with no format check.
	 */
	private String imgUrl;
	/** 1 前端显示 */
	private Integer isAccess;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAbbreviation() {
		return abbreviation;
	}

	public void setAbbreviation(String abbreviation) {
		this.abbreviation = abbreviation;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public Integer getIsAccess() {
		return isAccess;
	}

	public void setIsAccess(Integer isAccess) {
		this.isAccess = isAccess;
	}
}
