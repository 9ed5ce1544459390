/*
 * Generic CRUD contract keyed by Integer id, extended by entity services.
 */
package com.welrefen.lucifer.service;

/**
 * 
 * @Desc:基础mybatis中基础接口
 */
public interface BaseService<T> {
	T getByID(Integer id);

	int insert(T t);

	int delete(Integer id);

	int update(T t);
}
