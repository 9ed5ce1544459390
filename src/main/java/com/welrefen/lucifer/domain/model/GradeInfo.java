/*
 * Persistent grade definition that pairs a numeric level with a name, keyed by a generated integer
 * id.
 */
package com.welrefen.lucifer.domain.model;

import java.io.Serializable;

import javax.persistence.Id;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * 等级定义
 */
public class GradeInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Generated on insert through useGeneratedKeys.
	 */
	@Id
	@KeySql(useGeneratedKeys = true)
	private Integer id;
	/**
	 * Boxed Integer, so an unset level reads as null rather than 0.
	 */
	private Integer level;
	private String name;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getLevel() {
		return level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
