// Stand-in for the zeus gateway client API; the stand-in implementation is in com.welrefen.zeus.stub.
package com.welrefen.zeus.api;

import com.welrefen.zeus.dto.pay.LuoberPayReqDto;
import com.welrefen.zeus.dto.pay.LuoberPayResDto;

/**
 * 支付
 */
public interface LuobarPayRService {

	LuoberPayResDto luoberPay(LuoberPayReqDto reqDto);
}
