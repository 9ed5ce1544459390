package com.welrefen.lucifer.service.impl;

import com.welrefen.lucifer.domain.model.LbOrder;
import com.welrefen.lucifer.domain.model.RakebackInfo;
import com.welrefen.lucifer.domain.model.RakebackRecord;
import com.welrefen.lucifer.domain.model.VipInfo;
import com.welrefen.lucifer.mapper.LbOrderMapper;
import com.welrefen.lucifer.mapper.RakebackInfoMapper;
import com.welrefen.lucifer.mapper.RakebackRecordMapper;
import com.welrefen.lucifer.mapper.VipInfoMapper;
import com.welrefen.lucifer.service.RakeBackService;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Pays an inviter its share of an order: the order's luborPremium times the scale of the
 * inviter's open VIP record, rounded to 2 decimals half up.
 */
@Service
public class RakeBackServiceImpl implements RakeBackService {

	@Autowired
	private LbOrderMapper lbOrderMapper;
	@Autowired
	private VipInfoMapper vipInfoMapper;
	@Autowired
	private RakebackRecordMapper rakebackRecordMapper;
	@Autowired
	private RakebackInfoMapper rakebackInfoMapper;

	/**
	 * Writes nothing when the order is missing, the inviter has no open VIP record, or the share
	 * is zero. The inviter's RakebackInfo is created on its first share.
	 */
	@Override
	public void rakeBack(Integer orderId, Integer inviteUserId) {
		LbOrder order = lbOrderMapper.selectByPrimaryKey(orderId);
		if (order == null) {
			return;
		}
		VipInfo vipInfo = vipInfoMapper.findByUserIdAndStatus(inviteUserId, VipInfo.VIP_STATUS_OPEN);
		if (vipInfo == null) {
			return;
		}
		BigDecimal amount = order.getLuborPremium().multiply(vipInfo.getScale()).setScale(2, RoundingMode.HALF_UP);
		if (amount.signum() == 0) {
			return;
		}
		RakebackRecord record = new RakebackRecord();
		record.setInviteUserId(inviteUserId);
		record.setUserId(order.getUserId());
		record.setOrderId(orderId);
		record.setAmount(amount);
		rakebackRecordMapper.insertSelective(record);

		RakebackInfo rakebackInfo = rakebackInfoMapper.findByUserId(inviteUserId);
		if (rakebackInfo == null) {
			rakebackInfo = new RakebackInfo();
			rakebackInfo.setUserId(inviteUserId);
			rakebackInfo.setAmount(amount);
			rakebackInfoMapper.insertSelective(rakebackInfo);
		} else {
			rakebackInfo.setAmount(rakebackInfo.getAmount().add(amount));
			rakebackInfoMapper.updateByPrimaryKeySelective(rakebackInfo);
		}
	}

}
