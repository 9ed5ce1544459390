/*
 * Test helper bean for the order and quotation service tests. It sets up a user with one active
 * vehicle, then turns a quote for that user into an order.
 */
package com.welrefen.lucifer.service.impl;

import com.welrefen.Tiny.util.RedisUtil;
import com.welrefen.lucifer.domain.model.OrderRoles;
import com.welrefen.lucifer.domain.model.User;
import com.welrefen.lucifer.domain.model.Vehicle;
import com.welrefen.lucifer.mapper.VehicleMapper;
import com.welrefen.lucifer.service.QuotationService;
import com.welrefen.lucifer.service.UserService;

import java.time.LocalDate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/** 测试用: 用户、正在操作的车辆与精准报价后的订单 */
@Component
class OrderMaker {

	static final String BRAND = "大众速腾 1.4T";

	@Autowired
	private UserService userService;
	@Autowired
	private VehicleMapper vehicleMapper;
	@Autowired
	private QuotationService quotationService;

	User user() {
		User user = new User();
		user.setOpenid("o" + System.nanoTime());
		user.setNickname("测试");
		user.setUserType(0);
		userService.insert(user);
		Vehicle vehicle = new Vehicle();
		vehicle.setUserId(user.getId());
		// The plate number is five digits taken from the clock: microseconds modulo 100000,
		// zero-padded. For example, 123456789 µs gives "京A56789".
		vehicle.setLicenseNo(String.format("京A%05d", System.nanoTime() / 1000 % 100000));
		// The enrollment date is two years back plus ten days. The next two-year anniversary,
		// which the quotation view uses as its start date, therefore lies ten days ahead.
		vehicle.setEnrollDate(LocalDate.now().plusDays(10).minusYears(2).toString());
		vehicle.setFrameNo("LFV" + user.getId());
		vehicle.setEngineNo("E" + user.getId());
		vehicle.setBrandName(BRAND);
		vehicle.setIsActive(1);
		vehicleMapper.insertSelective(vehicle);
		// Redis is not covered by the test transactions, so the cached quotation and quote result
		// for this user id are cleared before use.
		RedisUtil.put("quotation", "userId." + user.getId(), null);
		RedisUtil.put("quoteResult", "userId." + user.getId(), null);
		return user;
	}

	Integer order(User user, String insuCom) {
		// Builds and stores the quotation view first, because quotePrice fails with no coverage
		// chosen when nothing is stored.
		quotationService.getQuotationDtoFromRedis(user.getId(), 0);
		Integer quotationId = quotationService.quotePrice(user.getId(), insuCom).getId();
		OrderRoles roles = new OrderRoles();
		roles.setApplicantName("张三");
		roles.setApplicantCertNo("110101199001011234");
		roles.setApplicantMobile("13912345678");
		return quotationService.preciseQuotePrice(roles, quotationId, user, "01");
	}
}
