/*
 * Pairs the quote request string with a String-keyed map of QuotePriceResDto results; nothing is
 * initialised, so resultMap stays null until setResultMap is called.
 */
package com.welrefen.lucifer.domain.dto;

import com.welrefen.zeus.dto.quote.QuotePriceResDto;

import java.util.Map;

public class QuotePriceResultDto {

	/**
	 * 请求参数
	 */
	private String quoteQueryStr;

	/**
	 * 结果集
	 */
	private Map<String, QuotePriceResDto> resultMap;

	public String getQuoteQueryStr() {
		return quoteQueryStr;
	}

	public void setQuoteQueryStr(String quoteQueryStr) {
		this.quoteQueryStr = quoteQueryStr;
	}

	/**
	 * Returns the stored map itself, so changes made through it show up here.
	 */
	public Map<String, QuotePriceResDto> getResultMap() {
		return resultMap;
	}

	public void setResultMap(Map<String, QuotePriceResDto> resultMap) {
		this.resultMap = resultMap;
	}

}
