// Stand-in for the zeus gateway client API; the stand-in implementation is in com.welrefen.zeus.stub.
package com.welrefen.zeus.api;

import com.welrefen.zeus.dto.vehicle.QueryVehicleReqDto;
import com.welrefen.zeus.dto.vehicle.QueryVehicleResDto;

/**
 * 车型查询
 */
public interface QueryVehicleRService {

	QueryVehicleResDto queryVehicle(QueryVehicleReqDto reqDto);
}
