/*
 * Builds SMS texts and posts them as JSON to the gateway URL in SmsConfig, always with the
 * configured token. The two policy notices go to the fixed staff number from SmsConfig, while the
 * registration code goes to the mobile the caller passes in. getCheckCode makes a code that a
 * caller can hand to sendCheckCode. Each send catches its own exceptions, so no failure reaches
 * the caller.
 */
package com.welrefen.lucifer.util;

import com.welrefen.Tiny.util.CommonUtil;
import com.welrefen.Tiny.util.HttpUtil;
import com.welrefen.Tiny.util.JsonUtil;
import com.welrefen.lucifer.domain.dto.SmsDto;
import com.welrefen.lucifer.service.constant.SmsConfig;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SmsUtil {

	private static final Logger log =  LoggerFactory.getLogger(SmsUtil.class);

	/**
	 * 发送保单提交短信提醒
	 *
	 * @param nickname
	 * @param policyNo
	 */
	public static void sendMsgSubmitPolicy(String nickname, String policyNo) {
		String targetPhone = SmsConfig.SMS_TARGET_PHONE;
		// 短信中显示的手机号占位文字
		String mobile = "(手机号)";
		// An empty or null nickname becomes "" so that the text never shows "null".
		if (CommonUtil.isEmpty(nickname)) {
			nickname = "";
		}
		String content = "【蓝鲸保】用户" + nickname + mobile + "已提交投保单，系统投保单号" + policyNo + "。请迅速核实出单！";

		SmsDto smsDto = new SmsDto();
		smsDto.setTelephone(targetPhone);
		smsDto.setContent(content);
		smsDto.setToken(SmsConfig.SMS_TOKEN);
		String url = SmsConfig.SMS_URL;

		try {
			// The gateway reply is only logged and never checked for success.
			String result = HttpUtil.doPost(url, JsonUtil.beanToJSON(smsDto));
			log.info("保单提交提醒发送结果为:" + result);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	//发送支付成功提醒
	public static void sendMsgPayPolicy(String nickname, String policyNo) {
		String targetPhone = SmsConfig.SMS_TARGET_PHONE;
		// 短信中显示的手机号占位文字
		String mobile = "(手机号)";
		if (CommonUtil.isEmpty(nickname)) {
			nickname = "";
		}
		String content = "【蓝鲸保】用户" + nickname + mobile + "已支付保费，系统投保单号" + policyNo+ "。请迅速核实出单！";

		SmsDto smsDto = new SmsDto();
		smsDto.setTelephone(targetPhone);
		smsDto.setContent(content);
		smsDto.setToken(SmsConfig.SMS_TOKEN);

		String url = SmsConfig.SMS_URL;

		try {
			String result = HttpUtil.doPost(url, JsonUtil.beanToJSON(smsDto));
			log.info("保单支付成功提醒发送结果为:" + result);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}


	//注册的时候发送验证码
	public static void sendCheckCode(String mobile, String checkCode) {

		// checkCode is inserted exactly as given.
		String content = "【星河保】您好，您的验证码为：" + checkCode + " ，请尽快完成注册哦。(温馨提示：此验证码仅为注册安行宝时使用，如非本人操作，请忽略短信，如有疑问，请致电400-000-0000)";

		SmsDto smsDto = new SmsDto();
		smsDto.setTelephone(mobile);
		smsDto.setContent(content);
		smsDto.setToken(SmsConfig.SMS_TOKEN);

		String url = SmsConfig.SMS_URL;
		log.info("url:"+url);
		try {
			log.info("短信验证码发送结果为");
			String result = HttpUtil.doPost(url, JsonUtil.beanToJSON(smsDto));
			log.info("短信验证码发送结果为:" + result);
		} catch (Exception e) {
			log.info(e.toString());
			e.printStackTrace();
		}
	}

	// 打乱数字1-9后取其中4位作为验证码
	public static String getCheckCode(){
		String [] beforeShuffle = new String[]{"2","3","4","5","6","7","8","9","1"};
		// Arrays.asList is backed by the array, so shuffling the list reorders beforeShuffle as
		// well.
		List list = Arrays.asList(beforeShuffle);
		// Uses SecureRandom for the shuffle, so the digit order cannot be predicted from a seed.
		Collections.shuffle(list, new SecureRandom());
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < list.size(); i++) {
			sb.append(list.get(i));
		}
		String afterShuffle = sb.toString();
		// Keeps indices 2 to 5 of the nine-digit string, giving four distinct digits from 1 to 9
		// with no 0. For example, "538192746" gives "8192".
		return afterShuffle.substring(2, 6);
	}

}
