/*
 * Queries and updates photo vote records, either looked up by openid or ranked by votes descending
 * with id breaking ties.
 */
package com.welrefen.lucifer.mapper;

import com.welrefen.Tiny.page.bean.Page;
import com.welrefen.lucifer.domain.model.HalloweenRecord;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

/**
 * 万圣节照片投票记录
 */
public interface HalloweenRecordMapper extends BaseMapper<HalloweenRecord> {

	@Select("SELECT * FROM halloween_record WHERE openid = #{openId} ORDER BY id LIMIT 1")
	HalloweenRecord findOneByOpenId(String openId);

	/**
	 * The addition happens in SQL rather than as a read-then-write, so concurrent votes on the
	 * same id are not lost. A negative votes value subtracts.
	 */
	@Update("UPDATE halloween_record SET votes = votes + #{votes} WHERE id = #{id}")
	int addVotes(@Param("id") Integer id, @Param("votes") Integer votes);

	/**
	 * Counts only records strictly ahead, so rank is the result plus 1. For example, with votes
	 * 10, 8, 8 and 5, a record with 8 gets count 1 and rank 2, tied with the other 8.
	 */
	@Select("SELECT COUNT(*) FROM halloween_record WHERE votes > #{votes}")
	int countMoreVotes(Integer votes);

	@Select("SELECT * FROM halloween_record ORDER BY id")
	List<HalloweenRecord> getAll();

	/** 按票数从高到低分页, 结果填入page */
	@Select("SELECT * FROM halloween_record ORDER BY votes DESC, id")
	List<HalloweenRecord> findRecordPageList(@Param("page") Page<HalloweenRecord> page);

	@Select("SELECT * FROM halloween_record ORDER BY votes DESC, id LIMIT #{size}")
	List<HalloweenRecord> findRecordList(int size);

	/** id IN (NULL, ...) 对不在列表中的id为NULL而非false, 故用 IS NOT TRUE 排除 */
	@Select("<script>SELECT * FROM halloween_record WHERE (id IN (NULL<foreach collection=\"ids\" item=\"id\">, #{id}</foreach>)) IS NOT TRUE ORDER BY votes DESC, id LIMIT #{size}</script>")
	List<HalloweenRecord> findRecordListExceptIds(@Param("size") int size, @Param("ids") List<Integer> ids);
}
