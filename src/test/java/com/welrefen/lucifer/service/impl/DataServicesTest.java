/*
 * Runs the simpler table-backed services against the real context, inside a transaction that
 * Spring rolls back after each test, so inserted rows leave nothing behind. Each test creates its
 * own rows marked with a per-instance tag and reads them back through the service finders. The
 * tests check paging, grouping, null on no match and what a partial update keeps. The
 * reference-data test also changes the insurer-city cache, which lives outside the transaction,
 * and so restores it by hand.
 */
package com.welrefen.lucifer.service.impl;

import static org.junit.jupiter.api.Assertions.*;

import com.welrefen.Tiny.page.bean.Page;
import com.welrefen.lucifer.LuciferApplication;
import com.welrefen.lucifer.domain.dto.RakebackRecordDto;
import com.welrefen.lucifer.domain.model.*;
import com.welrefen.lucifer.mapper.LbOrderMapper;
import com.welrefen.lucifer.mapper.UserMapper;
import com.welrefen.lucifer.service.*;
import com.welrefen.lucifer.service.common.ServiceUtil;

import java.math.BigDecimal;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest(classes = LuciferApplication.class)
@Transactional
class DataServicesTest {

	@Autowired VipInfoService vipInfoService;
	@Autowired VipChannelInfoService vipChannelInfoService;
	@Autowired RakeBackRecordService rakeBackRecordService;
	@Autowired MutualService mutualService;
	@Autowired OfflineActivityService offlineActivityService;
	@Autowired InsurerService insurerService;
	@Autowired GradeInfoService gradeInfoService;
	@Autowired InsuComCityService insuComCityService;
	@Autowired CityService cityService;
	@Autowired PolicyService policyService;
	@Autowired UserMapper userMapper;
	@Autowired LbOrderMapper lbOrderMapper;

	/**
	 * JUnit builds a new instance for each test method, so each test gets its own tag. Prefixing
	 * openids, channel serials and codes with it keeps them from matching rows already in the
	 * database.
	 */
	private final String tag = "t" + System.nanoTime();

	/**
	 * Inserts a bare user and returns the id that insertSelective writes back onto the object. The
	 * nickname is what the rakeback test later expects to read through the join.
	 */
	private Integer user(String nickname) {
		User u = new User();
		u.setOpenid(tag + nickname);
		u.setNickname(nickname);
		userMapper.insertSelective(u);
		return u.getId();
	}

	@Test
	void vipInfoAndChannel() {
		Integer userId = user("vip");
		VipInfo vip = new VipInfo();
		vip.setUserId(userId);
		vip.setChannelName("ch");
		vip.setStatus(VipInfo.VIP_STATUS_OPEN);
		vip.setExpirationTime(new Date(1700000000000L));
		assertEquals(1, vipInfoService.insertVipInfo(vip));
		assertEquals(vip.getId(), vipInfoService.findByUserIdAndStatus(userId, VipInfo.VIP_STATUS_OPEN).getId());

		VipInfo expiry = new VipInfo();
		expiry.setId(vip.getId());
		expiry.setExpirationTime(new Date(1800000000000L));
		// The update carries only the id and a new expiry; the channel name read back below shows
		// that unset fields keep their old values.
		assertEquals(1, vipInfoService.updateVipInfo(expiry));
		VipInfo read = vipInfoService.findByUserIdAndStatus(userId, VipInfo.VIP_STATUS_OPEN);
		assertEquals(1800000000000L, read.getExpirationTime().getTime());
		assertEquals("ch", read.getChannelName());

		VipChannelInfo channel = new VipChannelInfo();
		channel.setChannelSn(tag);
		vipChannelInfoService.insert(channel);
		assertEquals(channel.getId(), vipChannelInfoService.findOneByChannelSn(tag).getId());
		assertNull(vipChannelInfoService.findOneByChannelSn(tag + "x"));
	}

	@Test
	void inviterRecords() {
		Integer inviter = user("inviter");
		Integer invitee = user("invitee");
		LbOrder order = new LbOrder();
		order.setUserId(invitee);
		// Calendar months count from 0, so month 10 is the eleventh month, which is why the
		// formatted order time shows "-11-".
		order.setCreateTime(new GregorianCalendar(2023, 10, 15, 10, 30).getTime());
		lbOrderMapper.insertSelective(order);
		for (int i = 0; i < 3; i++) {
			RakebackRecord r = new RakebackRecord();
			r.setInviteUserId(inviter);
			r.setUserId(invitee);
			r.setOrderId(order.getId());
			// Amounts 0, 1 and 2 mark insertion order: the record with 2 is the last inserted and
			// is expected first.
			r.setAmount(new BigDecimal(i));
			rakeBackRecordService.insert(r);
		}

		// Three records at page size 2 give 2 pages. Page 1 holds the two newest records and page
		// 2 the single remaining one.
		Page<RakebackRecordDto> page = rakeBackRecordService.findUserPageByInViteUserId(inviter, 1, 2);
		assertEquals(Integer.valueOf(3), page.getTotalRecord());
		assertEquals(Integer.valueOf(2), page.getTotalPage());
		assertEquals(Integer.valueOf(1), page.getPageNo());
		assertEquals(Integer.valueOf(2), page.getPageSize());
		assertEquals(2, page.getResults().size());
		RakebackRecordDto newest = page.getResults().get(0);
		assertEquals(0, new BigDecimal(2).compareTo(newest.getAmount()));
		// Nickname and order time come from the invitee user and the order, not from the rakeback
		// row itself.
		assertEquals("invitee", newest.getNickname());
		assertEquals("2023-11-15", newest.getCreateOrderTime());
		assertEquals(1, rakeBackRecordService.findUserPageByInViteUserId(inviter, 2, 2).getResults().size());

		List<RakebackRecordDto> all = rakeBackRecordService.findUserInfoByInViteUserId(inviter);
		assertEquals(3, all.size());
		assertEquals(newest.getId(), all.get(0).getId());
		assertEquals(inviter, all.get(2).getInviteUserId());
		// The unpaged list uses the same newest-first order, so index 2 is the first record
		// inserted.
		assertEquals("2023-11-15", all.get(2).getCreateOrderTime());
	}

	@Test
	void mutualAndOfflineActivity() {
		String[] batches = {tag, tag, tag + "b"};
		for (int i = 0; i < 3; i++) {
			Mutual m = new Mutual();
			m.setOpenid(tag + i);
			m.setBatch(batches[i]);
			mutualService.insert(m);
		}
		// Each grouped row is a map with "batch" and "count" keys. The count's numeric type
		// depends on the query result, so it is read through Number.
		Map<Object, Integer> counts = mutualService.getBatchCount().stream()
				.collect(Collectors.toMap(m -> m.get("batch"), m -> ((Number) m.get("count")).intValue()));
		assertEquals(Integer.valueOf(2), counts.get(tag));
		assertEquals(Integer.valueOf(1), counts.get(tag + "b"));
		assertEquals(tag + "b", mutualService.getByOpenId(tag + 2).getBatch());
		assertNull(mutualService.getByOpenId(tag + 9));
		// getCountByBatch returns 0, not null, for a batch with no rows.
		assertEquals(2, mutualService.getCountByBatch(tag));
		assertEquals(0, mutualService.getCountByBatch(tag + "none"));

		OfflineActivity a = new OfflineActivity();
		a.setOpenid(tag);
		offlineActivityService.insert(a);
		assertEquals(a.getId(), offlineActivityService.findOneByOpenId(tag).getId());
		assertNull(offlineActivityService.findOneByOpenId(tag + "x"));
	}

	@Test
	void referenceData() {
		assertTrue(insurerService.getAll().stream().anyMatch(i -> "I00030".equals(i.getCode())));
		assertTrue(gradeInfoService.findAll().stream().anyMatch(g -> g.getLevel() == 5));
		assertTrue(insuComCityService.getAll().stream()
				.anyMatch(c -> "I00019".equals(c.getInsuCom()) && c.getIsAccess() == 0));

		// Takes an existing row for city 110000 and insurer I00027 as the one to move. Its old
		// size and city code are kept in row for the restore.
		InsuComCity row = insuComCityService.findListByCityAndInsuCom("110000", "I00027").get(0);
		assertTrue(insuComCityService.findListByCityAndInsuCom("110000", "I99999").isEmpty());
		assertTrue(bjInsurers().contains("I00027"));
		// ServiceUtil reads insurer cities from the static cache, which the transaction rollback
		// does not touch, and syncInsuComCity reloads that cache. The finally block puts the row
		// back and reloads again, so later tests see the original cache even when an assertion
		// here fails.
		try {
			insuComCityService.updateData(row.getId(), new BigDecimal("1.5"), "120000");
			insuComCityService.syncInsuComCity();
			// After the row moves to 120000 and the cache is reloaded, I00027 no longer appears
			// among the insurers offered for the plate.
			assertFalse(bjInsurers().contains("I00027"));
			InsuComCity moved = insuComCityService.getByID(row.getId());
			assertEquals("120000", moved.getCityCode());
			assertEquals(0, new BigDecimal("1.5").compareTo(moved.getCarSize()));
		} finally {
			insuComCityService.updateData(row.getId(), row.getCarSize(), row.getCityCode());
			insuComCityService.syncInsuComCity();
		}
		assertTrue(bjInsurers().contains("I00027"));
	}

	private List<String> bjInsurers() {
		// Insurer codes the cache offers for a plate that ServiceUtil maps to city 110000.
		return ServiceUtil.getSupportInsurerCity("京A12345").stream().map(InsuComCity::getInsuCom).collect(Collectors.toList());
	}

	@Test
	void cityAndPolicyRecords() {
		City city = new City();
		city.setCityCode(tag);
		// Insert, update and delete each report 1 affected row, and getByID gives null once the
		// row is gone.
		assertEquals(1, cityService.insert(city));
		city.setName("n");
		assertEquals(1, cityService.update(city));
		assertEquals("n", cityService.getByID(city.getId()).getName());
		assertEquals(1, cityService.delete(city.getId()));
		assertNull(cityService.getByID(city.getId()));

		Policy policy = new Policy();
		policy.setLicenseNo(tag);
		assertEquals(1, policyService.insert(policy));
		policy.setInsuCom("I00001");
		assertEquals(1, policyService.update(policy));
		assertEquals("I00001", policyService.getByID(policy.getId()).getInsuCom());
		assertEquals(1, policyService.delete(policy.getId()));
		assertNull(policyService.getByID(policy.getId()));
	}
}
