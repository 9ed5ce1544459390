// Stand-in for the zeus gateway client API; the stand-in implementation is in com.welrefen.zeus.stub.
package com.welrefen.zeus.api;

import com.welrefen.zeus.dto.endDate.EndDateReqDto;
import com.welrefen.zeus.dto.endDate.EndDateResDto;

/**
 * 上年止期查询
 */
public interface EndDateRService {

	EndDateResDto queryPolicyEndDate(EndDateReqDto reqDto);
}
