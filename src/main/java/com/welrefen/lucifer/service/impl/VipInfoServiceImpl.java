package com.welrefen.lucifer.service.impl;

import com.welrefen.lucifer.domain.model.VipInfo;
import com.welrefen.lucifer.mapper.BaseMapper;
import com.welrefen.lucifer.mapper.VipInfoMapper;
import com.welrefen.lucifer.service.VipInfoService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service over VipInfoMapper.
 */
@Service
public class VipInfoServiceImpl extends BaseServiceImpl<VipInfo> implements VipInfoService {

	@Autowired
	private VipInfoMapper vipInfoMapper;

	@Override
	public BaseMapper<VipInfo> getBaseMapper() {
		return vipInfoMapper;
	}

	@Override
	public VipInfo findByUserIdAndStatus(Integer userId, Integer status) {
		return vipInfoMapper.findByUserIdAndStatus(userId, status);
	}

	@Override
	public int insertVipInfo(VipInfo vipInfo) {
		return vipInfoMapper.insertSelective(vipInfo);
	}

	/**
	 * Updates by id only the properties that are set, so a caller that sets just the expiry
	 * changes just the expiry.
	 */
	@Override
	public int updateVipInfo(VipInfo vipInfo) {
		return vipInfoMapper.updateByPrimaryKeySelective(vipInfo);
	}
}
