package com.welrefen.lucifer.mapper;

/**
 * 基础mapper: selectByPrimaryKey、insertSelective、updateByPrimaryKey(Selective)、deleteByPrimaryKey 由通用mapper提供
 */
public interface BaseMapper<T> extends tk.mybatis.mapper.common.BaseMapper<T> {
}
