package com.welrefen.lucifer.service;

import com.welrefen.lucifer.domain.model.OfflineActivity;

/**
 * <p>Title: OfflineActivityService</p>
 * <p>Description: 线下活动参加</p>
 */
public interface OfflineActivityService extends BaseService<OfflineActivity> {
	
	/**
	 * 根据传入openid是否在参加表中
	 * 
	 * @param openId
	 * @return 
	 */
	OfflineActivity findOneByOpenId(String openId);
	
}
