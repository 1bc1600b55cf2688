/*
 * Decides whether the current time falls inside an allowed date range. Ranges are strings of the
 * form "start&end", with both dates in yyyy-MM-dd form. isLicensed tries the range from
 * LicenseReader first and then the entries of DateRangeList, returning true on the first match.
 */
package app.license;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import config.LicenseReader;

public abstract class DateChecker {

	public static boolean isLicensed(Context context) {

		List list = new ArrayList();
		list.add(LicenseReader.readDateRange(context));
		if (isInRange(list)) {
			return true;
		}
		if (isInRange(new DateRangeList())) {
			return true;
		}
		return false;
	}

	public static boolean isInRange(List list) {

		// The strict format makes impossible dates fail to parse. Any exception ends the whole
		// check with false, so entries after it are skipped.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		df.setLenient(false);
		// Math.random is in [0,1), so the grace period added past the end day is 0 to 86399
		// seconds. It is drawn once per call and shared by every entry.
		int seconds = (int) (60 * 60 * 24 * Math.random());
		try {
			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				String d = (String) iterator.next();
				String[] arr = d.split("&");
				// Entries without exactly one '&' are skipped.
				if (null != arr && arr.length == 2) {
					Date now = new Date();
					Date begin = df.parse(arr[0] + " 00:00:00");
					Date end = df.parse(arr[1] + " 23:59:59");
					Calendar cal = Calendar.getInstance();
					cal.setTime(end);
					cal.add(Calendar.SECOND, seconds);
					Date endWithSecond = cal.getTime();
					if (now.after(begin) && now.before(endWithSecond)) {
						return true;
					}
				}
			}
		} catch (Exception e) {
		}

		return false;
	}

}
