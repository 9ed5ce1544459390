/*
 * Integration test for VehicleService and VehicleRolesService, rolled back at the end. It checks
 * three things: that vehicleQuery returns a model list with errCode 0 for a known brand and an
 * error code for an unknown one; that updateByUserInput reuses one row per user and plate and
 * keeps exactly one active vehicle per user; and that model details copied by
 * updateByVehicleDesInfoDto can be read back. Lookups by plate alone return the newest row, while
 * lookups by user and plate return that user's row.
 */
package com.welrefen.lucifer.service.impl;

import static org.junit.jupiter.api.Assertions.*;

import com.welrefen.lucifer.LuciferApplication;
import com.welrefen.lucifer.domain.model.Vehicle;
import com.welrefen.lucifer.domain.model.VehicleRoles;
import com.welrefen.lucifer.mapper.VehicleMapper;
import com.welrefen.lucifer.service.VehicleRolesService;
import com.welrefen.lucifer.service.VehicleService;
import com.welrefen.zeus.dto.vehicle.QueryVehicleResDto;
import com.welrefen.zeus.dto.vehicle.VehicleDesInfoDto;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest(classes = LuciferApplication.class)
@Transactional
class VehicleServiceImplTest {

	@Autowired
	VehicleService service;
	@Autowired
	VehicleRolesService vehicleRolesService;
	@Autowired
	VehicleMapper vehicleMapper;

	@Test
	void queryModelsSaveActivateAndFind() {
		// Keeping the low 30 bits of nanoTime gives a non-negative user id that differs between
		// runs.
		int uid = (int) (System.nanoTime() & 0x3fffffff);
		// Adding nanoTime to the plate keeps it from matching earlier rows.
		String plate = "京T" + System.nanoTime();
		Vehicle v = vehicle(plate, "速腾");
		QueryVehicleResDto res = service.vehicleQuery(v);
		assertEquals(0, res.getErrCode());
		VehicleDesInfoDto model = res.getVehicleList().get(0);
		assertEquals("FV7146BBDBG", model.getUniqueVehicleCode());
		// A brand name with no match is expected to return error code 10602 instead of 0.
		assertEquals(10602, service.vehicleQuery(vehicle(plate, "无此车型")).getErrCode());

		Vehicle first = service.updateByUserInput(v, uid);
		assertEquals(1, first.getIsActive());
		// The same user and plate must return the existing row, and only one row may hold this
		// plate.
		Vehicle again = service.updateByUserInput(vehicle(plate, "速腾"), uid);
		assertEquals(first.getId(), again.getId());
		assertEquals(1, vehicleMapper.selectCount(vehicle(plate, null)));
		// Adding a second plate makes it the active vehicle and sets the first one inactive.
		Vehicle other = service.updateByUserInput(vehicle(plate + "X", null), uid);
		assertEquals(other.getId(), service.getActiveVehicleByUserId(uid).getId());
		assertEquals(0, service.getByID(first.getId()).getIsActive());
		// Switching back activates first and deactivates other, so only one vehicle per user is
		// ever active.
		service.setActiveVehicleById(first.getId(), uid);
		assertEquals(first.getId(), service.getActiveVehicleByUserId(uid).getId());
		assertEquals(0, service.getByID(other.getId()).getIsActive());

		service.updateByVehicleDesInfoDto(model, again);
		Vehicle found = service.getVehicleByUserIdAndLicenseNo(uid, plate);
		assertEquals(model.getBrandName(), found.getBrandName());
		assertEquals(model.getUniqueVehicleCode(), found.getUniqueVehicleCode());
		assertEquals(model.getPurchasePrice(), found.getPurchasePrice());
		// A different user with the same plate gets a new row. The lookup by plate alone returns
		// that newer row, while the lookup for uid still finds first.
		Vehicle newer = service.updateByUserInput(vehicle(plate, null), uid + 1);
		assertEquals(newer.getId(), service.getVehicleByLicenseNo(plate).getId());
		assertEquals(first.getId(), service.getVehicleByUserIdAndLicenseNo(uid, plate).getId());

		VehicleRoles roles = new VehicleRoles();
		roles.setUserId(uid);
		roles.setLicenseNo(plate);
		vehicleRolesService.insert(roles);
		assertEquals(roles.getId(), vehicleRolesService.selectByUserIdAndLicenseNo(uid, plate).getId());
	}

	/**
	 * With brandName null, the object sets only licenseNo, which is how the selectCount probe uses
	 * it.
	 */
	private static Vehicle vehicle(String plate, String brandName) {
		Vehicle v = new Vehicle();
		v.setLicenseNo(plate);
		v.setBrandName(brandName);
		return v;
	}
}
