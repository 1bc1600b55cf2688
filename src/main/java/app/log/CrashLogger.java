/*
 * Appends one-line records to a single log file whose location and header are held in shared
 * static fields set by setConfig. writeLog and logException both build a one-element list and pass
 * it to writeLines. All four methods are synchronized on the class.
 */
package app.log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import android.text.TextUtils;

public abstract class CrashLogger {

	/**
	 * 日志路径
	 */
	public static String logDir = "";

	/**
	 * 日志文件名
	 */
	public static String logFileName = "";

	/**
	 * 日志头
	 */
	public static String logHeader = "";

	/**
	 * 设置日志配置
	 *
	 * @param dir    日志路径
	 * @param name   日志文件名
	 * @param header 日志头
	 */
	public synchronized static void setConfig(String dir, String name, String header) {
		logDir = dir;
		logFileName = name;
		logHeader = header;
	}

	/**
	 * 写入文件
	 */
	public synchronized static void writeLog(String text) {

		List line = new ArrayList();
		line.add(text);
		writeLines(line);

	}

	/**
	 * 记录异常
	 */
	public synchronized static void logException(Throwable t) {

		List line = new ArrayList();
		String exMsg = "";
		// A null throwable still writes a record whose message is empty.
		if (t != null) {
			StringWriter se = new StringWriter();
			t.printStackTrace(new PrintWriter(se));
			exMsg = se.toString();
		}
		line.add(exMsg);
		writeLines(line);

	}

	/**
	 * 写入日志
	 */
	public synchronized static void writeLines(List msg) {
		// Nothing is written until setConfig has supplied a non-empty file name and header.
		if (!TextUtils.isEmpty(logFileName) && !TextUtils.isEmpty(logHeader)) {
			StringBuffer strbuf = new StringBuffer();
			strbuf.append(logHeader);
			Iterator iMsg = msg.iterator();
			while (iMsg.hasNext()) {
				// Each record is the header followed by ", " and each message.
				strbuf.append(", " + (String) iMsg.next());
			}
			strbuf.append("\n");
			try {
				File logDir1 = new File(logDir);
				if (!logDir1.exists()) {
					logDir1.mkdirs();
				}
				File logFile = new File(logDir, logFileName);
				if (!logFile.exists()) {
					logFile.createNewFile();
				}

				// The file is capped near 50 KiB. If the file holds 51000 bytes and the new record
				// has 300 chars, 51300 exceeds 51200, so the file is overwritten and starts over
				// with this record. The check compares bytes on disk with the char count of the
				// record.
				long exist = logFile.length();
				long logLimit = 1024 * 50L;
				FileWriter fwriter = null;
				if (exist + strbuf.length() > logLimit) {
					fwriter = new FileWriter(logFile);
				} else {
					fwriter = new FileWriter(logFile, true);
				}
				fwriter.write(strbuf.toString());
				fwriter.flush();
				fwriter.close();
			} catch (Exception e) {

			}
		}
	}

}
