package com.welrefen.lucifer.domain.dto;

import com.welrefen.lucifer.domain.model.Quotation;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @desc:报价扩展类
 **/
public class QuotationDto extends Quotation {
	private String insuComName; //保险公司名称
	/**
	 * 报价险种列表
	 */
	private List<QuotationCoverageDto> coverageList = new ArrayList<QuotationCoverageDto>();
	
	/**
	 * @return the coverageList
	 */
	public List<QuotationCoverageDto> getCoverageList() {
		// Returns the live list, so changes to it change this DTO. It starts as an empty list, so
		// it is never null unless the setter is passed null.
		return coverageList;
	}
	/**
	 * @param coverageList the coverageList to set
	 */
	public void setCoverageList(List<QuotationCoverageDto> coverageList) {
		// This replaces the list rather than copying into it. Passing null makes the getter return
		// null.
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
