// Stand-in for the zeus gateway client API: a request or answer DTO; money is in fen.
package com.welrefen.zeus.dto.quote;

import java.util.List;

import com.welrefen.zeus.dto.BaseResDto;

/**
 * 报价结果
 */
@SuppressWarnings("serial")
public class QuotePriceResDto extends BaseResDto {

	private String quoteNo;
	private String insuCom;
	private String licenseNo;
	private String frameNo;
	private String engineNo;
	private String enrollDate;
	private String brandName;
	private Integer purchasePrice;
	private String isElcInvoice;
	private Integer premium;
	private Integer benchmarkPremium;
	private Integer tciPremium;
	private Integer vciPremium;
	private Integer sumTravelTax;
	private List<CoverageDataDto> coverageList;

	public String getQuoteNo() {
		return quoteNo;
	}

	public void setQuoteNo(String quoteNo) {
		this.quoteNo = quoteNo;
	}

	public String getInsuCom() {
		return insuCom;
	}

	public void setInsuCom(String insuCom) {
		this.insuCom = insuCom;
	}

	public String getLicenseNo() {
		return licenseNo;
	}

	public void setLicenseNo(String licenseNo) {
		this.licenseNo = licenseNo;
	}

	public String getFrameNo() {
		return frameNo;
	}

	public void setFrameNo(String frameNo) {
		this.frameNo = frameNo;
	}

	public String getEngineNo() {
		return engineNo;
	}

	public void setEngineNo(String engineNo) {
		this.engineNo = engineNo;
	}

	public String getEnrollDate() {
		return enrollDate;
	}

	public void setEnrollDate(String enrollDate) {
		this.enrollDate = enrollDate;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public Integer getPurchasePrice() {
		return purchasePrice;
	}

	public void setPurchasePrice(Integer purchasePrice) {
		this.purchasePrice = purchasePrice;
	}

	public String getIsElcInvoice() {
		return isElcInvoice;
	}

	public void setIsElcInvoice(String isElcInvoice) {
		this.isElcInvoice = isElcInvoice;
	}

	public Integer getPremium() {
		return premium;
	}

	public void setPremium(Integer premium) {
		this.premium = premium;
	}

	public Integer getBenchmarkPremium() {
		return benchmarkPremium;
	}

	public void setBenchmarkPremium(Integer benchmarkPremium) {
		this.benchmarkPremium = benchmarkPremium;
	}

	public Integer getTciPremium() {
		return tciPremium;
	}

	public void setTciPremium(Integer tciPremium) {
		this.tciPremium = tciPremium;
	}

	public Integer getVciPremium() {
		return vciPremium;
	}

	public void setVciPremium(Integer vciPremium) {
		this.vciPremium = vciPremium;
	}

	public Integer getSumTravelTax() {
		return sumTravelTax;
	}

	public void setSumTravelTax(Integer sumTravelTax) {
		this.sumTravelTax = sumTravelTax;
	}

	public List<CoverageDataDto> getCoverageList() {
		return coverageList;
	}

	public void setCoverageList(List<CoverageDataDto> coverageList) {
		this.coverageList = coverageList;
	}
}
