/*
 * Exposes Policy rows only through the inherited BaseService CRUD calls, backed by PolicyMapper.
 */
package com.welrefen.lucifer.service.impl;

import com.welrefen.lucifer.domain.model.Policy;
import com.welrefen.lucifer.mapper.BaseMapper;
import com.welrefen.lucifer.mapper.PolicyMapper;
import com.welrefen.lucifer.service.PolicyService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service for Policy. It has only the BaseService calls.
 */
@Service
public class PolicyServiceImpl extends BaseServiceImpl<Policy> implements PolicyService {

	@Autowired
	private PolicyMapper policyMapper;

	/**
	 * Every inherited call, such as getByID and update, runs against this mapper.
	 */
	@Override
	public BaseMapper<Policy> getBaseMapper() {
		return policyMapper;
	}
}
