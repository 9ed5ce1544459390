// Stand-in for the zeus gateway client API: a request or answer DTO; money is in fen.
package com.welrefen.zeus.dto.quote;

import java.io.Serializable;

/**
 * 险种
 */
public class CoverageDataDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private String coverageCode;
	private Integer amount;
	private Integer unitAmount;
	private Integer quantity;
	private String modeCode;
	private Integer isDeductibleChoice;
	private String reason;
	private Integer benchmarkPremium;
	private Integer premium;

	public String getCoverageCode() {
		return coverageCode;
	}

	public void setCoverageCode(String coverageCode) {
		this.coverageCode = coverageCode;
	}

	public Integer getAmount() {
		return amount;
	}

	public void setAmount(Integer amount) {
		this.amount = amount;
	}

	public Integer getUnitAmount() {
		return unitAmount;
	}

	public void setUnitAmount(Integer unitAmount) {
		this.unitAmount = unitAmount;
	}

	public Integer getQuantity() {
		return quantity;
	}

	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}

	public String getModeCode() {
		return modeCode;
	}

	public void setModeCode(String modeCode) {
		this.modeCode = modeCode;
	}

	public Integer getIsDeductibleChoice() {
		return isDeductibleChoice;
	}

	public void setIsDeductibleChoice(Integer isDeductibleChoice) {
		this.isDeductibleChoice = isDeductibleChoice;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public Integer getBenchmarkPremium() {
		return benchmarkPremium;
	}

	public void setBenchmarkPremium(Integer benchmarkPremium) {
		this.benchmarkPremium = benchmarkPremium;
	}

	public Integer getPremium() {
		return premium;
	}

	public void setPremium(Integer premium) {
		this.premium = premium;
	}
}
