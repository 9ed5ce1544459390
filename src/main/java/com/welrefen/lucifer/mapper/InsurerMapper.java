/*
 * Insurer table access. getAll returns every insurer row, unfiltered and unordered.
 */
package com.welrefen.lucifer.mapper;

import com.welrefen.lucifer.domain.model.Insurer;

import java.util.List;

import org.apache.ibatis.annotations.Select;

/**
 * 保险公司
 */
public interface InsurerMapper extends BaseMapper<Insurer> {

	@Select("SELECT * FROM insurer")
	List<Insurer> getAll();
}
