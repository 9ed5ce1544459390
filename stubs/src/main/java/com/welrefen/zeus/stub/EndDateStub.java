// Stand-in for the zeus insurance gateway: derives last year's policy end date from the enroll date.
package com.welrefen.zeus.stub;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

import org.springframework.stereotype.Service;

import com.welrefen.zeus.api.EndDateRService;
import com.welrefen.zeus.dto.endDate.EndDateReqDto;
import com.welrefen.zeus.dto.endDate.EndDateResDto;

@Service
public class EndDateStub implements EndDateRService {

	@Override
	public EndDateResDto queryPolicyEndDate(EndDateReqDto req) {
		EndDateResDto res = new EndDateResDto();
		if (StubSupport.blank(req.getEnrollDate())) {
			res.setTciLastEndDate("");
			res.setVciLastEndDate("");
			return res;
		}
		LocalDate enroll;
		try {
			enroll = LocalDate.parse(req.getEnrollDate().trim());
		} catch (DateTimeParseException e) {
			return StubSupport.fail(res, 10201, "初登日期格式错误");
		}
		// next anniversary strictly after today, minus one day
		LocalDate today = LocalDate.now();
		int years = Math.max(1, today.getYear() - enroll.getYear());
		LocalDate anniversary = enroll.plusYears(years);
		if (!anniversary.isAfter(today)) anniversary = enroll.plusYears(years + 1);
		String end = anniversary.minusDays(1).toString();
		res.setTciLastEndDate(end);
		res.setVciLastEndDate(end);
		return res;
	}
}
