/*
 * Finds a user's OfflineActivity row by openId, alongside the inherited CRUD calls on
 * OfflineActivityMapper.
 */
package com.welrefen.lucifer.service.impl;

import com.welrefen.lucifer.domain.model.OfflineActivity;
import com.welrefen.lucifer.mapper.BaseMapper;
import com.welrefen.lucifer.mapper.OfflineActivityMapper;
import com.welrefen.lucifer.service.OfflineActivityService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service over OfflineActivityMapper.
 */
@Service
public class OfflineActivityServiceImpl extends BaseServiceImpl<OfflineActivity> implements OfflineActivityService {

	@Autowired
	private OfflineActivityMapper offlineActivityMapper;

	@Override
	public BaseMapper<OfflineActivity> getBaseMapper() {
		return offlineActivityMapper;
	}

	/**
	 * The result comes straight from the mapper, so null means this openId has no row.
	 */
	@Override
	public OfflineActivity findOneByOpenId(String openId) {
		return offlineActivityMapper.findOneByOpenId(openId);
	}
}
