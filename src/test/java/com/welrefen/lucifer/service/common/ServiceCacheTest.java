/*
 * Boots the full application context and checks that startup fills ServiceCache with reference
 * data, which the ServiceUtil lookups then read by code. A second test checks FileUtil.copyFolder
 * on a temporary directory tree.
 */
package com.welrefen.lucifer.service.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.welrefen.lucifer.LuciferApplication;
import com.welrefen.lucifer.service.aspect.ZeusServiceAspect;
import com.welrefen.lucifer.util.FileUtil;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/** J1: the start builds the context and loads the reference data */
@SpringBootTest(classes = LuciferApplication.class)
class ServiceCacheTest {

	@Autowired
	private ZeusServiceAspect zeusServiceAspect;

	@Test
	void startLoadsReferenceDataIntoTheCache() {
		assertNotNull(zeusServiceAspect);
		// The coverage entry of the static cache is a map with one entry per coverage, and startup
		// is expected to put exactly 12 entries in it.
		assertEquals(12, ((Map<?, ?>) ServiceCache.SERVICE_CACHE.get(ServiceCache.CACHE_COVERAGE_NAME)).size());
		assertEquals("交强险", ServiceUtil.getCoverageByCode("BZ").getName());
		assertEquals("人保", ServiceUtil.getInsurerByCode("I00001").getAbbreviation());
		// A plate with this prefix must match at least one insurer-city row held in the cache.
		assertFalse(ServiceUtil.getSupportInsurerCity("京A12345").isEmpty());
	}

	@Test
	void copyFolderCopiesTheTreeAndSkipsAMissingSource(@TempDir Path dir) throws Exception {
		Files.createDirectories(dir.resolve("old/img"));
		Files.write(dir.resolve("old/img/a.png"), new byte[] { 1, 2 });
		FileUtil.copyFolder(dir.resolve("old").toString(), dir.resolve("new").toString());
		assertEquals(2, Files.size(dir.resolve("new/img/a.png")));
		// A source that does not exist is skipped quietly: no exception is thrown and no target
		// folder is created.
		FileUtil.copyFolder(dir.resolve("none").toString(), dir.resolve("other").toString());
		assertFalse(new File(dir.toFile(), "other").exists());
	}
}
