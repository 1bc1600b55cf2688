/*
 * Deletes old files from a log directory while keeping today's log and possibly the newest older
 * one. cleanOldLogs sorts the file names and passes a JSON body built by buildErrorJson, with the
 * path of the newest file that is not today's, to the LogFilter. A rejection keeps that file too.
 */
package app.log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import report.LogFilter;
import util.LogPaths;

public final class LogCleaner {

	/**
	 * 日志路径
	 */
	public File logDir = null;

	/**
	 * 文件校验器
	 */
	public LogFilter validator = null;

	public LogCleaner(String logDirPath, LogFilter validator) {
		logDir = new File(logDirPath);
		this.validator = validator;
	}

	/**
	 * 清理旧日志，保留当天的日志
	 */
	public synchronized void cleanOldLogs() {

		if (null != logDir) {
			if (!logDir.exists() || !logDir.isDirectory()) {
				return;
			}
			String[] logFileNameArr = logDir.list();
			if (logFileNameArr.length == 0) {
				return;
			}
			List logFileNames = new ArrayList();
			for (String s : logFileNameArr) {
				logFileNames.add(s);
			}
			// Lexical order equals date order only for names like yyyyMMdd.log.
			Collections.sort(logFileNames);
			String lastLogFileName = (String) logFileNames.get(logFileNames.size() - 1);
			int lenToRemove = logFileNames.size();
			Date now = Calendar.getInstance().getTime();
			SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
			// When the newest file is today's, it is excluded from deletion, and the one before it
			// becomes the candidate. For names a, b and today's log, lenToRemove drops from 3 to 2
			// and b is the candidate.
			if (lastLogFileName.equals(format.format(now) + ".log")) {
				if (logFileNames.size() < 2) {
					return;
				}

				lastLogFileName = (String) logFileNames.get(logFileNames.size() - 2);
				lenToRemove--;
			}
			String logFilePath = LogPaths.resolve(logDir.getAbsolutePath(), lastLogFileName);
			String lastModifiedJson = buildErrorJson(logFilePath);
			// 未通过时保留最近一份日志
			if (!validator.accept(lastModifiedJson)) {
				lenToRemove--;
			}
			// Removes the first lenToRemove names in sorted order, whatever their extension. In
			// the example, a rejection leaves only a to delete.
			for (int i = 0; i < lenToRemove; i++) {
				String fileToRemove = (String) logFileNames.get(i);
				File f = new File(logDir, fileToRemove);
				f.delete();
			}
		}

	}

	/**
	 * 构建错误消息包体
	 */
	public static String buildErrorJson(String filePath) {
		JSONObject errorJson = new JSONObject();
		try {
			errorJson.put("type", "id");
			errorJson.put("error", filePath);
		} catch (Exception e) {
			// An empty string is passed to the filter when the JSON cannot be built.
			return "";
		}
		return errorJson.toString();
	}

}
