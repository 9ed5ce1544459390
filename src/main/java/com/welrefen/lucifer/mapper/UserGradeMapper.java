/*
 * Reads user grades for a list of user ids, the newest grade for one user, or all rows at a level.
 */
package com.welrefen.lucifer.mapper;

import com.welrefen.lucifer.domain.model.UserGrade;

import java.util.List;

import org.apache.ibatis.annotations.Select;

/**
 * 用户等级
 */
public interface UserGradeMapper extends BaseMapper<UserGrade> {

	/**
	 * The NULL head means an empty list matches nothing.
	 */
	@Select("<script>SELECT * FROM user_grade WHERE user_id IN (NULL<foreach collection=\"list\" item=\"id\">, #{id}</foreach>)</script>")
	List<UserGrade> findByUserIds(List<Integer> userIds);

	@Select("SELECT * FROM user_grade WHERE user_id = #{userId} ORDER BY id DESC LIMIT 1")
	UserGrade findByUserId(Integer userId);

	/** 该等级的用户等级记录 */
	@Select("SELECT * FROM user_grade WHERE level = #{level}")
	List<UserGrade> findByGradeInfoId(Integer level);
}
