/*
 * Reads and writes policy coverage lines: per-policy counts for a list of policies, the lines of
 * one policy in id order, and a multi-row insert.
 */
package com.welrefen.lucifer.mapper;

import com.welrefen.lucifer.domain.model.PolicyCoverage;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Select;

/**
 * 保单险种
 */
public interface PolicyCoverageMapper extends BaseMapper<PolicyCoverage> {

	/** 每个保单的险种数量, 键 policyId 与 count */
	@Select("<script>SELECT policy_id AS policyId, COUNT(*) AS count FROM policy_coverage WHERE policy_id IN (NULL<foreach collection=\"list\" item=\"id\">, #{id}</foreach>) GROUP BY policy_id</script>")
	List<Map<String, Object>> getCountList(List<Integer> policyIdList);

	@Select("SELECT * FROM policy_coverage WHERE policy_id = #{policyId} ORDER BY id")
	List<PolicyCoverage> getCoverageList(Integer policyId);

	/**
	 * The column list matches QuotationCoverageMapper.batchInsert, with policy_id in place of
	 * quotation_id, so a new coverage field has to be added to both. The list must not be empty,
	 * or the statement ends at VALUES.
	 */
	@Insert("<script>INSERT INTO policy_coverage (policy_id, coverage_code, amount, unimount, quantity, model_code, is_deductible_choice, reason, premium, discount, benchmark_premium) VALUES"
			+ "<foreach collection=\"list\" item=\"c\" separator=\",\">(#{c.policyId}, #{c.coverageCode}, #{c.amount}, #{c.unimount}, #{c.quantity}, #{c.modelCode}, #{c.isDeductibleChoice}, #{c.reason}, #{c.premium}, #{c.discount}, #{c.benchmarkPremium})</foreach></script>")
	int batchInsert(List<PolicyCoverage> list);
}
