/*
 * Reads grade definitions: all of them sorted by level, or a single one by its level.
 */
package com.welrefen.lucifer.mapper;

import com.welrefen.lucifer.domain.model.GradeInfo;

import java.util.List;

import org.apache.ibatis.annotations.Select;

/**
 * 等级定义
 */
public interface GradeInfoMapper extends BaseMapper<GradeInfo> {

	@Select("SELECT * FROM grade_info ORDER BY level")
	List<GradeInfo> findAll();

	@Select("SELECT * FROM grade_info WHERE level = #{level}")
	GradeInfo findByLevel(Integer level);
}
