/*
 * Tests order handling end to end on orders made through OrderMaker. It covers listing and
 * counting by pay status, identity collection, cancel, insure confirmation, payment with its two
 * notifications, and the scheduled closing of unpaid orders. A stub receiver, started once for the
 * class, records outbound requests so that template messages sent to a user can be counted.
 * Database changes roll back after each test. Status changes are checked by reading the order
 * again after each service call, and log entries by reading OrderAction rows.
 */
package com.welrefen.lucifer.service.impl;

import static org.junit.jupiter.api.Assertions.*;

import com.welrefen.Tiny.exception.CommonException;
import com.welrefen.lucifer.LuciferApplication;
import com.welrefen.lucifer.domain.dto.CbsNotifyDto;
import com.welrefen.lucifer.domain.dto.OrderDto;
import com.welrefen.lucifer.domain.dto.OrderInfoDto;
import com.welrefen.lucifer.domain.dto.RmNotifyDto;
import com.welrefen.lucifer.domain.model.LbOrder;
import com.welrefen.lucifer.domain.model.OrderAction;
import com.welrefen.lucifer.domain.model.PayLog;
import com.welrefen.lucifer.domain.model.Policy;
import com.welrefen.lucifer.domain.model.User;
import com.welrefen.lucifer.mapper.OrderActionMapper;
import com.welrefen.lucifer.mapper.PayLogMapper;
import com.welrefen.lucifer.mapper.PolicyMapper;
import com.welrefen.lucifer.service.OrderService;
import com.welrefen.stub.MessageReceiver;
import com.welrefen.zeus.dto.pay.LuoberPayResDto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest(classes = LuciferApplication.class)
@Transactional
class OrderServiceImplTest {

	private static MessageReceiver receiver;

	@Autowired
	private OrderService orderService;
	@Autowired
	private OrderMaker maker;
	@Autowired
	private PolicyMapper policyMapper;
	@Autowired
	private PayLogMapper payLogMapper;
	@Autowired
	private OrderActionMapper orderActionMapper;

	@BeforeAll
	static void startReceiver() {
		// Listens on port 18080 for the whole class. The messages it collects pile up across
		// tests, so counts filter by the user's openid.
		receiver = MessageReceiver.start(18080);
	}

	@AfterAll
	static void stopReceiver() {
		receiver.stop();
	}

	private LbOrder order(Integer id) {
		return orderService.getByID(id);
	}

	private List<String> actions(Integer orderId) {
		OrderAction probe = new OrderAction();
		probe.setOrderId(orderId);
		List<String> actions = new ArrayList<>();
		// Reads the log text of every action row with this order id, in whatever order the mapper
		// returns them.
		for (OrderAction action : orderActionMapper.select(probe)) actions.add(action.getActionContent());
		return actions;
	}

	private LuoberPayResDto pay(Integer orderId) {
		// The payment arguments other than the order id are fixed here; the tests vary only the
		// order's state.
		return orderService.orderPay(orderId, "JSAPI", "CIC", "127.0.0.1", "http://cb", "http://pre");
	}

	private long messagesTo(String openId) {
		// Counts only template-message requests whose JSON body addresses this openid.
		return receiver.getMessages().stream()
				.filter(m -> m.startsWith("/wechat/template ") && m.contains("\"touser\":\"" + openId + "\"")).count();
	}

	@Test
	void listsCountsAndDetail() {
		User user = maker.user();
		Integer orderId = maker.order(user, "I00001");
		List<OrderDto> unpaid = orderService.findOrderDtoListByPayStatus(LbOrder.PAY_STATUS_UNPAID, user.getId());
		assertEquals(1, unpaid.size());
		assertEquals(orderId, unpaid.get(0).getId());
		assertEquals("人保", unpaid.get(0).getInsuComName());
		assertEquals("张三", unpaid.get(0).getInsuredName());
		// The default quotation carries four coverages, which the order list reports as its
		// coverage count.
		assertEquals(Integer.valueOf(4), unpaid.get(0).getCoverageCount());
		// A null pay status lists orders of every pay status.
		assertEquals(1, orderService.findOrderDtoListByPayStatus(null, user.getId()).size());
		assertEquals(Integer.valueOf(1), orderService.findCountByPayStatus(LbOrder.PAY_STATUS_UNPAID, user.getId()));
		assertEquals(Integer.valueOf(0), orderService.findCountByPayStatus(LbOrder.PAY_STATUS_PAID, user.getId()));

		OrderInfoDto info = orderService.getOrderInfoDtoByOrderId(orderId);
		assertEquals("BZ", info.getPolicyDto().getCoverageList().get(0).getCoverageCode());
		assertEquals("1", info.getIsElcInvoice());
		assertEquals("张三", orderService.getOrderRolesByOpenId(user.getOpenid()).getApplicantName());
		assertEquals("13912345678", orderService.getIdentityCollectPhoneByOrderId(orderId));
	}

	@Test
	void identityCollectAndCancel() {
		Integer orderId = maker.order(maker.user(), "I00001");
		orderService.identityCollect(orderId, "13912345678");
		// A wrong phone number fails with code 10302. Both the success and the failure are written
		// to the order log.
		CommonException e = assertThrows(CommonException.class, () -> orderService.identityCollect(orderId, "123"));
		assertEquals(Integer.valueOf(10302), e.getCode());
		assertTrue(actions(orderId).containsAll(Arrays.asList("身份采集成功", "身份采集失败")));
		assertEquals(1, orderService.cancelOrder(orderId));
		assertEquals(LbOrder.ORDER_STATUS_CANCEL, order(orderId).getOrderStatus());
		assertTrue(actions(orderId).contains("用户取消订单"));
		// A cancelled order can no longer be paid, and cancelling an id with no order changes 0
		// rows.
		assertEquals("该订单已关闭,请重新询价", assertThrows(CommonException.class, () -> pay(orderId)).getMessage());
		assertEquals(0, orderService.cancelOrder(-1));
	}

	@Test
	void insureConfirmRevokesTheOtherTbOrderOfThePlate() {
		User user = maker.user();
		Integer first = maker.order(user, "I00009");
		Integer second = maker.order(user, "I00009");
		// Insurer I00009 is expected to reject verification code "x" with a message that carries a
		// phone contact and a logged failure. It then accepts "1234".
		CommonException e = assertThrows(CommonException.class, () -> orderService.insureConfirm(first, "x"));
		assertTrue(e.getMessage().contains("tel:"), e.getMessage());
		assertTrue(actions(first).contains("核保失败"));
		String innerPlcyNo = orderService.insureConfirm(first, "1234");
		assertEquals(innerPlcyNo, policyMapper.selectByPrimaryKey(order(first).getPolicyId()).getInnerPlcyNo());
		assertEquals(LbOrder.ORDER_STATUS_SUBMIT_SUCCESS, order(first).getOrderStatus());
		// Confirming a second order for the same plate revokes the first one, which had reached
		// submit success.
		orderService.insureConfirm(second, "1234");
		assertEquals(LbOrder.ORDER_STATUS_REVOKE, order(first).getOrderStatus());
		assertEquals(LbOrder.ORDER_STATUS_SUBMIT_SUCCESS, order(second).getOrderStatus());
	}

	@Test
	void payAndPaymentNotices() {
		User user = maker.user();
		Integer orderId = maker.order(user, "I00001");
		// Paying requires a successful insure confirmation first.
		assertEquals("核保未通过或未核保,请重新询价", assertThrows(CommonException.class, () -> pay(orderId)).getMessage());
		String innerPlcyNo = orderService.insureConfirm(orderId, "1234");
		LuoberPayResDto payRes = pay(orderId);
		// The charged amount matches the order's sum in whole units.
		assertEquals(order(orderId).getSumAmount().intValue(), payRes.getAmount().intValue());

		RmNotifyDto notify = new RmNotifyDto();
		notify.setInnerPlcyNo(innerPlcyNo);
		notify.setChargeNo(payRes.getChargeNo());
		notify.setTotalFee(payRes.getAmount());
		orderService.rmNotify(notify);
		assertEquals(LbOrder.PAY_STATUS_PAID, order(orderId).getPayStatus());
		assertEquals(LbOrder.ORDER_STATUS_USER_PAID, order(orderId).getOrderStatus());
		PayLog payLog = payLogMapper.getByOrderId(orderId);
		assertEquals(Integer.valueOf(1), payLog.getIsPaid());
		// The pay log keeps the amount with two decimals, so an amount of 350 is stored as 350.00;
		// BigDecimal.equals needs that scale.
		assertEquals(new BigDecimal(payRes.getAmount() + ".00"), payLog.getPayAmount());
		assertEquals(1, messagesTo(user.getOpenid()));
		assertEquals("该订单已付款", assertThrows(CommonException.class, () -> pay(orderId)).getMessage());
		// A repeat notice for an order already paid, even with a different fee, leaves the logged
		// amount unchanged and sends no second message.
		notify.setTotalFee(1);
		orderService.rmNotify(notify);
		assertEquals(payLog.getPayAmount(), payLogMapper.getByOrderId(orderId).getPayAmount());
		assertEquals(1, messagesTo(user.getOpenid()));

		CbsNotifyDto cbs = new CbsNotifyDto();
		cbs.setInnerPlcyNo(innerPlcyNo);
		cbs.setVciPlcyNo("V" + innerPlcyNo);
		orderService.cbsNotify(cbs);
		// The policy notice moves the pay status to PAY_INSURE and stores the policy number on the
		// policy.
		assertEquals(LbOrder.PAY_STATUS_PAY_INSURE, order(orderId).getPayStatus());
		Policy policy = policyMapper.selectByPrimaryKey(order(orderId).getPolicyId());
		assertEquals("V" + innerPlcyNo, policy.getVciPlcyNo());
		assertEquals("该订单已付款", assertThrows(CommonException.class, () -> pay(orderId)).getMessage());
		orderService.rmNotify(notify);
		// A payment notice that arrives after the policy notice moves the order status to
		// LUOBO_PAID, still without a new message.
		assertEquals(LbOrder.ORDER_STATUS_LUOBO_PAID, order(orderId).getOrderStatus());
		assertEquals(1, messagesTo(user.getOpenid()));
	}

	private LbOrder unpaid(Integer policyId, Date createTime) {
		LbOrder order = new LbOrder();
		order.setPolicyId(policyId);
		order.setOrderStatus(LbOrder.ORDER_STATUS_SUBMIT);
		order.setPayStatus(LbOrder.PAY_STATUS_UNPAID);
		order.setCreateTime(createTime);
		orderService.insert(order);
		return order;
	}

	@Test
	void closesTimedOutAndTodaysUnpaidOrders() {
		// Creates three unpaid orders: one created a day ago, one created just now without a
		// policy, and one created just now whose policy starts today.
		LbOrder old = unpaid(null, new Date(System.currentTimeMillis() - 24 * 3600 * 1000L));
		LbOrder fresh = unpaid(null, new Date());
		Policy policy = new Policy();
		policy.setTciStartDate(new Date());
		policyMapper.insertSelective(policy);
		LbOrder today = unpaid(policy.getId(), new Date());
		// The timeout job closes only the day-old order. The today job then closes the order whose
		// policy starts today and leaves the fresh order without a policy open.
		orderService.cancelTimeOutOrder();
		assertEquals(LbOrder.ORDER_STATUS_TIMEOUT, order(old.getId()).getOrderStatus());
		assertEquals(LbOrder.ORDER_STATUS_SUBMIT, order(today.getId()).getOrderStatus());
		orderService.cancelTodayOrder();
		assertEquals(LbOrder.ORDER_STATUS_TIMEOUT, order(today.getId()).getOrderStatus());
		assertEquals(LbOrder.ORDER_STATUS_SUBMIT, order(fresh.getId()).getOrderStatus());
	}
}
