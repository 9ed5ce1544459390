// Stand-in for the zeus insurance gateway: prices the requested coverages from their codes and amounts.
package com.welrefen.zeus.stub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import com.welrefen.zeus.api.QuotePriceRService;
import com.welrefen.zeus.dto.quote.CoverageDataDto;
import com.welrefen.zeus.dto.quote.CustomerDataDto;
import com.welrefen.zeus.dto.quote.QuotePriceReqDto;
import com.welrefen.zeus.dto.quote.QuotePriceResDto;

@Service
public class QuotePriceStub implements QuotePriceRService {

	static final int BZ_PREMIUM = 95000;
	static final int TRAVEL_TAX = 30000;
	static final int DEFAULT_PURCHASE_PRICE = 15000000;

	/** code -> {base premium, per-mille rate of the insured amount}, in fen. */
	private static final Map<String, int[]> RATES = new HashMap<>();
	static {
		RATES.put("A", new int[] { 60000, 12 });
		RATES.put("G1", new int[] { 12000, 4 });
		RATES.put("B", new int[] { 40000, 3 });
		RATES.put("D3", new int[] { 2000, 4 });
		RATES.put("D4", new int[] { 2000, 3 });
		RATES.put("F", new int[] { 25000, 2 });
		RATES.put("L", new int[] { 10000, 40 });
		RATES.put("X1", new int[] { 15000, 2 });
	}
	private static final int[] DEFAULT_RATE = { 10000, 5 };

	@Override
	public QuotePriceResDto quotePrice(QuotePriceReqDto req) {
		QuotePriceResDto res = new QuotePriceResDto();
		if (StubSupport.blank(req.getLicenseNo())) return StubSupport.fail(res, 10101, "车牌号不能为空,请联系客服");
		if (StubSupport.blank(req.getInsuCom())) return StubSupport.fail(res, 10102, "保险公司不能为空");
		List<CoverageDataDto> reqList = req.getCoverageDataDtoList();
		if (reqList == null || reqList.isEmpty()) return StubSupport.fail(res, 10103, "未选择险种");
		for (CoverageDataDto c : reqList) {
			if (c == null || StubSupport.blank(c.getCoverageCode())) return StubSupport.fail(res, 10104, "险种代码不能为空");
		}
		if (Integer.valueOf(1).equals(req.getIsInsureConfirm())) {
			CustomerDataDto holder = req.getPolicyHolderData();
			if (holder == null || StubSupport.blank(holder.getName())) return StubSupport.fail(res, 10105, "投保人姓名不能为空");
			if (StubSupport.blank(holder.getCertNo())) return StubSupport.fail(res, 10106, "投保人证件号不能为空");
			if (StubSupport.blank(holder.getMobile())) return StubSupport.fail(res, 10107, "投保人手机号不能为空");
		}
		int price = req.getPurchasePrice() == null ? DEFAULT_PURCHASE_PRICE : req.getPurchasePrice();
		List<CoverageDataDto> answered = new ArrayList<>();
		int tci = 0, vci = 0, deductibleBase = 0;
		boolean hasBz = false;
		for (CoverageDataDto c : reqList) {
			CoverageDataDto copy = new CoverageDataDto();
			BeanUtils.copyProperties(c, copy);
			String code = c.getCoverageCode();
			if ("M".equals(code)) {
				answered.add(copy); // priced once all other coverages are known
				continue;
			}
			int premium;
			if ("BZ".equals(code)) {
				premium = BZ_PREMIUM;
				tci += premium;
				hasBz = true;
			} else {
				premium = price(code, c, price);
				vci += premium;
				if (Integer.valueOf(1).equals(c.getIsDeductibleChoice())) deductibleBase += premium;
			}
			copy.setPremium(premium);
			copy.setBenchmarkPremium(premium);
			answered.add(copy);
		}
		for (CoverageDataDto copy : answered) {
			if ("M".equals(copy.getCoverageCode())) {
				int premium = Math.round(deductibleBase * 0.15f);
				copy.setPremium(premium);
				copy.setBenchmarkPremium(premium);
				vci += premium;
			}
		}
		int tax = hasBz ? TRAVEL_TAX : 0;
		res.setQuoteNo(StubSupport.nextNo("Q"));
		res.setInsuCom(req.getInsuCom());
		res.setLicenseNo(req.getLicenseNo());
		res.setFrameNo(req.getFrameNo());
		res.setEngineNo(req.getEngineNo());
		res.setEnrollDate(req.getEnrollDate());
		res.setBrandName(req.getBrandName());
		res.setPurchasePrice(req.getPurchasePrice());
		res.setIsElcInvoice(req.getIsElcInvoice());
		res.setTciPremium(tci);
		res.setVciPremium(vci);
		res.setSumTravelTax(tax);
		res.setPremium(tci + vci + tax);
		res.setBenchmarkPremium(tci + vci + tax);
		res.setCoverageList(answered);
		return res;
	}

	/** base + rate per mille of the insured amount: the purchase price for A and G1, else amount + unitAmount * quantity. */
	private static int price(String code, CoverageDataDto c, int purchasePrice) {
		int[] rate = RATES.containsKey(code) ? RATES.get(code) : DEFAULT_RATE;
		long insured;
		if ("A".equals(code) || "G1".equals(code)) {
			insured = purchasePrice;
		} else {
			long qty = c.getQuantity() == null ? 1 : c.getQuantity();
			insured = nz(c.getAmount()) + nz(c.getUnitAmount()) * qty;
		}
		return (int) (rate[0] + insured * rate[1] / 1000);
	}

	private static long nz(Integer v) {
		return v == null ? 0 : v;
	}
}
