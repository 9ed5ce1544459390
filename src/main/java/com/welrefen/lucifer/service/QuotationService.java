package com.welrefen.lucifer.service;

import com.welrefen.lucifer.domain.dto.QuotationDto;
import com.welrefen.lucifer.domain.model.OrderRoles;
import com.welrefen.lucifer.domain.model.Quotation;
import com.welrefen.lucifer.domain.model.User;
import com.welrefen.zeus.dto.quote.QuotePriceReqDto;

/**
 * 
 * @desc:报价接口
 **/
public interface QuotationService extends BaseService<Quotation>{
	/**
	 * @desc：
	 * 1. redis中保存报价信息 
	 * 2. redis中保存投保人保单模块信息
	 * @param quotePriceReqDto
	 * @param userId
	 */
	void saveToRedisBySubmitCoverage(QuotePriceReqDto quotePriceReqDto, Integer userId);
	
	/**
	 * @desc：获取车辆报价信息
	 * @param quotationId
	 * @return
	 */
	QuotationDto getQuotationDtoByQuotationId(Integer quotationId);
	
	/**
	 * @desc：获取车辆报价信息
	 * @param userId
	 * @param vehicleId
	 * @return
	 */
	QuotationDto getQuotationDtoFromRedis(Integer userId, Integer vehicleId);

	/**
	 * 报价结果单获取
	 * @param orderId
	 * @return
	 */
	QuotationDto getQuotationDtoByOrderId(Integer orderId);
	
	/**
	 * 报价获取（函数）
	 * @param userId
	 * @param insuCom
	 * @return
	 */
	QuotationDto quotePrice(Integer userId, String insuCom);

	/**
	 * 重新报价接口
	 * @param orderRoles
	 * @param quotationId
	 * @param user
	 * @param isElcInvoice
	 * @return
	 */
	Integer preciseQuotePrice(OrderRoles orderRoles, Integer quotationId, User user,
			String isElcInvoice);

	/**
	 * 报价结果单获取
	 * @param quotationId
	 * @return
	 */
	QuotationDto getQuotationResultByQuotationId(Integer quotationId);	
}
