/*
 * Sends a payment-success WeChat template message. Spring injects the endpoint URL and template id
 * into static fields, and the static notifyPaySuccess builds the JSON body and posts it.
 */
package com.welrefen.lucifer.service.wechat;

import com.welrefen.Tiny.util.HttpUtil;
import com.welrefen.Tiny.util.JsonUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 微信模板消息, 地址与模板id取自配置项 wechat.template-url、wechat.pay-template-id
 */
@Component
public class MessageHelper {

	private static final Logger log = LoggerFactory.getLogger(MessageHelper.class);

	/**
	 * Set only when Spring creates this component. A call to notifyPaySuccess before that posts to
	 * a null URL.
	 */
	private static String TEMPLATE_URL;
	private static String PAY_TEMPLATE_ID;

	@Value("${wechat.template-url}")
	public void setTemplateUrl(String templateUrl) {
		TEMPLATE_URL = templateUrl;
	}

	@Value("${wechat.pay-template-id}")
	public void setPayTemplateId(String payTemplateId) {
		PAY_TEMPLATE_ID = payTemplateId;
	}

	/**
	 * 支付成功通知用户
	 */
	public static void notifyPaySuccess(String openid, String nickname, String insurerName, String applicantName,
			BigDecimal premium, Integer orderId, String orderSn) {
		// Each template key maps to an object of the form {"value": text}, which is built by item.
		Map<String, Object> data = new HashMap<>();
		// A null nickname becomes an empty string, so the greeting never shows "null".
		data.put("first", item("尊敬的" + (nickname == null ? "" : nickname) + "，您的车险订单已支付成功"));
		data.put("keyword1", item(orderSn));
		data.put("keyword2", item(insurerName));
		data.put("keyword3", item(applicantName));
		// toPlainString avoids scientific notation, so 1234.50 becomes "1234.50元". A null premium
		// becomes an empty value.
		data.put("keyword4", item(premium == null ? "" : premium.toPlainString() + "元"));
		// String concatenation turns a null orderId into the text "null".
		data.put("remark", item("订单号:" + orderId + "，保险公司出单后将短信通知您"));
		Map<String, Object> message = new HashMap<>();
		message.put("touser", openid);
		message.put("template_id", PAY_TEMPLATE_ID);
		message.put("data", data);
		try {
			// The gateway's reply is only logged. Its content is not checked for success.
			String result = HttpUtil.doPost(TEMPLATE_URL, JsonUtil.beanToJSON(message));
			log.info("支付成功模板消息发送结果为:" + result);
		} catch (Exception e) {
			// Failures are printed and swallowed, so the caller's payment flow continues even when
			// the message is not sent.
			e.printStackTrace();
		}
	}

	private static Map<String, String> item(String value) {
		Map<String, String> item = new HashMap<>();
		item.put("value", value);
		return item;
	}
}
