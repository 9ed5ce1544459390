/*
 * Copies a directory tree recursively, overwriting files of the same name and skipping files that
 * fail to copy.
 */
package com.welrefen.lucifer.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 文件工具
 */
public class FileUtil {

	private static final Logger log = LoggerFactory.getLogger(FileUtil.class);

	/**
	 * 复制目录及其内容, 源目录不存在时不复制
	 */
	public static void copyFolder(String oldPath, String newPath) {
		File source = new File(oldPath);
		// listFiles returns null when the path is missing or is not a directory, and that is what
		// ends the copy early.
		File[] files = source.listFiles();
		if (files == null) {
			log.info("目录不存在,不复制:" + oldPath);
			return;
		}
		// mkdirs also creates any missing parents, and it does nothing if the target already
		// exists.
		new File(newPath).mkdirs();
		for (File file : files) {
			File target = new File(newPath, file.getName());
			if (file.isDirectory()) {
				// Each subdirectory recurses with the matching target path, so the tree shape is
				// kept.
				copyFolder(file.getPath(), target.getPath());
				continue;
			}
			try {
				// REPLACE_EXISTING overwrites target files. A failure is logged and the loop moves
				// on to the next file.
				Files.copy(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
			} catch (IOException e) {
				log.info("复制文件失败:" + file.getPath() + " " + e);
			}
		}
	}
}
