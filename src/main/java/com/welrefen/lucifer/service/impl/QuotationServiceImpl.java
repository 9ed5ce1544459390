/*
 * Builds car insurance quote requests, keeps them per user in Redis through ServiceUtil, sends
 * them to the remote quote service and stores the results as quotation, policy and order rows. A
 * request starts either from a vehicle, with a fixed coverage set and start dates one day after
 * the previous term's end dates, or from a stored quotation. Later calls read the cached request
 * back and copy vehicle fields over it. quotePrice reuses a saved quotation when the cached
 * results match the same request and insurer; otherwise it calls the quote service, saves a new
 * quotation and updates the cached results. preciseQuotePrice adds applicant, insured and owner
 * data to a stored quotation's request and, on success, writes order roles, a quotation, a policy,
 * an order, an order action and a pay log, in that order.
 */
package com.welrefen.lucifer.service.impl;

import com.welrefen.Tiny.constant.AIConstants;
import com.welrefen.Tiny.exception.CommonException;
import com.welrefen.Tiny.util.BeanUtil;
import com.welrefen.Tiny.util.CommonUtil;
import com.welrefen.Tiny.util.DateUtil;
import com.welrefen.Tiny.util.JsonUtil;
import com.welrefen.lucifer.domain.dto.QuotationCoverageDto;
import com.welrefen.lucifer.domain.dto.QuotationDto;
import com.welrefen.lucifer.domain.dto.QuotePriceResultDto;
import com.welrefen.lucifer.domain.model.Coverage;
import com.welrefen.lucifer.domain.model.Insurer;
import com.welrefen.lucifer.domain.model.LbOrder;
import com.welrefen.lucifer.domain.model.OrderAction;
import com.welrefen.lucifer.domain.model.OrderRoles;
import com.welrefen.lucifer.domain.model.PayLog;
import com.welrefen.lucifer.domain.model.Policy;
import com.welrefen.lucifer.domain.model.PolicyCoverage;
import com.welrefen.lucifer.domain.model.Quotation;
import com.welrefen.lucifer.domain.model.QuotationCoverage;
import com.welrefen.lucifer.domain.model.User;
import com.welrefen.lucifer.domain.model.Vehicle;
import com.welrefen.lucifer.domain.model.VehicleRoles;
import com.welrefen.lucifer.mapper.BaseMapper;
import com.welrefen.lucifer.mapper.LbOrderMapper;
import com.welrefen.lucifer.mapper.OrderActionMapper;
import com.welrefen.lucifer.mapper.OrderRolesMapper;
import com.welrefen.lucifer.mapper.PayLogMapper;
import com.welrefen.lucifer.mapper.PolicyCoverageMapper;
import com.welrefen.lucifer.mapper.PolicyMapper;
import com.welrefen.lucifer.mapper.QuotationCoverageMapper;
import com.welrefen.lucifer.mapper.QuotationMapper;
import com.welrefen.lucifer.mapper.VehicleMapper;
import com.welrefen.lucifer.mapper.VehicleRolesMapper;
import com.welrefen.lucifer.service.QuotationService;
import com.welrefen.lucifer.service.common.ServiceUtil;
import com.welrefen.lucifer.service.constant.ChannelConstants;
import com.welrefen.lucifer.util.NumberUtil;
import com.welrefen.zeus.api.EndDateRService;
import com.welrefen.zeus.api.QuotePriceRService;
import com.welrefen.zeus.dto.endDate.EndDateReqDto;
import com.welrefen.zeus.dto.endDate.EndDateResDto;
import com.welrefen.zeus.dto.quote.CoverageDataDto;
import com.welrefen.zeus.dto.quote.CustomerDataDto;
import com.welrefen.zeus.dto.quote.QuotePriceReqDto;
import com.welrefen.zeus.dto.quote.QuotePriceResDto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service bean; the base class works on quotations through the mapper returned by
 * getBaseMapper, so the inherited getByID and insert calls in this class read and write quotation
 * rows.
 */
@Service
public class QuotationServiceImpl extends BaseServiceImpl<Quotation> implements QuotationService {

	/** 上年止期查询 */
	@Autowired
	EndDateRService endDateRService;

	/** 报价 */
	@Autowired
	private QuotePriceRService quotePriceRService;

	/**
	 * Quotation table access; also handed to the base class, and used directly for the lookup by
	 * quote number in quotePrice.
	 */
	@Autowired
	private QuotationMapper quotationMapper;

	/**
	 * Coverage rows of a quotation, stored and loaded by quotation id.
	 */
	@Autowired
	private QuotationCoverageMapper quotationCoverageMapper;

	@Autowired
	private VehicleMapper vehicleMapper;

	@Autowired
	private PolicyMapper policyMapper;

	@Autowired
	private PolicyCoverageMapper policyCoverageMapper;

	@Autowired
	private OrderRolesMapper orderRolesMapper;

	@Autowired
	private PayLogMapper payLogMapper;

	@Autowired
	private LbOrderMapper lbOrderMapper;

	@Autowired
	private OrderActionMapper orderActionMapper;

	/**
	 * One vehicle-roles row per user and licence number, kept up to date by
	 * saveOrUpdateVehicleRoles.
	 */
	@Autowired
	private VehicleRolesMapper vehicleRolesMapper;

	/**
	 * Gives BaseServiceImpl the quotation mapper, which is what getByID and insert in this class
	 * go through.
	 */
	@Override
	public BaseMapper<Quotation> getBaseMapper() {
		return quotationMapper;
	}

	/**
	 * vehicle转quotePriceReqDto
	 */
	private QuotePriceReqDto vehicleToQuotePriceReqDto(Vehicle vehicleInfo) {
		// Copies the vehicle's fields into the request's fields of the same names; coverages and
		// start dates are filled in below.
		QuotePriceReqDto quotePriceReqDto = (QuotePriceReqDto) BeanUtil.quickMap(vehicleInfo, QuotePriceReqDto.class);

		/* 险种 */
		List<CoverageDataDto> coverageDataDtoList = new ArrayList<>();
		// quoteType is 0 here, so the switch builds the case 0 set: BZ, A, B with an amount of
		// changeYToF("300000"), and M. Every set ends with M flagged 1, matching the rule in
		// saveToRedisBySubmitCoverage that any deductible choice needs an M entry.
		int quoteType = 0;
		switch (quoteType) {
		// Ten coverages: BZ, A, B (amount from "500000"), G1, D3 and D4 (unit amount from
		// "10000"), F (mode code "1" and no deductible flag), L (amount from "5000"), X1 and M.
		case 2:
			// TOTAL.
			CoverageDataDto coverageDataDtoTotal = new CoverageDataDto();
			coverageDataDtoTotal.setCoverageCode("BZ");
			coverageDataDtoTotal.setIsDeductibleChoice(1);
			coverageDataDtoList.add(coverageDataDtoTotal);
			CoverageDataDto coverageDataDtoTotal1 = new CoverageDataDto();
			coverageDataDtoTotal1.setCoverageCode("A");
			coverageDataDtoTotal1.setIsDeductibleChoice(1);
			coverageDataDtoList.add(coverageDataDtoTotal1);
			CoverageDataDto coverageDataDtoTotal2 = new CoverageDataDto();
			coverageDataDtoTotal2.setCoverageCode("B");
			coverageDataDtoTotal2.setAmount(NumberUtil.toInt(NumberUtil.changeYToF("500000")));
			coverageDataDtoTotal2.setIsDeductibleChoice(1);
			coverageDataDtoList.add(coverageDataDtoTotal2);
			CoverageDataDto coverageDataDtoTotal3 = new CoverageDataDto();
			coverageDataDtoTotal3.setCoverageCode("G1");
			coverageDataDtoTotal3.setIsDeductibleChoice(1);
			coverageDataDtoList.add(coverageDataDtoTotal3);
			CoverageDataDto coverageDataDtoTotal4 = new CoverageDataDto();
			coverageDataDtoTotal4.setCoverageCode("D3");
			coverageDataDtoTotal4.setIsDeductibleChoice(1);
			coverageDataDtoTotal4.setUnitAmount(NumberUtil.toInt(NumberUtil.changeYToF("10000")));
			coverageDataDtoList.add(coverageDataDtoTotal4);
			CoverageDataDto coverageDataDtoTotal5 = new CoverageDataDto();
			coverageDataDtoTotal5.setCoverageCode("D4");
			coverageDataDtoTotal5.setIsDeductibleChoice(1);
			coverageDataDtoTotal5.setUnitAmount(NumberUtil.toInt(NumberUtil.changeYToF("10000")));
			coverageDataDtoList.add(coverageDataDtoTotal5);
			CoverageDataDto coverageDataDtoTotal6 = new CoverageDataDto();
			coverageDataDtoTotal6.setCoverageCode("F");
			coverageDataDtoTotal6.setModeCode("1");
			coverageDataDtoList.add(coverageDataDtoTotal6);
			CoverageDataDto coverageDataDtoTotal7 = new CoverageDataDto();
			coverageDataDtoTotal7.setCoverageCode("L");
			coverageDataDtoTotal7.setAmount(NumberUtil.toInt(NumberUtil.changeYToF("5000")));
			coverageDataDtoTotal7.setIsDeductibleChoice(1);
			coverageDataDtoList.add(coverageDataDtoTotal7);
			CoverageDataDto coverageDataDtoTotal8 = new CoverageDataDto();
			coverageDataDtoTotal8.setCoverageCode("X1");
			coverageDataDtoTotal8.setIsDeductibleChoice(1);
			coverageDataDtoList.add(coverageDataDtoTotal8);
			CoverageDataDto coverageDataDtoUsual9 = new CoverageDataDto();
			coverageDataDtoUsual9.setCoverageCode("M");
			coverageDataDtoUsual9.setIsDeductibleChoice(1);
			coverageDataDtoList.add(coverageDataDtoUsual9);
			break;
		// USUAL
		case 1:
			// Eight coverages, the case 2 set without L and X1; B again uses the "500000" amount.
			CoverageDataDto coverageDataDtoUsual = new CoverageDataDto();
			coverageDataDtoUsual.setCoverageCode("BZ");
			coverageDataDtoUsual.setIsDeductibleChoice(1);
			coverageDataDtoList.add(coverageDataDtoUsual);
			CoverageDataDto coverageDataDtoUsual1 = new CoverageDataDto();
			coverageDataDtoUsual1.setCoverageCode("A");
			coverageDataDtoUsual1.setIsDeductibleChoice(1);
			coverageDataDtoList.add(coverageDataDtoUsual1);
			CoverageDataDto coverageDataDtoUsual2 = new CoverageDataDto();
			coverageDataDtoUsual2.setCoverageCode("B");
			coverageDataDtoUsual2.setAmount(NumberUtil.toInt(NumberUtil.changeYToF("500000")));
			coverageDataDtoUsual2.setIsDeductibleChoice(1);
			coverageDataDtoList.add(coverageDataDtoUsual2);
			CoverageDataDto coverageDataDtoUsual3 = new CoverageDataDto();
			coverageDataDtoUsual3.setCoverageCode("G1");
			coverageDataDtoUsual3.setIsDeductibleChoice(1);
			coverageDataDtoList.add(coverageDataDtoUsual3);
			CoverageDataDto coverageDataDtoUsual4 = new CoverageDataDto();
			coverageDataDtoUsual4.setCoverageCode("D3");
			coverageDataDtoUsual4.setIsDeductibleChoice(1);
			coverageDataDtoUsual4.setUnitAmount(NumberUtil.toInt(NumberUtil.changeYToF("10000")));
			coverageDataDtoList.add(coverageDataDtoUsual4);
			CoverageDataDto coverageDataDtoUsual5 = new CoverageDataDto();
			coverageDataDtoUsual5.setCoverageCode("D4");
			coverageDataDtoUsual5.setIsDeductibleChoice(1);
			coverageDataDtoUsual5.setUnitAmount(NumberUtil.toInt(NumberUtil.changeYToF("10000")));
			coverageDataDtoList.add(coverageDataDtoUsual5);
			CoverageDataDto coverageDataDtoUsual6 = new CoverageDataDto();
			coverageDataDtoUsual6.setCoverageCode("F");
			coverageDataDtoUsual6.setModeCode("1");
			coverageDataDtoList.add(coverageDataDtoUsual6);
			CoverageDataDto coverageDataDtoUsual7 = new CoverageDataDto();
			coverageDataDtoUsual7.setCoverageCode("M");
			coverageDataDtoUsual7.setIsDeductibleChoice(1);
			coverageDataDtoList.add(coverageDataDtoUsual7);
			break;
		case 0:
			// Four coverages; this set uses the smaller "300000" amount for B than the other two
			// sets do.
			CoverageDataDto coverageDataDto = new CoverageDataDto();
			coverageDataDto.setCoverageCode("BZ");
			coverageDataDto.setIsDeductibleChoice(1);
			coverageDataDtoList.add(coverageDataDto);
			CoverageDataDto coverageDataDto1 = new CoverageDataDto();
			coverageDataDto1.setCoverageCode("A");
			coverageDataDto1.setIsDeductibleChoice(1);
			coverageDataDtoList.add(coverageDataDto1);
			CoverageDataDto coverageDataDto2 = new CoverageDataDto();
			coverageDataDto2.setCoverageCode("B");
			coverageDataDto2.setAmount(NumberUtil.toInt(NumberUtil.changeYToF("300000")));
			coverageDataDto2.setIsDeductibleChoice(1);
			coverageDataDtoList.add(coverageDataDto2);
			CoverageDataDto coverageDataDto3 = new CoverageDataDto();
			coverageDataDto3.setCoverageCode("M");
			coverageDataDto3.setIsDeductibleChoice(1);
			coverageDataDtoList.add(coverageDataDto3);
			break;
		default:
			break;
		}
		quotePriceReqDto.setCoverageDataDtoList(coverageDataDtoList);

		/* 上年止期查询 */
		EndDateReqDto endDateReqDto = new EndDateReqDto();
		// The licence number copied here from the vehicle feeds the city code on the next lines,
		// so the copy has to come first.
		BeanUtil.quickCopy(vehicleInfo, endDateReqDto);
		// The previous-term end-date lookup always uses this insurer code, whatever insurer is
		// quoted later.
		endDateReqDto.setInsuCom("I00002");
		endDateReqDto.setCityCode(ServiceUtil.getCityCodeByLicenseNo(endDateReqDto.getLicenseNo()));
		log.info("上年止期查询req:" + JsonUtil.beanToJSON(endDateReqDto));
		EndDateResDto endDateResDto = endDateRService.queryPolicyEndDate(endDateReqDto);
		log.info("上年止期查询res:" + JsonUtil.beanToJSON(endDateResDto));
		// A missing response is replaced by an empty one so that both dates fall through to the
		// current-date fallback below instead of failing.
		endDateResDto = (endDateResDto == null) ? new EndDateResDto() : endDateResDto;
		// An empty end date becomes today's date string, which has to be in the yyyy-MM-dd form
		// parsed below; the start date then becomes tomorrow.
		if (CommonUtil.isEmpty(endDateResDto.getTciLastEndDate())) {
			endDateResDto.setTciLastEndDate(DateUtil.getCurrentDate());
		}
		if (CommonUtil.isEmpty(endDateResDto.getVciLastEndDate())) {
			endDateResDto.setVciLastEndDate(DateUtil.getCurrentDate());
		}
		// TCI and VCI are handled separately: each start date is its own end date plus one day, so
		// an end date on the 30th of a 30-day month gives a start on the 1st of the next month.
		Date tciEndDate = DateUtil.parseDate(endDateResDto.getTciLastEndDate(), "yyyy-MM-dd");
		Date tciStartDate = DateUtil.addDays(tciEndDate, 1);
		quotePriceReqDto.setTciStartDate(DateUtil.formatDate(tciStartDate));
		Date vciEndDate = DateUtil.parseDate(endDateResDto.getVciLastEndDate(), "yyyy-MM-dd");
		Date vciStartDate = DateUtil.addDays(vciEndDate, 1);
		quotePriceReqDto.setVciStartDate(DateUtil.formatDate(vciStartDate));
		return quotePriceReqDto;
	}

	/**
	 * quotePriceReqDto转quotationDto
	 */
	private QuotationDto quotePriceReqDtoToQuotationDto(QuotePriceReqDto quotePriceReqDto,String brandName) {
		// Builds the display DTO from a request; the request itself is left unchanged.
		QuotationDto quotationDto = new QuotationDto();
		BeanUtil.quickCopy(quotePriceReqDto, quotationDto);
		// The request holds start dates as yyyy-MM-dd strings, while the DTO holds Date values.
		quotationDto.setTciStartDate(DateUtil.parseDate(quotePriceReqDto.getTciStartDate(), "yyyy-MM-dd"));
		quotationDto.setVciStartDate(DateUtil.parseDate(quotePriceReqDto.getVciStartDate(), "yyyy-MM-dd"));
		List<QuotationCoverageDto> coverageList = new ArrayList<>();
		for (CoverageDataDto coverageDataDto : quotePriceReqDto.getCoverageDataDtoList()) {
			QuotationCoverageDto quotationCoverageDto = new QuotationCoverageDto();
			BeanUtil.quickCopy(coverageDataDto, quotationCoverageDto);
			// A coverage whose code ServiceUtil cannot resolve is left out of the DTO entirely.
			Coverage coverage = ServiceUtil.getCoverageByCode(quotationCoverageDto.getCoverageCode());
			if(null != coverage){
				quotationCoverageDto.setName(coverage.getName());
				// Null amounts, unit amounts and premiums become 0; values are carried over with
				// no unit conversion.
				quotationCoverageDto.setAmount(new BigDecimal(String.valueOf(NumberUtil.nullToZero(coverageDataDto.getAmount()))));
				quotationCoverageDto.setUnimount(new BigDecimal(String.valueOf(NumberUtil.nullToZero(coverageDataDto.getUnitAmount()))));
				// An empty mode code gives 0; a non-numeric one makes new Integer throw
				// NumberFormatException.
				quotationCoverageDto.setModelCode(CommonUtil.isNotEmpty(coverageDataDto.getModeCode())?new Integer(coverageDataDto.getModeCode()):0);
				quotationCoverageDto.setBenchmarkPremium(new BigDecimal(String.valueOf(NumberUtil.nullToZero(coverageDataDto.getBenchmarkPremium()))));
				quotationCoverageDto.setPremium(new BigDecimal(String.valueOf(NumberUtil.nullToZero(coverageDataDto.getPremium()))));
				quotationCoverageDto.setQuantity(coverageDataDto.getQuantity());
				coverageList.add(quotationCoverageDto);
			}
		}
		quotationDto.setCoverageList(coverageList);
		quotationDto.setBrandName(brandName);
		return quotationDto;
	}

	@Override
	public void saveToRedisBySubmitCoverage(QuotePriceReqDto quotePriceReqDto, Integer userId) {
		// Start dates are normalised and vehicle fields from the cache or the database overwrite
		// the submitted ones before the coverages are handled.
		quotePriceReqDto = formatQuotePriceReqDto(quotePriceReqDto, userId);
		List<CoverageDataDto> coverageDataDtoList = quotePriceReqDto.getCoverageDataDtoList();
		// With no coverage list the request is cached with no coverages and none of the steps
		// below run.
		if (null != coverageDataDtoList) {
			// 任一险种选择不计免赔时,追加不计免赔险种
			for (CoverageDataDto coverageDataDto : coverageDataDtoList) {
				Integer isDeductibleChoice = coverageDataDto.getIsDeductibleChoice();
				if (null != isDeductibleChoice && isDeductibleChoice == 1
						&& coverageDataDtoList.stream().noneMatch(c -> "M".equals(c.getCoverageCode()))) {
					CoverageDataDto coverageDataDtoUsual = new CoverageDataDto();
					coverageDataDtoUsual.setCoverageCode("M");
					coverageDataDtoUsual.setIsDeductibleChoice(1);
					coverageDataDtoList.add(coverageDataDtoUsual);
					break;
				}
			}
			// Every amount and unit amount, including those of an appended M, goes through
			// changeYToFInt, with null read as 0.
			for (CoverageDataDto coverageDataDto : coverageDataDtoList) {
				coverageDataDto
						.setAmount(NumberUtil.changeYToFInt(String.valueOf(NumberUtil.nullToZero(coverageDataDto.getAmount()))));
				coverageDataDto.setUnitAmount(
						NumberUtil.changeYToFInt(String.valueOf(NumberUtil.nullToZero(coverageDataDto.getUnitAmount()))));
			}
		}
		quotePriceReqDto.setCoverageDataDtoList(coverageDataDtoList);
		// The cached request under this user id is what quotePrice later reads.
		ServiceUtil.saveQuoteReqDtoRedis(quotePriceReqDto, userId);
	}

	/**
	 * 格式化quotePriceReqDto<br>
	 * 1.修改前端传递过来的时间;<br>
	 * 2.获取缓存中quotePriceReqDto,并将vehicle存在的字段覆盖.<br>
	 */
	private QuotePriceReqDto formatQuotePriceReqDto(QuotePriceReqDto quotePriceReqDto, Integer userId) {
		// 起保时间
		quotePriceReqDto.setTciStartDate(ServiceUtil.formatStartDate(quotePriceReqDto.getTciStartDate()));
		// The vehicle source below is the cached request when one exists, otherwise the user's
		// active vehicle from the database.
		quotePriceReqDto.setVciStartDate(ServiceUtil.formatStartDate(quotePriceReqDto.getVciStartDate()));
		// vehicle覆盖quotePriceReqDto
		QuotePriceReqDto redisQuotePriceReqDto = ServiceUtil.getQuoteReqDtoFromRedis(userId);
		Vehicle vehicleInfo = new Vehicle();
		if (redisQuotePriceReqDto == null) {
			vehicleInfo = vehicleMapper.getActiveVehicleByUserId(userId);
		} else {
			// Only fields that the request and Vehicle share survive this copy into the vehicle.
			BeanUtil.quickCopy(redisQuotePriceReqDto, vehicleInfo);
		}

		// Vehicle fields overwrite the same-named fields of the submitted request, so vehicle data
		// comes from the server side and not from the caller.
		BeanUtil.quickCopy(vehicleInfo, quotePriceReqDto);
		return quotePriceReqDto;

	}

	@Override
	public QuotationDto getQuotationDtoByOrderId(Integer orderId) {
		// Follows order to policy to quotation; a missing order or policy ends in a
		// NullPointerException on the next lines.
		LbOrder lbOrder = lbOrderMapper.selectByPrimaryKey(orderId);
		Policy policy = policyMapper.selectByPrimaryKey(lbOrder.getPolicyId());
		QuotationDto quotationDto = getQuotationDtoByQuotationId(policy.getQuotationId());
		// The id is set explicitly from the policy, whatever the request copy carried into the
		// DTO.
		quotationDto.setId(policy.getQuotationId());
		return quotationDto;
	}

	@Override
	public QuotationDto getQuotationDtoByQuotationId(Integer quotationId) {
		// Loaded here for its brand name and user id; getQuotePriceReqDtoByQuotationId loads the
		// same row again.
		Quotation quotation=getByID(quotationId);
		QuotePriceReqDto quotePriceReqDto = getQuotePriceReqDtoByQuotationId(quotationId);
		// The DTO is built before the start dates are reset, so the caller sees the stored dates
		// while the cached request gets the adjusted ones.
		QuotationDto quotationDto = quotePriceReqDtoToQuotationDto(quotePriceReqDto,quotation.getBrandName());
		quotePriceReqDto.setTciStartDate(reSetStartDate(quotePriceReqDto.getTciStartDate()));
		quotePriceReqDto.setVciStartDate(reSetStartDate(quotePriceReqDto.getVciStartDate()));
		// Cached under the quotation's own user id, replacing that user's current request.
		ServiceUtil.saveQuoteReqDtoRedis(quotePriceReqDto, quotation.getUserId());
		return quotationDto;
	}

	// 起保日期为空时取当天,不晚于当前时间时重置为次日
		public String reSetStartDate(String dateStr) {
			// An empty date gives today's date string, not tomorrow's.
			if (CommonUtil.isEmpty(dateStr)) {
				return DateUtil.getCurrentDate();
			}
			DateTime date = DateUtil.praseDate(dateStr);
			DateTime now = new DateTime();
			// AbstractInstant.compareTo returns exactly -1, 0 or 1, so the date is kept only when
			// it is strictly later than now; an equal or earlier instant is replaced.
			if (1 == date.compareTo(now)) {
				return dateStr;
			} else {
				// Tomorrow is derived from today's date string, so the result is a plain
				// yyyy-MM-dd date with no time part.
				Date current = DateUtil.parseDate(DateUtil.getCurrentDate(), "yyyy-MM-dd");
				current = DateUtil.addDays(current, 1);
				return DateUtil.formatDate(current);
			}
		}

	@Override
	public QuotationDto getQuotationDtoFromRedis(Integer userId, Integer vehicleId) {
		// vehicleId is unboxed here, so callers must pass 0, not null, to mean no vehicle.
		if (vehicleId != 0) {
			// 存在车辆Id
			Vehicle vehicle = vehicleMapper.selectByPrimaryKey(vehicleId);
			// A fresh default request is built, which calls the end-date service, and it replaces
			// any cached request for the user.
			QuotePriceReqDto quotePriceReqDto = vehicleToQuotePriceReqDto(vehicle);
			ServiceUtil.saveQuoteReqDtoRedis(quotePriceReqDto, userId);
			return quotePriceReqDtoToQuotationDto(quotePriceReqDto,vehicle.getBrandName());
		} else {
			// 不存在车辆id
			QuotePriceReqDto quotePriceReqDto = ServiceUtil.getQuoteReqDtoFromRedis(userId);
			// Loaded even when a cached request exists, since its brand name is still needed for
			// the DTO.
			Vehicle vehicle = vehicleMapper.getActiveVehicleByUserId(userId);
			if (quotePriceReqDto == null) {
				quotePriceReqDto = vehicleToQuotePriceReqDto(vehicle);
			}
			// The request is saved again even when it was read from the cache.
			ServiceUtil.saveQuoteReqDtoRedis(quotePriceReqDto, userId);
			return quotePriceReqDtoToQuotationDto(quotePriceReqDto, vehicle == null ? null : vehicle.getBrandName());
		}
	}

	/** 根据quotationId获取quotePriceReqDto */
	private QuotePriceReqDto getQuotePriceReqDtoByQuotationId(Integer quotationId) {
		QuotePriceReqDto quotePriceReqDto = new QuotePriceReqDto();
		Quotation quotation = getByID(quotationId);
		// Copies same-named quotation fields into the request, and then turns the stored start
		// dates back into strings.
		BeanUtil.quickCopy(quotation, quotePriceReqDto);
		quotePriceReqDto.setTciStartDate(DateUtil.formatDate(quotation.getTciStartDate()));
		quotePriceReqDto.setVciStartDate(DateUtil.formatDate(quotation.getVciStartDate()));
		// 获取coverage
		List<QuotationCoverage> quotationCoverageList = quotationCoverageMapper.getQuoteCoverageListByQuoteId(quotationId);
		List<CoverageDataDto> coverageDataDtoList = quotationCoverageListToCoverageDataDtoList(quotationCoverageList);
		quotePriceReqDto.setCoverageDataDtoList(coverageDataDtoList);
		return quotePriceReqDto;
	}

	/**
	 * quotationCoverageList转coverageDataDtoList
	 */
	private List<CoverageDataDto> quotationCoverageListToCoverageDataDtoList(List<QuotationCoverage> quotationCoverageList) {
		// Only amount, unit amount, deductible flag, mode code and coverage code are carried;
		// premiums and quantity stay unset in the result.
		List<CoverageDataDto> coverageDataDtoList = new ArrayList<>();
		for (QuotationCoverage quotationCoverage : quotationCoverageList) {
			CoverageDataDto coverageDataDto = new CoverageDataDto();
			// toPlainString keeps exponent notation out of the string that changeFToInt parses.
			coverageDataDto.setAmount(NumberUtil.changeFToInt(quotationCoverage.getAmount().toPlainString()));
			coverageDataDto.setUnitAmount(NumberUtil.changeFToInt(quotationCoverage.getUnimount().toPlainString()));
			coverageDataDto.setIsDeductibleChoice(quotationCoverage.getIsDeductibleChoice());
			// A null model code would throw here; rows written by saveQuotePriceResDtoToQuotation
			// store 0 when there is no mode code.
			coverageDataDto.setModeCode(quotationCoverage.getModelCode().toString());
			coverageDataDto.setCoverageCode(quotationCoverage.getCoverageCode());
			coverageDataDtoList.add(coverageDataDto);
		}
		return coverageDataDtoList;
	}

	@Override
	public QuotationDto quotePrice(Integer userId, String insuCom) {
		QuotePriceReqDto quotePriceReqDto = ServiceUtil.getQuoteReqDtoFromRedis(userId);
		// Without a cached request or a licence number in it there is nothing to quote.
		if (quotePriceReqDto == null || CommonUtil.isEmpty(quotePriceReqDto.getLicenseNo())) {
			throw new CommonException(1, "未选择险种,无报价");
		}

		/* 判断是否支持本地区 */
		if (!ServiceUtil.isSupportByInsurerCode(insuCom, quotePriceReqDto.getLicenseNo())) {
			// Support is checked per insurer against the licence number before anything is reused
			// or quoted.
			throw new CommonException(1, "本地区暂不支持");
		}
		// A string that stands for the whole cached request; cached results count as current only
		// while it still matches.
		String quoteQueryStr = ServiceUtil.getQuoteQueryStr(quotePriceReqDto);

		QuotePriceResultDto resultDto = ServiceUtil.getQuoteResultDtoFromRedis(userId);
		QuotationDto quotationDto;
		// Reuse needs all four: a cached result, the same query string, a non-empty result map,
		// and an entry for this insurer.
		if ((resultDto != null && resultDto.getQuoteQueryStr().equals(quoteQueryStr))
				&& (CommonUtil.isNotEmpty(resultDto.getResultMap())
				&& (resultDto.getResultMap().get(insuCom) != null))) {
			// 报价信息都相同并且存在相同的报价结果,获取已有数据
			QuotePriceResDto quotePriceResDto = resultDto.getResultMap().get(insuCom);
			// The earlier quote's quotation row is looked up by the quote number kept in the
			// cached response, and its coverages are loaded by that row's id.
			Quotation existingQuotation = quotationMapper.getQuotationByQuoteNo(quotePriceResDto.getQuoteNo());
			List<QuotationCoverage> quotationCoverageList = quotationCoverageMapper
					.getQuoteCoverageListByQuoteId(existingQuotation.getId());
			quotationDto = quotationToDto(existingQuotation, quotationCoverageList);
		} else {
			/* 报价 */
			quotePriceReqDto.setInsuCom(insuCom);
			// The city code is derived from the licence number only now, just before the live
			// quote call.
			quotePriceReqDto.setCityCode(ServiceUtil.getCityCodeByLicenseNo(quotePriceReqDto.getLicenseNo()));
			// Runs before the quote call; it only changes orders when the insurer is INSURE_HA.
			cancelOrder(quotePriceReqDto);
			QuotePriceResDto quotePriceResDto = quotePriceRService.quotePrice(quotePriceReqDto);
			// A missing response, a missing error code or a non-zero error code all raise code 1
			// with the service's message, or with null when there is no response.
			if (quotePriceResDto == null || quotePriceResDto.getErrCode() == null
					|| quotePriceResDto.getErrCode() != 0) {
				throw new CommonException(1, quotePriceResDto == null ? null : quotePriceResDto.getErrMsg());
			}

			/* 保存 */
			// 初始化Modecode
			String modelCodeReq = "";
			// Takes the F coverage's mode code from the request; with several F entries the last
			// one wins, and with none it stays "".
			for (CoverageDataDto coverageDataDto : quotePriceReqDto.getCoverageDataDtoList()) {
				if (coverageDataDto.getCoverageCode().equals("F")) {
					modelCodeReq = coverageDataDto.getModeCode();
				}
			}
			// A response F coverage keeps its own mode code unless it is empty or "0", in which
			// case the request's is used; request "1" and response "0" give "1".
			for (CoverageDataDto coverageDataDto : quotePriceResDto.getCoverageList()) {
				if (coverageDataDto.getCoverageCode().equals("F")) {
					String modelCodeRes = coverageDataDto.getModeCode();
					if ((!CommonUtil.isEmpty(modelCodeRes)) && (!modelCodeRes.equals("0"))) {
						continue;
					}
					coverageDataDto.setModeCode(modelCodeReq);
				}
			}
			// Persists the quotation and its coverages before the result cache is updated.
			quotationDto = saveQuotePriceResDtoToQuotation(quotePriceResDto, quotePriceReqDto, userId);
			// 获取缓存
			resultDto = ServiceUtil.getQuoteResultDtoFromRedis(userId);
			// A missing cache or a different query string starts an empty map: quoting insurer X
			// and then Y with the same request keeps both, while a changed request drops the older
			// results.
			if ((resultDto == null) || (!resultDto.getQuoteQueryStr().equals(quoteQueryStr))) {
				resultDto = new QuotePriceResultDto();
				resultDto.setQuoteQueryStr(quoteQueryStr);
				resultDto.setResultMap(new HashMap<String, QuotePriceResDto>());
			}
			resultDto.getResultMap().put(insuCom, quotePriceResDto);
			ServiceUtil.saveQuoteResultDtoToRedis(resultDto, userId);

		}
		return quotationDto;
	}

	/**
	 * Writes one quotation row and one coverage row per response coverage, then returns the DTO
	 * built from these in-memory objects.
	 */
	private QuotationDto saveQuotePriceResDtoToQuotation(QuotePriceResDto quotePriceResDto,
			QuotePriceReqDto quotePriceReqDto, Integer userId) {
		Quotation quotation = new Quotation();
		BeanUtil.quickCopy(quotePriceResDto, quotation);
		quotation.setUniqueVehicleCode(quotePriceReqDto.getUniqueVehicleCode());
		quotation.setChannel(ChannelConstants.CHANNEL);
		quotation.setUserId(userId);
		quotation.setSumTravelTax(ServiceUtil.getBigDecimal(String.valueOf(quotePriceResDto.getSumTravelTax())));
		quotation.setBenchmarkPremium(ServiceUtil.getBigDecimal(String.valueOf(quotePriceResDto.getBenchmarkPremium())));
		quotation.setPremium(ServiceUtil.getBigDecimal(String.valueOf(quotePriceResDto.getPremium())));
		quotation.setTciPremium(ServiceUtil.getBigDecimal(String.valueOf(quotePriceResDto.getTciPremium())));
		quotation.setVciPremium(ServiceUtil.getBigDecimal(String.valueOf(quotePriceResDto.getVciPremium())));
		// Start dates come from the request, not from the response.
		quotation.setTciStartDate(formatToDate(quotePriceReqDto.getTciStartDate()));
		quotation.setVciStartDate(formatToDate(quotePriceReqDto.getVciStartDate()));
		// The quote number is stored in the queryNo field.
		quotation.setQueryNo(quotePriceResDto.getQuoteNo());
		quotation.setInsuStartDate(new Date());
		// The discount depends on insurer and licence number, and both were copied from the
		// response above.
		BigDecimal luborDiscount = ServiceUtil.getLuborDiscount(quotation.getInsuCom(), quotation.getLicenseNo());
		quotation.setLuborDiscount(luborDiscount);
		// luborPremium is VCI times (1 - discount), plus TCI and travel tax, rounded half-up to a
		// whole unit: VCI 3001, discount 0.15, TCI 950 and tax 360 give 2550.85 + 1310 = 3860.85,
		// which rounds to 3861.
		BigDecimal luborPremium = quotation.getVciPremium().multiply(BigDecimal.ONE.subtract(luborDiscount));
		luborPremium = luborPremium.add(quotation.getTciPremium()).add(quotation.getSumTravelTax());
		luborPremium = luborPremium.setScale(0, BigDecimal.ROUND_HALF_UP);
		quotation.setLuborPremium(luborPremium);
		// The market premium is derived from the total premium, not from luborPremium.
		quotation.setMarketPremium(
				ServiceUtil.getMarketPremium(quotation.getInsuCom(), quotation.getLicenseNo(), quotation.getPremium()));
		// The coverage rows below read quotation.getId(), so this insert has to run first.
		insert(quotation);

		List<QuotationCoverage> quotationCoverageList = new ArrayList<>();
		for (CoverageDataDto coverageDataDto : quotePriceResDto.getCoverageList()) {
			QuotationCoverage quotationCoverage = new QuotationCoverage();
			BeanUtil.quickCopy(coverageDataDto, quotationCoverage);
			// A null or empty reason is stored as "".
			quotationCoverage.setReason(CommonUtil.isEmpty(coverageDataDto.getReason()) ? ""
					: coverageDataDto.getReason());
			quotationCoverage.setQuantity(NumberUtil.nullToZero(coverageDataDto.getQuantity()));
			quotationCoverage
					.setAmount(ServiceUtil.getBigDecimal(String.valueOf(NumberUtil.nullToZero(coverageDataDto.getAmount()))));
			quotationCoverage.setUnimount(
					ServiceUtil.getBigDecimal(String.valueOf(NumberUtil.nullToZero(coverageDataDto.getUnitAmount()))));
			// Same mode-code rule as in quotePriceReqDtoToQuotationDto: empty gives 0, and a
			// non-numeric value throws.
			quotationCoverage.setModelCode(
					CommonUtil.isNotEmpty(coverageDataDto.getModeCode()) ? new Integer(coverageDataDto.getModeCode()) : 0);
			quotationCoverage.setPremium(
					ServiceUtil.getBigDecimal(String.valueOf(NumberUtil.nullToZero(coverageDataDto.getPremium()))));
			quotationCoverage.setDiscount(ServiceUtil.getBigDecimal(""));
			quotationCoverage.setBenchmarkPremium(
					ServiceUtil.getBigDecimal(String.valueOf(NumberUtil.nullToZero(coverageDataDto.getBenchmarkPremium()))));
			quotationCoverage.setQuotationId(quotation.getId());
			quotationCoverageList.add(quotationCoverage);
		}
		// All coverages are written in one batch after the loop.
		quotationCoverageMapper.batchInsert(quotationCoverageList);

		return quotationToDto(quotation, quotationCoverageList);
	}

	/** INSURE_HA报价前,将同车牌已提交成功的订单作废 */
	private void cancelOrder(QuotePriceReqDto quotePriceReqDto) {
		// Runs only when the insurer is INSURE_HA; every other insurer returns at once.
		if (!AIConstants.InsuCom.INSURE_HA.toString().equals(quotePriceReqDto.getInsuCom())) {
			return;
		}
		// 根据车牌号获取保单id
		List<Integer> policyIdList = policyMapper.queryPolicyIdListByLicenseNoAndOrderStatus(
				quotePriceReqDto.getLicenseNo(), AIConstants.InsuCom.INSURE_HA.toString());
		// Loads the orders of the policies found for this licence number.
		List<LbOrder> orderList = lbOrderMapper.getOrderListByPolicyIdList(policyIdList);
		// Keyed by policy id; if several orders share a policy id, the last one in the list is
		// kept.
		Map<Integer, LbOrder> orderMap = new HashMap<Integer, LbOrder>();
		for (LbOrder order : orderList) {
			orderMap.put(order.getPolicyId(), order);
		}
		List<Integer> changePolicyIdList = new ArrayList<>();
		// Compares intValue because comparing two Integer objects with == would compare their
		// identities.
		for (Integer policyId : policyIdList) {
			if (orderMap.get(policyId) != null
					&& orderMap.get(policyId).getOrderStatus().intValue() == LbOrder.ORDER_STATUS_SUBMIT_SUCCESS.intValue()) {
				changePolicyIdList.add(policyId);
			}
		}
		// The status update is skipped when no order is in SUBMIT_SUCCESS.
		if (CommonUtil.isNotEmpty(changePolicyIdList)) {
			// 批量修改为作废
			lbOrderMapper.changeOrderStatusByPolicyIdList(changePolicyIdList, LbOrder.ORDER_STATUS_REVOKE);
		}
	}

	/** quotation转quotationDto */
	private QuotationDto quotationToDto(Quotation quotation, List<QuotationCoverage> quotationCoverageList) {
		// Builds the result DTO from a quotation and its stored coverages.
		QuotationDto quotationDto = new QuotationDto();
		BeanUtil.quickCopy(quotation, quotationDto);
		// A null insurer for this code fails on the next line.
		Insurer insurer = ServiceUtil.getInsurerByCode(quotation.getInsuCom());
		quotationDto.setInsuComName(insurer.getAbbreviation());
		List<QuotationCoverageDto> coverageList = new ArrayList<>();
		for (QuotationCoverage quotationCoverage : quotationCoverageList) {
			QuotationCoverageDto quotationCoverageDto = new QuotationCoverageDto();
			BeanUtil.quickCopy(quotationCoverage, quotationCoverageDto);
			// Unlike quotePriceReqDtoToQuotationDto, unknown codes are not skipped here: a null
			// coverage fails at getName.
			Coverage coverage = ServiceUtil.getCoverageByCode(quotationCoverageDto.getCoverageCode());
			quotationCoverageDto.setName(coverage.getName());
			quotationCoverageDto.setAssortment(coverage.getAssortment());
			coverageList.add(quotationCoverageDto);
		}
		quotationDto.setCoverageList(coverageList);
		return quotationDto;

	}

	@Override
	public Integer preciseQuotePrice(OrderRoles orderRoles, Integer quotationId, User user, String isElcInvoice)
			throws CommonException {
		// 精准报价
		orderRoles = changeOrderRoles(orderRoles, user);
		// changeOrderRoles copies the applicant's name, mobile and certificate number to the
		// insured, so only the email is left to copy here.
		orderRoles.setInsuredEmail(orderRoles.getApplicantEmail());
		// The request is rebuilt from the stored quotation, not from the Redis cache.
		QuotePriceReqDto quotePriceReqDto = getQuotePriceReqDtoByQuotationId(quotationId);
		quotePriceReqDto = setOrderRolesToQuotePriceReqDto(quotePriceReqDto, orderRoles);
		quotePriceReqDto.setIsInsureConfirm(1);
		// A value longer than one character is cut to its second character, so "01" becomes "1";
		// null, empty or single-character values pass through unchanged.
		if (CommonUtil.isNotEmpty(isElcInvoice) && isElcInvoice.length() > 1) {
			quotePriceReqDto.setIsElcInvoice(isElcInvoice.substring(1, 2));
		} else {
			quotePriceReqDto.setIsElcInvoice(isElcInvoice);
		}
		// 存储投保人信息到vehicleRoles
		saveOrUpdateVehicleRoles(orderRoles, user.getId(), quotePriceReqDto.getLicenseNo());
		// As in quotePrice, the city code comes from the licence number, and INSURE_HA orders for
		// the same licence are cancelled before the call.
		quotePriceReqDto.setCityCode(ServiceUtil.getCityCodeByLicenseNo(quotePriceReqDto.getLicenseNo()));
		// 取消SUBMIT_SUCCESS的订单
		cancelOrder(quotePriceReqDto);
		QuotePriceResDto quotePriceResDto = quotePriceRService.quotePrice(quotePriceReqDto);
		// The quote service's error code and message pass through unchanged to the caller. A
		// missing response or error code fails as in quotePrice.
		if (quotePriceResDto == null || quotePriceResDto.getErrCode() == null) {
			throw new CommonException(1, quotePriceResDto == null ? null : quotePriceResDto.getErrMsg());
		}
		if (quotePriceResDto.getErrCode() != 0) {
			throw new CommonException(quotePriceResDto.getErrCode(), quotePriceResDto.getErrMsg());
		}
		// 保存orderRoles
		orderRolesMapper.insertSelective(orderRoles);
		// 保存quotePriceRes到quotation
		QuotationDto quotationDto = saveQuotePriceResDtoToQuotation(quotePriceResDto, quotePriceReqDto, user.getId());
		// 保存quotePriceRes到policy
		Policy policy = saveQuotePriceResDtoToPolicy(quotePriceResDto, quotePriceReqDto, quotationDto.getId());
		// 保存lbOrder及lbOrderAction,payLog
		LbOrder lbOrder = saveLbOrder(policy, user, orderRoles);
		// The caller receives the new order's id, not a quotation id.
		return lbOrder.getId();
	}

	/**
	 * save or update vehicleRoles
	 */
	private void saveOrUpdateVehicleRoles(OrderRoles orderRoles, Integer userId, String licenseNo) {
		// There is at most one row per user and licence number; it is updated if found and
		// inserted otherwise.
		VehicleRoles vehicleRoles = vehicleRolesMapper.selectByUserIdAndLicenseNo(userId, licenseNo);
		// update
		Integer vehicleRolesId = vehicleRoles == null ? null : vehicleRoles.getId();
		if (vehicleRoles == null) {
			// save
			vehicleRoles = new VehicleRoles();
			// A new row takes the order roles fields plus this user and licence number.
			BeanUtil.quickCopy(orderRoles, vehicleRoles);
			vehicleRoles.setUserId(userId);
			vehicleRoles.setLicenseNo(licenseNo);
			vehicleRolesMapper.insertSelective(vehicleRoles);
		} else {
			BeanUtil.quickCopy(orderRoles, vehicleRoles);
			vehicleRoles.setId(vehicleRolesId);
			vehicleRolesMapper.updateByPrimaryKeySelective(vehicleRoles);
		}

	}

	@Override
	public QuotationDto getQuotationResultByQuotationId(Integer quotationId) {
		Quotation quotation = getByID(quotationId);
		List<QuotationCoverage> quotationCoverageList = quotationCoverageMapper.getQuoteCoverageListByQuoteId(quotationId);
		QuotationDto quotationDto = quotationToDto(quotation, quotationCoverageList);
		// The coverages are sorted by QuotationCoverageDto's own ordering before return.
		Collections.sort(quotationDto.getCoverageList());
		return quotationDto;
	}

	/**
	 * 投保人表单数据转接口数据
	 */
	private OrderRoles changeOrderRoles(OrderRoles orderRoles, User user) {
		// Sets certificate type "01" for applicant, insured and owner, and makes the insured the
		// same person as the applicant; the same object is changed and returned.
		orderRoles.setApplicantCertType("01");
		orderRoles.setInsuredCertNo(orderRoles.getApplicantCertNo());
		orderRoles.setInsuredCertType("01");
		orderRoles.setInsuredMobile(orderRoles.getApplicantMobile());
		orderRoles.setInsuredName(orderRoles.getApplicantName());
		orderRoles.setOwnerCertType("01");
		// With no user, the openid, user type and nickname are left as the caller gave them.
		if (user != null) {
			orderRoles.setOpenid(user.getOpenid());
			orderRoles.setUserType(user.getUserType());
			orderRoles.setNickname(user.getNickname());
		}
		return orderRoles;
	}

	/** 修改quotePriceReqDto的ownerData,insurantData,policyHolderData */
	private QuotePriceReqDto setOrderRolesToQuotePriceReqDto(QuotePriceReqDto quotePriceReqDto, OrderRoles orderRoles) {
		// Builds owner, insured and policy holder entries with person types "0", "1" and "2"; the
		// owner gets only a name and certificate number.
		CustomerDataDto ownerData = new CustomerDataDto();
		ownerData.setCertNo(orderRoles.getOwnerCertNo());
		ownerData.setName(orderRoles.getOwnerName());
		ownerData.setPersonType("0");

		CustomerDataDto insurantData = new CustomerDataDto();
		insurantData.setName(orderRoles.getInsuredName());
		insurantData.setCertNo(orderRoles.getInsuredCertNo());
		insurantData.setMobile(orderRoles.getInsuredMobile());
		insurantData.setEmail(orderRoles.getInsuredEmail());
		insurantData.setPersonType("1");

		CustomerDataDto policyHolderData = new CustomerDataDto();
		policyHolderData.setMobile(orderRoles.getApplicantMobile());
		policyHolderData.setCertNo(orderRoles.getApplicantCertNo());
		policyHolderData.setName(orderRoles.getApplicantName());
		policyHolderData.setEmail(orderRoles.getApplicantEmail());
		policyHolderData.setPersonType("2");
		quotePriceReqDto.setOwnerData(ownerData);
		quotePriceReqDto.setInsurantData(insurantData);
		quotePriceReqDto.setPolicyHolderData(policyHolderData);
		return quotePriceReqDto;
	}

	private LbOrder saveLbOrder(Policy policy, User user, OrderRoles orderRoles) {
		// 创建订单
		LbOrder lbOrder = new LbOrder();
		// A new order starts as submitted, unpaid and not shipped; its sum amount is the
		// discounted luborPremium.
		lbOrder.setOrderSn(ServiceUtil.randomOrderSn());
		lbOrder.setOrderStatus(LbOrder.ORDER_STATUS_SUBMIT);
		lbOrder.setPayStatus(LbOrder.PAY_STATUS_UNPAID);
		lbOrder.setShippingStatus(LbOrder.SHIP_STATUS_UN_SEND);
		lbOrder.setPremium(policy.getPremium());
		lbOrder.setMarketPremium(policy.getMarketPremium());
		lbOrder.setLuborPremium(policy.getLuborPremium());
		lbOrder.setLuborDiscount(policy.getLuborDiscount());
		lbOrder.setSumAmount(policy.getLuborPremium());
		lbOrder.setPolicyId(policy.getId());
		lbOrder.setOrderRolesId(orderRoles.getId());
		lbOrder.setUserId(user.getId());
		// Inserted first because the action and pay log rows both need the generated order id.
		lbOrderMapper.insertSelective(lbOrder);
		/* 存储order操作日志 */
		OrderAction orderAction = new OrderAction();
		orderAction.setOrderId(lbOrder.getId());
		// The copy brings over the order's own id, so the next line clears it to let the action
		// row get its own key.
		BeanUtil.quickCopy(lbOrder, orderAction);
		orderAction.setId(null);
		orderAction.setActionUser("用户");
		orderAction.setActionContent("用户下单");
		orderActionMapper.insertSelective(orderAction);

		/* 存储payLog */
		PayLog payLog = new PayLog();
		// One unpaid pay log per order, for the same sum as the order.
		payLog.setOrderId(lbOrder.getId());
		payLog.setSumAmount(lbOrder.getSumAmount());
		payLog.setIsPaid(0);
		payLogMapper.insertSelective(payLog);
		return lbOrder;

	}

	/**
	 * 保存quotePriceRes到policy,policyCoverage
	 */
	private Policy saveQuotePriceResDtoToPolicy(QuotePriceResDto quotePriceResDto, QuotePriceReqDto quotePriceReqDto,
			Integer quotationId) {
		// Fills the policy the same way saveQuotePriceResDtoToQuotation fills a quotation, linked
		// to that quotation by id; the quotation id, channel and city code are set before the copy
		// from the response.
		Policy policy = new Policy();
		policy.setQuotationId(quotationId);
		policy.setChannel(ChannelConstants.CHANNEL);
		policy.setCityCode(quotePriceReqDto.getCityCode());
		BeanUtil.quickCopy(quotePriceResDto, policy);
		policy.setSumTravelTax(ServiceUtil.getBigDecimal(String.valueOf(quotePriceResDto.getSumTravelTax())));
		policy.setBenchmarkPremium(ServiceUtil.getBigDecimal(String.valueOf(quotePriceResDto.getBenchmarkPremium())));
		policy.setPremium(ServiceUtil.getBigDecimal(String.valueOf(quotePriceResDto.getPremium())));
		policy.setTciPremium(ServiceUtil.getBigDecimal(String.valueOf(quotePriceResDto.getTciPremium())));
		policy.setVciPremium(ServiceUtil.getBigDecimal(String.valueOf(quotePriceResDto.getVciPremium())));
		policy.setTciStartDate(formatToDate(quotePriceReqDto.getTciStartDate()));
		policy.setVciStartDate(formatToDate(quotePriceReqDto.getVciStartDate()));
		policy.setQueryNo(quotePriceResDto.getQuoteNo());
		policy.setInsuStartDate(new Date());
		BigDecimal luborDiscount = ServiceUtil.getLuborDiscount(policy.getInsuCom(), policy.getLicenseNo());
		policy.setLuborDiscount(luborDiscount);
		// Same luborPremium formula as the quotation: VCI times (1 - discount), plus TCI and
		// travel tax, rounded half-up to whole units.
		BigDecimal luborPremium = policy.getVciPremium().multiply(BigDecimal.ONE.subtract(luborDiscount));
		luborPremium = luborPremium.add(policy.getTciPremium()).add(policy.getSumTravelTax());
		luborPremium = luborPremium.setScale(0, BigDecimal.ROUND_HALF_UP);
		policy.setLuborPremium(luborPremium);
		policy.setMarketPremium(
				ServiceUtil.getMarketPremium(policy.getInsuCom(), policy.getLicenseNo(), policy.getPremium()));
		// Inserted before the coverages because each coverage row takes the policy id.
		policyMapper.insertSelective(policy);

		List<PolicyCoverage> policyCoverageList = new ArrayList<>();
		for (CoverageDataDto coverageDataDto : quotePriceResDto.getCoverageList()) {
			PolicyCoverage policyCoverage = new PolicyCoverage();
			BeanUtil.quickCopy(coverageDataDto, policyCoverage);
			policyCoverage.setReason(CommonUtil.isEmpty(coverageDataDto.getReason()) ? "" : coverageDataDto.getReason());
			policyCoverage.setQuantity(NumberUtil.nullToZero(coverageDataDto.getQuantity()));
			policyCoverage.setAmount(ServiceUtil.getBigDecimal(String.valueOf(NumberUtil.nullToZero(coverageDataDto.getAmount()))));
			policyCoverage.setUnimount(
					ServiceUtil.getBigDecimal(String.valueOf(NumberUtil.nullToZero(coverageDataDto.getUnitAmount()))));
			policyCoverage.setModelCode(
					CommonUtil.isNotEmpty(coverageDataDto.getModeCode()) ? new Integer(coverageDataDto.getModeCode()) : 0);
			policyCoverage.setPremium(
					ServiceUtil.getBigDecimal(String.valueOf(NumberUtil.nullToZero(coverageDataDto.getPremium()))));
			policyCoverage.setDiscount(ServiceUtil.getBigDecimal(NumberUtil.nullToZeroStr("0")));
			policyCoverage.setBenchmarkPremium(
					ServiceUtil.getBigDecimal(String.valueOf(NumberUtil.nullToZero(coverageDataDto.getBenchmarkPremium()))));
			policyCoverage.setPolicyId(policy.getId());
			policyCoverageList.add(policyCoverage);
		}

		// 保额以请求中的原始数据为准
		List<CoverageDataDto> coverageDataDtoList = quotePriceReqDto.getCoverageDataDtoList();
		// For each coverage code in the request, its amount and unit amount replace those from the
		// response. If the request has B at X and the response B at Y, X is stored; codes missing
		// from the request keep the response values.
		for (CoverageDataDto coverageDataDto : coverageDataDtoList) {
			for (PolicyCoverage policyCoverage : policyCoverageList) {
				if (policyCoverage.getCoverageCode().equals(coverageDataDto.getCoverageCode())) {
					policyCoverage.setAmount(ServiceUtil.getBigDecimal(String.valueOf(NumberUtil.nullToZero(coverageDataDto.getAmount()))));
					policyCoverage.setUnimount(
							ServiceUtil.getBigDecimal(String.valueOf(NumberUtil.nullToZero(coverageDataDto.getUnitAmount()))));
				}
			}
		}
		// 批量保存policyCoverage
		policyCoverageMapper.batchInsert(policyCoverageList);
		// The returned policy carries the id, premiums and discount that saveLbOrder copies into
		// the order.
		return policy;
	}

	/** 按yyyy-MM-dd解析日期字符串 */
	private Date formatToDate(String dstr) {
		// Parses with the same yyyy-MM-dd pattern used for request start dates elsewhere in this
		// class.
		return DateUtil.parseDate(dstr, "yyyy-MM-dd");
	}

}
