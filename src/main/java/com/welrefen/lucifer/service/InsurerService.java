package com.welrefen.lucifer.service;

import com.welrefen.lucifer.domain.model.Insurer;

import java.util.List;

/**
 * <p>
 * Title: InsurerService
 * </p>
 * <p>
 * Description: 保险公司
 * </p>
 */
public interface InsurerService extends BaseService<Insurer> {
	/**
	 * 查询所有保险公司
	 * 
	 * @return List<Insurer>
	 */
	List<Insurer> getAll();

}
