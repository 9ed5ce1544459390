/*
 * Persistent identity record for an order. It holds the user's openid, nickname and type; a name,
 * certificate type and certificate number for each of owner, applicant and insured; mobile and
 * email for applicant and insured; and a postal contact, address and phone. Every field is a plain
 * String or boxed Integer with an unchecked setter.
 */
package com.welrefen.lucifer.domain.model;

import java.io.Serializable;

import javax.persistence.Id;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * 订单身份信息
 */
public class OrderRoles implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Generated on insert; LbOrder.orderRolesId has the same type.
	 */
	@Id
	@KeySql(useGeneratedKeys = true)
	private Integer id;
	/**
	 * Links the record to a user through the openid string that other records here also keep;
	 * nothing checks that it is set.
	 */
	private String openid;
	private String nickname;
	/**
	 * Boxed Integer, so it is null when unset, not 0.
	 */
	private Integer userType;
	/**
	 * Owner, applicant and insured are stored as three separate sets of fields, so when they are
	 * the same person each set must still be filled on its own.
	 */
	private String ownerName;
	/**
	 * Certificate type is a free string rather than an enum or code table.
	 */
	private String ownerCertType;
	/**
	 * Kept as a String so leading zeros and letters in certificate numbers are preserved.
	 */
	private String ownerCertNo;
	private String applicantName;
	private String applicantCertType;
	private String applicantCertNo;
	/**
	 * Mobile numbers are strings, so spaces or a leading + are stored exactly as given.
	 */
	private String applicantMobile;
	/**
	 * No email format check is done here.
	 */
	private String applicantEmail;
	private String insuredName;
	private String insuredCertType;
	private String insuredCertNo;
	private String insuredMobile;
	private String insuredEmail;
	/**
	 * The postal fields form their own delivery contact, separate from the applicant and insured
	 * contact fields.
	 */
	private String postContact;
	private String postAddress;
	private String postMobile;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getOpenid() {
		return openid;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public Integer getUserType() {
		return userType;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public String getOwnerCertType() {
		return ownerCertType;
	}

	public void setOwnerCertType(String ownerCertType) {
		this.ownerCertType = ownerCertType;
	}

	public String getOwnerCertNo() {
		return ownerCertNo;
	}

	public void setOwnerCertNo(String ownerCertNo) {
		this.ownerCertNo = ownerCertNo;
	}

	public String getApplicantName() {
		return applicantName;
	}

	public void setApplicantName(String applicantName) {
		this.applicantName = applicantName;
	}

	public String getApplicantCertType() {
		return applicantCertType;
	}

	public void setApplicantCertType(String applicantCertType) {
		this.applicantCertType = applicantCertType;
	}

	public String getApplicantCertNo() {
		return applicantCertNo;
	}

	public void setApplicantCertNo(String applicantCertNo) {
		this.applicantCertNo = applicantCertNo;
	}

	public String getApplicantMobile() {
		return applicantMobile;
	}

	public void setApplicantMobile(String applicantMobile) {
		this.applicantMobile = applicantMobile;
	}

	public String getApplicantEmail() {
		return applicantEmail;
	}

	public void setApplicantEmail(String applicantEmail) {
		this.applicantEmail = applicantEmail;
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public String getInsuredCertType() {
		return insuredCertType;
	}

	public void setInsuredCertType(String insuredCertType) {
		this.insuredCertType = insuredCertType;
	}

	public String getInsuredCertNo() {
		return insuredCertNo;
	}

	public void setInsuredCertNo(String insuredCertNo) {
		this.insuredCertNo = insuredCertNo;
	}

	public String getInsuredMobile() {
		return insuredMobile;
	}

	public void setInsuredMobile(String insuredMobile) {
		this.insuredMobile = insuredMobile;
	}

	public String getInsuredEmail() {
		return insuredEmail;
	}

	public void setInsuredEmail(String insuredEmail) {
		this.insuredEmail = insuredEmail;
	}

	public String getPostContact() {
		return postContact;
	}

	public void setPostContact(String postContact) {
		this.postContact = postContact;
	}

	public String getPostAddress() {
		return postAddress;
	}

	public void setPostAddress(String postAddress) {
		this.postAddress = postAddress;
	}

	public String getPostMobile() {
		return postMobile;
	}

	public void setPostMobile(String postMobile) {
		this.postMobile = postMobile;
	}
}
