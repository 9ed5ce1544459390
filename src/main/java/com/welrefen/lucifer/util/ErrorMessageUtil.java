/*
 * Turns an error message into HTML by wrapping its contact-customer-service phrase in a tel: link.
 * Input without that phrase comes back empty.
 */
package com.welrefen.lucifer.util;

import com.welrefen.Tiny.util.CommonUtil;

public class ErrorMessageUtil {
	public static String errorConvert(String errorStr){
		String errorMsg = "";
		if(CommonUtil.isEmpty(errorStr)){
			return "";
		}
		if(errorStr.contains("请联系客服")){
			errorMsg = errorStr.replace("请联系客服","<a href='tel:400-0000000'>请联系客服</a>");
 		}
		// Still the empty string here when the phrase was absent.
		return errorMsg;
	}
}
