/*
 * Counts sign-ups per batch and finds a person's latest sign-up by openid. getBatchCount returns
 * one map per batch; a batch with no rows is left out rather than counted as zero.
 */
package com.welrefen.lucifer.mapper;

import com.welrefen.lucifer.domain.model.Mutual;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Select;

/**
 * 互助报名
 */
public interface MutualMapper extends BaseMapper<Mutual> {

	/** 每个场次的人数, 键 batch 与 count */
	@Select("SELECT batch, COUNT(*) AS count FROM mutual GROUP BY batch ORDER BY batch")
	List<Map<String, Object>> getBatchCount();

	@Select("SELECT * FROM mutual WHERE openid = #{openId} ORDER BY id DESC LIMIT 1")
	Mutual getByOpenId(String openId);

	@Select("SELECT COUNT(*) FROM mutual WHERE batch = #{batch}")
	int getCountByBatch(String batch);
}
