/*
 * Copies the sms.* properties into static fields, so static code can read the SMS gateway settings
 * without injection.
 */
package com.welrefen.lucifer.service.constant;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 短信网关配置, 取自配置项 sms.url、sms.token、sms.target-phone
 */
@Component
public class SmsConfig {

	/**
	 * Stays null until Spring has created this bean and called the setter below. Code that runs
	 * before then sees null.
	 */
	public static String SMS_URL;
	public static String SMS_TOKEN;
	/** 保单提醒的接收手机号 */
	public static String SMS_TARGET_PHONE;

	@Value("${sms.url}")
	public void setSmsUrl(String smsUrl) {
		SMS_URL = smsUrl;
	}

	@Value("${sms.token}")
	public void setSmsToken(String smsToken) {
		SMS_TOKEN = smsToken;
	}

	@Value("${sms.target-phone}")
	public void setSmsTargetPhone(String smsTargetPhone) {
		SMS_TARGET_PHONE = smsTargetPhone;
	}
}
