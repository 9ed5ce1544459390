/*
 * Reads and writes insurer-city rows. It can list all rows or those with a given is_access, find
 * the rows for a city and insurer pair, and rewrite one row's car size and city code.
 */
package com.welrefen.lucifer.mapper;

import com.welrefen.lucifer.domain.model.InsuComCity;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

/**
 * 保险公司开通城市
 */
public interface InsuComCityMapper extends BaseMapper<InsuComCity> {

	/** isAccess 为空时查询全部 */
	@Select("<script>SELECT * FROM insu_com_city<if test=\"isAccess != null\"> WHERE is_access = #{isAccess}</if> ORDER BY id</script>")
	List<InsuComCity> getAll(@Param("isAccess") Integer isAccess);

	/**
	 * One city and insurer pair can return several rows, in id order.
	 */
	@Select("SELECT * FROM insu_com_city WHERE city_code = #{cityCode} AND insu_com = #{insuComCode} ORDER BY id")
	List<InsuComCity> findListByCityAndInsuCom(@Param("cityCode") String cityCode, @Param("insuComCode") String insuComCode);

	/**
	 * Sets both columns in one statement and returns the number of rows changed, which is 0 when
	 * no row has that id.
	 */
	@Update("UPDATE insu_com_city SET car_size = #{carSize}, city_code = #{cityCode} WHERE id = #{id}")
	int updateData(@Param("id") Integer id, @Param("carSize") BigDecimal carSize, @Param("cityCode") String cityCode);
}
