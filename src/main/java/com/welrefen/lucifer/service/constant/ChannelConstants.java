package com.welrefen.lucifer.service.constant;

/**
 * 渠道常量
 */
public class ChannelConstants {

	/** 网关请求的渠道与来源 */
	public static final String CHANNEL = "WECHAT";
}
