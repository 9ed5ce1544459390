/*
 * Starts the whole Spring Boot application, creates a throwaway user and vehicle, then asks
 * QuotationService for a price from the given insurer and prints it in yuan. The steps run in a
 * fixed order: the user insert provides the id that the vehicle save, the Redis reset and the
 * quotation lookup all use, and quotePrice runs last.
 */
package com.welrefen.lucifer.example;

import com.welrefen.Tiny.exception.CommonException;
import com.welrefen.lucifer.LuciferApplication;
import com.welrefen.lucifer.domain.dto.QuotationDto;
import com.welrefen.lucifer.domain.model.User;
import com.welrefen.lucifer.domain.model.Vehicle;
import com.welrefen.lucifer.service.QuotationService;
import com.welrefen.lucifer.service.UserService;
import com.welrefen.lucifer.service.VehicleService;
import com.welrefen.lucifer.service.common.ServiceUtil;

import java.math.BigDecimal;

import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * 示例: 为命令行给出的车牌和保险公司报价, 打印保费(元)。参数: 车牌 保险公司代码, 如 京A12345 I00001
 */
public class QuoteExample {

	public static void main(String[] args) {
		String licenseNo = args.length > 0 ? args[0] : "京A12345";
		String insuCom = args.length > 1 ? args[1] : "I00001";
		// try-with-resources closes the context and its beans when main ends, even if a step
		// throws.
		try (ConfigurableApplicationContext context = SpringApplication.run(LuciferApplication.class)) {
			User user = new User();
			// The millisecond timestamp gives repeated runs different openids, so each run creates
			// a new user instead of reusing one.
			user.setOpenid("example-" + System.currentTimeMillis());
			user.setNickname("示例用户");
			user.setUserType(0);
			context.getBean(UserService.class).insert(user);
			Vehicle vehicle = new Vehicle();
			vehicle.setLicenseNo(licenseNo);
			vehicle.setBrandName("大众速腾 1.4T");
			vehicle.setFrameNo("LSVAB4187E2100001");
			vehicle.setEngineNo("E100001");
			vehicle.setEnrollDate("2020-03-01");
			vehicle = context.getBean(VehicleService.class).updateByUserInput(vehicle, user.getId());

			QuotationService quotationService = context.getBean(QuotationService.class);
			ServiceUtil.resetQuoteResultDtoToRedis(user.getId());
			quotationService.getQuotationDtoFromRedis(user.getId(), vehicle.getId());
			try {
				QuotationDto quotation = quotationService.quotePrice(user.getId(), insuCom);
				// Premiums are in fen, so dividing by 100 gives yuan; for example, 356789 prints
				// as 3567.89. Dividing by 100 always terminates, so BigDecimal.divide does not
				// throw here.
				System.out.println(licenseNo + " " + quotation.getInsuComName() + " 保费: "
						+ quotation.getPremium().divide(new BigDecimal(100)) + " 元, 优惠后: "
						+ quotation.getLuborPremium().divide(new BigDecimal(100)) + " 元");
			} catch (CommonException e) {
				// Only a CommonException from quotePrice is caught. Failures in the earlier setup
				// steps propagate out of main.
				System.out.println(licenseNo + " " + insuCom + " 报价失败: " + e.getMessage());
			}
		}
	}
}
