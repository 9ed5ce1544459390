// Stand-in for the zeus gateway client API; the stand-in implementation is in com.welrefen.zeus.stub.
package com.welrefen.zeus.api;

import com.welrefen.zeus.dto.insureConfirm.InsureConfirmReqDto;
import com.welrefen.zeus.dto.insureConfirm.InsureConfirmResDto;

/**
 * 投保确认
 */
public interface InsureConfirmRService {

	InsureConfirmResDto insureConfirm(InsureConfirmReqDto reqDto);
}
