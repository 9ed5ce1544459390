package com.welrefen.lucifer.service;

import com.welrefen.lucifer.domain.model.GradeInfo;

import java.util.List;

/**
 * <p>
 * Title: GradeInfoService
 * </p>
 * <p>
 * Description: 等级级别，层级间关系
 * </p>
 */
public interface GradeInfoService extends BaseService<GradeInfo> {

	/**
	 * 查询所有
	 * 
	 * @return
	 */
	List<GradeInfo> findAll();
}
