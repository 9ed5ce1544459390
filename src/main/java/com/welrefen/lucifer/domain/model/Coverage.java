/*
 * Persistent coverage-type record holding a generated key, a code, a name and an assortment value
 * used for ordering.
 */
package com.welrefen.lucifer.domain.model;

import java.io.Serializable;

import javax.persistence.Id;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * 险种
 */
public class Coverage implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Filled from the database-generated key after insert, and null before that.
	 */
	@Id
	@KeySql(useGeneratedKeys = true)
	private Integer id;
	/**
	 * Same name and type as PolicyCoverage.coverageCode, which holds a code for each coverage line
	 * of a policy.
	 */
	private String coverageCode;
	private String name;
	/** 排序字段 */
	private Integer assortment;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getCoverageCode() {
		return coverageCode;
	}

	public void setCoverageCode(String coverageCode) {
		this.coverageCode = coverageCode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getAssortment() {
		return assortment;
	}

	public void setAssortment(Integer assortment) {
		this.assortment = assortment;
	}
}
