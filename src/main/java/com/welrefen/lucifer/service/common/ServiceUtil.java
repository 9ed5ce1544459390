/*
 * Static helpers over the ServiceCache maps, Redis and plain values. They look up coverages and
 * insurers by code and find the insurers offered in a licence plate's city, with that city's
 * discount and market premium. They also build order numbers, parse amounts and dates, save and
 * load quote requests and results per user in Redis, and give sort orders for coverages and
 * insurers. The cache lookups need ServiceCache.initServiceCache to have filled SERVICE_CACHE
 * first.
 */
package com.welrefen.lucifer.service.common;

import com.welrefen.Tiny.util.CityCode;
import com.welrefen.Tiny.util.CityLicense;
import com.welrefen.Tiny.util.CommonUtil;
import com.welrefen.Tiny.util.DateUtil;
import com.welrefen.Tiny.util.JsonUtil;
import com.welrefen.Tiny.util.Md5Util;
import com.welrefen.Tiny.util.RedisUtil;
import com.welrefen.Tiny.util.RegexUtil;
import com.welrefen.lucifer.domain.dto.QuotePriceResultDto;
import com.welrefen.lucifer.domain.model.Coverage;
import com.welrefen.lucifer.domain.model.InsuComCity;
import com.welrefen.lucifer.domain.model.Insurer;
import com.welrefen.lucifer.service.constant.ChannelConstants;
import com.welrefen.zeus.dto.quote.CoverageDataDto;
import com.welrefen.zeus.dto.quote.QuotePriceReqDto;
import com.welrefen.zeus.dto.quote.QuotePriceResDto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ServiceUtil {

    /**
     * Start of today, 00:00:00.000, in the default time zone.
     */
    public static Date getTimesmorning() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    public static Date getTimesnight() {
        Calendar cal = Calendar.getInstance();
        // Hour 24 makes the lenient Calendar roll over to the next midnight; the
        // minus-one-millisecond step then gives 23:59:59.999 of today.
        cal.set(Calendar.HOUR_OF_DAY, 24);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        cal.add(Calendar.MILLISECOND, -1);
        return cal.getTime();
    }

    /**
     * 根据险种代码获取险种
     */
    public static Coverage getCoverageByCode(String coverageCode) {
        @SuppressWarnings("unchecked")
        Map<String, Coverage> coverageMap = (Map<String, Coverage>) ServiceCache.SERVICE_CACHE.get(ServiceCache.CACHE_COVERAGE_NAME);
        // Returns null for a code not in the cache.
        return coverageMap.get(coverageCode);
    }

    /**
     * 根据保险公司代码获取保险公司
     */
    public static Insurer getInsurerByCode(String insurerCode) {
        @SuppressWarnings("unchecked")
        Map<String, Insurer> insurerMap = (Map<String, Insurer>) ServiceCache.SERVICE_CACHE.get(ServiceCache.CACHE_INSURER_NAME);
        // Returns null for an unknown insurer code, which getSupportInsurerCity relies on to drop
        // rows.
        return insurerMap.get(insurerCode);
    }

    /**
     * 根据车牌号获取所有支持保险公司
     */
    public static List<InsuComCity> getSupportInsurerCity(String licenseNo) {
        // The licence plate is mapped to a city code, which keys the cached insurer-city lists.
        String cityCode = CityCode.convert(CityLicense.getCityCodeByLicense(licenseNo));
        @SuppressWarnings("unchecked")
        Map<String, List<InsuComCity>> insuComCityListMap = (Map<String, List<InsuComCity>>) ServiceCache.SERVICE_CACHE.get(ServiceCache.CACHE_INSU_COM_CITY_NAME);
        List<InsuComCity> insuComCityList = insuComCityListMap.get(cityCode);
        List<InsuComCity> result = new ArrayList<>();
        // 城市未开通时没有缓存列表
        if (insuComCityList == null) return result;

        for (InsuComCity insuComCity : insuComCityList) {
            Insurer insurerByCode = ServiceUtil.getInsurerByCode(insuComCity.getInsuCom());
            // Keeps only rows whose insurer is in the cache and has isAccess 1.
            if (insurerByCode != null && insurerByCode.getIsAccess() == 1) result.add(insuComCity);
        }

        return result;
    }

    /**
     * 根据车牌号获取所有支持保险公司
     */
    public static String getSupportInsurerCityStr(String licenseNo) {
        List<InsuComCity> insuComCityList = getSupportInsurerCity(licenseNo);
        String insuComStr = "";
        // Each code is followed by a comma, e.g. two insurers give "I00001,I00002,", and no
        // insurers give an empty string.
        for (InsuComCity insuComCity : insuComCityList) insuComStr += insuComCity.getInsuCom() + ",";
        return insuComStr;
    }

    /**
     * 根据车牌号、保险公司代码，判断是否支持
     */
    public static Boolean isSupportByInsurerCode(String insurerCode, String licenseNo) {
        List<InsuComCity> insuComCityList = getSupportInsurerCity(licenseNo);
        for (InsuComCity insuComCity : insuComCityList) {
            // A match needs both the insurer-level flag checked in getSupportInsurerCity and this
            // row's own isAccess of 1.
            if (insuComCity.getInsuCom().equals(insurerCode) && insuComCity.getIsAccess() == 1) return true;
        }
        return false;
    }

    /**
     * 获取所有前端显示的保险公司
     */
    public static List<Insurer> getShowInsurerList() {
        List<Insurer> result = new ArrayList<>();
        @SuppressWarnings("unchecked")
        Map<String, Insurer> insurerMap = (Map<String, Insurer>) ServiceCache.SERVICE_CACHE.get(ServiceCache.CACHE_INSURER_NAME);
        // HashMap key order is arbitrary; sortInsurerList sets the final order.
        for (String code : insurerMap.keySet()) {
            Insurer insurer = insurerMap.get(code);
            if (insurer.getIsAccess() == 1) result.add(insurer);
        }
        return sortInsurerList(result);
    }

    /**
     * 获取所有前端显示的保险公司
     */
    public static String getShowInsurerListStr() {
        List<Insurer> showInsurerList = getShowInsurerList();
        String insurerStr = "";
        // Same order as getShowInsurerList, each code followed by a comma.
        for (Insurer insurer : showInsurerList) insurerStr += insurer.getCode() + ",";
        return insurerStr;
    }

    /**
     * 根据license获取城市code
     */
    public static String getCityCodeByLicenseNo(String licenseNo) {
        String cityCode = CityLicense.getCityCodeByLicense(licenseNo);
        // Never returns null: a missing city code becomes an empty string.
        return CommonUtil.isEmpty(cityCode) ? "" : cityCode;
    }

    /**
     * 根据license,返回车损险优惠。若地区不支持，返回0。
     */
    public static BigDecimal getLuborDiscount(String insurerCode, String licenseNo) {
        List<InsuComCity> insuComCityList = getSupportInsurerCity(licenseNo);
        for (InsuComCity insuComCity : insuComCityList) {
            // The first row for the insurer wins; an insurer not offered in the city yields zero.
            if (insurerCode.equals(insuComCity.getInsuCom())) return insuComCity.getDiscount();
        }
        return BigDecimal.ZERO;
    }

    /**
     * NetSales类型的保费按85折还原为市场价
     */
    public static BigDecimal getMarketPremium(String insurerCode, String licenseNo, BigDecimal premium) {
        List<InsuComCity> insuComCityList = getSupportInsurerCity(licenseNo);
        for (InsuComCity insuComCity : insuComCityList) {
            // Only a NetSales row for this insurer triggers the conversion; any other type, or a
            // city where the insurer is not offered, returns the premium unchanged.
            if (insurerCode.equals(insuComCity.getInsuCom()) && "NetSales".equals(insuComCity.getType())) {
                // premium × 100 / 85 at scale 2, rounded half up: 100.00 gives 117.65.
                return premium.multiply(new BigDecimal(100)).divide(new BigDecimal(85), 2, BigDecimal.ROUND_HALF_UP);
            }
        }
        return premium;
    }

    /**
     * 根据license串,判断是否为北京city
     */
    public static boolean isBJVehicle(String licenseNo) {
        // Plain prefix test on the first character; a null licence throws.
        return licenseNo.startsWith("京");
    }

    /**
     * 随机生成订单sn
     * 返回16位: yyMMdd + 3位累加 + 秒级时间戳后5位 + 2位随机数
     */
    public static String randomOrderSn() {
        // Six date digits, three counter digits, five second digits and two random digits. Counter
        // 7, epoch seconds ending 12345 and random 4 give the date followed by 0071234504.
        String today = DateUtil.formatDate(new Date(), "yyMMdd");
        String second = String.valueOf(System.currentTimeMillis()/1000);
        // Last five digits of the epoch seconds, so this part repeats about every 27.8 hours.
        String secondStr = second.substring(second.length()-5);
        String num = getAddNum();
        return today + num + secondStr + getRandomNum();
    }

    /**
     * Shared across threads; only getAddNum touches it, under the class lock.
     */
    private static Integer addNum = 0;
    private static synchronized String getAddNum(){
        // Counts 1 to 999 and then wraps to 0, so the first call after start returns "001" and the
        // call after "999" returns "000".
        addNum = addNum < 999 ? addNum+1 : 0;
        return String.format("%03d",addNum);
    }
    private static String getRandomNum(){
        // nextInt(100) yields 0..99, padded to two digits.
        return String.format("%02d", new Random().nextInt(100));
    }

    /**
     * 将String转成decimals
     */
    public static BigDecimal getBigDecimal(String value) {
        // Empty or non-decimal text yields zero instead of throwing.
        if(CommonUtil.isEmpty(value) || !RegexUtil.checkDecimals(value)) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(value);
    }

    /**
     * 将带“万”的金额String转成数字String
     */
    public static String convertAmount(String str){
        if(CommonUtil.isNotEmpty(str) && str.contains("万")){
            // Drops the last character, taken to be 万, then multiplies by 10000: "50万" gives
            // "500000", and a non-integer remainder throws NumberFormatException.
            str = str.substring(0, str.length() - 1);
            Integer amount = new Integer(str);
            amount = amount * 10000;
            return String.valueOf(amount);
        }else{
            return str;
        }
    }

    /**
     * 将String转成Integer类型
     */
    public static Integer convertAmountInt(String str){
        // Three cases: a 万 amount is scaled as in convertAmount, other non-empty text without 不投保
        // is parsed as a plain integer, and empty text or text containing 不投保 gives 0.
        if(CommonUtil.isNotEmpty(str) && str.contains("万")){
            str = str.substring(0, str.length() - 1);
            Integer amount = new Integer(str);
            amount = amount * 10000;
            return amount;
        }else if(CommonUtil.isNotEmpty(str) && !str.contains("不投保")){
            // e.g. "300000" gives 300000; text that is not an integer throws
            // NumberFormatException.
            Integer amount = new Integer(str);
            return amount;
        }else{
            return 0;
        }
    }

    /**
     * 格式化起期为yyyy-MM-dd格式
     */
    public static String formatStartDate(String startDate) {
        // Only slash-separated dates are reparsed into dash form; any other text is returned as
        // given, and a null startDate throws.
        if(startDate.contains("/")) {
            Date date = DateUtil.parseDate(startDate, "yyyy/MM/dd");
            startDate = DateUtil.formatDate(date, "yyyy-MM-dd");
        }
        return startDate;
    }

    /**
     * 保存询价请求信息
     */
    public static void saveQuoteReqDtoRedis(QuotePriceReqDto quotePriceReqDto, Integer userId) {
        // Normalises a non-null request before storing it; the put at the end runs even when the
        // request is null.
        if(quotePriceReqDto != null) {
            quotePriceReqDto.setPartner("zhlh");
            // Clearing insuCom leaves the stored request without a chosen insurer.
            quotePriceReqDto.setInsuCom(null);
            quotePriceReqDto.setChannel(ChannelConstants.CHANNEL);
            quotePriceReqDto.setCityCode(CityLicense.getCityCodeByLicense(quotePriceReqDto.getLicenseNo()));
            quotePriceReqDto.setIsInsureConfirm(0);

            // Owner, insured and policy-holder data are not kept in the stored request.
            quotePriceReqDto.setOwnerData(null);
            quotePriceReqDto.setInsurantData(null);
            quotePriceReqDto.setPolicyHolderData(null);
            //过滤险种
            if(quotePriceReqDto.getCoverageDataDtoList() != null) {
                for (CoverageDataDto coverageDataDto : quotePriceReqDto.getCoverageDataDtoList()) {
                    //标准险种 数据归零
                    if("BZ,A,G1,X1,Z,M,Q5".contains(coverageDataDto.getCoverageCode()) && !"B".equals(coverageDataDto.getCoverageCode())) {
                        coverageDataDto.setAmount(null);
                        coverageDataDto.setQuantity(null);
                        coverageDataDto.setUnitAmount(null);
                        coverageDataDto.setModeCode(null);
                        coverageDataDto.setReason(null);
                        coverageDataDto.setBenchmarkPremium(null);
                        coverageDataDto.setPremium(null);
                    }
                    //B,L 除了有无，其他的 险种 数据归零
                    if("B,L".contains(coverageDataDto.getCoverageCode())) {
                        // 赔偿限额 保留
                        coverageDataDto.setQuantity(null);
                        coverageDataDto.setUnitAmount(null);
                        coverageDataDto.setModeCode(null);
                        coverageDataDto.setReason(null);
                        coverageDataDto.setBenchmarkPremium(null);
                        coverageDataDto.setPremium(null);
                    }
                    //D3,D4 除了有无,单位保额,其他的 险种 数据归零
                    if("D3,D4".contains(coverageDataDto.getCoverageCode())) {
                        // For D3 and D4 only unitAmount survives besides the code.
                        coverageDataDto.setAmount(null);
                        coverageDataDto.setQuantity(null);
                        coverageDataDto.setModeCode(null);
                        coverageDataDto.setReason(null);
                        coverageDataDto.setBenchmarkPremium(null);
                        coverageDataDto.setPremium(null);
                    }
                    //F
                    if("F".contains(coverageDataDto.getCoverageCode())) {
                        // For F only modeCode survives besides the code.
                        coverageDataDto.setAmount(null);
                        coverageDataDto.setUnitAmount(null);
                        coverageDataDto.setQuantity(null);
                        coverageDataDto.setReason(null);
                        coverageDataDto.setBenchmarkPremium(null);
                        coverageDataDto.setPremium(null);
                    }
                }
            }
        }
        // Stored under the quotation group with key userId.<id>, the same key
        // getQuoteReqDtoFromRedis reads.
        RedisUtil.put("quotation", "userId." + userId, quotePriceReqDto);
    }

    /**
     * 获取询价请求
     */
    public static QuotePriceReqDto getQuoteReqDtoFromRedis(Integer userId) {
        // Reads the entry written by saveQuoteReqDtoRedis for the same user.
        return (QuotePriceReqDto) RedisUtil.get("quotation", "userId." + userId, QuotePriceReqDto.class);
    }

    /**
     * 获取询价结果
     */
    public static QuotePriceResultDto getQuoteResultDtoFromRedis(Integer userId) {
        // Reads the entry written by resetQuoteResultDtoToRedis or saveQuoteResultDtoToRedis.
        return (QuotePriceResultDto) RedisUtil.get("quoteResult", "userId." + userId, QuotePriceResultDto.class);
    }

    /**
     * 重置询价结果
     */
    public static void resetQuoteResultDtoToRedis(Integer userId) {
        // Overwrites the user's stored result with an empty query string and an empty result map.
        QuotePriceResultDto quotePriceResultDto = new QuotePriceResultDto();
        Map<String, QuotePriceResDto> resultMap = new HashMap<>();
        quotePriceResultDto.setQuoteQueryStr("");
        quotePriceResultDto.setResultMap(resultMap);
        RedisUtil.put("quoteResult", "userId." + userId, quotePriceResultDto);
    }

    /**
     * 保存询价结果
     */
    public static void saveQuoteResultDtoToRedis(QuotePriceResultDto quotePriceResultDto, Integer userId) {
        // Replaces whatever result is stored for the user under the quoteResult group.
        RedisUtil.put("quoteResult", "userId." + userId, quotePriceResultDto);
    }

    /**
     * 获取询价请求MD5串
     */
    public static String getQuoteQueryStr(QuotePriceReqDto quotePriceReqDto) {
        // Requests that serialise to the same JSON give the same lowercase MD5 hex string.
        String quoteQueryStr = JsonUtil.beanToJSON(quotePriceReqDto);
        return Md5Util.md5AsLowerHex(quoteQueryStr);
    }

    /**
     * 返回险种排序
     * */
    public static Integer getSortNum(String coverageCode){
        Integer sortNum = 0;

        // Display order runs from BZ first to M last; any other code gets 12 and sorts after them,
        // and a null code throws.
        switch (coverageCode) {
            case "BZ":
                sortNum = 0;
                break;
            case "A":
                sortNum = 1;
                break;
            case "B":
                sortNum = 2;
                break;
            case "G1":
                sortNum = 3;
                break;
            case "D3":
                sortNum = 4;
                break;
            case "D4":
                sortNum = 5;
                break;
            case "L":
                sortNum = 6;
                break;
            case "F":
                sortNum = 7;
                break;
            case "X1":
                sortNum = 8;
                break;
            case "Z":
                sortNum = 9;
                break;
            case "Q5":
                sortNum = 10;
                break;
            case "M":
                sortNum = 11;
                break;
            default:
                sortNum = 12;
                break;
        }

        return sortNum;
    }

    /**
     * 根据保险公司code返回排序位置
     * */
    public static Integer getSortNumInsurer(String insurerCode) {
        Integer sortNum = 10;

        // The seven listed insurers get 0 to 6; every other code gets 10.
        switch (insurerCode) {
            case "I00001":
                sortNum = 0;
                break;
            case "I00027":
                sortNum = 1;
                break;
            case "I00002":
                sortNum = 2;
                break;
            case "I00019":
                sortNum = 3;
                break;
            case "I00009":
                sortNum = 4;
                break;
            case "I00028":
                sortNum = 5;
                break;
            case "I00008":
                sortNum = 6;
                break;
            default:
                sortNum = 10;
                break;
        }

        return sortNum;
    }

    /**
     * 按照指定优先级排序保险公司
     * @param ：insurerList
     * @return ：insurerList
     */
    private static List<Insurer> sortInsurerList(List<Insurer> insurerList) {
        // Collections.sort is stable, so insurers sharing sort number 10 keep their incoming
        // order. If sorting throws, the stack trace is printed and the list is still returned.
        try {
            Collections.sort(insurerList, new Comparator<Insurer>() {
                @Override
                public int compare(Insurer insurer1, Insurer insurer2) {
                    // Sort numbers lie between 0 and 10, so the subtraction cannot overflow.
                    return getSortNumInsurer(insurer1.getCode()) - getSortNumInsurer(insurer2.getCode());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return insurerList;
    }
}
