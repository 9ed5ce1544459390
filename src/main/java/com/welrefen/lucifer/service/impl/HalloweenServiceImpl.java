/*
 * Keeps one vote record per openId and adds votes to records. It lists records whole, paged, or
 * excluding given ids, and ranks a record by how many records have more votes. brushVotes walks
 * every record and runs voteRecord on each one.
 */
package com.welrefen.lucifer.service.impl;

import com.welrefen.Tiny.page.bean.Page;
import com.welrefen.lucifer.domain.model.HalloweenRecord;
import com.welrefen.lucifer.mapper.BaseMapper;
import com.welrefen.lucifer.mapper.HalloweenRecordMapper;
import com.welrefen.lucifer.service.HalloweenService;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service for the Halloween photo vote. Records are ranked by votes, most first, ties by id.
 */
@Service
public class HalloweenServiceImpl extends BaseServiceImpl<HalloweenRecord> implements HalloweenService {

	@Autowired
	private HalloweenRecordMapper halloweenRecordMapper;

	@Override
	public BaseMapper<HalloweenRecord> getBaseMapper() {
		return halloweenRecordMapper;
	}

	/**
	 * An existing record gets only its nickname and headImg written, so its votes are untouched.
	 */
	@Override
	public int insertOrUpdateRecord(String openId, String nickname, Integer headImg) {
		// The openId lookup decides between insert and update.
		HalloweenRecord saved = halloweenRecordMapper.findOneByOpenId(openId);
		// Starts from an empty object rather than from saved, so the selective update below writes
		// only the nickname, headImg and id.
		HalloweenRecord record = new HalloweenRecord();
		record.setNickname(nickname);
		record.setHeadImg(headImg);
		if (saved == null) {
			record.setOpenid(openId);
			// New records start at 0 votes explicitly instead of relying on a column default.
			record.setVotes(0);
			return halloweenRecordMapper.insertSelective(record);
		}
		record.setId(saved.getId());
		// Returns the affected row count, like the insert branch.
		return halloweenRecordMapper.updateByPrimaryKeySelective(record);
	}

	@Override
	public HalloweenRecord findOneByOpenId(String openId) {
		return halloweenRecordMapper.findOneByOpenId(openId);
	}

	@Override
	public HalloweenRecord voteRecord(Integer recordId, Integer votes) {
		// Adding and re-reading are two separate statements. The record returned therefore shows
		// the total after this addition, including any other additions that landed in between.
		halloweenRecordMapper.addVotes(recordId, votes);
		return halloweenRecordMapper.selectByPrimaryKey(recordId);
	}

	@Override
	public Page<HalloweenRecord> findRecordPageList(Integer pageNo, Integer pageSize) {
		Page<HalloweenRecord> page = new Page<HalloweenRecord>(pageNo, pageSize);
		// The mapper fills the page in place, so the page passed in is the result.
		halloweenRecordMapper.findRecordPageList(page);
		return page;
	}

	@Override
	public List<HalloweenRecord> findRecordList(int size) {
		return halloweenRecordMapper.findRecordList(size);
	}

	@Override
	public List<HalloweenRecord> findRecordListExceptIds(int size, List<Integer> ids) {
		return halloweenRecordMapper.findRecordListExceptIds(size, ids);
	}

	/**
	 * Counts from the votes carried by the given record, not from the saved row.
	 */
	@Override
	public int getRank(HalloweenRecord record) {
		// Records that tie on votes share a rank. For example, if countMoreVotes returns 2 for 40
		// votes, the rank is 3.
		return halloweenRecordMapper.countMoreVotes(record.getVotes()) + 1;
	}

	@Override
	public List<HalloweenRecord> getAll() {
		return halloweenRecordMapper.getAll();
	}

	@Override
	public void brushVotes() {
		for (HalloweenRecord record : getAll()) {
			// nextInt(1, 6) excludes 6, so each record gets 1 to 5 extra votes. This costs two
			// statements per record.
			voteRecord(record.getId(), ThreadLocalRandom.current().nextInt(1, 6));
		}
	}

}
