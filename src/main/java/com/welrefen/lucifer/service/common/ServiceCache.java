/*
 * Loads coverages, insurers and insurer-city rows through the mappers once the Spring bean is
 * built. It stores them in the static SERVICE_CACHE map, where ServiceUtil reads them by the three
 * CACHE_ name constants. Coverages and insurers are keyed by their codes, while city rows are
 * grouped into lists by city code. Startup also copies a halloween resource folder from the upload
 * area to the web root.
 */
package com.welrefen.lucifer.service.common;

import com.welrefen.Tiny.util.CommonUtil;
import com.welrefen.lucifer.domain.model.Coverage;
import com.welrefen.lucifer.domain.model.InsuComCity;
import com.welrefen.lucifer.domain.model.Insurer;
import com.welrefen.lucifer.mapper.CoverageMapper;
import com.welrefen.lucifer.mapper.InsuComCityMapper;
import com.welrefen.lucifer.mapper.InsurerMapper;
import com.welrefen.lucifer.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ServiceCache {

    private static final Logger log = LoggerFactory.getLogger(ServiceCache.class);

    /**
     * Null until initServiceCache runs, so static readers called before the bean is built get a
     * NullPointerException.
     */
    public static Map<String, Object> SERVICE_CACHE;

    public static final String CACHE_COVERAGE_NAME = "coverage";
    public static final String CACHE_INSURER_NAME = "insurer";
    public static final String CACHE_INSU_COM_CITY_NAME = "insu_com_city";

    @Autowired private CoverageMapper coverageMapper;
    @Autowired private InsurerMapper insurerMapper;
    @Autowired private InsuComCityMapper insuComCityMapper;

    @PostConstruct
    public void initServiceCache() {
        // Each run starts from a new map, so all three entries are reloaded rather than merged.
        SERVICE_CACHE = new HashMap<>();
        this.cacheCoverage();
        this.cacheInsurer();
        this.cacheInsurerCity();

        //复制halloween资源目录
         String oldPath = File.separator + "data/weixin/LogFiles"
                + File.separator + "uploadfiles" + File.separator + "resources" + File.separator + "halloween";
        String newPath = File.separator + "data/weixin/WebRoot" + File.separator + "resources"
                + File.separator + "halloween";
        FileUtil.copyFolder(oldPath, newPath);
    }



    /**
     * 缓存险种
     */
    private void cacheCoverage() {
        List<Coverage> coverageList = coverageMapper.getAll();
        Map<String, Coverage> coverageMap = new HashMap<>();
        for (Coverage coverage : coverageList) {
            // If two rows share a coverage code, the later one wins.
            coverageMap.put(coverage.getCoverageCode(), coverage);
        }
        SERVICE_CACHE.put(CACHE_COVERAGE_NAME, coverageMap);
        log.info("缓存险种完毕");
    }

    /**
     * 缓存保险公司
     */
    private void cacheInsurer() {
        List<Insurer> insurerList = insurerMapper.getAll();
        Map<String, Insurer> insurerMap = new HashMap<>();
        for (Insurer insurer : insurerList) {
            // As with coverages, a repeated insurer code keeps only the last row.
            insurerMap.put(insurer.getCode(), insurer);
        }
        SERVICE_CACHE.put(CACHE_INSURER_NAME, insurerMap);
        log.info("缓存保险公司信息完毕");
    }

    /**
     * 缓存保险公司开通城市
     */
    public void cacheInsurerCity() {
        List<InsuComCity> allInsuComCityList = insuComCityMapper.getAll(1);
        Map<String, List<InsuComCity>> insuComCityListMap = new HashMap<>();
        for (InsuComCity insuComCity : allInsuComCityList) {
            List<InsuComCity> insuComCityList = insuComCityListMap.get(insuComCity.getCityCode());
            // The first row for a city starts a new list and later rows with the same city code
            // append to it, e.g. three rows for one city give one list of three.
            if (CommonUtil.isEmpty(insuComCityList)) insuComCityList = new ArrayList<>();
            insuComCityList.add(insuComCity);

            insuComCityListMap.put(insuComCity.getCityCode(), insuComCityList);
        }
        SERVICE_CACHE.put(CACHE_INSU_COM_CITY_NAME, insuComCityListMap);
        log.info("缓存开通城市完毕");
    }

}
