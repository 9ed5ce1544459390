package com.welrefen.lucifer.service;

import com.welrefen.lucifer.domain.model.Vehicle;
import com.welrefen.zeus.dto.vehicle.QueryVehicleResDto;
import com.welrefen.zeus.dto.vehicle.VehicleDesInfoDto;

/**
 * Vehicles are found either by user id and plate, or by plate alone. The plate-only lookup takes
 * no user id, so code needing a given user's vehicle should use getVehicleByUserIdAndLicenseNo.
 */
public interface VehicleService extends BaseService<Vehicle> {

	/**
	 * 车辆查询
	 * 
	 * @param vehicle:当前车辆
	 * @return
	 */
	QueryVehicleResDto vehicleQuery(Vehicle vehicle);

	/**
	 * @desc：根据userId，licenseNo获取当前车辆
	 * @param userId
	 * @param licenseNo
	 * @return
	 */
	Vehicle getVehicleByUserIdAndLicenseNo(Integer userId, String licenseNo);

	/**
	 * 根据用户输入更新车辆信息
	 * 
	 * @param vehicle
	 * @param userId
	 * @return
	 */
	Vehicle updateByUserInput(Vehicle vehicle, Integer userId);
	
	/**
	 * 根据车型信息查询结果更新车辆信息
	 * 
	 * @param vehicleDesInfoDto
	 * @param vehicle
	 */
	Vehicle updateByVehicleDesInfoDto(VehicleDesInfoDto vehicleDesInfoDto, Vehicle vehicle);

	/**
	 * 根据用户id获取当前用户正在操作的车辆
	 * @param userId
	 * @return
	 */
	Vehicle getActiveVehicleByUserId(Integer userId);

	/**
	 * 根据车id和用户id激活车辆(设置为正在操作)
	 * @param vehicleId
	 * @param userId
	 */
	void setActiveVehicleById(Integer vehicleId, Integer userId);
	
	/**
	 * 根据车牌号获得vehicle
	 * 
	 * @param licenseNo
	 * @return
	 */
	Vehicle getVehicleByLicenseNo(String licenseNo);
	
}
