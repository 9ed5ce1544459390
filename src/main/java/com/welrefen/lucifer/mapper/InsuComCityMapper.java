package com.welrefen.lucifer.mapper;

import com.welrefen.lucifer.domain.model.InsuComCity;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 保险公司开通城市
 */
public interface InsuComCityMapper extends BaseMapper<InsuComCity> {

	/** isAccess 为空时查询全部 */
	@Select("<script>SELECT * FROM insu_com_city<if test=\"isAccess != null\"> WHERE is_access = #{isAccess}</if> ORDER BY id</script>")
	List<InsuComCity> getAll(@Param("isAccess") Integer isAccess);
}
