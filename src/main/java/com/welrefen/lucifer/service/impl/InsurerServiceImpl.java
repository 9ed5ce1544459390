/*
 * Gives Insurer the inherited CRUD calls and a getAll that passes straight through to
 * InsurerMapper.
 */
package com.welrefen.lucifer.service.impl;

import com.welrefen.lucifer.domain.model.Insurer;
import com.welrefen.lucifer.mapper.BaseMapper;
import com.welrefen.lucifer.mapper.InsurerMapper;
import com.welrefen.lucifer.service.InsurerService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service over InsurerMapper.
 */
@Service
public class InsurerServiceImpl extends BaseServiceImpl<Insurer> implements InsurerService {

	@Autowired
	private InsurerMapper insurerMapper;

	@Override
	public BaseMapper<Insurer> getBaseMapper() {
		return insurerMapper;
	}

	/**
	 * Returns the mapper's list unchanged. No caching happens at this layer.
	 */
	@Override
	public List<Insurer> getAll() {
		return insurerMapper.getAll();
	}
}
