/*
 * Starts a Spring Boot context that scans components under com.welrefen and registers every mapper
 * interface in the mapper package that extends BaseMapper.
 */
package com.welrefen.lucifer;

import com.welrefen.lucifer.mapper.BaseMapper;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

import tk.mybatis.spring.annotation.MapperScan;

/**
 * 服务层启动: 构建全部服务、mapper与网关切面, 加载缓存后结束
 */
@SpringBootApplication(scanBasePackages = "com.welrefen")
@MapperScan(basePackages = "com.welrefen.lucifer.mapper", markerInterface = BaseMapper.class)
public class LuciferApplication {

	public static void main(String[] args) {
		// The context closes as soon as run returns, so beans do their startup work and are then
		// shut down rather than left running.
		SpringApplication.run(LuciferApplication.class, args).close();
	}
}
