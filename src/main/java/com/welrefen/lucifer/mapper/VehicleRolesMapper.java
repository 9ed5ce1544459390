/*
 * Reads a user's policy-holder details for one plate from vehicle_roles.
 */
package com.welrefen.lucifer.mapper;

import com.welrefen.lucifer.domain.model.VehicleRoles;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 车辆投保人信息
 */
public interface VehicleRolesMapper extends BaseMapper<VehicleRoles> {

	/**
	 * Returns null when there is no match. Duplicate rows resolve to the one with the highest id.
	 */
	@Select("SELECT * FROM vehicle_roles WHERE user_id = #{userId} AND license_no = #{licenseNo} ORDER BY id DESC LIMIT 1")
	VehicleRoles selectByUserIdAndLicenseNo(@Param("userId") Integer userId, @Param("licenseNo") String licenseNo);
}
