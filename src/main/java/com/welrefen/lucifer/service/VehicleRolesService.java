package com.welrefen.lucifer.service;

import com.welrefen.lucifer.domain.model.VehicleRoles;

/**
 * <p>Title: VehicleRolesService</p>
 * <p>Description: 车辆角色接口</p>
 */
public interface VehicleRolesService extends BaseService<VehicleRoles> {
	/**
	 * 针对于userId查询结果
	 * @param userId
	 * @param licenseNo
	 * @return
	 */
	VehicleRoles selectByUserIdAndLicenseNo(Integer userId,String licenseNo);
}
