package com.welrefen.lucifer.domain.dto;

import com.welrefen.lucifer.domain.model.PolicyCoverage;
import com.welrefen.lucifer.service.common.ServiceUtil;

/**
 * 
 * @desc:保单险种扩展dto
 **/
public class PolicyCoverageDto extends PolicyCoverage implements Comparable<PolicyCoverageDto>{
	/**
	 * 险种名称
	 */
	private String name;
	/**
	 *  排序字段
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
	 * Ordering uses only the sort number looked up from the coverage code; assortment and name
	 * play no part. Coverages with the same sort number compare as 0, so a stable sort such as
	 * Collections.sort keeps their input order.
	 */
	@Override
	public int compareTo(PolicyCoverageDto o) {
		// 按险种排序号比较
		return ServiceUtil.getSortNum(this.getCoverageCode()) - ServiceUtil.getSortNum(o.getCoverageCode());
	}
}
