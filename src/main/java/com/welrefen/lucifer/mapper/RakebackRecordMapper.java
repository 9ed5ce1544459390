package com.welrefen.lucifer.mapper;

import com.welrefen.Tiny.page.bean.Page;
import com.welrefen.lucifer.domain.dto.RakebackRecordDto;
import com.welrefen.lucifer.domain.model.RakebackRecord;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 返佣记录
 */
public interface RakebackRecordMapper extends BaseMapper<RakebackRecord> {

	/** 邀请人的返佣记录(新的在前), 带下单用户昵称与订单创建时间; page 为空时查询全部, 否则结果填入page */
	@Select("SELECT r.*, u.nickname, o.create_time AS order_create_time FROM rakeback_record r"
			+ " LEFT JOIN `user` u ON u.id = r.user_id LEFT JOIN lb_order o ON o.id = r.order_id"
			+ " WHERE r.invite_user_id = #{inviteId} ORDER BY r.create_time DESC, r.id DESC")
	List<RakebackRecordDto> findByInviteUserId(@Param("inviteId") Integer inviteId, @Param("page") Page<RakebackRecordDto> page);
}
