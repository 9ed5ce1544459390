package com.welrefen.lucifer.service;

/**
 * <p>Title: RakeBackService</p>
 * <p>Description: 返佣逻辑</p>
 */
public interface RakeBackService {
	
	/**
	 * 用于分配返佣
	 * @param orderId
	 * @param inviteUserId
	 */
	void rakeBack(Integer orderId,Integer inviteUserId);
	

}
