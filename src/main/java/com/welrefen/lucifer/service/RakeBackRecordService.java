package com.welrefen.lucifer.service;

import com.welrefen.Tiny.page.bean.Page;
import com.welrefen.lucifer.domain.dto.RakebackRecordDto;
import com.welrefen.lucifer.domain.model.RakebackRecord;

import java.util.List;

/**
 * <p>Title: RakeBackRecordService</p>
 * <p>Description: 返佣记录</p>
 */
public interface RakeBackRecordService extends BaseService<RakebackRecord>{
	
	/**
	 * 根据邀请id后分页查询用户下单和返佣信息
	 * @param inviteId
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	Page<RakebackRecordDto> findUserPageByInViteUserId(Integer inviteId,Integer pageNo,Integer pageSize);

	/**
	 * 根根据条件 查询所有的返佣记录
	 * 
	 * @param inviteId
	 * @return List<RakebackRecordDto>
	 */
	List<RakebackRecordDto> findUserInfoByInViteUserId(Integer inviteId);

}
