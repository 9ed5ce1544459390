/*
 * Drives HalloweenService through one record lifecycle: enter or update by openid, vote, rank,
 * list in vote order with paging and exclusion, and a bulk random vote bump. The test runs in a
 * rolled-back transaction but shares the table with existing rows. It therefore sets vote counts
 * relative to the current maximum.
 */
package com.welrefen.lucifer.service.impl;

import static org.junit.jupiter.api.Assertions.*;

import com.welrefen.Tiny.page.bean.Page;
import com.welrefen.lucifer.LuciferApplication;
import com.welrefen.lucifer.domain.model.HalloweenRecord;
import com.welrefen.lucifer.service.HalloweenService;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest(classes = LuciferApplication.class)
@Transactional
class HalloweenServiceImplTest {

	@Autowired
	HalloweenService service;

	@Test
	void enterVoteRankListAndBrush() {
		String o = "o" + System.nanoTime();
		assertEquals(1, service.insertOrUpdateRecord(o + "a", "A", 1));
		// A second call for the same openid updates the nickname and head image of the one record
		// instead of inserting another; votes stay at 0.
		assertEquals(1, service.insertOrUpdateRecord(o + "a", "A2", 2));
		HalloweenRecord a = service.findOneByOpenId(o + "a");
		assertEquals("A2", a.getNickname());
		assertEquals(2, a.getHeadImg());
		assertEquals(0, a.getVotes());
		service.insertOrUpdateRecord(o + "b", "B", 3);
		service.insertOrUpdateRecord(o + "c", "C", 4);

		// Setting votes above the current highest puts the three new records at the top, so ranks
		// and list order can be checked whatever rows already exist.
		int base = service.getAll().stream().mapToInt(HalloweenRecord::getVotes).max().getAsInt();
		a = service.voteRecord(a.getId(), base + 10);
		HalloweenRecord b = service.voteRecord(service.findOneByOpenId(o + "b").getId(), base + 20);
		HalloweenRecord c = service.voteRecord(service.findOneByOpenId(o + "c").getId(), base + 10);
		assertEquals(base + 20, b.getVotes());
		assertEquals(1, service.getRank(b));
		assertEquals(2, service.getRank(a));
		// Equal votes share a rank: a and c both stand at base + 10 and both rank 2.
		assertEquals(2, service.getRank(c));

		assertEquals(Arrays.asList(b.getId(), a.getId(), c.getId()), ids(service.findRecordList(3)));
		Page<HalloweenRecord> page = service.findRecordPageList(1, 2);
		int total = service.getAll().size();
		assertEquals(Arrays.asList(b.getId(), a.getId()), ids(page.getResults()));
		assertEquals(total, page.getTotalRecord());
		assertEquals(c.getId(), service.findRecordPageList(2, 2).getResults().get(0).getId());
		// Excluding b leaves a and c as the top two.
		assertEquals(Arrays.asList(a.getId(), c.getId()), ids(service.findRecordListExceptIds(2, Arrays.asList(b.getId()))));

		List<HalloweenRecord> before = service.getAll();
		service.brushVotes();
		List<HalloweenRecord> after = service.getAll();
		// Comparing by index relies on getAll returning rows in the same order on both calls. Each
		// record must gain between 1 and 5 votes.
		for (int i = 0; i < before.size(); i++) {
			int gained = after.get(i).getVotes() - before.get(i).getVotes();
			assertTrue(gained >= 1 && gained <= 5);
		}
	}

	private static List<Integer> ids(List<HalloweenRecord> records) {
		return records.stream().map(HalloweenRecord::getId).collect(Collectors.toList());
	}
}
