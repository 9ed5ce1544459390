package com.welrefen.lucifer.service;

import com.welrefen.lucifer.domain.model.Mutual;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * Title: MutualService
 * </p>
 * <p>
 * Description:互助
 * </p>
 */
public interface MutualService extends BaseService<Mutual> {
	/**
	 * 根据batch分组 查询人数
	 * 
	 * @return List<Map<String, Object>>
	 */
	List<Map<String, Object>> getBatchCount();

	/**
	 * 根据用户的openId 查询是否已经参与
	 * 
	 * @param openId
	 * @return Mutual
	 */
	Mutual getByOpenId(String openId);

	/**
	 * 根绝参加的场次，判断人数
	 * 
	 * @param batch
	 * @return int
	 */
	int getCountByBatch(String batch);
	
}
