/*
 * Loads rebate accounts by user, either for a list of users or for one user.
 */
package com.welrefen.lucifer.mapper;

import com.welrefen.lucifer.domain.model.RakebackInfo;

import java.util.List;

import org.apache.ibatis.annotations.Select;

/**
 * 返佣账户
 */
public interface RakebackInfoMapper extends BaseMapper<RakebackInfo> {

	/**
	 * An empty userIds list gives IN (NULL), so no rows come back. A user with several accounts
	 * gets all of them returned.
	 */
	@Select("<script>SELECT * FROM rakeback_info WHERE user_id IN (NULL<foreach collection=\"list\" item=\"id\">, #{id}</foreach>)</script>")
	List<RakebackInfo> findByUserIds(List<Integer> userIds);

	@Select("SELECT * FROM rakeback_info WHERE user_id = #{userId} ORDER BY id DESC LIMIT 1")
	RakebackInfo findByUserId(Integer userId);
}
