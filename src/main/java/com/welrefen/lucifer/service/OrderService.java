package com.welrefen.lucifer.service;

import com.welrefen.lucifer.domain.dto.CbsNotifyDto;
import com.welrefen.lucifer.domain.dto.OrderDto;
import com.welrefen.lucifer.domain.dto.OrderInfoDto;
import com.welrefen.lucifer.domain.dto.RmNotifyDto;
import com.welrefen.lucifer.domain.model.LbOrder;
import com.welrefen.lucifer.domain.model.OrderRoles;
import com.welrefen.zeus.dto.pay.LuoberPayResDto;

import java.util.List;

/**
 * <p>Title: OrderService</p>
 * <p>Description: 订单</p>
 */
public interface OrderService extends BaseService<LbOrder>{
	
	/**
	 * 根据条件查询订单
	 * @param payStatus 支付状态 为空查询全部
	 * @param userId 
	 * @return 保险公司名称和保险公司简图
	 */ 
	List<OrderDto> findOrderDtoListByPayStatus(Integer payStatus,Integer userId);
	
	/**
	 * 根据条件查询订单对应的数量
	 * @param payStatus 支付状态
	 * @param userId 
	 * @return
	 */
	Integer findCountByPayStatus(Integer payStatus,Integer userId);
	
	/**
	 * 取消未支付订单
	 * @param orderId
	 * @return 
	 */
	int cancelOrder(Integer orderId);
	
	/**
	 *订单详情
	 * @param orderId
	 * @return
	 */
	OrderInfoDto getOrderInfoDtoByOrderId(Integer orderId);
	
	/**
	 * 投保人同被保人确认
	 * @param orderId
	 * @param code
	 * @return 
	 */
	String insureConfirm(Integer orderId,String code);
	
	/**
	 * 身份信息补全url生成
	 * @param orderId
	 * @param phone
	 */
	void identityCollect(Integer orderId,String phone);
	
	/**
	 * 罗博支付 微信公众号支付(JSAPI)
	 * 
	 * @param orderId
	 *            订单id
	 * @param tradeType
	 *            交易类型
	 * @param chargeComCode
	 *            出款保险公司
	 * @param ip
	 *            终端请求的IP
	 * @param callBackUrl
	 *            回调通知地址
	 * @param preNotifyUrl
	 *            预通知地址
	 * @return LuoberPayResDto 返回罗博支付的返回结果类
	 */
	LuoberPayResDto orderPay(Integer orderId, String tradeType, String chargeComCode, String ip,
			String callBackUrl, String preNotifyUrl);
	
	/**
	 * 罗博回调处理
	 * 
	 * @param notifyDto
	 *            罗博通知返回的实体
	 * @return 更新成功后的订单实体
	 */
	LbOrder rmNotify(RmNotifyDto notifyDto);
	
	/**
	 * 易城回调处理
	 * @param cbsNotifyDto
	 */
	void cbsNotify(CbsNotifyDto cbsNotifyDto);

	/**
	 * 取消超时的未支付订单
	 */
	void cancelTimeOutOrder();

	/**
	 * 根据openId查询关联的订单
	 * @param openId
	 * @return
	 */
	OrderRoles getOrderRolesByOpenId(String openId);

	/**
	 * 根据orderId查询身份信息采集的手机号
	 * @param orderId
	 * @return
	 */
	String getIdentityCollectPhoneByOrderId(Integer orderId);

	/**
	 * 取消当日的未支付订单
	 */
	void cancelTodayOrder();


}
