/*
 * Implements the BaseService by-id CRUD calls once for every entity. Each subclass only has to
 * return its mapper from getBaseMapper.
 */
package com.welrefen.lucifer.service.impl;

import com.welrefen.lucifer.mapper.BaseMapper;
import com.welrefen.lucifer.service.BaseService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * BaseService的通用实现, 子类提供自己的mapper
 */
public abstract class BaseServiceImpl<T> implements BaseService<T> {

	/**
	 * Built from getClass(), so each log line carries the concrete subclass's name.
	 */
	protected final Logger log = LoggerFactory.getLogger(getClass());

	public abstract BaseMapper<T> getBaseMapper();

	@Override
	public T getByID(Integer id) {
		return getBaseMapper().selectByPrimaryKey(id);
	}

	@Override
	public int insert(T t) {
		// A selective insert: null properties are left out, so the table defaults apply to them.
		return getBaseMapper().insertSelective(t);
	}

	@Override
	public int delete(Integer id) {
		return getBaseMapper().deleteByPrimaryKey(id);
	}

	@Override
	public int update(T t) {
		// Updates by primary key only the non-null properties. Null properties keep their stored
		// values.
		return getBaseMapper().updateByPrimaryKeySelective(t);
	}
}
