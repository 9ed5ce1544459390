/*
 * Runs the order side of an insurance purchase: listing and counting a user's orders, building
 * order details, and driving the remote identity-collection, insure-confirm and payment calls.
 * Mapper reads build DTOs through findOrderDtoListByOrderList and getOrderInfoDtoByOrderId, and
 * the workflow methods reuse getOrderInfoDtoByOrderId before they build a remote request. Each
 * state change (cancel, confirm result, identity result, user payment, payment to the insurer,
 * timeout) also writes an OrderAction row copied from the order. The expected flow is
 * identityCollect, then insureConfirm, then orderPay, with rmNotify and cbsNotify applying the
 * payment results. The scheduled cancel methods close stale orders in batches.
 */
package com.welrefen.lucifer.service.impl;

import com.welrefen.Tiny.constant.AIConstants;
import com.welrefen.Tiny.exception.CommonException;
import com.welrefen.Tiny.util.BeanUtil;
import com.welrefen.Tiny.util.CommonUtil;
import com.welrefen.Tiny.util.DateUtil;
import com.welrefen.lucifer.domain.dto.CbsNotifyDto;
import com.welrefen.lucifer.domain.dto.OrderDto;
import com.welrefen.lucifer.domain.dto.OrderInfoDto;
import com.welrefen.lucifer.domain.dto.PolicyCoverageDto;
import com.welrefen.lucifer.domain.dto.PolicyDto;
import com.welrefen.lucifer.domain.dto.RmNotifyDto;
import com.welrefen.lucifer.domain.model.Coverage;
import com.welrefen.lucifer.domain.model.Insurer;
import com.welrefen.lucifer.domain.model.LbOrder;
import com.welrefen.lucifer.domain.model.OrderAction;
import com.welrefen.lucifer.domain.model.OrderRoles;
import com.welrefen.lucifer.domain.model.PayLog;
import com.welrefen.lucifer.domain.model.Policy;
import com.welrefen.lucifer.domain.model.PolicyCoverage;
import com.welrefen.lucifer.domain.model.Quotation;
import com.welrefen.lucifer.domain.model.User;
import com.welrefen.lucifer.mapper.BaseMapper;
import com.welrefen.lucifer.mapper.LbOrderMapper;
import com.welrefen.lucifer.mapper.OrderActionMapper;
import com.welrefen.lucifer.mapper.OrderRolesMapper;
import com.welrefen.lucifer.mapper.PayLogMapper;
import com.welrefen.lucifer.mapper.PolicyCoverageMapper;
import com.welrefen.lucifer.mapper.PolicyMapper;
import com.welrefen.lucifer.mapper.QuotationMapper;
import com.welrefen.lucifer.mapper.UserMapper;
import com.welrefen.lucifer.service.OrderService;
import com.welrefen.lucifer.service.common.ServiceUtil;
import com.welrefen.lucifer.service.wechat.MessageHelper;
import com.welrefen.lucifer.util.NumberUtil;
import com.welrefen.zeus.api.IdentityCollectRService;
import com.welrefen.zeus.api.InsureConfirmRService;
import com.welrefen.zeus.api.LuobarPayRService;
import com.welrefen.zeus.dto.identityCollect.IdentityCollectReqDto;
import com.welrefen.zeus.dto.identityCollect.IdentityCollectResDto;
import com.welrefen.zeus.dto.insureConfirm.InsureConfirmReqDto;
import com.welrefen.zeus.dto.insureConfirm.InsureConfirmResDto;
import com.welrefen.zeus.dto.pay.LuoberPayReqDto;
import com.welrefen.zeus.dto.pay.LuoberPayResDto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrderServiceImpl extends BaseServiceImpl<LbOrder> implements OrderService{
	
	@Autowired
	private LbOrderMapper orderMapper;
	@Autowired
	private PolicyMapper policyMapper;
	@Autowired
	private PolicyCoverageMapper policyCoverageMapper;
	@Autowired
	private OrderRolesMapper orderRolesMapper;
	/**
	 * Remote services return a response whose errCode is checked below; any non-zero value is
	 * treated as failure and turned into a CommonException with the same code and message.
	 */
	@Autowired
	private IdentityCollectRService identityCollectRService;
	@Autowired
	private InsureConfirmRService insureConfirmRService;
	@Autowired
	private LuobarPayRService luobarPayRService;
	@Autowired
	private OrderActionMapper orderActionMapper;
	@Autowired
	private PayLogMapper payLogMapper;
	@Autowired
	private UserMapper userMapper;
	@Autowired
	private QuotationMapper quotationMapper;
	
	@Override
	public BaseMapper<LbOrder> getBaseMapper() {
		return orderMapper;
	}

	/**
	 * 通过订单 获取展示对象
	 * @param orderList
	 * @return
	 */
	private List<OrderDto> findOrderDtoListByOrderList(List<LbOrder> orderList){
		// Loads all related rows in three batched queries keyed by id rather than one query per
		// order, then joins them in memory. A null input gives an empty list. Orders without a
		// matching policy keep only the fields copied from LbOrder.
		List<OrderDto> orderDtoList = new ArrayList<OrderDto>();
		List<Integer> policyIdList = new ArrayList<Integer>();
		List<Integer> orderRolesIdList = new ArrayList<Integer>();
		if(null == orderList){
			return orderDtoList;
		}
		for(int i = 0 ;i < orderList.size(); i++){
			LbOrder order = orderList.get(i);
			OrderDto orderDto = new OrderDto();
			BeanUtil.quickCopy(order, orderDto);
			orderDtoList.add(orderDto);
			
			Integer policyId = order.getPolicyId();
			if(null != policyId){
				policyIdList.add(policyId);
			}
			Integer orderRolesId = order.getOrderRolesId();
			if(null != orderRolesId){
				orderRolesIdList.add(orderRolesId);
			}
		}
		
		List<OrderRoles> orderRolesList = new ArrayList<OrderRoles>();
		// The mapper is skipped when no order has a roles id, so it never receives an empty id
		// list.
		if(orderRolesIdList.size() > 0){
			orderRolesList = orderRolesMapper.getOrderRolesListByIdList(orderRolesIdList);
		}
		
		List<Policy> policyList = new ArrayList<Policy>();
		if(policyIdList.size() > 0){
			policyList = policyMapper.getPolicyListByIdList(policyIdList);
		}
		
		// Each row is expected to hold an Integer under "policyId" and a Long under "count". Any
		// other types make the casts below throw ClassCastException.
		List<Map<String, Object>> policyCountList = new ArrayList<Map<String, Object>>();
		if(policyIdList.size() > 0){
			policyCountList = policyCoverageMapper.getCountList(policyIdList);
		}
		
		Map<Integer, String> orderRolesMap = new HashMap<>();
		for(OrderRoles orderRoles : orderRolesList){
			orderRolesMap.put(orderRoles.getId(), orderRoles.getInsuredName());
		}
		
		Map<Integer, Policy> policyMap = new HashMap<>();
		for(Policy policy : policyList){
			policyMap.put(policy.getId(), policy);
		}
		
		Map<Integer, Long> policyCoverageMap = new HashMap<>();
		for(Map<String, Object> map : policyCountList){
			Integer policyId = (Integer) map.get("policyId");
			Long count = (Long) map.get("count");
			policyCoverageMap.put(policyId, count);
		}
		
		
		// The DTOs were added in the same order as the input, so the result keeps the caller's
		// ordering.
		for(OrderDto orderDto : orderDtoList){
			Policy policy = policyMap.get(orderDto.getPolicyId());
			if(null != policy){
				orderDto.setLicenseNo(policy.getLicenseNo());
				orderDto.setInsuCom(policy.getInsuCom());
				Date date = orderDto.getCreateTime();
				if(null != date){
					String createTime = DateUtil.formatDate(date);
					orderDto.setCreateOrderTime(createTime);
				}
				Integer policyId = policy.getId();
				Integer rolesId = orderDto.getOrderRolesId();
				String insuredName = orderRolesMap.get(rolesId);
				if(CommonUtil.isNotEmpty(insuredName)){
					orderDto.setInsuredName(insuredName);
				}
				Long count = policyCoverageMap.get(policyId);
				if(null!=count){
					orderDto.setCoverageCount(count.intValue());
				}
				// If the insurer code is unknown, the name and image fields stay unset instead of
				// failing.
				Insurer insurer = ServiceUtil.getInsurerByCode(policy.getInsuCom());
				if(null != insurer){
					orderDto.setInsuComName(insurer.getAbbreviation());
					orderDto.setInsurerImgUrl(insurer.getImgUrl());
				}
			}
		}
		return orderDtoList;
	}
	
	@Override
	public List<OrderDto> findOrderDtoListByPayStatus(Integer payStatus,Integer userId) {
		// The mapper takes userId first and then payStatus, the reverse of this method's parameter
		// order.
		List<LbOrder> orderList = orderMapper.findOrderListByStatus(userId,payStatus);
		return findOrderDtoListByOrderList(orderList);
	}

	@Override
	public int cancelOrder(Integer id) {
		// Returns 0 when the id matches no order. Otherwise it returns the count from the status
		// update, which runs after the audit row is written.
		LbOrder lbOrder = getByID(id);
		if(null == lbOrder){
			return 0;
		}
		OrderAction orderAction = new OrderAction();
		orderAction.setOrderId(lbOrder.getId());
		BeanUtil.quickCopy(lbOrder,orderAction);
		// The copied id belongs to the order, so it is cleared to let the insert create a new
		// action row.
		orderAction.setId(null);
		orderAction.setCreateTime(new Date());
		orderAction.setActionUser("用户");
		orderAction.setActionContent("用户取消订单");
		orderActionMapper.insertSelective(orderAction);
		return orderMapper.changeOrderStatus(LbOrder.ORDER_STATUS_CANCEL, id);
	}

	@Override
	public Integer findCountByPayStatus(Integer payStatus, Integer userId) {
		return orderMapper.getCountByStatus(userId, payStatus);
	}

	@Override
	public OrderInfoDto getOrderInfoDtoByOrderId(Integer orderId) {
		// A missing order gives an empty DTO rather than null, so callers must check its fields.
		OrderInfoDto orderInfoDto = new OrderInfoDto();
		LbOrder lbOrder = orderMapper.selectByPrimaryKey(orderId);
		if(null == lbOrder){
			return orderInfoDto;
		}
		BeanUtil.quickCopy(lbOrder, orderInfoDto);
		Policy policy = policyMapper.selectByPrimaryKey(lbOrder.getPolicyId());
		PolicyDto policyDto = new PolicyDto();
		BeanUtil.quickCopy(policy, policyDto);
		// The order is expected to have a policy, and that policy an insurer code known to
		// ServiceUtil. A missing policy or insurer fails here with a NullPointerException.
		policyDto.setInsuComName(ServiceUtil.getInsurerByCode(policy.getInsuCom()).getAbbreviation());
		List<PolicyCoverageDto> policyCoverageDtoList = new ArrayList<PolicyCoverageDto>();
		List<PolicyCoverage> policyCoverageList = policyCoverageMapper.getCoverageList(policy.getId());
		for(PolicyCoverage policyCoverage : policyCoverageList){
			PolicyCoverageDto policyCoverageDto = new PolicyCoverageDto();
			BeanUtil.quickCopy(policyCoverage, policyCoverageDto);
			Coverage coverage = ServiceUtil.getCoverageByCode(policyCoverage.getCoverageCode());
			policyCoverageDto.setName(coverage.getName());
			policyCoverageDto.setAssortment(coverage.getAssortment());
			policyCoverageDtoList.add(policyCoverageDto);
		}
		policyDto.setCoverageList(policyCoverageDtoList);
		orderInfoDto.setPolicyDto(policyDto);
		OrderRoles orderRoles = orderRolesMapper.selectByPrimaryKey(lbOrder.getOrderRolesId());
		orderInfoDto.setOrderRoles(orderRoles);
		// Sorts the same list object that was stored in policyDto, so the returned DTO sees the
		// sorted coverages. This relies on PolicyCoverageDto's natural ordering.
		Collections.sort(policyDto.getCoverageList());
		Quotation quotation = quotationMapper.selectByPrimaryKey(policy.getQuotationId());
		orderInfoDto.setIsElcInvoice(quotation.getIsElcInvoice());
		return orderInfoDto;
	}

	@Override
	public String insureConfirm(Integer orderId,String code){
		
		OrderInfoDto orderInfoDto = getOrderInfoDtoByOrderId(orderId);
		// Returns an empty string instead of a policy number when the order status matches
		// ORDER_STATUS_SUBMIT_SUCCESS, and no remote call is made.
		if(LbOrder.ORDER_STATUS_SUBMIT_SUCCESS == orderInfoDto.getOrderStatus()){
			return "";
		}
		InsureConfirmReqDto insureConfirmReqDto = getInsureConfirmReqDtoByOrderInfo(orderInfoDto);
		insureConfirmReqDto.setVerificationCode(code);
		insureConfirmReqDto.setCityCode(ServiceUtil.getCityCodeByLicenseNo(orderInfoDto.getPolicyDto().getLicenseNo()));
		insureConfirmReqDto.setInsuCom(orderInfoDto.getPolicyDto().getInsuCom());
		InsureConfirmResDto insureConfirmResDto = insureConfirmRService.insureConfirm(insureConfirmReqDto);
		OrderAction orderAction = new OrderAction();
		orderAction.setOrderId(orderInfoDto.getId());
		BeanUtil.quickCopy(orderInfoDto, orderAction);
		orderAction.setId(null);
		orderAction.setCreateTime(new Date());
		orderAction.setActionUser("系统");
		// On failure the action row records the remote message before the exception is thrown, so
		// the attempt stays logged even though nothing else changes.
		if(insureConfirmResDto.getErrCode() != 0){
			orderAction.setActionContent("核保失败");
			orderAction.setActionNote(insureConfirmResDto.getErrMsg());
			orderActionMapper.insertSelective(orderAction);
			throw new CommonException(insureConfirmResDto.getErrCode(), insureConfirmResDto.getErrMsg());
		}
		// Other pending orders for the same car are revoked before this order is marked
		// successful. Because the revoke check skips this policy id, order of these steps does not
		// affect the current order.
		changeOrderStatus(orderInfoDto);
		orderAction.setActionContent("核保成功");
		orderActionMapper.insertSelective(orderAction);
		// Starts from an almost empty Policy (only id and modifyTime), then copies the response
		// fields onto it. The selective update therefore writes only those fields, and the
		// returned innerPlcyNo is the one from the response.
		Policy policy = new Policy();
		policy.setId(orderInfoDto.getPolicyDto().getId());
		policy.setModifyTime(new Date());
		BeanUtil.quickCopy(insureConfirmResDto, policy);
		policyMapper.updateByPrimaryKeySelective(policy);
		orderMapper.changeOrderStatus(LbOrder.ORDER_STATUS_SUBMIT_SUCCESS, orderId);
		return policy.getInnerPlcyNo();
	}

	private void changeOrderStatus(OrderInfoDto orderInfoDto){
		PolicyDto policyDto = orderInfoDto.getPolicyDto();
		// Applies only when the insurer code equals AIConstants.InsuCom.INSURE_TB and the policy's
		// city code is "110000". Every other combination leaves other orders untouched.
		if(AIConstants.InsuCom.INSURE_TB.toString().equals(policyDto.getInsuCom()) && "110000".equals(policyDto.getCityCode())){
			 //查询除此订单外该车的其他可能请求报价订单
			List<Integer> policyIdList = policyMapper.queryPolicyIdListByLicenseNoAndOrderStatus(orderInfoDto.getPolicyDto().getLicenseNo(), orderInfoDto.getPolicyDto().getInsuCom());
			//查询出订单list  
			List<LbOrder> orderList = orderMapper.getOrderListByPolicyIdList(policyIdList);
			//policyid,order
			Map<Integer,LbOrder> orderMap = new HashMap<Integer,LbOrder>();
			// Keyed by policy id; if two orders share a policy, the later one in the list replaces
			// the earlier.
			for(LbOrder order : orderList){
				orderMap.put(order.getPolicyId(), order);
			}
			//遍历policylist,如果该policy对应的order是核保成功状态，修改为已撤单
			List<Integer> changePolicyIdList = new ArrayList<Integer>();
			for(Integer policyId : policyIdList){
				if(policyId.intValue() == orderInfoDto.getPolicyDto().getId().intValue()){
					continue;
				}
				// Example: ids [5, 8, 9] with current policy 8, where order for 5 is
				// submit-success and 9 has no order. Only 5 is revoked.
				if(orderMap.get(policyId) != null && orderMap.get(policyId).getOrderStatus().intValue() == LbOrder.ORDER_STATUS_SUBMIT_SUCCESS.intValue()){
					changePolicyIdList.add(policyId);
				}
			}
			
			if(CommonUtil.isNotEmpty(changePolicyIdList)){
				orderMapper.changeOrderStatusByPolicyIdList(changePolicyIdList,LbOrder.ORDER_STATUS_REVOKE);
			}
			
		}
	}
	@Override
	public void identityCollect(Integer orderId,String phone) {
		// Posts the caller's phone with the policy's query number, insurer and city. Success or
		// failure is written as an action row, and failure is also thrown as CommonException.
		OrderInfoDto orderInfoDto = getOrderInfoDtoByOrderId(orderId);
		IdentityCollectReqDto identityCollectReqDto = getIdentityCollectReqDtoByOrderInfo(orderInfoDto);
		identityCollectReqDto.setMobile(phone);
		IdentityCollectResDto identityCollectResDto = identityCollectRService.identityCollect(identityCollectReqDto);
		OrderAction orderAction = new OrderAction();
		orderAction.setOrderId(orderInfoDto.getId());
		BeanUtil.quickCopy(orderInfoDto, orderAction);
		orderAction.setId(null);
		orderAction.setCreateTime(new Date());
		orderAction.setActionUser("系统");
		if(identityCollectResDto.getErrCode() != 0){
			orderAction.setActionContent("身份采集失败");
			orderAction.setActionNote(identityCollectResDto.getErrMsg());
			orderActionMapper.insertSelective(orderAction);
			throw new CommonException(identityCollectResDto.getErrCode(), identityCollectResDto.getErrMsg());
		}
		orderAction.setActionContent("身份采集成功");
		orderActionMapper.insertSelective(orderAction);
	}

	@Override
	public LuoberPayResDto orderPay(Integer orderId, String tradeType, String chargeComCode, String ip,
			String callBackUrl, String preNotifyUrl) {
		OrderInfoDto orderInfoDto = getOrderInfoDtoByOrderId(orderId);
		// Checks run in a fixed order: paid orders are rejected first, then closed orders
		// (cancelled, timed out or revoked), then orders still in the plain submit state. Only an
		// unpaid order past that state reaches the payment service.
		if(LbOrder.PAY_STATUS_UNPAID.intValue() != orderInfoDto.getPayStatus().intValue()){
			throw new CommonException("该订单已付款");
		}
		int orderStatus = orderInfoDto.getOrderStatus().intValue();
		if(LbOrder.ORDER_STATUS_CANCEL.intValue() == orderStatus || LbOrder.ORDER_STATUS_TIMEOUT.intValue() == orderStatus
				|| LbOrder.ORDER_STATUS_REVOKE.intValue() == orderStatus){
			throw new CommonException("该订单已关闭,请重新询价");
		}
		if(LbOrder.ORDER_STATUS_SUBMIT.intValue() == orderStatus){
			throw new CommonException("核保未通过或未核保,请重新询价");
		}
		// The request amount comes from sumAmount; the caller's values below are set after, and
		// insuCom is set again with the same value.
		LuoberPayReqDto luoberPayReqDto = getLuoberPayReqDtoByOrderInfo(orderInfoDto);
		luoberPayReqDto.setTradeType(tradeType);
		luoberPayReqDto.setChargeComCode(chargeComCode);
		luoberPayReqDto.setIp(ip);
		luoberPayReqDto.setCallBackUrl(callBackUrl);
		luoberPayReqDto.setPreNotifyUrl(preNotifyUrl);
		luoberPayReqDto.setInsuCom(orderInfoDto.getPolicyDto().getInsuCom());
		luoberPayReqDto.setCityCode(ServiceUtil.getCityCodeByLicenseNo(orderInfoDto.getPolicyDto().getLicenseNo()));
		LuoberPayResDto luoberPayResDto = luobarPayRService.luoberPay(luoberPayReqDto);
		if(luoberPayResDto.getErrCode() != 0){
			throw new CommonException(luoberPayResDto.getErrCode(), luoberPayResDto.getErrMsg());
		}
		return luoberPayResDto;
	}

	@Override
	public LbOrder rmNotify(RmNotifyDto rmNotify) {
		Date now = new Date();
		// Finds the order through the policy that owns the notified innerPlcyNo. An unknown number
		// gives a NullPointerException here.
		Policy policy = policyMapper.getPolicyByInnerPlcyNo(rmNotify.getInnerPlcyNo());
		LbOrder lbOrder = orderMapper.getOrderByPolicyId(policy.getId());
		// An order that is no longer unpaid is returned unchanged, so a repeated notification
		// neither rewrites the pay log nor sends a second message.
		if(lbOrder.getPayStatus().intValue() != LbOrder.PAY_STATUS_UNPAID.intValue()){
			return lbOrder;
		}
		PayLog payLog = payLogMapper.getByOrderId(lbOrder.getId());
		BeanUtil.quickCopy(rmNotify, payLog);
		payLog.setIsPaid(1);
		payLog.setPayTime(now);
		// totalFee is truncated to its int value before being stored as the paid amount.
		payLog.setPayAmount(new BigDecimal(rmNotify.getTotalFee().intValue()));
		payLogMapper.updateByPrimaryKeySelective(payLog);
		lbOrder.setPayStatus(LbOrder.PAY_STATUS_PAID);
		lbOrder.setOrderStatus(LbOrder.ORDER_STATUS_USER_PAID);
		orderMapper.updateByPrimaryKeySelective(lbOrder);
		OrderAction orderAction = new OrderAction();
		orderAction.setOrderId(lbOrder.getId());
		BeanUtil.quickCopy(lbOrder, orderAction);
		orderAction.setId(null);
		orderAction.setCreateTime(now);
		orderAction.setActionUser("系统");
		orderAction.setActionContent("付款成功");
		orderActionMapper.insertSelective(orderAction);
		
		User user = userMapper.selectByPrimaryKey(lbOrder.getUserId());
		String insurerName = ServiceUtil.getInsurerByCode(policy.getInsuCom()).getAbbreviation();
		OrderRoles orderRoles = orderRolesMapper.selectByPrimaryKey(lbOrder.getOrderRolesId());
		// The premium is divided by 100 and rounded half up to a whole number for the message. For
		// example, 12345 becomes 123.45 and then 123; a null premium is passed through as null.
		BigDecimal premium = lbOrder.getLuborPremium();
		if(null != premium){
			premium = premium.divide(new BigDecimal(100)).setScale(0, BigDecimal.ROUND_HALF_UP);
		}
		MessageHelper.notifyPaySuccess(user.getOpenid(), user.getNickname(), insurerName,
				orderRoles.getApplicantName(), premium, lbOrder.getId(), lbOrder.getOrderSn());
		return lbOrder;
	}

	@Override
	public void cbsNotify(CbsNotifyDto cbsNotify) {
		Date now = new Date();
		Policy policy = policyMapper.getPolicyByInnerPlcyNo(cbsNotify.getInnerPlcyNo());
		LbOrder lbOrder = orderMapper.getOrderByPolicyId(policy.getId());
		// Ends early for an order already in PAY_STATUS_PAY_INSURE, so duplicate notifications
		// change nothing. Any other pay status, including unpaid, is moved straight to that state.
		if(lbOrder.getPayStatus().intValue() == LbOrder.PAY_STATUS_PAY_INSURE.intValue()){
			return;
		}
		// The notification's fields are copied onto the loaded policy, so fields it leaves null
		// keep their stored values in the selective update.
		BeanUtil.quickCopy(cbsNotify, policy);
		policy.setModifyTime(now);
		policyMapper.updateByPrimaryKeySelective(policy);
		lbOrder.setPayStatus(LbOrder.PAY_STATUS_PAY_INSURE);
		lbOrder.setOrderStatus(LbOrder.ORDER_STATUS_LUOBO_PAID);
		orderMapper.updateByPrimaryKeySelective(lbOrder);
		OrderAction orderAction = new OrderAction();
		orderAction.setOrderId(lbOrder.getId());
		BeanUtil.quickCopy(lbOrder, orderAction);
		orderAction.setId(null);
		orderAction.setCreateTime(now);
		orderAction.setActionUser("系统");
		orderAction.setActionContent("向保险公司付款成功");
		orderActionMapper.insertSelective(orderAction);
	}
	/**
	 * Starts with a field-by-field copy from the policy DTO, then sets the fields whose names
	 * differ: queryNo becomes quoteNo, and the post contact comes from the order roles. The roles
	 * must be present or this throws.
	 */
	private InsureConfirmReqDto getInsureConfirmReqDtoByOrderInfo(OrderInfoDto orderInfoDto){
		InsureConfirmReqDto insureConfirmReqDto = new InsureConfirmReqDto();
		PolicyDto policy = orderInfoDto.getPolicyDto();
		BeanUtil.quickCopy(policy, insureConfirmReqDto);
		insureConfirmReqDto.setQuoteNo(policy.getQueryNo());
		insureConfirmReqDto.setPostName(orderInfoDto.getOrderRoles().getPostContact());
		insureConfirmReqDto.setPostAddr(orderInfoDto.getOrderRoles().getPostAddress());
		insureConfirmReqDto.setPostMobile(orderInfoDto.getOrderRoles().getPostMobile());
		return insureConfirmReqDto;
	}
	
	/**
	 * City code is derived from the licence plate through ServiceUtil rather than read from the
	 * policy.
	 */
	private IdentityCollectReqDto getIdentityCollectReqDtoByOrderInfo(OrderInfoDto orderInfoDto){
		IdentityCollectReqDto identityCollectReqDto = new IdentityCollectReqDto();
		PolicyDto policy = orderInfoDto.getPolicyDto();
		identityCollectReqDto.setQuoteNo(policy.getQueryNo());
		identityCollectReqDto.setInsuCom(orderInfoDto.getPolicyDto().getInsuCom());
		identityCollectReqDto.setCityCode(ServiceUtil.getCityCodeByLicenseNo(orderInfoDto.getPolicyDto().getLicenseNo()));
		return identityCollectReqDto;
	}
	
	private LuoberPayReqDto getLuoberPayReqDtoByOrderInfo(OrderInfoDto orderInfoDto){
		LuoberPayReqDto luoberPayReqDto = new LuoberPayReqDto();
		PolicyDto policyDto = orderInfoDto.getPolicyDto();
		luoberPayReqDto.setInsuCom(policyDto.getInsuCom());
		luoberPayReqDto.setInnerPlcyNo(policyDto.getInnerPlcyNo());
		luoberPayReqDto.setOpenId(orderInfoDto.getOrderRoles().getOpenid());
		// The amount is sumAmount rounded half up to an integer, for example 1234.5 becomes "1235"
		// and then the int 1235. A sumAmount that is null, or too large for an int, makes this
		// line throw.
		luoberPayReqDto.setAmount(Integer.parseInt(NumberUtil.nullToZeroStr(orderInfoDto.getSumAmount().setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString())));
		return luoberPayReqDto;
	}

	@Override
	public void cancelTodayOrder(){
		// Takes policies whose start date lies between the two ServiceUtil bounds. It closes their
		// orders that are still in submit or submit-success state, recording them as timed out.
		List<Policy> todayPolicy = policyMapper.getPolicyListByStartDate(ServiceUtil.getTimesmorning(), ServiceUtil.getTimesnight());
		List<Integer> policyIdList = new ArrayList<Integer>();
		for(Policy policy : todayPolicy){
			policyIdList.add(policy.getId());
		}
		// Nothing to do when no policy matches, which also keeps an empty list away from the order
		// query.
		if(CommonUtil.isEmpty(policyIdList)){
			return;
		}
		List<LbOrder> orderList = orderMapper.getOrderListByPolicyIdList(policyIdList);
		//有核保成功订单和未核保订单
		List<LbOrder> result = new ArrayList<LbOrder>();
		for(LbOrder order : orderList){
			if(order.getOrderStatus().intValue() == LbOrder.ORDER_STATUS_SUBMIT.intValue() || order.getOrderStatus().intValue() == LbOrder.ORDER_STATUS_SUBMIT_SUCCESS.intValue() ){
				result.add(order);
			}
		}
		cancelOrder(result);
	}
	@Override
	public void cancelTimeOutOrder() {
		Calendar rightNow = Calendar.getInstance(); 
		// The cutoff is 23 hours before the current time; which orders qualify before that time is
		// decided by the mapper query.
		rightNow.add(Calendar.HOUR_OF_DAY, -23);
		List<LbOrder> orderList = orderMapper.getCancelOrderListBeforeTime(rightNow.getTime());
		cancelOrder(orderList);
	}
	/**
	 * Writes one timeout action row for each order, then moves all of them to ORDER_STATUS_TIMEOUT
	 * in a single update. The action row stores the new status, not the old one.
	 */
	private void cancelOrder(List<LbOrder> orderList){
		List<Integer> orderIdList = new ArrayList<Integer>();
		List<OrderAction> orderActionList = new ArrayList<OrderAction>();
		Date now = new Date();
		for(LbOrder order : orderList){
			orderIdList.add(order.getId());
			OrderAction orderAction = new OrderAction();
			orderAction.setOrderId(order.getId());
			BeanUtil.quickCopy(order, orderAction);
			orderAction.setId(null);
			orderAction.setOrderStatus(LbOrder.ORDER_STATUS_TIMEOUT);
			orderAction.setCreateTime(now);
			orderAction.setActionUser("系统");
			orderAction.setActionContent("超时关闭订单");
			orderAction.setActionNote("");
			orderActionList.add(orderAction);
		}
		// An empty input returns before any batch insert or update, so the mappers never get empty
		// lists.
		if(CommonUtil.isEmpty(orderIdList)){
			return;
		}
		orderActionMapper.batchInsert(orderActionList);
		orderMapper.changeOrderStatusByOrderIdList(orderIdList, LbOrder.ORDER_STATUS_TIMEOUT);
	}

	@Override
	public OrderRoles getOrderRolesByOpenId(String openId) {
		// Looks up roles by openId; the mapper query decides which record comes back if several
		// match.
		return orderRolesMapper.selectUserOrderByOpenId(openId);
	}

	@Override
	public String getIdentityCollectPhoneByOrderId(Integer orderId) {
		// The order must exist, since its roles id is read without a null check. Missing roles
		// give an empty string, while present roles may still return a null mobile.
		LbOrder order = orderMapper.selectByPrimaryKey(orderId);
		OrderRoles orderRoles =orderRolesMapper.selectByPrimaryKey(order.getOrderRolesId());
		return orderRoles == null ? "" : orderRoles.getApplicantMobile();
	}

}
