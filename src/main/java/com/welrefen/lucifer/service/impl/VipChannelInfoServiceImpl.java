/*
 * Gives VipChannelInfo the inherited CRUD calls and a lookup by channel serial through
 * VipChannelInfoMapper.
 */
package com.welrefen.lucifer.service.impl;

import com.welrefen.lucifer.domain.model.VipChannelInfo;
import com.welrefen.lucifer.mapper.BaseMapper;
import com.welrefen.lucifer.mapper.VipChannelInfoMapper;
import com.welrefen.lucifer.service.VipChannelInfoService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service over VipChannelInfoMapper.
 */
@Service
public class VipChannelInfoServiceImpl extends BaseServiceImpl<VipChannelInfo> implements VipChannelInfoService {

	@Autowired
	private VipChannelInfoMapper vipChannelInfoMapper;

	@Override
	public BaseMapper<VipChannelInfo> getBaseMapper() {
		return vipChannelInfoMapper;
	}

	/**
	 * When a serial appears more than once, the mapper's query returns the row with the highest
	 * id. It returns null for an unknown serial.
	 */
	@Override
	public VipChannelInfo findOneByChannelSn(String channelSn) {
		return vipChannelInfoMapper.findOneByChannelSn(channelSn);
	}
}
