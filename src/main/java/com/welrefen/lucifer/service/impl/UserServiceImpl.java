/*
 * Thin user service: most methods pass their arguments straight to UserMapper and return its
 * result. insertUserGradeDefault instead builds a UserGrade and inserts it through
 * UserGradeMapper. The class holds no state other than the two injected mappers.
 */
package com.welrefen.lucifer.service.impl;

import com.welrefen.lucifer.domain.model.User;
import com.welrefen.lucifer.domain.model.UserGrade;
import com.welrefen.lucifer.mapper.BaseMapper;
import com.welrefen.lucifer.mapper.UserGradeMapper;
import com.welrefen.lucifer.mapper.UserMapper;
import com.welrefen.lucifer.service.UserService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserServiceImpl extends BaseServiceImpl<User> implements UserService {
	
	@Autowired
	private UserMapper userMapper;
	@Autowired
	private UserGradeMapper userGradeMapper;
	
	/**
	 * Gives the inherited BaseServiceImpl methods userMapper to work with.
	 */
	@Override
	public BaseMapper<User> getBaseMapper() {
		return userMapper;
	}

	@Override
	public User findOneByOpenId(String openId) {
		return userMapper.findOneByOpenId(openId);
	}

	@Override
	public Integer findUserIdByOpenId(String openId) {
		return userMapper.findUserIdByOpenId(openId);
	}
	
	@Override
	public Integer findCountInviteUser(String openId) {
		return userMapper.findCountInviteUser(openId);
	}

	/**
	 * Delegates to the mapper's findInviteTenUserList query, so the list is whatever that query
	 * selects for the open id.
	 */
	@Override
	public List<User> findInviteUserList(String openId) {
		return userMapper.findInviteTenUserList(openId);
	}

	@Override
	public String getInviOpenId(String openId) {
		return userMapper.getInviOpenId(openId);
	}

	/**
	 * Both parameters are Strings, so the compiler cannot catch a swap; inviOpenId goes first and
	 * openId second, in the same order as the mapper's parameters.
	 */
	@Override
	public int updateInviOpenId(String inviOpenId,String openId) {
		return userMapper.updateInviOpenId(inviOpenId,openId);
	}

	@Override
	public int findIsVipByOpenId(String openId) {
		return userMapper.findIsVipByOpenId(openId);
	}

	@Override
	public int updateUserTypeByUserId(Integer userId) {
		return userMapper.updateUserTypeByUserId(userId);
	}

	@Override
	public int updateIsSubscribe(String openId, int subscribe) {
		return userMapper.updateIsSubscribe(openId, subscribe);
	}

	@Override
	public int updateSubscribeTime(Date subscribeTime, String openId) {
		return userMapper.updateSubscribeTime(subscribeTime, openId);
	}

	@Override
	public int updateUnSubscribeTime(Date unSubscribeTime, String openId) {
		return userMapper.updateUnSubscribeTime(unSubscribeTime, openId);
	}

	/**
	 * Inserts a user's starting grade row with level 1, status 1 and the given degrade time, and
	 * returns the mapper's insert count.
	 */
	@Override
	public int insertUserGradeDefault(int userId, Date degradeTime) {
		UserGrade userGrade = new UserGrade();
		userGrade.setUserId(userId);
		userGrade.setStatus(1);
		userGrade.setLevel(1);
		userGrade.setDegradeTime(degradeTime);
		return userGradeMapper.insertSelective(userGrade);
	}
	
}
