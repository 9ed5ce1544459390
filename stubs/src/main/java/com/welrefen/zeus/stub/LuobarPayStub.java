// Stand-in for the zeus insurance gateway: opens a payment with a new charge number and a pay URL on the callback.
package com.welrefen.zeus.stub;

import org.springframework.stereotype.Service;

import com.welrefen.zeus.api.LuobarPayRService;
import com.welrefen.zeus.dto.pay.LuoberPayReqDto;
import com.welrefen.zeus.dto.pay.LuoberPayResDto;

@Service
public class LuobarPayStub implements LuobarPayRService {

	@Override
	public LuoberPayResDto luoberPay(LuoberPayReqDto req) {
		LuoberPayResDto res = new LuoberPayResDto();
		if (StubSupport.blank(req.getInnerPlcyNo())) return StubSupport.fail(res, 10501, "保单号不能为空");
		if (req.getAmount() == null || req.getAmount() <= 0) return StubSupport.fail(res, 10502, "支付金额错误");
		String chargeNo = StubSupport.nextNo("C");
		res.setChargeNo(chargeNo);
		res.setAmount(req.getAmount());
		res.setPayUrl((req.getCallBackUrl() == null ? "" : req.getCallBackUrl()) + "?chargeNo=" + chargeNo);
		return res;
	}
}
