// Stand-in for the zeus gateway client API: a request or answer DTO; money is in fen.
package com.welrefen.zeus.dto.vehicle;

import java.util.List;

import com.welrefen.zeus.dto.BaseResDto;

/**
 * 车型查询结果
 */
@SuppressWarnings("serial")
public class QueryVehicleResDto extends BaseResDto {

	private List<VehicleDesInfoDto> vehicleList;

	public List<VehicleDesInfoDto> getVehicleList() {
		return vehicleList;
	}

	public void setVehicleList(List<VehicleDesInfoDto> vehicleList) {
		this.vehicleList = vehicleList;
	}
}
