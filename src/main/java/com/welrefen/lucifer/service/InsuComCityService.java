package com.welrefen.lucifer.service;

import com.welrefen.lucifer.domain.model.InsuComCity;

import java.math.BigDecimal;
import java.util.List;

/**
 * <p>
 * Title: InsuComCityService
 * </p>
 * <p>
 * Description: 保险公司城市
 * </p>
 */
public interface InsuComCityService extends BaseService<InsuComCity> {

	/**
	 * 同步所有的保险公司城市
	 */
	public void syncInsuComCity();

	/**
	 * 查询全部 保险公司-城市 关系
	 * 
	 * @return List<InsuComCity>
	 */
	public List<InsuComCity> getAll();

	/**
	 * 根据保险公司和城市查询
	 * 
	 * @param cityCode
	 * @param insuComCode
	 * @return List<InsuComCity>
	 */
	List<InsuComCity> findListByCityAndInsuCom(String cityCode, String insuComCode);

	/**
	 * 根据carSize修改其他 根据id修改
	 * 
	 * @param id
	 * @param carSize
	 * @param cityCode
	 */
	public void updateData(Integer id, BigDecimal carSize, String cityCode);

}
