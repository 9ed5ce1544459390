/*
 * Reads policies by a list of ids, by plate and insurer, by internal policy number, or by a start
 * date range checked on either of two date columns.
 */
package com.welrefen.lucifer.mapper;

import com.welrefen.lucifer.domain.model.Policy;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 保单
 */
public interface PolicyMapper extends BaseMapper<Policy> {

	/**
	 * An empty policyIdList gives IN (NULL), which matches no policy.
	 */
	@Select("<script>SELECT * FROM policy WHERE id IN (NULL<foreach collection=\"list\" item=\"id\">, #{id}</foreach>)</script>")
	List<Policy> getPolicyListByIdList(List<Integer> policyIdList);

	/** 该车牌在该保险公司的保单id */
	@Select("SELECT id FROM policy WHERE license_no = #{licenseNo} AND insu_com = #{insuCom} ORDER BY id")
	List<Integer> queryPolicyIdListByLicenseNoAndOrderStatus(@Param("licenseNo") String licenseNo, @Param("insuCom") String insuCom);

	/**
	 * When an internal number repeats, the policy with the highest id is returned.
	 */
	@Select("SELECT * FROM policy WHERE inner_plcy_no = #{innerPlcyNo} ORDER BY id DESC LIMIT 1")
	Policy getPolicyByInnerPlcyNo(String innerPlcyNo);

	/** 起期在该时间段内的保单 */
	@Select("SELECT * FROM policy WHERE (tci_start_date BETWEEN #{start} AND #{end}) OR (vci_start_date BETWEEN #{start} AND #{end})")
	List<Policy> getPolicyListByStartDate(@Param("start") Date start, @Param("end") Date end);
}
