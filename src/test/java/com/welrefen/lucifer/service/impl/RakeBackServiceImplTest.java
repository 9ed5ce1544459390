/*
 * Integration tests for RakeBackService that run in the full Spring Boot context, each inside a
 * transaction that Spring's test support rolls back afterwards. The helpers vip and order insert a
 * VipInfo and an LbOrder through their mappers. The tests then check two things: that rakeBack
 * writes one RakebackRecord per order and adds the share to the inviter's running RakebackInfo
 * total, and that a missing order, a VIP that is not open, or a share that rounds to zero writes
 * neither.
 */
package com.welrefen.lucifer.service.impl;

import static org.junit.jupiter.api.Assertions.*;

import com.welrefen.lucifer.LuciferApplication;
import com.welrefen.lucifer.domain.model.LbOrder;
import com.welrefen.lucifer.domain.model.RakebackRecord;
import com.welrefen.lucifer.domain.model.VipInfo;
import com.welrefen.lucifer.mapper.LbOrderMapper;
import com.welrefen.lucifer.mapper.RakebackInfoMapper;
import com.welrefen.lucifer.mapper.RakebackRecordMapper;
import com.welrefen.lucifer.mapper.VipInfoMapper;
import com.welrefen.lucifer.service.RakeBackService;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest(classes = LuciferApplication.class)
@Transactional
class RakeBackServiceImplTest {

	@Autowired
	RakeBackService service;
	@Autowired
	LbOrderMapper lbOrderMapper;
	@Autowired
	VipInfoMapper vipInfoMapper;
	@Autowired
	RakebackRecordMapper rakebackRecordMapper;
	@Autowired
	RakebackInfoMapper rakebackInfoMapper;

	@Test
	void rakeBackRecordsShareAndCreatesThenAddsToInfo() {
		// Keeping only the low 30 bits of nanoTime gives a non-negative int id that differs from
		// run to run.
		int inviter = (int) (System.nanoTime() & 0x3fffffff);
		vip(inviter, VipInfo.VIP_STATUS_OPEN, "0.0333");
		// Both orders belong to inviter + 1, the invited user, who has no VipInfo row of its own.
		int first = order(inviter + 1, "100.00"), second = order(inviter + 1, "50.00");
		service.rakeBack(first, inviter);
		RakebackRecord probe = new RakebackRecord();
		probe.setOrderId(first);
		RakebackRecord record = rakebackRecordMapper.selectOne(probe);
		assertEquals(inviter, record.getInviteUserId());
		assertEquals(inviter + 1, record.getUserId());
		// 100.00 × 0.0333 = 3.330, which is expected back as 3.33 at two decimals.
		assertEquals(new BigDecimal("3.33"), record.getAmount());
		assertEquals(new BigDecimal("3.33"), rakebackInfoMapper.findByUserId(inviter).getAmount());
		service.rakeBack(second, inviter);
		// 50.00 × 0.0333 = 1.665, so a total of 5.00 means 3.33 + 1.67: the second share is
		// expected to round up at the second decimal.
		assertEquals(new BigDecimal("5.00"), rakebackInfoMapper.findByUserId(inviter).getAmount());
	}

	@Test
	void noOrderNoOpenVipOrZeroShareWritesNothing() {
		int inviter = (int) (System.nanoTime() & 0x3fffffff), closed = inviter + 1;
		vip(inviter, VipInfo.VIP_STATUS_OPEN, "0.1");
		vip(closed, VipInfo.VIP_STATUS_OPEN + 1, "0.1");
		// No order has id -1.
		service.rakeBack(-1, inviter);
		// 0.04 × 0.1 = 0.004, which is 0.00 at two decimals, so this is the zero-share case.
		service.rakeBack(order(closed + 1, "0.04"), inviter);
		// Here the inviter is closed, whose status is VIP_STATUS_OPEN + 1, so it is not an open
		// VIP.
		service.rakeBack(order(closed + 1, "100.00"), closed);
		// For both would-be inviters, no record may exist and no info row may have been created.
		for (int userId : new int[] { inviter, closed }) {
			RakebackRecord probe = new RakebackRecord();
			probe.setInviteUserId(userId);
			assertEquals(0, rakebackRecordMapper.selectCount(probe));
			assertNull(rakebackInfoMapper.findByUserId(userId));
		}
	}

	private void vip(int userId, Integer status, String scale) {
		VipInfo vip = new VipInfo();
		vip.setUserId(userId);
		vip.setStatus(status);
		vip.setScale(new BigDecimal(scale));
		vipInfoMapper.insertSelective(vip);
	}

	/**
	 * Returning getId relies on insertSelective writing the generated key back into order.
	 */
	private int order(int userId, String luborPremium) {
		LbOrder order = new LbOrder();
		order.setUserId(userId);
		order.setLuborPremium(new BigDecimal(luborPremium));
		lbOrderMapper.insertSelective(order);
		return order.getId();
	}
}
