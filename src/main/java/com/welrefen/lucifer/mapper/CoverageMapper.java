/*
 * Coverage table access. getAll returns every coverage row, unfiltered and unordered.
 */
package com.welrefen.lucifer.mapper;

import com.welrefen.lucifer.domain.model.Coverage;

import java.util.List;

import org.apache.ibatis.annotations.Select;

/**
 * 险种
 */
public interface CoverageMapper extends BaseMapper<Coverage> {

	@Select("SELECT * FROM coverage")
	List<Coverage> getAll();
}
