package com.welrefen.lucifer.domain.dto;

import com.welrefen.lucifer.domain.model.QuotationCoverage;
import com.welrefen.lucifer.service.common.ServiceUtil;

 /** 
 * @desc: 报价险种扩展实体
 **/
public class QuotationCoverageDto extends QuotationCoverage implements Comparable<QuotationCoverageDto>{
	/**
	 * 险种名称
	 */
	private String name;
	
	/**
	 * 默认勾选保额
	 */
	private Integer assortment;

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the assortment
	 */
	public Integer getAssortment() {
		return assortment;
	}

	/**
	 * @param assortment the assortment to set
	 */
	public void setAssortment(Integer assortment) {
		this.assortment = assortment;
	}

	/**
	 * Ordering uses only the sort number looked up from the coverage code, not the assortment
	 * field. Equal sort numbers give 0, so a stable sort keeps input order for them.
	 */
	@Override
	public int compareTo(QuotationCoverageDto o) {
		// 按险种排序号比较
		return ServiceUtil.getSortNum(this.getCoverageCode()) - ServiceUtil.getSortNum(o.getCoverageCode());
	}
	
}
