/*
 * User view returned by the UserManagerService lookups, nesting grade, grade growth, VIP, channel,
 * offline activity and rakeback records beside a VIP expiration time and invite count. No
 * constructor fills anything, so each nested object is null unless the service sets it, and a view
 * may carry only the parts its query needs.
 */
package com.welrefen.lucifer.domain.dto;

import com.welrefen.lucifer.domain.model.GradeInfo;
import com.welrefen.lucifer.domain.model.OfflineActivity;
import com.welrefen.lucifer.domain.model.RakebackInfo;
import com.welrefen.lucifer.domain.model.User;
import com.welrefen.lucifer.domain.model.UserGrade;
import com.welrefen.lucifer.domain.model.VipChannelInfo;
import com.welrefen.lucifer.domain.model.VipInfo;

/**
 * <p>Title: UserManagerDto</p>
 * <p>Description: 用户返回前段视图嵌套</p>
 */
public class UserManagerDto extends User {
	/**
	 * 等级信息
	 */
	private GradeInfo gradeInfo;
	/**
	 * 用户等级增长
	 */
	private UserGrade userGrade;
	/**
	 * vip用户视图
	 */
	private VipInfo vipInfo;
	/**
	 * 渠道信息
	 */
	private VipChannelInfo channelInfo;
	/**
	 * 线下活动
	 */
	private OfflineActivity offlineActivity;
	/**
	 * 返佣 
	 */
	private RakebackInfo rakebackInfo;
	/**
	 *vip到期时间 
	 */
	private String expirationTime;
	/**
	 * 邀请人数
	 */
	private Integer inviteCount;
	
	
	
	/**
	 * Kept as a String, not a Date, so the expiration time must be formatted before it is set.
	 */
	public String getExpirationTime() {
		return expirationTime;
	}
	public void setExpirationTime(String expirationTime) {
		this.expirationTime = expirationTime;
	}
	public GradeInfo getGradeInfo() {
		return gradeInfo;
	}
	public void setGradeInfo(GradeInfo gradeInfo) {
		this.gradeInfo = gradeInfo;
	}
	public UserGrade getUserGrade() {
		return userGrade;
	}
	public void setUserGrade(UserGrade userGrade) {
		this.userGrade = userGrade;
	}
	public RakebackInfo getRakebackInfo() {
		return rakebackInfo;
	}
	public void setRakebackInfo(RakebackInfo rakebackInfo) {
		this.rakebackInfo = rakebackInfo;
	}
	public VipInfo getVipInfo() {
		return vipInfo;
	}
	public void setVipInfo(VipInfo vipInfo) {
		this.vipInfo = vipInfo;
	}
	/**
	 * Boxed Integer: null when never set, so unboxing it into an int throws NullPointerException.
	 */
	public Integer getInviteCount() {
		return inviteCount;
	}
	public void setInviteCount(Integer inviteCount) {
		this.inviteCount = inviteCount;
	}
	/**
	 * Accessors use the name channelInfo while the type is VipChannelInfo; keep both in step when
	 * renaming.
	 */
	public VipChannelInfo getChannelInfo() {
		return channelInfo;
	}
	public void setChannelInfo(VipChannelInfo channelInfo) {
		this.channelInfo = channelInfo;
	}
	
	public OfflineActivity getOfflineActivity() {
		return offlineActivity;
	}
	public void setOfflineActivity(OfflineActivity offlineActivity) {
		this.offlineActivity = offlineActivity;
	}
	
}
