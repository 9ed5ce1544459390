// Stand-in for the zeus gateway client API: a request or answer DTO; money is in fen.
package com.welrefen.zeus.dto.insureConfirm;

import com.welrefen.zeus.dto.BaseResDto;


/**
 * 投保确认结果
 */
@SuppressWarnings("serial")
public class InsureConfirmResDto extends BaseResDto {

	private String innerPlcyNo;

	public String getInnerPlcyNo() {
		return innerPlcyNo;
	}

	public void setInnerPlcyNo(String innerPlcyNo) {
		this.innerPlcyNo = innerPlcyNo;
	}
}
