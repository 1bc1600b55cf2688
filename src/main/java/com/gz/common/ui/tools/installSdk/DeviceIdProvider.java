/*
 * Reads and caches two device identifiers, the phone IMEI and the Wi-Fi MAC address, from Android
 * system services. Each getter returns its field once it is non-null, so later calls skip the
 * lookup. A failed or rejected lookup stores the empty string, which also stops retries. The IMEI
 * is read only when PermissionChecker.hasPhoneStatePermission returns true. The MAC comes from
 * WifiManager first and then from a sysfs file via readFirstLine, with the two isInvalid checks
 * filtering each result.
 */
package com.gz.common.ui.tools.installSdk;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class DeviceIdProvider {
    public final Context context;
    /**
     * Null means not yet looked up, and the empty string means the lookup failed.
     */
    public String imei, macAddress;

    public DeviceIdProvider(Context context) {
        this.context = context;
    }

    /**
     * Rejects null, empty, or either of two fixed 15-character placeholder values.
     */
    public final boolean isInvalidImei(String imei) {
        if (TextUtils.isEmpty(imei)) return true;
        if (imei.equals("000000000000000")) return true;
        if (imei.equals("***************")) return true;
        return false;
    }

    public final boolean isInvalidMac(String macAddress) {
        if (TextUtils.isEmpty(macAddress)) return true;
        // Placeholder address reported when the real MAC is hidden
        if (macAddress.equals("02:00:00:00:00:00")) return true;
        return false;
    }

    public String getImei() {
        // Tests for null rather than empty, so a cached failure ("") is returned without querying
        // again.
        if (imei != null) return imei;
        String imei = null;
        if (PermissionChecker.hasPhoneStatePermission(context)) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Any Throwable, such as a SecurityException, leaves imei null, and the check below
            // then caches "".
            try {
                // getImei exists from API 26 (O) onward, so older releases fall back to
                // getDeviceId.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    imei = telephonyManager.getImei();
                } else {
                    imei = telephonyManager.getDeviceId();
                }
            } catch (Throwable ignored) {
            }
        }
        if (isInvalidImei(imei)) {
            this.imei = "";
        } else {
            this.imei = imei;
        }
        return this.imei;
    }

    public String getMacAddress() {
        if (macAddress != null) return macAddress;
        String macAddress = null;
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo != null) {
                    macAddress = wifiInfo.getMacAddress();
                    if ("02:00:00:00:00:00".equals(macAddress)) {
                        macAddress = null;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // If the service result was null or invalid, control falls through to the sysfs file.
        if (!isInvalidMac(macAddress)) {
            this.macAddress = macAddress;
            return macAddress;
        }
        try {
            // readFirstLine returns null on an IOException, and isInvalidMac rejects that null.
            macAddress = readFirstLine("/sys/class/net/wlan0/address");
            if (!isInvalidMac(macAddress)) {
                this.macAddress = macAddress;
                return macAddress;
            }
        } catch (Exception ignored) {
        }
        // Both sources failed, so "" is cached and returned.
        this.macAddress = "";
        return this.macAddress;
    }

    /**
     * Returns the file's first line, or null if the file is empty or unreadable. The finally block
     * closes the reader on every path.
     */
    public final String readFirstLine(String path) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(new File(path)));
            return reader.readLine();
        } catch (IOException ignored) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        return null;
    }
}
