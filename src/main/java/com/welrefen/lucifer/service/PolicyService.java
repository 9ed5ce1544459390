package com.welrefen.lucifer.service;

import com.welrefen.lucifer.domain.model.Policy;

/**
 * 
 * @desc:保单接口
 **/
public interface PolicyService extends BaseService<Policy>{
}
