// Stand-in for the zeus gateway client API; the stand-in implementation is in com.welrefen.zeus.stub.
package com.welrefen.zeus.api;

import com.welrefen.zeus.dto.identityCollect.IdentityCollectReqDto;
import com.welrefen.zeus.dto.identityCollect.IdentityCollectResDto;

/**
 * 身份信息采集
 */
public interface IdentityCollectRService {

	IdentityCollectResDto identityCollect(IdentityCollectReqDto reqDto);
}
