/*
 * Declares the MyBatis queries on vip_info: by a list of user ids (all records or only status 1),
 * by user and status, and by a fragment of the channel name.
 */
package com.welrefen.lucifer.mapper;

import com.welrefen.lucifer.domain.model.VipInfo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * VIP记录
 */
public interface VipInfoMapper extends BaseMapper<VipInfo> {

	/**
	 * MyBatis names a lone List parameter "list". The leading NULL keeps the IN clause valid when
	 * the list is empty; IN (NULL) then matches no row, so the result is an empty list.
	 */
	@Select("<script>SELECT * FROM vip_info WHERE user_id IN (NULL<foreach collection=\"list\" item=\"id\">, #{id}</foreach>) ORDER BY id</script>")
	List<VipInfo> findAllByUserIds(List<Integer> userIds);

	/** 开通状态的VIP记录 */
	@Select("<script>SELECT * FROM vip_info WHERE status = 1 AND user_id IN (NULL<foreach collection=\"list\" item=\"id\">, #{id}</foreach>) ORDER BY id</script>")
	List<VipInfo> findVipInfosByUserIds(List<Integer> userIds);

	/**
	 * If a user has several records with the same status, the newest by id is returned. Returns
	 * null when there is none.
	 */
	@Select("SELECT * FROM vip_info WHERE user_id = #{userId} AND status = #{status} ORDER BY id DESC LIMIT 1")
	VipInfo findByUserIdAndStatus(@Param("userId") Integer userId, @Param("status") Integer status);

	/**
	 * Matches the fragment anywhere in channel_name and returns rows in id order.
	 */
	@Select("SELECT * FROM vip_info WHERE channel_name LIKE CONCAT('%', #{channelName}, '%') ORDER BY id")
	List<VipInfo> findInfosLikeChannelName(String channelName);
}
