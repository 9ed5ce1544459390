/*
 * Service for VehicleRoles rows: it gives its mapper to BaseServiceImpl for the shared operations
 * and adds one lookup by userId and licenseNo.
 */
package com.welrefen.lucifer.service.impl;

import com.welrefen.lucifer.domain.model.VehicleRoles;
import com.welrefen.lucifer.mapper.BaseMapper;
import com.welrefen.lucifer.mapper.VehicleRolesMapper;
import com.welrefen.lucifer.service.VehicleRolesService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VehicleRolesServiceImpl extends BaseServiceImpl<VehicleRoles> 
implements VehicleRolesService {
	
	@Autowired
	private VehicleRolesMapper vehicleRolesMapper;

	@Override
	public BaseMapper<VehicleRoles> getBaseMapper() {
		return vehicleRolesMapper;
	}


	/**
	 * Both keys are passed to the mapper together, and its result is returned unchanged.
	 */
	@Override
	public VehicleRoles selectByUserIdAndLicenseNo(Integer userId, String licenseNo) {
		return vehicleRolesMapper.selectByUserIdAndLicenseNo(userId, licenseNo);
	}

}
