/*
 * Exposes City rows through the inherited BaseService calls, backed by CityMapper.
 */
package com.welrefen.lucifer.service.impl;

import com.welrefen.lucifer.domain.model.City;
import com.welrefen.lucifer.mapper.BaseMapper;
import com.welrefen.lucifer.mapper.CityMapper;
import com.welrefen.lucifer.service.CityService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service for City. It has only the BaseService calls.
 */
@Service
public class CityServiceImpl extends BaseServiceImpl<City> implements CityService {

	@Autowired
	private CityMapper cityMapper;

	/**
	 * Gives BaseServiceImpl the mapper that all of its inherited CRUD calls run against.
	 */
	@Override
	public BaseMapper<City> getBaseMapper() {
		return cityMapper;
	}
}
