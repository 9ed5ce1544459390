/*
 * User table access keyed mostly by openid: lookups, the inviter link, invite counts and lists,
 * the VIP flag, subscription fields and listings filtered by type. When openids repeat, the
 * single-row lookups return the lowest id, while the updates by openid change every matching row.
 */
package com.welrefen.lucifer.mapper;

import com.welrefen.Tiny.page.bean.Page;
import com.welrefen.lucifer.domain.model.User;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

/**
 * 用户
 */
public interface UserMapper extends BaseMapper<User> {

	@Select("SELECT * FROM `user` WHERE openid = #{openId} ORDER BY id LIMIT 1")
	User findOneByOpenId(String openId);

	@Select("SELECT id FROM `user` WHERE openid = #{openId} ORDER BY id LIMIT 1")
	Integer findUserIdByOpenId(String openId);

	/** 该openId邀请的人数 */
	@Select("SELECT COUNT(*) FROM `user` WHERE invi_open_id = #{openId}")
	Integer findCountInviteUser(String openId);

	/** 邀请人数, inviOpenId 为用户openId或渠道号 */
	default Integer findInviteCount(String inviOpenId) {
		// Delegates to findCountInviteUser, so a channel code and a user openid are counted the
		// same way, against invi_open_id.
		return findCountInviteUser(inviOpenId);
	}

	/** 最近邀请的十人 */
	@Select("SELECT * FROM `user` WHERE invi_open_id = #{openId} ORDER BY id DESC LIMIT 10")
	List<User> findInviteTenUserList(String openId);

	@Select("SELECT invi_open_id FROM `user` WHERE openid = #{openId} ORDER BY id LIMIT 1")
	String getInviOpenId(String openId);

	/**
	 * Overwrites any existing inviter. It returns 0 when no user has that openid.
	 */
	@Update("UPDATE `user` SET invi_open_id = #{inviOpenId} WHERE openid = #{openId}")
	int updateInviOpenId(@Param("inviOpenId") String inviOpenId, @Param("openId") String openId);

	/** 1 是vip, 0 不是 */
	@Select("SELECT COUNT(*) FROM `user` WHERE openid = #{openId} AND user_type = 1")
	int findIsVipByOpenId(String openId);

	/**
	 * Only sets the flag to 1; no statement in this mapper sets it back to 0.
	 */
	@Update("UPDATE `user` SET user_type = 1 WHERE id = #{userId}")
	int updateUserTypeByUserId(Integer userId);

	@Update("UPDATE `user` SET is_subscribe = #{isSubscribe} WHERE openid = #{openId}")
	int updateIsSubscribe(@Param("openId") String openId, @Param("isSubscribe") int isSubscribe);

	@Update("UPDATE `user` SET subscribe_time = #{subscribeTime} WHERE openid = #{openId}")
	int updateSubscribeTime(@Param("subscribeTime") Date subscribeTime, @Param("openId") String openId);

	@Update("UPDATE `user` SET un_subscribe_time = #{unSubscribeTime} WHERE openid = #{openId}")
	int updateUnSubscribeTime(@Param("unSubscribeTime") Date unSubscribeTime, @Param("openId") String openId);

	/** 分页查询该类型的用户, 结果填入page */
	@Select("SELECT * FROM `user` WHERE user_type = #{type} ORDER BY id")
	List<User> findUserInfoByType(@Param("type") Integer type, @Param("page") Page<User> page);

	/**
	 * Both filters apply: a user is returned only if its id is in the list and its user_type
	 * matches. An empty list returns nothing.
	 */
	@Select("<script>SELECT * FROM `user` WHERE user_type = #{userType} AND id IN (NULL<foreach collection=\"userIds\" item=\"id\">, #{id}</foreach>) ORDER BY id</script>")
	List<User> getUserListByUserIds(@Param("userType") Integer userType, @Param("userIds") List<Integer> userIds);

	/**
	 * The name is wrapped in % on both sides, so any substring matches. A % or _ inside nickName
	 * also acts as a wildcard.
	 */
	@Select("SELECT * FROM `user` WHERE user_type = #{userType} AND nickname LIKE CONCAT('%', #{nickName}, '%') ORDER BY id")
	List<User> findUserLikeNickName(@Param("userType") Integer userType, @Param("nickName") String nickName);

	/** 分页查询该渠道邀请的用户, 结果填入page */
	@Select("SELECT * FROM `user` WHERE invi_open_id = #{channelSn} ORDER BY id")
	List<User> findAllByInvite(@Param("page") Page<User> page, @Param("channelSn") String channelSn);
}
