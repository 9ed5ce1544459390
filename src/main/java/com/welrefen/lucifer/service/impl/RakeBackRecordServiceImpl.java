package com.welrefen.lucifer.service.impl;

import com.welrefen.Tiny.page.bean.Page;
import com.welrefen.Tiny.util.DateUtil;
import com.welrefen.lucifer.domain.dto.RakebackRecordDto;
import com.welrefen.lucifer.domain.model.RakebackRecord;
import com.welrefen.lucifer.mapper.BaseMapper;
import com.welrefen.lucifer.mapper.RakebackRecordMapper;
import com.welrefen.lucifer.service.RakeBackRecordService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Reads an inviter's rakeback records, newest first, each with the invitee's nickname and the
 * order's creation date formatted as the order list shows it.
 */
@Service
public class RakeBackRecordServiceImpl extends BaseServiceImpl<RakebackRecord> implements RakeBackRecordService {

	@Autowired
	private RakebackRecordMapper rakebackRecordMapper;

	@Override
	public BaseMapper<RakebackRecord> getBaseMapper() {
		return rakebackRecordMapper;
	}

	/**
	 * The mapper fills the page in place with its results and totals.
	 */
	@Override
	public Page<RakebackRecordDto> findUserPageByInViteUserId(Integer inviteId, Integer pageNo, Integer pageSize) {
		Page<RakebackRecordDto> page = new Page<RakebackRecordDto>(pageNo, pageSize);
		rakebackRecordMapper.findByInviteUserId(inviteId, page);
		formatCreateOrderTime(page.getResults());
		return page;
	}

	@Override
	public List<RakebackRecordDto> findUserInfoByInViteUserId(Integer inviteId) {
		List<RakebackRecordDto> dtos = rakebackRecordMapper.findByInviteUserId(inviteId, null);
		formatCreateOrderTime(dtos);
		return dtos;
	}

	private void formatCreateOrderTime(List<RakebackRecordDto> dtos) {
		for(RakebackRecordDto dto : dtos) {
			dto.setCreateOrderTime(DateUtil.formatDate(dto.getOrderCreateTime()));
		}
	}
}
