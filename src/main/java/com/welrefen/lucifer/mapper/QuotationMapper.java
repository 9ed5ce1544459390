/*
 * Finds a quotation by its query_no. When several rows match, the one with the highest id is
 * returned; it returns null if none match.
 */
package com.welrefen.lucifer.mapper;

import com.welrefen.lucifer.domain.model.Quotation;

import org.apache.ibatis.annotations.Select;

/**
 * 报价
 */
public interface QuotationMapper extends BaseMapper<Quotation> {

	@Select("SELECT * FROM quotation WHERE query_no = #{quoteNo} ORDER BY id DESC LIMIT 1")
	Quotation getQuotationByQuoteNo(String quoteNo);
}
