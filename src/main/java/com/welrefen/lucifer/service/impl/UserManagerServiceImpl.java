/*
 * Builds admin views of users, VIP users and VIP channels by querying several mappers and joining
 * their rows into UserManagerDto objects. Most lookups first fetch a page or list of users and
 * collect their ids. They then run one batch query per related table and join the rows in memory
 * through HashMaps keyed by user id. Paged methods pass a Page to the mapper, then copy its counts
 * and rows into a new Page of DTOs. The class also updates a VIP record's scale and status, and
 * gives userMapper to BaseServiceImpl.
 */
package com.welrefen.lucifer.service.impl;

import com.welrefen.Tiny.page.bean.Page;
import com.welrefen.Tiny.util.CommonUtil;
import com.welrefen.lucifer.domain.dto.UserManagerDto;
import com.welrefen.lucifer.domain.model.GradeInfo;
import com.welrefen.lucifer.domain.model.OfflineActivity;
import com.welrefen.lucifer.domain.model.RakebackInfo;
import com.welrefen.lucifer.domain.model.User;
import com.welrefen.lucifer.domain.model.UserGrade;
import com.welrefen.lucifer.domain.model.VipChannelInfo;
import com.welrefen.lucifer.domain.model.VipInfo;
import com.welrefen.lucifer.mapper.BaseMapper;
import com.welrefen.lucifer.mapper.GradeInfoMapper;
import com.welrefen.lucifer.mapper.OfflineActivityMapper;
import com.welrefen.lucifer.mapper.RakebackInfoMapper;
import com.welrefen.lucifer.mapper.RakebackRecordMapper;
import com.welrefen.lucifer.mapper.UserGradeMapper;
import com.welrefen.lucifer.mapper.UserMapper;
import com.welrefen.lucifer.mapper.VipChannelInfoMapper;
import com.welrefen.lucifer.mapper.VipInfoMapper;
import com.welrefen.lucifer.service.UserManagerService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserManagerServiceImpl extends BaseServiceImpl<User> implements UserManagerService {

	/**
	 * Each mapper is field-injected by Spring; apart from these mappers the class keeps no state
	 * between calls.
	 */
	@Autowired
	UserMapper userMapper;
	@Autowired
	UserGradeMapper userGradeMapper;
	@Autowired
	GradeInfoMapper gradeInfoMapper;
	@Autowired
	RakebackInfoMapper rakebackInfoMapper;
	@Autowired
	VipInfoMapper vipInfoMapper;
	@Autowired
	VipChannelInfoMapper vipChannelInfoMapper;
	@Autowired
	RakebackRecordMapper rakebackRecordMapper;
	@Autowired
	OfflineActivityMapper offlineActivityMapper;
	
	/**
	 * Returns one page of users of the given type, each with its rakeback and VIP rows; for type 0
	 * it also attaches the grade row and grade definition. A user with no related row gets null
	 * there, since HashMap.get returns null for an absent id.
	 */
	@Override
	public Page<UserManagerDto> findUserInfoByType(Integer type,
			Integer pageNo, Integer pageSize) {
		
		Page<UserManagerDto> result = new Page<UserManagerDto>();
		List<UserManagerDto> dtos = new ArrayList<UserManagerDto>();
		Page<User> page = new Page<User>(pageNo, pageSize);
		
		// The mapper's return value is ignored: rows and totals are read back from the page object
		// passed in.
		userMapper.findUserInfoByType(type, page);
    	result.setPageNo(pageNo);
    	result.setPageSize(pageSize);
    	result.setTotalRecord(page.getTotalRecord());
    	result.setTotalPage(page.getTotalPage());

    	// These ids drive every batch query below; an empty page gives an empty id list, which is
    	// passed to the mappers as is.
    	List<Integer> userIds = processUserIds(page.getResults());
    	
    	List<RakebackInfo> rakebackInfoList = rakebackInfoMapper.findByUserIds(userIds);
    	Map<Integer, RakebackInfo> rakebackInfoMap = new HashMap<Integer, RakebackInfo>();
    	// If a user has several rakeback rows, each later row replaces the earlier one in the map,
    	// so each user keeps at most one.
    	for(RakebackInfo rakebackInfo : rakebackInfoList) {
    		rakebackInfoMap.put(rakebackInfo.getUserId(), rakebackInfo);
    	}
    	List<VipInfo> vipInfos = vipInfoMapper.findAllByUserIds(userIds);
    	Map<Integer, VipInfo> vipInfoMap = new HashMap<Integer, VipInfo>();
    	for(VipInfo vipInfo : vipInfos) {
    		vipInfoMap.put(vipInfo.getUserId(), vipInfo);
    	}
    	
    	for(User user : page.getResults()) {
    		UserManagerDto dto = new UserManagerDto();
        	BeanUtils.copyProperties(user, dto);
        	dto.setVipInfo(vipInfoMap.get(user.getId()));
        	dto.setRakebackInfo(rakebackInfoMap.get(user.getId()));
        	dtos.add(dto);
        }
    	// Grade data is loaded only for type 0; for other types userGrade and gradeInfo stay null.
    	if(0 == type) {
    		List<UserGrade> grades = userGradeMapper.findByUserIds(userIds);
        	Map<Integer, UserGrade> userGradeMap = new HashMap<Integer, UserGrade>();
        	for(UserGrade grade : grades) {
        		userGradeMap.put(grade.getUserId(), grade);
        	}
        	// All grade definitions are keyed by level, so a user's level maps to its GradeInfo;
        	// e.g. a UserGrade with level 2 picks the GradeInfo whose level is 2.
        	List<GradeInfo> infos = gradeInfoMapper.findAll();
        	Map<Integer, GradeInfo> gradeInfoMap = new HashMap<Integer, GradeInfo>();
        	for(GradeInfo gradeInfo : infos) {
        		gradeInfoMap.put(gradeInfo.getLevel(), gradeInfo);
        	}
        	for(UserManagerDto dto : dtos) {
        		int userId = dto.getId();
        		dto.setUserGrade(userGradeMap.get(userId));
        		// Without a grade row there is no level to look up, so gradeInfo stays null.
        		if(null != userGradeMap.get(userId)) {
        			dto.setGradeInfo(gradeInfoMap.get(userGradeMap.get(userId).getLevel()));
        		}
        	}
    	}
    	result.setResults(dtos);
		return result;

	}
	
	/**
	 * Keeps the order of the users and any repeated ids.
	 */
	private List<Integer> processUserIds(List<User> results) {
		List<Integer> ids = new ArrayList<Integer>();
		for(User user : results) {
			ids.add(user.getId());
		}
		return ids;
	}

	/**
	 * Returns an empty DTO, not null, when no user has the open id, so an unknown open id yields a
	 * DTO with every field unset.
	 */
	@Override
	public UserManagerDto findUserInfoByOpenId(String openId) {
		UserManagerDto userManagerDto = new UserManagerDto();
		
       //根据openid查user
		User user = userMapper.findOneByOpenId(openId);
		if(null == user) {
			return userManagerDto;
		}
		BeanUtils.copyProperties(user, userManagerDto);
		Integer userId = user.getId();
		//根据userId查vipinfo
		VipInfo vipInfo = vipInfoMapper.findByUserIdAndStatus(userId, VipInfo.VIP_STATUS_OPEN);
		//根据userId查usergrade
		UserGrade userGrade = userGradeMapper.findByUserId(userId);
		//根据userId查backinfo
		RakebackInfo backInfo =rakebackInfoMapper.findByUserId(userId);
		// The grade definition is fetched only when a grade row exists. The VIP lookup matches
		// only VIP_STATUS_OPEN records, so a user without an open VIP record gets a null vipInfo.
		if (userGrade != null) {
			GradeInfo gradeInfo = gradeInfoMapper.findByLevel(userGrade.getLevel());
			userManagerDto.setGradeInfo(gradeInfo);
		}
		userManagerDto.setVipInfo(vipInfo);
		userManagerDto.setUserGrade(userGrade);
		userManagerDto.setRakebackInfo(backInfo);
		return userManagerDto;
	}

	/**
	 * Detail for one user by id: profile fields, rakeback row, open VIP row, and the count
	 * findInviteCount returns for this user's openid.
	 */
	@Override
	public UserManagerDto findVipUserDetail(Integer userId) {
		UserManagerDto dto = new UserManagerDto();
		User user = userMapper.selectByPrimaryKey(userId);
		RakebackInfo rakebackInfo = rakebackInfoMapper.findByUserId(userId);
		VipInfo vipInfo = vipInfoMapper.findByUserIdAndStatus(userId, VipInfo.VIP_STATUS_OPEN);
		
		Integer inviteCount = userMapper.findInviteCount(user.getOpenid());
		dto.setInviteCount(inviteCount);
		BeanUtils.copyProperties(user, dto);
		dto.setRakebackInfo(rakebackInfo);
		dto.setVipInfo(vipInfo);
		
		return dto;
	}

	/**
	 * Detail for one channel: the channel row plus a count from the same findInviteCount query
	 * used for users, keyed by the channel's channelSn.
	 */
	@Override
	public UserManagerDto findVipChannelDetail(Integer id) {
		UserManagerDto dto = new UserManagerDto();
		VipChannelInfo vipChannelInfo = vipChannelInfoMapper.selectByPrimaryKey(id);
		
		Integer inviteCount = userMapper.findInviteCount(vipChannelInfo.getChannelSn());
		dto.setInviteCount(inviteCount);
		dto.setChannelInfo(vipChannelInfo);
		
		return dto;
	}
	
	/**
	 * Searches users of a type by nickname, grade level or both; levelId 0 means no level filter.
	 * Only users that still have a grade row after filtering are returned.
	 */
	@Override
	public List<UserManagerDto> seachUserInfoByType(Integer userType, String nickName, Integer levelId) {
		
		List<UserManagerDto> resultsDto = new ArrayList<UserManagerDto>();
		List<UserGrade> userGrades;
		List<User> users;
		// With no nickname the level is the only filter, so level 0 leaves nothing to search on
		// and an empty list is returned.
		if(CommonUtil.isEmpty(nickName)) {
			if(levelId == 0) {
				return resultsDto;
			}
			userGrades = userGradeMapper.findByGradeInfoId(levelId);
			List<Integer> userIds = processUserIdsFromUserGrade(userGrades);
			users = userMapper.getUserListByUserIds(userType, userIds);
		} else {
			users = userMapper.findUserLikeNickName(userType, nickName);
			List<Integer> userIds = processUserIds(users);
			userGrades = userGradeMapper.findByUserIds(userIds);
			if(levelId != 0) {
				List<UserGrade> inUserGradeList = new ArrayList<UserGrade>();
				for(UserGrade userGrade : userGrades) {
					// Compares int values, because == on two Integer objects compares references
					// and can be false for equal numbers outside the small cached range. E.g.
					// levelId 2 with grades {3→2, 5→1} keeps only user 3's row.
					if(userGrade.getLevel().intValue() == levelId.intValue()) {
						inUserGradeList.add(userGrade);
					}
				}
				userGrades = inUserGradeList;
			}
		}
    	
    	List<GradeInfo> infos = gradeInfoMapper.findAll();
    	Map<Integer, GradeInfo> gradeInfoMap = new HashMap<Integer, GradeInfo>();
    	for(GradeInfo gradeInfo : infos) {
    		gradeInfoMap.put(gradeInfo.getLevel(), gradeInfo);
    	}
    	
    	Map<Integer, UserGrade> userGradeMap = new HashMap<Integer, UserGrade>();
    	for(UserGrade grade : userGrades) {
    		userGradeMap.put(grade.getUserId(), grade);
    	}
    	List<Integer> uids = new ArrayList<Integer>();
    	for(User user : users) {
    		int userId = user.getId();
    		UserManagerDto dto = new UserManagerDto();
    		// Users with no remaining grade row are skipped; this is how the level filter from the
    		// nickname branch reaches the result.
    		if(null == userGradeMap.get(userId)) {
    			continue;
    		}
    		BeanUtils.copyProperties(user, dto);
    		dto.setUserGrade(userGradeMap.get(userId));
    		dto.setGradeInfo(gradeInfoMap.get(userGradeMap.get(userId).getLevel()));
    		resultsDto.add(dto);
    		uids.add(userId);
    	}
    	
    	// VIP and rakeback rows are fetched only for users that made it into the result.
    	List<VipInfo> vipInfos = vipInfoMapper.findAllByUserIds(uids);
    	Map<Integer, VipInfo> vipInfoMap = new HashMap<Integer, VipInfo>();
    	for(VipInfo vipInfo : vipInfos) {
    		vipInfoMap.put(vipInfo.getUserId(), vipInfo);
    	}
    	
    	List<RakebackInfo> rakebackInfoList = rakebackInfoMapper.findByUserIds(uids);
    	Map<Integer, RakebackInfo> rakebackInfoMap = new HashMap<Integer, RakebackInfo>();
    	for(RakebackInfo rakebackInfo : rakebackInfoList) {
    		rakebackInfoMap.put(rakebackInfo.getUserId(), rakebackInfo);
    	}
    	
    	for(UserManagerDto dto : resultsDto) {
    		dto.setRakebackInfo(rakebackInfoMap.get(dto.getId()));
    		dto.setVipInfo(vipInfoMap.get(dto.getId()));
    	}
		
		return resultsDto;
	}



	/**
	 * Searches VIP users (user type 1) by nickname, channel name or both; with neither given, the
	 * list is empty.
	 */
	@Override
	public List<UserManagerDto> seachVipUserInfos(String nickName, String channelName) {
		
		List<UserManagerDto> results = new ArrayList<UserManagerDto>();
		List<VipInfo> vipInfos ;
		List<User> vipUsers ;
		if(CommonUtil.isEmpty(nickName)) {
			// Without a nickname, users are found through the VIP records whose channel name
			// matches.
			if(CommonUtil.isNotEmpty(channelName)) {
				vipInfos = vipInfoMapper.findInfosLikeChannelName(channelName);
				List<Integer> userIds = processUserIdsFromVipInfos(vipInfos);
				vipUsers = userMapper.getUserListByUserIds(1, userIds);
				List<RakebackInfo> rakebackInfos = rakebackInfoMapper.findByUserIds(userIds);		
				fitResults(vipUsers, vipInfos, rakebackInfos, results);
			}
		} else {
				vipUsers = userMapper.findUserLikeNickName(1, nickName);
				List<Integer> userIds = processUserIds(vipUsers);
				vipInfos = vipInfoMapper.findVipInfosByUserIds(userIds);
				List<RakebackInfo> backInfos = rakebackInfoMapper.findByUserIds(userIds);
				if(CommonUtil.isNotEmpty(channelName)) {
					// With a channel name also given, the VIP rows are replaced by all rows
					// matching that channel. A user found by nickname keeps a vipInfo only if
					// their row is among them; the user is listed either way.
					vipInfos = vipInfoMapper.findInfosLikeChannelName(channelName);
					fitResults(vipUsers, vipInfos, backInfos, results);
				} else {
					fitResults(vipUsers, vipInfos, backInfos, results);
				}
		}
		return results;
	}
	
	
	/**
	 * One DTO per channel matching the name, each holding only the channel row; an empty name
	 * gives an empty list.
	 */
	@Override
	public List<UserManagerDto> seachVipChannelInfos(String channelName) {
		List<UserManagerDto> results = new ArrayList<UserManagerDto>();
		if(CommonUtil.isNotEmpty(channelName)) {
			List<VipChannelInfo> vipChannelInfos = vipChannelInfoMapper.findInfosLikeChannelName(channelName);
			for(VipChannelInfo vipChannelInfo : vipChannelInfos) {
				UserManagerDto dto = new UserManagerDto();
				dto.setChannelInfo(vipChannelInfo);
				results.add(dto);
			}
		}
		return results;
	}

	/**
	 * Pages the users that findAllByInvite returns for the channel serial and attaches each user's
	 * offline activity, looked up by openid.
	 */
	@Override
	public Page<UserManagerDto> seachChannelInviteUserInfos(String channelSn, Integer pageNo, Integer pageSize) {
		
		Page<UserManagerDto> result = new Page<UserManagerDto>();
		List<UserManagerDto> dtos = new ArrayList<UserManagerDto>();
		Page<User> page = new Page<User>(pageNo, pageSize);
		userMapper.findAllByInvite(page, channelSn);
		
		result.setPageNo(pageNo);
    	result.setPageSize(pageSize);
    	result.setTotalRecord(page.getTotalRecord());
    	result.setTotalPage(page.getTotalPage());
    	for(User user : page.getResults()) {
    		UserManagerDto dto = new UserManagerDto();
    		BeanUtils.copyProperties(user, dto);
    		String openid = user.getOpenid();
    		// Runs one query per user on the page, so the number of queries grows with the page
    		// size.
    		OfflineActivity offlineActivity = offlineActivityMapper.findOneByOpenId(openid);
    		dto.setOfflineActivity(offlineActivity);
    		dtos.add(dto);
    	}
    	result.setResults(dtos);
		
		return result;
	}

	/**
	 * Pages every channel; each DTO gets the channel's matching properties copied and also holds
	 * the channel row itself.
	 */
	@Override
	public Page<UserManagerDto> findAllChannel(Integer pageNo, Integer pageSize) {
		Page<UserManagerDto> result = new Page<UserManagerDto>();
		List<UserManagerDto> dtos = new ArrayList<UserManagerDto>();
		Page<VipChannelInfo> page = new Page<VipChannelInfo>(pageNo, pageSize);
		vipChannelInfoMapper.findAllChannel(page);
		
		result.setPageNo(pageNo);
    	result.setPageSize(pageSize);
    	result.setTotalRecord(page.getTotalRecord());
    	result.setTotalPage(page.getTotalPage());
    	
    	for(VipChannelInfo vipChannelInfo : page.getResults()) {
    		UserManagerDto dto = new UserManagerDto();
    		BeanUtils.copyProperties(vipChannelInfo, dto);
    		dto.setChannelInfo(vipChannelInfo);
    		dtos.add(dto);
    	}
    	result.setResults(dtos);
    	
    	return result;
	}
	
	/**
	 * Sets scale and status on the VIP row and writes the whole row back; returns 0 when no row
	 * has the id, otherwise the mapper's update count.
	 */
	@Override
	public int updateVipInfo(Integer vipInfoId, BigDecimal scale, Integer status) {
		int num = 0;
		VipInfo vipInfo = vipInfoMapper.selectByPrimaryKey(vipInfoId);
		if(vipInfo != null) {
			vipInfo.setScale(scale);
			vipInfo.setStatus(status);
			num = vipInfoMapper.updateByPrimaryKey(vipInfo);
		}
		return num;
	}
	
	
	/**
	 * Appends one DTO per user to results, in user order, joining VIP and rakeback rows by user
	 * id; a user missing from either list gets null there.
	 */
	private void fitResults(List<User> vipUsers, List<VipInfo> vipInfos, List<RakebackInfo> backInfos, List<UserManagerDto> results) {
		Map<Integer, VipInfo> vipInfoMap = new HashMap<Integer, VipInfo>();
		for(VipInfo vipInfo : vipInfos) {
			vipInfoMap.put(vipInfo.getUserId(), vipInfo);
		}
		Map<Integer, RakebackInfo> rakebackInfoMap = new HashMap<Integer, RakebackInfo>();
		for(RakebackInfo rakebackInfo : backInfos) {
			rakebackInfoMap.put(rakebackInfo.getUserId(), rakebackInfo);
		}
		for(User vipUser : vipUsers) {
			UserManagerDto dto = new UserManagerDto();
			BeanUtils.copyProperties(vipUser, dto);
    		dto.setRakebackInfo(rakebackInfoMap.get(vipUser.getId()));
			dto.setVipInfo(vipInfoMap.get(vipUser.getId()));
			results.add(dto);
		}
	}

	/**
	 * Keeps the order of the VIP rows, including any repeated user ids.
	 */
	private List<Integer> processUserIdsFromVipInfos(List<VipInfo> vipInfos) {
		List<Integer> userIds = new ArrayList<Integer>();
		for(VipInfo vipInfo : vipInfos) {
			userIds.add(vipInfo.getUserId());
		}
		return userIds;
	}

	/**
	 * Keeps the order of the grade rows, including any repeated user ids.
	 */
	private List<Integer> processUserIdsFromUserGrade(List<UserGrade> userGrades) {
		List<Integer> userIds = new ArrayList<Integer>();
		for(UserGrade userGrade : userGrades) {
			userIds.add(userGrade.getUserId());
		}
		return userIds;
	}

	/**
	 * Supplies userMapper as the BaseMapper used by the inherited BaseServiceImpl methods.
	 */
	@Override
	public BaseMapper<User> getBaseMapper() {
		return userMapper;
	}
	
	
}
