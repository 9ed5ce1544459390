/*
 * Integration tests for UserService, rolled back per test. The first test builds an inviter and
 * two users invited through its openid, then checks the lookups by openid, the invite count and
 * list, and rewriting a user's inviOpenId. The second test moves one user to VIP, sets its
 * subscription flag and times, and creates its default grade row, reading each value back.
 */
package com.welrefen.lucifer.service.impl;

import static org.junit.jupiter.api.Assertions.*;

import com.welrefen.lucifer.LuciferApplication;
import com.welrefen.lucifer.domain.model.User;
import com.welrefen.lucifer.domain.model.UserGrade;
import com.welrefen.lucifer.mapper.UserGradeMapper;
import com.welrefen.lucifer.service.UserService;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest(classes = LuciferApplication.class)
@Transactional
class UserServiceImplTest {

	@Autowired
	private UserService userService;
	@Autowired
	private UserGradeMapper userGradeMapper;

	/**
	 * Creates a type-0 user with a nanoTime-based openid. inviOpenId links it to an inviter, or
	 * leaves it uninvited when null.
	 */
	private User user(String inviOpenId) {
		User user = new User();
		user.setOpenid("o" + System.nanoTime());
		user.setUserType(0);
		user.setInviOpenId(inviOpenId);
		userService.insert(user);
		return user;
	}

	@Test
	void lookupAndInvitations() {
		// The two invitees are created after the inviter and in the order first, then second.
		User inviter = user(null);
		String openId = inviter.getOpenid();
		User first = user(openId);
		User second = user(openId);
		assertEquals(inviter.getId(), userService.findOneByOpenId(openId).getId());
		assertEquals(inviter.getId(), userService.findUserIdByOpenId(openId));
		assertNull(userService.findUserIdByOpenId("nobody" + System.nanoTime()));
		assertEquals(Integer.valueOf(2), userService.findCountInviteUser(openId));
		List<User> invited = userService.findInviteUserList(openId);
		// The invite list is expected newest first: second before first.
		assertEquals(second.getId(), invited.get(0).getId());
		assertEquals(first.getId(), invited.get(1).getId());
		assertEquals(openId, userService.getInviOpenId(first.getOpenid()));
		// Replaces first's inviter link with an arbitrary value, and exactly one row must change.
		assertEquals(1, userService.updateInviOpenId("channel1", first.getOpenid()));
		assertEquals("channel1", userService.getInviOpenId(first.getOpenid()));
	}

	@Test
	void vipSubscribeAndGrade() {
		User user = user(null);
		String openId = user.getOpenid();
		// A new type-0 user reads as non-VIP (0) until updateUserTypeByUserId makes it 1.
		assertEquals(0, userService.findIsVipByOpenId(openId));
		assertEquals(1, userService.updateUserTypeByUserId(user.getId()));
		assertEquals(1, userService.findIsVipByOpenId(openId));
		// Fixed instants one minute apart. Compare them through getTime so that the Date subclass
		// the mapper returns does not affect equality.
		Date subscribed = new Date(1700000000000L);
		Date unsubscribed = new Date(1700000060000L);
		assertEquals(1, userService.updateIsSubscribe(openId, 1));
		assertEquals(1, userService.updateSubscribeTime(subscribed, openId));
		assertEquals(1, userService.updateUnSubscribeTime(unsubscribed, openId));
		User read = userService.getByID(user.getId());
		assertEquals(Integer.valueOf(1), read.getIsSubscribe());
		assertEquals(subscribed.getTime(), read.getSubscribeTime().getTime());
		assertEquals(unsubscribed.getTime(), read.getUnSubscribeTime().getTime());
		Date degrade = new Date(1700000120000L);
		// The default grade is expected at level 1, status 1, with the given degrade time stored.
		assertEquals(1, userService.insertUserGradeDefault(user.getId(), degrade));
		UserGrade grade = userGradeMapper.findByUserId(user.getId());
		assertEquals(Integer.valueOf(1), grade.getLevel());
		assertEquals(Integer.valueOf(1), grade.getStatus());
		assertEquals(degrade.getTime(), grade.getDegradeTime().getTime());
	}
}
