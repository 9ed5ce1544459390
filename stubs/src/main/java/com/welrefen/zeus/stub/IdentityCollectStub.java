// Stand-in for the zeus insurance gateway: checks the quote number and the mobile number for identity collection.
package com.welrefen.zeus.stub;

import org.springframework.stereotype.Service;

import com.welrefen.zeus.api.IdentityCollectRService;
import com.welrefen.zeus.dto.identityCollect.IdentityCollectReqDto;
import com.welrefen.zeus.dto.identityCollect.IdentityCollectResDto;

@Service
public class IdentityCollectStub implements IdentityCollectRService {

	@Override
	public IdentityCollectResDto identityCollect(IdentityCollectReqDto req) {
		IdentityCollectResDto res = new IdentityCollectResDto();
		if (StubSupport.blank(req.getQuoteNo())) return StubSupport.fail(res, 10301, "报价单号不能为空");
		if (req.getMobile() == null || !req.getMobile().matches("^1\\d{10}$")) return StubSupport.fail(res, 10302, "手机号格式错误");
		return res;
	}
}
