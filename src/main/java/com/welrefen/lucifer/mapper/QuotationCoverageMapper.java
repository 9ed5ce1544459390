/*
 * Reads a quotation's coverage lines in id order and inserts many lines in one statement.
 */
package com.welrefen.lucifer.mapper;

import com.welrefen.lucifer.domain.model.QuotationCoverage;

import java.util.List;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Select;

/**
 * 报价险种
 */
public interface QuotationCoverageMapper extends BaseMapper<QuotationCoverage> {

	@Select("SELECT * FROM quotation_coverage WHERE quotation_id = #{quotationId} ORDER BY id")
	List<QuotationCoverage> getQuoteCoverageListByQuoteId(Integer quotationId);

	/**
	 * quotationId is written from each element, so it must already be set on every item. The list
	 * must be non-empty for the VALUES clause to contain rows.
	 */
	@Insert("<script>INSERT INTO quotation_coverage (quotation_id, coverage_code, amount, unimount, quantity, model_code, is_deductible_choice, reason, premium, discount, benchmark_premium) VALUES"
			+ "<foreach collection=\"list\" item=\"c\" separator=\",\">(#{c.quotationId}, #{c.coverageCode}, #{c.amount}, #{c.unimount}, #{c.quantity}, #{c.modelCode}, #{c.isDeductibleChoice}, #{c.reason}, #{c.premium}, #{c.discount}, #{c.benchmarkPremium})</foreach></script>")
	int batchInsert(List<QuotationCoverage> list);
}
