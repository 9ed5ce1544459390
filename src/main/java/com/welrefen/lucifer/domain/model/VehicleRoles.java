/*
 * Holds the owner and applicant identity for a user's vehicle, matched by userId and licenseNo.
 * The owner has a name and certificate number; the applicant has a name, certificate number,
 * mobile and email.
 */
package com.welrefen.lucifer.domain.model;

import java.io.Serializable;

import javax.persistence.Id;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * 车辆投保人信息
 */
public class VehicleRoles implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@KeySql(useGeneratedKeys = true)
	private Integer id;
	private Integer userId;
	/**
	 * Links the row to a vehicle by the plate text, not by a Vehicle id.
	 */
	private String licenseNo;
	private String ownerName;
	private String ownerCertNo;
	/**
	 * Applicant fields are kept apart from the owner fields, so the applicant can be recorded as a
	 * different person from the vehicle's owner.
	 */
	private String applicantName;
	private String applicantCertNo;
	private String applicantMobile;
	private String applicantEmail;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public String getLicenseNo() {
		return licenseNo;
	}

	public void setLicenseNo(String licenseNo) {
		this.licenseNo = licenseNo;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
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
}
