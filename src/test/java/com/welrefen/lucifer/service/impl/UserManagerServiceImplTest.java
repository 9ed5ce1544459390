/*
 * Integration tests for UserManagerService, each rolled back by the test transaction. They cover
 * its paged and searched user lists, user and VIP detail views, channel lists and invite counts,
 * and the VIP scale/status update. The helpers user, vip and grade insert a User, an open VipInfo
 * with scale 0.1 and a UserGrade. Every nickname and channel name starts with tag, so keyword
 * searches can only match rows made by the same test. The random user type does the same job for
 * the by-type queries.
 */
package com.welrefen.lucifer.service.impl;

import static org.junit.jupiter.api.Assertions.*;

import com.welrefen.Tiny.page.bean.Page;
import com.welrefen.lucifer.LuciferApplication;
import com.welrefen.lucifer.domain.dto.UserManagerDto;
import com.welrefen.lucifer.domain.model.OfflineActivity;
import com.welrefen.lucifer.domain.model.User;
import com.welrefen.lucifer.domain.model.UserGrade;
import com.welrefen.lucifer.domain.model.VipChannelInfo;
import com.welrefen.lucifer.domain.model.VipInfo;
import com.welrefen.lucifer.mapper.OfflineActivityMapper;
import com.welrefen.lucifer.mapper.UserGradeMapper;
import com.welrefen.lucifer.mapper.VipChannelInfoMapper;
import com.welrefen.lucifer.mapper.VipInfoMapper;
import com.welrefen.lucifer.service.UserManagerService;
import com.welrefen.lucifer.service.UserService;

import java.math.BigDecimal;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest(classes = LuciferApplication.class)
@Transactional
class UserManagerServiceImplTest {

	@Autowired
	private UserManagerService userManagerService;
	@Autowired
	private UserService userService;
	@Autowired
	private VipInfoMapper vipInfoMapper;
	@Autowired
	private VipChannelInfoMapper vipChannelInfoMapper;
	@Autowired
	private UserGradeMapper userGradeMapper;
	@Autowired
	private OfflineActivityMapper offlineActivityMapper;

	/**
	 * The value comes from nanoTime when the test instance is built, and JUnit 5 builds a new
	 * instance for each test method, so each test searches by its own key.
	 */
	private final String tag = "t" + System.nanoTime();

	/**
	 * Inserting through userService is expected to fill the user's id, which later lookups and the
	 * vip and grade helpers read.
	 */
	private User user(int type, String inviOpenId) {
		User user = new User();
		user.setOpenid("o" + System.nanoTime());
		user.setNickname(tag + user.getOpenid());
		user.setUserType(type);
		user.setInviOpenId(inviOpenId);
		userService.insert(user);
		return user;
	}

	private VipInfo vip(User user) {
		VipInfo vip = new VipInfo();
		vip.setUserId(user.getId());
		// The channel name carries tag so that seachVipUserInfos can find this row by keyword.
		vip.setChannelName(tag + "渠道");
		vip.setScale(new BigDecimal("0.1"));
		vip.setStatus(VipInfo.VIP_STATUS_OPEN);
		vipInfoMapper.insertSelective(vip);
		return vip;
	}

	private void grade(User user, int level) {
		UserGrade grade = new UserGrade();
		grade.setUserId(user.getId());
		grade.setLevel(level);
		grade.setStatus(1);
		userGradeMapper.insertSelective(grade);
	}

	@Test
	void usersByTypeAndDetails() {
		// A type between 700000 and 799999, so findUserInfoByType sees only the three users
		// created below.
		int type = 700000 + new Random().nextInt(100000);
		User a = user(type, null);
		// b and c are invited by a, because their inviOpenId is a's openid.
		User b = user(type, a.getOpenid());
		User c = user(type, a.getOpenid());
		VipInfo vip = vip(a);
		grade(a, 2);
		grade(b, 3);

		// Three users on pages of 2 give totalRecord 3 and totalPage ceil(3/2) = 2. The first row
		// must be a, with its VipInfo attached.
		Page<UserManagerDto> page = userManagerService.findUserInfoByType(type, 1, 2);
		assertEquals(Integer.valueOf(3), page.getTotalRecord());
		assertEquals(Integer.valueOf(2), page.getTotalPage());
		assertEquals(Integer.valueOf(2), page.getPageSize());
		assertEquals(2, page.getResults().size());
		assertEquals(vip.getId(), page.getResults().get(0).getVipInfo().getId());
		// Page 2 of size 2 holds only the third user, c.
		assertEquals(c.getId(), userManagerService.findUserInfoByType(type, 2, 2).getResults().get(0).getId());

		UserManagerDto dto = userManagerService.findUserInfoByOpenId(a.getOpenid());
		assertEquals(vip.getId(), dto.getVipInfo().getId());
		// Grade level 2 is expected to carry the name 白银.
		assertEquals("白银", dto.getGradeInfo().getName());
		// An unknown openid is expected to give a DTO whose id is null, not a null DTO.
		assertNull(userManagerService.findUserInfoByOpenId("nobody" + tag).getId());

		dto = userManagerService.findVipUserDetail(a.getId());
		// The two invitees b and c.
		assertEquals(Integer.valueOf(2), dto.getInviteCount());
		assertEquals(vip.getId(), dto.getVipInfo().getId());

		// With level 0 the tag search is expected to return only a and b, the users that have
		// grade rows; c has none.
		List<UserManagerDto> found = userManagerService.seachUserInfoByType(type, tag, 0);
		assertEquals(2, found.size());
		assertEquals(vip.getId(), found.get(0).getVipInfo().getId());
		found = userManagerService.seachUserInfoByType(type, tag, 3);
		assertEquals(1, found.size());
		assertEquals(b.getId(), found.get(0).getId());
		found = userManagerService.seachUserInfoByType(type, "", 2);
		assertEquals(1, found.size());
		assertEquals("白银", found.get(0).getGradeInfo().getName());
		// An empty keyword together with level 0 is expected to give an empty list.
		assertTrue(userManagerService.seachUserInfoByType(type, "", 0).isEmpty());
	}

	@Test
	void vipUsersChannelsAndVipUpdate() {
		// Reads the current channel total before one is added; with page size 1, the later page
		// count equals this total plus one.
		int channels = userManagerService.findAllChannel(1, 1).getTotalRecord();
		VipInfo vip = vip(user(1, null));
		// Both the channel name and the nickname contain tag, so either argument position is
		// expected to find the user. Passing both as null must return nothing.
		assertEquals(vip.getId(), userManagerService.seachVipUserInfos(tag, null).get(0).getVipInfo().getId());
		assertEquals(vip.getUserId(), userManagerService.seachVipUserInfos(null, tag).get(0).getId());
		assertTrue(userManagerService.seachVipUserInfos(null, null).isEmpty());

		VipChannelInfo channel = new VipChannelInfo();
		channel.setChannelSn("cs" + tag);
		channel.setChannelName(tag + "渠道");
		vipChannelInfoMapper.insertSelective(channel);
		assertEquals(channel.getId(), userManagerService.seachVipChannelInfos(tag).get(0).getChannelInfo().getId());
		assertTrue(userManagerService.seachVipChannelInfos("").isEmpty());

		// Three users join through the channel's channelSn as their inviOpenId. Only the first
		// gets an OfflineActivity, linked by its openid.
		User invited = user(0, channel.getChannelSn());
		user(0, channel.getChannelSn());
		user(0, channel.getChannelSn());
		OfflineActivity activity = new OfflineActivity();
		activity.setOpenid(invited.getOpenid());
		offlineActivityMapper.insertSelective(activity);
		assertEquals(Integer.valueOf(3), userManagerService.findVipChannelDetail(channel.getId()).getInviteCount());
		Page<UserManagerDto> page = userManagerService.seachChannelInviteUserInfos(channel.getChannelSn(), 1, 2);
		assertEquals(Integer.valueOf(3), page.getTotalRecord());
		assertEquals(Integer.valueOf(2), page.getTotalPage());
		// The first row of the invite page is invited, the first user created, with its activity
		// attached.
		assertEquals(activity.getId(), page.getResults().get(0).getOfflineActivity().getId());

		// With size 1, page channels + 1 is the last page, and it is expected to hold the channel
		// just inserted.
		page = userManagerService.findAllChannel(channels + 1, 1);
		assertEquals(Integer.valueOf(channels + 1), page.getTotalRecord());
		assertEquals(Integer.valueOf(channels + 1), page.getTotalPage());
		assertEquals(channel.getChannelSn(), page.getResults().get(0).getChannelInfo().getChannelSn());

		// One row is updated. Reading it back shows the scale stored with four decimals, and
		// BigDecimal.equals compares scale, so 0.2000 must be spelled exactly. The unchanged
		// channel name shows that only scale and status are written.
		assertEquals(1, userManagerService.updateVipInfo(vip.getId(), new BigDecimal("0.2"), 0));
		VipInfo read = vipInfoMapper.selectByPrimaryKey(vip.getId());
		assertEquals(new BigDecimal("0.2000"), read.getScale());
		assertEquals(Integer.valueOf(0), read.getStatus());
		assertEquals(vip.getChannelName(), read.getChannelName());
		// An id that matches no row updates 0 rows.
		assertEquals(0, userManagerService.updateVipInfo(-1, BigDecimal.ONE, 1));
	}
}
