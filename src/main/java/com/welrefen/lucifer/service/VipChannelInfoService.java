package com.welrefen.lucifer.service;

import com.welrefen.lucifer.domain.model.VipChannelInfo;

/**
 * <p>
 * Title: VipChannelInfoService
 * </p>
 * <p>
 * Description: vip 渠道表
 * </p>
 */
public interface VipChannelInfoService extends BaseService<VipChannelInfo> {

	/**
	 * 根据ChannelSn 编码查询渠道表记录
	 * 
	 * @param channelSn
	 * @return
	 */
	VipChannelInfo findOneByChannelSn(String channelSn);
	
}
