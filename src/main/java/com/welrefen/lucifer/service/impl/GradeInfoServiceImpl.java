/*
 * Offers the inherited CRUD calls for GradeInfo, plus a findAll that passes straight through to
 * GradeInfoMapper.
 */
package com.welrefen.lucifer.service.impl;

import com.welrefen.lucifer.domain.model.GradeInfo;
import com.welrefen.lucifer.mapper.BaseMapper;
import com.welrefen.lucifer.mapper.GradeInfoMapper;
import com.welrefen.lucifer.service.GradeInfoService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service over GradeInfoMapper.
 */
@Service
public class GradeInfoServiceImpl extends BaseServiceImpl<GradeInfo> implements GradeInfoService {

	@Autowired
	private GradeInfoMapper gradeInfoMapper;

	/**
	 * BaseServiceImpl sends getByID, insert, delete and update through this mapper.
	 */
	@Override
	public BaseMapper<GradeInfo> getBaseMapper() {
		return gradeInfoMapper;
	}

	/**
	 * Returns whatever the mapper's findAll returns, with no filtering or sorting added here.
	 */
	@Override
	public List<GradeInfo> findAll() {
		return gradeInfoMapper.findAll();
	}
}
