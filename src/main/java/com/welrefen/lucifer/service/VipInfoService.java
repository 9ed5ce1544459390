package com.welrefen.lucifer.service;

import com.welrefen.lucifer.domain.model.VipInfo;

/**
 * <p>
 * Title: VipInfoService
 * </p>
 * <p>
 * Description: 超级VIP功能
 * </p>
 */
public interface VipInfoService extends BaseService<VipInfo> {

	/**
	 * 根据userId 和status 状态查询Vip表
	 * 
	 * @param userId
	 * @param status
	 * @return VipInfo
	 */
	VipInfo findByUserIdAndStatus(Integer userId, Integer status);

	/**
	 * @Desc: 插入一行
	 * @Params: @param vipInfo
	 * @Return: int
	 */
	int insertVipInfo(VipInfo vipInfo);
	/**
	 * @Desc: 更新vip到期时间
	 * @Params: @param vipInfo
	 * @Return: int
	 */
	int updateVipInfo(VipInfo vipInfo);
	
}
