/*
 * Checks how QuotationService builds its Redis-held quotation view from the user's active vehicle,
 * and how a submitted coverage choice replaces the defaults. It also checks how quoting and
 * precise quoting turn that view into a stored quotation, order, policy, pay log and action entry.
 * Each test starts from a fresh user made by OrderMaker, whose Redis entries are cleared first.
 */
package com.welrefen.lucifer.service.impl;

import static org.junit.jupiter.api.Assertions.*;

import com.welrefen.Tiny.exception.CommonException;
import com.welrefen.Tiny.util.DateUtil;
import com.welrefen.lucifer.LuciferApplication;
import com.welrefen.lucifer.domain.dto.QuotationCoverageDto;
import com.welrefen.lucifer.domain.dto.QuotationDto;
import com.welrefen.lucifer.domain.model.LbOrder;
import com.welrefen.lucifer.domain.model.OrderAction;
import com.welrefen.lucifer.domain.model.PayLog;
import com.welrefen.lucifer.domain.model.Policy;
import com.welrefen.lucifer.domain.model.User;
import com.welrefen.lucifer.domain.model.Vehicle;
import com.welrefen.lucifer.mapper.LbOrderMapper;
import com.welrefen.lucifer.mapper.OrderActionMapper;
import com.welrefen.lucifer.mapper.PayLogMapper;
import com.welrefen.lucifer.mapper.PolicyMapper;
import com.welrefen.lucifer.mapper.VehicleMapper;
import com.welrefen.lucifer.mapper.VehicleRolesMapper;
import com.welrefen.lucifer.service.QuotationService;
import com.welrefen.zeus.dto.quote.CoverageDataDto;
import com.welrefen.zeus.dto.quote.QuotePriceReqDto;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest(classes = LuciferApplication.class)
@Transactional
class QuotationServiceImplTest {

	@Autowired
	private QuotationService quotationService;
	@Autowired
	private OrderMaker maker;
	@Autowired
	private VehicleMapper vehicleMapper;
	@Autowired
	private LbOrderMapper lbOrderMapper;
	@Autowired
	private PolicyMapper policyMapper;
	@Autowired
	private PayLogMapper payLogMapper;
	@Autowired
	private OrderActionMapper orderActionMapper;
	@Autowired
	private VehicleRolesMapper vehicleRolesMapper;

	/** 险种选择: B保额50万元, A不计免赔 */
	private void submit(Integer userId) {
		QuotePriceReqDto choice = new QuotePriceReqDto();
		choice.setTciStartDate("2030/05/01");
		choice.setVciStartDate("2030/05/02");
		List<CoverageDataDto> coverages = new ArrayList<>();
		for (String code : new String[] { "A", "B", "BZ" }) {
			CoverageDataDto coverage = new CoverageDataDto();
			coverage.setCoverageCode(code);
			// B carries an amount of 500000 while the other coverages carry none, and only A asks
			// for the deductible choice.
			coverage.setAmount("B".equals(code) ? 500000 : null);
			coverage.setIsDeductibleChoice("A".equals(code) ? 1 : 0);
			coverages.add(coverage);
		}
		choice.setCoverageDataDtoList(coverages);
		// Stores the choice in Redis for the user; later getQuotationDtoFromRedis calls read it
		// instead of building defaults.
		quotationService.saveToRedisBySubmitCoverage(choice, userId);
	}

	private static String codes(List<QuotationCoverageDto> coverages) {
		StringBuilder codes = new StringBuilder();
		// Follows each code with a comma, so "BZ,A,B,M," lists four coverages in order.
		for (QuotationCoverageDto coverage : coverages) codes.append(coverage.getCoverageCode()).append(',');
		return codes.toString();
	}

	@Test
	void viewFromTheVehicleAndTheCoverageChoice() {
		User user = maker.user();
		Vehicle vehicle = vehicleMapper.getActiveVehicleByUserId(user.getId());
		QuotationDto view = quotationService.getQuotationDtoFromRedis(user.getId(), 0);
		// The default start date is the enrollment date plus two years.
		String start = LocalDate.parse(vehicle.getEnrollDate()).plusYears(2).toString();
		assertEquals(vehicle.getLicenseNo(), view.getLicenseNo());
		assertEquals(start, DateUtil.formatDate(view.getTciStartDate()));
		// Without a submitted choice, the view lists four default coverages with BZ first.
		assertEquals("BZ,A,B,M,", codes(view.getCoverageList()));
		assertEquals(OrderMaker.BRAND, view.getBrandName());
		vehicle.setBrandName("大众朗逸 1.5L");
		vehicleMapper.updateByPrimaryKeySelective(vehicle);
		// The brand is read from the vehicle on each call rather than kept in the cached view.
		assertEquals("大众朗逸 1.5L", quotationService.getQuotationDtoFromRedis(user.getId(), 0).getBrandName());

		submit(user.getId());
		view = quotationService.getQuotationDtoFromRedis(user.getId(), 0);
		assertEquals("2030-05-01", DateUtil.formatDate(view.getTciStartDate()));
		// After submission the list follows the submitted order A, B, BZ, with M added at the end.
		assertEquals("A,B,BZ,M,", codes(view.getCoverageList()));
		// The 500000 sent for B comes back as 50000000, 100 times the submitted figure.
		assertEquals(new BigDecimal("50000000"), view.getCoverageList().get(1).getAmount());
	}

	@Test
	void quoteReusesTheCachedResultOfAnUnchangedRequest() {
		// A user with nothing in Redis has no coverage choice, so quoting fails before any insurer
		// is asked.
		CommonException none = assertThrows(CommonException.class, () -> quotationService.quotePrice(-1, "I00001"));
		assertEquals("未选择险种,无报价", none.getMessage());
		User user = maker.user();
		quotationService.getQuotationDtoFromRedis(user.getId(), 0);
		QuotationDto quotation = quotationService.quotePrice(user.getId(), "I00001");
		assertEquals("人保", quotation.getInsuComName());
		assertEquals(4, quotation.getCoverageList().size());
		assertTrue(quotation.getPremium().signum() > 0);
		// Quoting again with the same stored request and insurer returns the same quotation id
		// instead of creating a new one.
		assertEquals(quotation.getId(), quotationService.quotePrice(user.getId(), "I00001").getId());
		CommonException e = assertThrows(CommonException.class, () -> quotationService.quotePrice(user.getId(), "I00019"));
		// I00019 is refused for this user's region.
		assertEquals("本地区暂不支持", e.getMessage());
	}

	@Test
	void preciseQuoteSavesTheOrderAndReadsBack() {
		User user = maker.user();
		submit(user.getId());
		Integer orderId = maker.order(user, "I00001");
		LbOrder order = lbOrderMapper.selectByPrimaryKey(orderId);
		assertEquals(LbOrder.ORDER_STATUS_SUBMIT, order.getOrderStatus());
		assertEquals(LbOrder.PAY_STATUS_UNPAID, order.getPayStatus());
		Policy policy = policyMapper.selectByPrimaryKey(order.getPolicyId());
		// Order and policy carry the same premium, and the unpaid pay log copies the order's sum.
		assertEquals(order.getLuborPremium(), policy.getLuborPremium());
		// The applicant mobile from the order roles is saved per user and plate.
		assertEquals("13912345678", vehicleRolesMapper.selectByUserIdAndLicenseNo(user.getId(), policy.getLicenseNo()).getApplicantMobile());
		PayLog payLog = payLogMapper.getByOrderId(orderId);
		assertEquals(Integer.valueOf(0), payLog.getIsPaid());
		assertEquals(order.getSumAmount(), payLog.getSumAmount());
		OrderAction action = new OrderAction();
		action.setOrderId(orderId);
		assertEquals("用户下单", orderActionMapper.selectOne(action).getActionContent());

		Integer quotationId = policy.getQuotationId();
		QuotationDto view = quotationService.getQuotationDtoByQuotationId(quotationId);
		assertEquals(OrderMaker.BRAND, view.getBrandName());
		// Reading by quotation id gives the submitted coverage order. The quote result below lists
		// the same codes in display order, with BZ first.
		assertEquals("A,B,BZ,M,", codes(view.getCoverageList()));
		assertEquals(quotationId, quotationService.getQuotationDtoByOrderId(orderId).getId());
		QuotationDto result = quotationService.getQuotationResultByQuotationId(quotationId);
		assertEquals("BZ,A,B,M,", codes(result.getCoverageList()));
	}
}
