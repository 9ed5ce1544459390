package com.welrefen.lucifer.service;

import com.welrefen.lucifer.domain.model.City;

/**
 * <p>
 * Title: CityService
 * </p>
 */
public interface CityService extends BaseService<City> {

}
