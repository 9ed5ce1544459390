// Stand-in for the zeus gateway client API; the stand-in implementation is in com.welrefen.zeus.stub.
package com.welrefen.zeus.api;

import com.welrefen.zeus.dto.quote.QuotePriceReqDto;
import com.welrefen.zeus.dto.quote.QuotePriceResDto;

/**
 * 报价
 */
public interface QuotePriceRService {

	QuotePriceResDto quotePrice(QuotePriceReqDto reqDto);
}
