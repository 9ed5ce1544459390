/*
 * Declares the MyBatis queries for a user's vehicles: lookups by user, by plate, or by both, plus
 * one update that marks a single vehicle as the user's active one.
 */
package com.welrefen.lucifer.mapper;

import com.welrefen.lucifer.domain.model.Vehicle;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

/**
 * 车辆
 */
public interface VehicleMapper extends BaseMapper<Vehicle> {

	/**
	 * Returns null when the user has no active vehicle. If several rows are active, the one with
	 * the highest id wins.
	 */
	@Select("SELECT * FROM vehicle WHERE user_id = #{userId} AND is_active = 1 ORDER BY id DESC LIMIT 1")
	Vehicle getActiveVehicleByUserId(Integer userId);

	/**
	 * If the same user and plate were saved more than once, the row with the highest id is
	 * returned.
	 */
	@Select("SELECT * FROM vehicle WHERE user_id = #{userId} AND license_no = #{licenseNo} ORDER BY id DESC LIMIT 1")
	Vehicle getVehicleByUserIdAndLicenseNo(@Param("userId") Integer userId, @Param("licenseNo") String licenseNo);

	/**
	 * This looks across all users, so the same plate under different users resolves to the row
	 * with the highest id.
	 */
	@Select("SELECT * FROM vehicle WHERE license_no = #{licenseNo} ORDER BY id DESC LIMIT 1")
	Vehicle getVehicleByLicenseNo(String licenseNo);

	/** 该车设为正在操作, 该用户的其他车辆设为非正在操作 */
	@Update("UPDATE vehicle SET is_active = CASE WHEN id = #{vehicleId} THEN 1 ELSE 0 END WHERE user_id = #{userId}")
	int setActiveVehicleById(@Param("vehicleId") Integer vehicleId, @Param("userId") Integer userId);
}
