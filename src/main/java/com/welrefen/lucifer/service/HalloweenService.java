package com.welrefen.lucifer.service;

import com.welrefen.Tiny.page.bean.Page;
import com.welrefen.lucifer.domain.model.HalloweenRecord;

import java.util.List;

/**
 * <p>Title: HalloweenService</p>
 * <p>Description: 万圣节活动desc</p>
 */
public interface HalloweenService extends BaseService<HalloweenRecord> {

	/**
	 * 根据传入一条数据，判断是新增or修改，
	 * 
	 * @param openId
	 * @param nickname
	 * @param headImg
	 * @return result
	 */
	int insertOrUpdateRecord(String openId, String nickname, Integer headImg);
	
	/**
	 * 根据openid查询一条参与记录
	 * @param openId
	 * @return HalloweenRecord
	 */
	HalloweenRecord findOneByOpenId(String openId);
	
	/**
	 * 修改投票数据
	 * @param recordId
	 * @param votes
	 * @return HalloweenRecord
	 */
	HalloweenRecord voteRecord(Integer recordId,Integer votes);
	
	/**
	 * 分页查询
	 * @param pageNo
	 * @param pageSize
	 * @return Page<HalloweenRecord>
	 */
	Page<HalloweenRecord> findRecordPageList(Integer pageNo,Integer pageSize);
	
	/**
	 * 根据当前加载数量，加载指定条数对照片
	 * @param size
	 * @return List<HalloweenRecord>
	 */
	List<HalloweenRecord> findRecordList(int size);
	
	/**
	 * 查询所有不在id中的照片信息
	 * @param size
	 * @param ids
	 * @return List<HalloweenRecord>
	 */
	List<HalloweenRecord> findRecordListExceptIds(int size, List<Integer> ids);

	/**
	 * 根据id判断排名，并返回排名
	 * 
	 * @param record
	 * @return
	 */
	int getRank(HalloweenRecord record);

	/**
	 * 获取所有 用于刷票
	 * 
	 * @return
	 */
	List<HalloweenRecord> getAll();

	/**
	 * 刷票操作
	 */
	void brushVotes();
	
}
