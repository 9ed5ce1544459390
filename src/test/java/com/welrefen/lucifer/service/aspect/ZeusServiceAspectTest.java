/*
 * Checks that a quote call through the injected gateway service comes back with the request
 * stamped and the error message rewritten.
 */
package com.welrefen.lucifer.service.aspect;

import static org.junit.jupiter.api.Assertions.*;

import com.welrefen.lucifer.LuciferApplication;
import com.welrefen.zeus.api.QuotePriceRService;
import com.welrefen.zeus.dto.quote.QuotePriceReqDto;
import com.welrefen.zeus.dto.quote.QuotePriceResDto;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Loads the whole application context, so the injected service carries any aspects that are
 * configured.
 */
@SpringBootTest(classes = LuciferApplication.class)
class ZeusServiceAspectTest {

	@Autowired
	private QuotePriceRService quotePriceRService;

	@Test
	void stampsTheRequestAndRewritesTheError() {
		QuotePriceReqDto req = new QuotePriceReqDto();
		// An empty request is sent on purpose, so the response is an error.
		QuotePriceResDto res = quotePriceRService.quotePrice(req);
		// The rewritten error has to contain a tel: link to customer service.
		assertTrue(res.getErrMsg().contains("tel:"), res.getErrMsg());
		// The call is expected to have written channel, partner and origin onto the request object
		// itself.
		assertEquals("WECHAT", req.getChannel());
		assertEquals("zhlh", req.getPartner());
		assertEquals("WECHAT", req.getOrigin());
	}
}
