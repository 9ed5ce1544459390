/*
 * Declares the MyBatis queries on vip_channel_info: a search by channel name, a paged listing, and
 * a lookup by channel serial.
 */
package com.welrefen.lucifer.mapper;

import com.welrefen.Tiny.page.bean.Page;
import com.welrefen.lucifer.domain.model.VipChannelInfo;

import java.util.List;

import org.apache.ibatis.annotations.Select;

/**
 * VIP渠道
 */
public interface VipChannelInfoMapper extends BaseMapper<VipChannelInfo> {

	/**
	 * Matches the name anywhere in channel_name. An empty name gives the pattern '%%', which
	 * matches every row whose channel_name is not null.
	 */
	@Select("SELECT * FROM vip_channel_info WHERE channel_name LIKE CONCAT('%', #{channelName}, '%')")
	List<VipChannelInfo> findInfosLikeChannelName(String channelName);

	/** 分页查询所有渠道, 结果填入page */
	@Select("SELECT * FROM vip_channel_info ORDER BY id")
	List<VipChannelInfo> findAllChannel(Page<VipChannelInfo> page);

	/**
	 * Returns null when the serial is unknown. Duplicate serials resolve to the row with the
	 * highest id.
	 */
	@Select("SELECT * FROM vip_channel_info WHERE channel_sn = #{channelSn} ORDER BY id DESC LIMIT 1")
	VipChannelInfo findOneByChannelSn(String channelSn);
}
