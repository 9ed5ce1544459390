/*
 * Persistent city record mapped by tk.mybatis, with a generated integer key, a city code and a
 * display name.
 */
package com.welrefen.lucifer.domain.model;

import java.io.Serializable;

import javax.persistence.Id;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * 城市
 */
public class City implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The database returns this key after insert because useGeneratedKeys is set, so leave it null
	 * when inserting a new row.
	 */
	@Id
	@KeySql(useGeneratedKeys = true)
	private Integer id;
	/**
	 * Same name and type as the cityCode fields of InsuComCity and Policy.
	 */
	private String cityCode;
	private String name;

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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
