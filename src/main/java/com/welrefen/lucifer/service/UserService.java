package com.welrefen.lucifer.service;

import com.welrefen.lucifer.domain.model.User;

import java.util.Date;
import java.util.List;

/**
 * <p>Title: UserService</p>
 * <p>Description: 用户</p>
 */
public interface UserService extends BaseService<User>{
	/**
	 * Returns the whole User. findUserIdByOpenId below returns only the id as a boxed Integer.
	 */
	User findOneByOpenId(String openId);
	
	Integer findUserIdByOpenId(String openId);

	/**
	 * @Desc:统计用户邀请的下线人数
	 * @Param: @param openId
	 * @Return: Integer
	 */ 
	Integer findCountInviteUser(String openId);

	/**
	 * @Desc:获取用户邀请的下线人
	 * @Param: @param openId
	 * @Return: List<User>
	 */
	List<User> findInviteUserList(String openId);
	
	/**
	 * 查询邀请人id
	 * 
	 * @param openId
	 * @return
	 */
	String getInviOpenId(String openId);
	
	/**
	 * 更新邀请人id
	 * 
	 * @param inviOpenId
	 * @param openId
	 * @return int
	 */
	int updateInviOpenId(String inviOpenId, String openId);
	
	/**
	 * 查询vip用户 vipType 0 非 1是
	 * @Params: @param openId
	 * @Return: int
	 */
	int findIsVipByOpenId(String openId);
	
	/**
	 * 更新是否vip用户 vipType 0 非 1是
	 * @Params: @param userId
	 * @Return: int
	 */
	int updateUserTypeByUserId(Integer userId);

	/**
	 * @Desc:修改关注信息
	 * @Param: @param openId
	 * @Param: @param isSubscribe
	 * @Return: int
	 */
	int updateIsSubscribe(String openId, int isSubscribe);

	/**
	 * @Desc:修改订阅信息
	 * @Param: @param subscribe_time
	 * @Param: @param openId
	 * @Return: int
	 */
	int updateSubscribeTime(Date subscribe_time, String openId);

	/**
	 * Parameters are the time first, then the openId, matching updateSubscribeTime.
	 * updateIsSubscribe takes openId first, so check the order when calling these side by side.
	 */
	int updateUnSubscribeTime(Date unSubscribeTime, String openId);

	/**
	 * @Desc: 默认等级1
	 * @Param: @param userId
	 * @Param: @param degradeTime
	 * @Return: int
	 */
	int insertUserGradeDefault(int userId, Date degradeTime);
	
}
