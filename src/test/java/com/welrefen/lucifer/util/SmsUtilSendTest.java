/*
 * Starts a local MessageReceiver on port 18080 once for the class and stops it afterwards. It then
 * expects three SmsUtil calls to arrive there as POSTs to /sms. Each recorded message is "path
 * body", and the JSON body must carry the recipient's telephone, the token local-token and the
 * expected content.
 */
package com.welrefen.lucifer.util;

import static org.junit.jupiter.api.Assertions.*;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welrefen.lucifer.LuciferApplication;
import com.welrefen.stub.MessageReceiver;

import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = LuciferApplication.class)
class SmsUtilSendTest {

	private static MessageReceiver receiver;

	@BeforeAll
	static void startReceiver() {
		receiver = MessageReceiver.start(18080);
	}

	@AfterAll
	static void stopReceiver() {
		receiver.stop();
	}

	private static JSONObject sms(String message, String telephone) {
		// The recorded entry is the path, a space, then the body, so removing the five characters
		// of "/sms " leaves the JSON.
		assertTrue(message.startsWith("/sms "), message);
		JSONObject sms = JSON.parseObject(message.substring(5));
		assertEquals(telephone, sms.getString("telephone"));
		assertEquals("local-token", sms.getString("token"));
		return sms;
	}

	@Test
	void alertsAndCheckCodeReachTheGateway() {
		// Counting from the size seen at the start means only this test's three new messages are
		// checked.
		int before = receiver.getMessages().size();
		SmsUtil.sendMsgSubmitPolicy("小明", "P001");
		// With a null name, the content is expected to leave the name out entirely.
		SmsUtil.sendMsgPayPolicy(null, "P002");
		SmsUtil.sendCheckCode("13912345678", "5678");
		List<String> messages = receiver.getMessages();
		assertEquals(before + 3, messages.size());
		// Both alert messages go to 13800000000, while the check code goes to the number passed
		// in.
		String content = sms(messages.get(before), "13800000000").getString("content");
		assertTrue(content.contains("用户小明(手机号)已提交投保单，系统投保单号P001"), content);
		content = sms(messages.get(before + 1), "13800000000").getString("content");
		assertTrue(content.contains("用户(手机号)已支付保费，系统投保单号P002"), content);
		content = sms(messages.get(before + 2), "13912345678").getString("content");
		assertTrue(content.contains("您的验证码为：5678"), content);
	}
}
