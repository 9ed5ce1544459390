// Stand-in for the zeus gateway client API: a request or answer DTO; money is in fen.
package com.welrefen.zeus.dto.endDate;

import com.welrefen.zeus.dto.BaseResDto;


/**
 * 上年止期
 */
@SuppressWarnings("serial")
public class EndDateResDto extends BaseResDto {

	private String tciLastEndDate;
	private String vciLastEndDate;

	public String getTciLastEndDate() {
		return tciLastEndDate;
	}

	public void setTciLastEndDate(String tciLastEndDate) {
		this.tciLastEndDate = tciLastEndDate;
	}

	public String getVciLastEndDate() {
		return vciLastEndDate;
	}

	public void setVciLastEndDate(String vciLastEndDate) {
		this.vciLastEndDate = vciLastEndDate;
	}
}
