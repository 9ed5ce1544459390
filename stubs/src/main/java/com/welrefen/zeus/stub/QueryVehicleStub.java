// Stand-in for the zeus insurance gateway: looks up vehicle models by brand name in a small static table.
package com.welrefen.zeus.stub;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

import com.welrefen.zeus.api.QueryVehicleRService;
import com.welrefen.zeus.dto.vehicle.QueryVehicleReqDto;
import com.welrefen.zeus.dto.vehicle.QueryVehicleResDto;
import com.welrefen.zeus.dto.vehicle.VehicleDesInfoDto;

@Service
public class QueryVehicleStub implements QueryVehicleRService {

	/** brandName, uniqueVehicleCode, purchasePrice in fen */
	private static final Object[][] MODELS = {
		{ "大众速腾 1.4T", "FV7146BBDBG", 14990000 },
		{ "大众朗逸 1.5L", "SVW7155PRD", 11990000 },
		{ "丰田卡罗拉 1.2T", "TV7120GLD", 12980000 },
		{ "本田雅阁 1.5T", "HG7152ABC6", 17980000 },
		{ "别克英朗 1.5L", "SGM7158ATA", 11290000 },
		{ "日产轩逸 1.6L", "DFL7168VBN", 10980000 },
	};

	@Override
	public QueryVehicleResDto queryVehicle(QueryVehicleReqDto req) {
		QueryVehicleResDto res = new QueryVehicleResDto();
		if (StubSupport.blank(req.getBrandName())) return StubSupport.fail(res, 10601, "品牌型号不能为空");
		String wanted = req.getBrandName().trim();
		List<VehicleDesInfoDto> found = new ArrayList<>();
		for (Object[] m : MODELS) {
			if (((String) m[0]).contains(wanted)) {
				VehicleDesInfoDto v = new VehicleDesInfoDto();
				v.setBrandName((String) m[0]);
				v.setUniqueVehicleCode((String) m[1]);
				v.setPurchasePrice((Integer) m[2]);
				found.add(v);
			}
		}
		if (found.isEmpty()) return StubSupport.fail(res, 10602, "未查询到车型");
		res.setVehicleList(found);
		return res;
	}
}
