package com.welrefen.lucifer.service.impl;

import com.welrefen.Tiny.util.BeanUtil;
import com.welrefen.lucifer.domain.model.Vehicle;
import com.welrefen.lucifer.mapper.BaseMapper;
import com.welrefen.lucifer.mapper.VehicleMapper;
import com.welrefen.lucifer.service.VehicleService;
import com.welrefen.zeus.api.QueryVehicleRService;
import com.welrefen.zeus.dto.vehicle.QueryVehicleReqDto;
import com.welrefen.zeus.dto.vehicle.QueryVehicleResDto;
import com.welrefen.zeus.dto.vehicle.VehicleDesInfoDto;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service for Vehicle: model queries through the gateway, saving a user's vehicle and keeping one
 * active vehicle per user.
 */
@Service
public class VehicleServiceImpl extends BaseServiceImpl<Vehicle> implements VehicleService {

	/** 车型查询 */
	@Autowired
	private QueryVehicleRService queryVehicleRService;

	@Autowired
	private VehicleMapper vehicleMapper;

	@Override
	public BaseMapper<Vehicle> getBaseMapper() {
		return vehicleMapper;
	}

	@Override
	public QueryVehicleResDto vehicleQuery(Vehicle vehicle) {
		QueryVehicleReqDto queryVehicleReqDto = new QueryVehicleReqDto();
		queryVehicleReqDto.setLicenseNo(vehicle.getLicenseNo());
		queryVehicleReqDto.setBrandName(vehicle.getBrandName());
		return queryVehicleRService.queryVehicle(queryVehicleReqDto);
	}

	@Override
	public Vehicle getVehicleByUserIdAndLicenseNo(Integer userId, String licenseNo) {
		return vehicleMapper.getVehicleByUserIdAndLicenseNo(userId, licenseNo);
	}

	/**
	 * An existing row of the same user and plate is updated selectively (fields left null in the
	 * input keep their saved values); otherwise a new row is inserted. Returns the row as saved.
	 */
	@Override
	public Vehicle updateByUserInput(Vehicle vehicle, Integer userId) {
		vehicle.setUserId(userId);
		Vehicle saved = vehicleMapper.getVehicleByUserIdAndLicenseNo(userId, vehicle.getLicenseNo());
		if (saved == null) {
			vehicleMapper.insertSelective(vehicle);
		} else {
			vehicle.setId(saved.getId());
			vehicleMapper.updateByPrimaryKeySelective(vehicle);
		}
		setActiveVehicleById(vehicle.getId(), userId);
		return vehicleMapper.selectByPrimaryKey(vehicle.getId());
	}

	@Override
	public Vehicle updateByVehicleDesInfoDto(VehicleDesInfoDto vehicleDesInfoDto, Vehicle vehicle) {
		BeanUtil.quickCopy(vehicleDesInfoDto, vehicle);
		vehicleMapper.updateByPrimaryKeySelective(vehicle);
		return vehicle;
	}

	@Override
	public Vehicle getActiveVehicleByUserId(Integer userId) {
		return vehicleMapper.getActiveVehicleByUserId(userId);
	}

	@Override
	public void setActiveVehicleById(Integer vehicleId, Integer userId) {
		vehicleMapper.setActiveVehicleById(vehicleId, userId);
	}

	@Override
	public Vehicle getVehicleByLicenseNo(String licenseNo) {
		return vehicleMapper.getVehicleByLicenseNo(licenseNo);
	}

}
