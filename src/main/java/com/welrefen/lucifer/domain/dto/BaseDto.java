package com.welrefen.lucifer.domain.dto;

import java.io.Serializable;

/**
 * @desc:公共父类
 **/
public class BaseDto implements Serializable{
	
	/**
	 * 序列化Id
	 */
	private static final long serialVersionUID = 1L;
}
