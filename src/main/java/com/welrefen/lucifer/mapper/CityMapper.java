package com.welrefen.lucifer.mapper;

import com.welrefen.lucifer.domain.model.City;

/**
 * 城市
 */
public interface CityMapper extends BaseMapper<City> {
}
