// Stand-in for the zeus insurance gateway: checks the verification code and issues an inner policy number.
package com.welrefen.zeus.stub;

import org.springframework.stereotype.Service;

import com.welrefen.zeus.api.InsureConfirmRService;
import com.welrefen.zeus.dto.insureConfirm.InsureConfirmReqDto;
import com.welrefen.zeus.dto.insureConfirm.InsureConfirmResDto;

@Service
public class InsureConfirmStub implements InsureConfirmRService {

	@Override
	public InsureConfirmResDto insureConfirm(InsureConfirmReqDto req) {
		InsureConfirmResDto res = new InsureConfirmResDto();
		if (StubSupport.blank(req.getQuoteNo())) return StubSupport.fail(res, 10401, "报价单号不能为空");
		if (req.getVerificationCode() == null || !req.getVerificationCode().matches("^\\d{4,6}$")) {
			return StubSupport.fail(res, 10402, "验证码错误,请联系客服");
		}
		res.setInnerPlcyNo(StubSupport.nextNo("P"));
		return res;
	}
}
