package com.welrefen.lucifer.domain.dto;

import com.welrefen.lucifer.domain.model.Policy;

import java.util.List;

/**
 * 
 * @Desc:保单扩展类
 * 
 */

public class PolicyDto extends Policy {
	
	/**
	 * 保险公司名称
	 */
	private String insuComName;
	
	/**
	 * 保单明细列表
	 */
	private List<PolicyCoverageDto> coverageList;

	/**
	 * @return the coverageList
	 */
	public List<PolicyCoverageDto> getCoverageList() {
		// Unlike QuotationDto, this list starts out null. Callers must check for null before
		// iterating or adding to it.
		return coverageList;
	}

	/**
	 * @param coverageList
	 *            the coverageList to set
	 */
	public void setCoverageList(List<PolicyCoverageDto> coverageList) {
		this.coverageList = coverageList;
	}

	/**
	 * @return the insuComName
	 */
	public String getInsuComName() {
		return insuComName;
	}

	/**
	 * @param insuComName the insuComName to set
	 */
	public void setInsuComName(String insuComName) {
		this.insuComName = insuComName;
	}
}
