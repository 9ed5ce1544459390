package com.welrefen.lucifer.service;

import com.welrefen.Tiny.page.bean.Page;
import com.welrefen.lucifer.domain.dto.UserManagerDto;
import com.welrefen.lucifer.domain.model.User;

import java.math.BigDecimal;
import java.util.List;

/**
 * <p>Title: UserManagerService</p>
 * <p>Description: 用户管理</p>
 */
public interface UserManagerService extends BaseService<User>{
	
	/**
	 * 用于展示和认证用户视图----初始化
	 * @param userType
	 * @param pageNo
	 * @param pageSize
	 * @return 
	 */
	Page<UserManagerDto> findUserInfoByType(Integer userType,Integer pageNo,Integer pageSize);
	
	/**
	 * 根据openId查询用户信息
	 * @param relOpenId
	 * @return UserManagerDto
	 */
	UserManagerDto findUserInfoByOpenId(String relOpenId);

	/**
	 * Keyed by numeric user id, unlike findUserInfoByOpenId, which takes an openId string. The
	 * result carries the nested VIP-related objects of UserManagerDto.
	 */
	UserManagerDto findVipUserDetail(Integer userId);
	
	/**
	 * Takes a numeric channel id, not the channelSn code string that seachChannelInviteUserInfos
	 * and VipChannelInfoService.findOneByChannelSn use.
	 */
	UserManagerDto findVipChannelDetail(Integer channelId);
	
	/**
	 * 根据用户获取搜索条件查询
	 * @param userType
	 * @param nickName
	 * @param levelId
	 * @return
	 */
	List<UserManagerDto> seachUserInfoByType(Integer userType,String nickName,Integer levelId);
	
	/**
	 * 根据vip搜索条件模糊查询
	 * @param nickName
	 * @param channelName
	 * @return
	 */
	List<UserManagerDto> seachVipUserInfos(String nickName ,String channelName);
	
	/**
	 * 根据vip渠道号模糊查询
	 * @param channelName
	 * @return
	 */
	List<UserManagerDto> seachVipChannelInfos(String channelName);
	
	/**
	 * 根据渠道获取用户信息
	 * @param channelSn
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	Page<UserManagerDto> seachChannelInviteUserInfos(String channelSn,Integer pageNo,Integer pageSize);
	
	/**
	 * 获取所有渠道下的VIP用户总数
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	Page<UserManagerDto> findAllChannel(Integer pageNo,Integer pageSize);

	/**
	 * 更新VIP记录的返佣比例和状态
	 * @param vipInfoId
	 * @param scale
	 * @param status
	 * @return
	 */
	int updateVipInfo(Integer vipInfoId, BigDecimal scale, Integer status);
	
}
