/*
 * Holds one user action with its device, user, module and three parameters, and formats them as a
 * comma-separated line. The timestamp comes from the moment toString runs, not from when the entry
 * was created.
 */
package app.log;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import android.text.TextUtils;

public final class LogEntry {

	public String userId;

	public String deviceId;

	public String module;

	public String action;

	public String param1;

	public String param2;

	public String param3;

	public LogEntry(String deviceId, String userId, String module, String action, String param1, String param2, String param3) {
		this.deviceId = deviceId;
		this.userId = userId;
		this.module = module;
		this.action = action;
		this.param1 = param1;
		this.param2 = param2;
		this.param3 = param3;
	}

	@Override
	public String toString() {

		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		Calendar cal = Calendar.getInstance();
		StringBuffer sb = new StringBuffer(formatter.format(cal.getTime()));
		sb.append("," + this.deviceId);
		sb.append("," + this.userId);
		sb.append("," + this.module);
		sb.append("," + this.action);
		// Parameters of 20 or more chars are cut to their first 20, so a 25-char value loses its
		// last 5. Shorter, empty or null values pass as they are, and a null prints as "null" when
		// concatenated.
		sb.append("," + (TextUtils.isEmpty(this.param1) || this.param1.length() < 20 ? this.param1 : this.param1.substring(0, 20)));
		sb.append("," + (TextUtils.isEmpty(this.param2) || this.param2.length() < 20 ? this.param2 : this.param2.substring(0, 20)));
		sb.append("," + (TextUtils.isEmpty(this.param3) || this.param3.length() < 20 ? this.param3 : this.param3.substring(0, 20)));
		return sb.toString();
	}

}
