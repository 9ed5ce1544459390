/*
 * Wraps InsuComCityMapper for insurer-city rows: listing, filtering by city and insurer, and
 * writing carSize and cityCode. syncInsuComCity asks ServiceCache to reload its insurer-city data,
 * so callers must call it after changing rows for the cached lookups to see the changes.
 */
package com.welrefen.lucifer.service.impl;

import com.welrefen.lucifer.domain.model.InsuComCity;
import com.welrefen.lucifer.mapper.BaseMapper;
import com.welrefen.lucifer.mapper.InsuComCityMapper;
import com.welrefen.lucifer.service.InsuComCityService;
import com.welrefen.lucifer.service.common.ServiceCache;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service over InsuComCityMapper. Changes reach ServiceUtil's insurer-city lookups only after
 * syncInsuComCity reloads the cache.
 */
@Service
public class InsuComCityServiceImpl extends BaseServiceImpl<InsuComCity> implements InsuComCityService {

	@Autowired
	private InsuComCityMapper insuComCityMapper;
	@Autowired
	private ServiceCache serviceCache;

	/**
	 * The inherited CRUD calls also run through this mapper, and they do not refresh the cache
	 * either.
	 */
	@Override
	public BaseMapper<InsuComCity> getBaseMapper() {
		return insuComCityMapper;
	}

	@Override
	public void syncInsuComCity() {
		// Reloads the whole insurer-city cache, not just the rows that changed.
		serviceCache.cacheInsurerCity();
	}

	/**
	 * Every row, open or not.
	 */
	@Override
	public List<InsuComCity> getAll() {
		// The null argument is what gives the unfiltered list.
		return insuComCityMapper.getAll(null);
	}

	@Override
	public List<InsuComCity> findListByCityAndInsuCom(String cityCode, String insuComCode) {
		// Passes both codes through unchanged. How a null code is treated is up to the mapper's
		// SQL.
		return insuComCityMapper.findListByCityAndInsuCom(cityCode, insuComCode);
	}

	/**
	 * Both values are written as given, nulls included.
	 */
	@Override
	public void updateData(Integer id, BigDecimal carSize, String cityCode) {
		insuComCityMapper.updateData(id, carSize, cityCode);
	}
}
