/*
 * Reads Mutual rows by openId and by batch, and counts rows per batch, all through MutualMapper.
 * It also inherits the by-id CRUD calls.
 */
package com.welrefen.lucifer.service.impl;

import com.welrefen.lucifer.domain.model.Mutual;
import com.welrefen.lucifer.mapper.BaseMapper;
import com.welrefen.lucifer.mapper.MutualMapper;
import com.welrefen.lucifer.service.MutualService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service over MutualMapper.
 */
@Service
public class MutualServiceImpl extends BaseServiceImpl<Mutual> implements MutualService {

	@Autowired
	private MutualMapper mutualMapper;

	@Override
	public BaseMapper<Mutual> getBaseMapper() {
		return mutualMapper;
	}

	/**
	 * One map per batch, with the keys "batch" and "count" (a Long).
	 */
	@Override
	public List<Map<String, Object>> getBatchCount() {
		return mutualMapper.getBatchCount();
	}

	/**
	 * Returns what the mapper finds for this openId, or null when there is no row.
	 */
	@Override
	public Mutual getByOpenId(String openId) {
		return mutualMapper.getByOpenId(openId);
	}

	/**
	 * The int return means the mapper must produce a count for every batch, including a batch with
	 * no rows.
	 */
	@Override
	public int getCountByBatch(String batch) {
		return mutualMapper.getCountByBatch(batch);
	}
}
