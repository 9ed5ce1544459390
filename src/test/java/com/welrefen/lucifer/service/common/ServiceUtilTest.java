/*
 * Exercises ServiceUtil helpers that work on their arguments alone, without a Spring context:
 * plate-to-city lookup, order serial numbers, amount parsing, today's time bounds and the display
 * order of coverages and insurers.
 */
package com.welrefen.lucifer.service.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welrefen.lucifer.domain.dto.PolicyCoverageDto;
import com.welrefen.lucifer.domain.dto.QuotationCoverageDto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/** ServiceUtil rules that read no cache */
class ServiceUtilTest {

	@Test
	void platesAndCities() {
		assertEquals("110000", ServiceUtil.getCityCodeByLicenseNo("京A12345"));
		// A plate whose prefix matches no city gives an empty string, not null.
		assertEquals("", ServiceUtil.getCityCodeByLicenseNo("X12345"));
		assertTrue(ServiceUtil.isBJVehicle("京B12345"));
		assertFalse(ServiceUtil.isBJVehicle("沪A12345"));
	}

	@Test
	void orderSnHasSixteenDigits() {
		String first = ServiceUtil.randomOrderSn();
		assertTrue(first.matches("\\d{16}"), first);
		// Two serials taken one after the other must differ.
		assertNotEquals(first, ServiceUtil.randomOrderSn());
	}

	@Test
	void amounts() {
		// BigDecimal.equals also compares scale, so the parsed value must keep the two decimals of
		// "12.50".
		assertEquals(new BigDecimal("12.50"), ServiceUtil.getBigDecimal("12.50"));
		// Text that is not a number and null both fall back to zero rather than throwing.
		assertEquals(BigDecimal.ZERO, ServiceUtil.getBigDecimal("abc"));
		assertEquals(BigDecimal.ZERO, ServiceUtil.getBigDecimal(null));
		// 万 stands for ten thousand, so "5万" becomes 5 × 10000 = "50000". Plain digits pass
		// through unchanged, and "不投保" (not insured) counts as 0 in the int form.
		assertEquals("50000", ServiceUtil.convertAmount("5万"));
		assertEquals("3000", ServiceUtil.convertAmount("3000"));
		assertEquals(Integer.valueOf(100000), ServiceUtil.convertAmountInt("10万"));
		assertEquals(Integer.valueOf(2000), ServiceUtil.convertAmountInt("2000"));
		assertEquals(Integer.valueOf(0), ServiceUtil.convertAmountInt("不投保"));
	}

	@Test
	void datesOfToday() {
		assertEquals("2026-01-05", ServiceUtil.formatStartDate("2026/01/05"));
		assertEquals("2026-01-05", ServiceUtil.formatStartDate("2026-01-05"));
		Calendar morning = Calendar.getInstance();
		morning.setTime(ServiceUtil.getTimesmorning());
		Calendar night = Calendar.getInstance();
		night.setTime(ServiceUtil.getTimesnight());
		// Hour, minute and millisecond of the morning bound must all be zero; seconds are not
		// checked here.
		assertEquals(0, morning.get(Calendar.HOUR_OF_DAY) + morning.get(Calendar.MINUTE) + morning.get(Calendar.MILLISECOND));
		// The night bound sits one millisecond before the next midnight, 86,400,000 − 1 ms after
		// the morning bound.
		assertEquals(24L * 3600 * 1000 - 1, night.getTimeInMillis() - morning.getTimeInMillis());
	}

	@Test
	void coveragesAndInsurersSortInDisplayOrder() {
		List<QuotationCoverageDto> quotationCoverages = new ArrayList<>();
		List<PolicyCoverageDto> policyCoverages = new ArrayList<>();
		for (String code : Arrays.asList("M", "XX", "B", "BZ", "Q5")) {
			QuotationCoverageDto q = new QuotationCoverageDto();
			q.setCoverageCode(code);
			quotationCoverages.add(q);
			PolicyCoverageDto p = new PolicyCoverageDto();
			p.setCoverageCode(code);
			policyCoverages.add(p);
		}
		// Both DTO types are Comparable and sort by the display order of their code: BZ first, Q5
		// third, and an unknown code such as XX last.
		Collections.sort(quotationCoverages);
		Collections.sort(policyCoverages);
		assertEquals("BZ", quotationCoverages.get(0).getCoverageCode());
		assertEquals("Q5", quotationCoverages.get(2).getCoverageCode());
		assertEquals("XX", quotationCoverages.get(4).getCoverageCode());
		assertEquals("B", policyCoverages.get(1).getCoverageCode());
		assertEquals(Integer.valueOf(11), ServiceUtil.getSortNum("M"));
		assertEquals(Integer.valueOf(0), ServiceUtil.getSortNumInsurer("I00001"));
		assertEquals(Integer.valueOf(6), ServiceUtil.getSortNumInsurer("I00008"));
		// An insurer code without a place in the order gets 10, which puts it after the listed
		// insurers.
		assertEquals(Integer.valueOf(10), ServiceUtil.getSortNumInsurer("I99999"));
	}
}
