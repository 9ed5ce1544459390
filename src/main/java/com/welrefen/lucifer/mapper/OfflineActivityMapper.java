/*
 * Looks up offline activity sign-ups. findOneByOpenId returns the newest sign-up for an openid, or
 * null if there is none.
 */
package com.welrefen.lucifer.mapper;

import com.welrefen.lucifer.domain.model.OfflineActivity;

import org.apache.ibatis.annotations.Select;

/**
 * 线下活动报名
 */
public interface OfflineActivityMapper extends BaseMapper<OfflineActivity> {

	@Select("SELECT * FROM offline_activity WHERE openid = #{openId} ORDER BY id DESC LIMIT 1")
	OfflineActivity findOneByOpenId(String openId);
}
