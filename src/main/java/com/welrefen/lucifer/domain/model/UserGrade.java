/*
 * Stores a user's grade level, status and downgrade time. UserGradeMapper fetches these rows for
 * one user, for a list of users, or for a level.
 */
package com.welrefen.lucifer.domain.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Id;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * 用户等级
 */
public class UserGrade implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@KeySql(useGeneratedKeys = true)
	private Integer id;
	private Integer userId;
	/**
	 * UserGradeMapper.findByGradeInfoId filters user_grade on this level column. It does not
	 * filter on a grade_info id.
	 */
	private Integer level;
	private Integer status;
	private Date degradeTime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Integer getLevel() {
		return level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Date getDegradeTime() {
		return degradeTime;
	}

	public void setDegradeTime(Date degradeTime) {
		this.degradeTime = degradeTime;
	}
}
