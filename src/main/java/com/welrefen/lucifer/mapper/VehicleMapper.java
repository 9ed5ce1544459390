package com.welrefen.lucifer.mapper;

import com.welrefen.lucifer.domain.model.Vehicle;

import org.apache.ibatis.annotations.Select;

/**
 * 车辆
 */
public interface VehicleMapper extends BaseMapper<Vehicle> {

	@Select("SELECT * FROM vehicle WHERE user_id = #{userId} AND is_active = 1 ORDER BY id DESC LIMIT 1")
	Vehicle getActiveVehicleByUserId(Integer userId);
}
