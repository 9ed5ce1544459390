/*
 * Checks ServiceUtil's cached insurer rules against the loaded data: which insurers are open for a
 * plate's city, their display order, the discount, and the market premium worked out from it.
 */
package com.welrefen.lucifer.service.common;

import static org.junit.jupiter.api.Assertions.*;

import com.welrefen.lucifer.LuciferApplication;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = LuciferApplication.class)
class ServiceCacheRulesTest {

	/**
	 * A plate whose city prefix has open insurers in the loaded data.
	 */
	private static final String BJ = "京A12345";

	@Test
	void insurersOpenInTheCity() {
		// Codes come back comma-joined with a trailing comma. A plate whose city has none gives
		// "".
		assertEquals("I00001,I00027,I00002,I00009,", ServiceUtil.getSupportInsurerCityStr(BJ));
		assertEquals("", ServiceUtil.getSupportInsurerCityStr("津A12345"));
		assertTrue(ServiceUtil.isSupportByInsurerCode("I00009", BJ));
		// I00019 appears in the display list below but is not open in this city.
		assertFalse(ServiceUtil.isSupportByInsurerCode("I00019", BJ));
		assertFalse(ServiceUtil.isSupportByInsurerCode("I00001", "津A12345"));
		assertEquals("I00001,I00027,I00002,I00019,I00009,I00028,I00008,", ServiceUtil.getShowInsurerListStr());
	}

	@Test
	void discountAndMarketPremium() {
		assertEquals(new BigDecimal("0.1500"), ServiceUtil.getLuborDiscount("I00001", BJ));
		// An insurer that is not open in the city gets a zero discount.
		assertEquals(BigDecimal.ZERO, ServiceUtil.getLuborDiscount("I00019", BJ));
		// 117.65 equals 100.00 / (1 - 0.15), rounded to 2 places.
		assertEquals(new BigDecimal("117.65"), ServiceUtil.getMarketPremium("I00001", BJ, new BigDecimal("100.00")));
		BigDecimal premium = new BigDecimal("100.00");
		// assertSame requires this very premium object to come back unchanged, not an equal copy.
		assertSame(premium, ServiceUtil.getMarketPremium("I00027", BJ, premium));
	}
}
