/*
 * Collects device, display, locale, accessibility and network attributes and posts them as JSON to
 * a device-match endpoint, gated by the persisted "match_device" flag. matchDeviceIfNeeded checks
 * the caller's isPing argument and that flag, then runs sendMatchRequest on a one-off background
 * thread. sendMatchRequest stores the application context in appContext before anything reads it,
 * because getNetworkInfo depends on it. It then fills the payload from the static preference and
 * SIM helpers and the network queries, and enqueues the request with a MatchDeviceCallback that
 * sets the flag.
 */
package app.device;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.InputDevice;
import android.view.accessibility.AccessibilityManager;

import app.session.UserSession;

import com.common.utils.PreferenceUtils;
import com.example.http.retrofit.ApiUtil;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DeviceInfo {
    /**
     * Assigned only in sendMatchRequest; if getNetworkInfo runs before that, the null dereference
     * is caught and it returns the all-"unknown" result.
     */
    public Context appContext;

    /**
     * The JVM initialises this holder, and so creates INSTANCE, the first time getInstance touches
     * it.
     */
    public abstract static class InstanceHolder {
        public static DeviceInfo INSTANCE = new DeviceInfo();
    }

    /**
     * Snapshot of display and input preferences; every field keeps its value from when
     * getSystemPreferences built it.
     */
    public static class SystemPreferences {
        public boolean isDarkMode;
        public boolean isLightMode;
        public boolean isHighContrast;
        public boolean prefersReducedMotion;
        public boolean hasHover;

        @Override
        public String toString() {
            return "SystemPreferences{" +
                    "isDarkMode=" + isDarkMode +
                    ", isLightMode=" + isLightMode +
                    ", isHighContrast=" + isHighContrast +
                    ", prefersReducedMotion=" + prefersReducedMotion +
                    ", hasHover=" + hasHover +
                    '}';
        }
    }

    public static SystemPreferences getSystemPreferences(Context context) {
        SystemPreferences preferences = new SystemPreferences();

        // 检测深色模式和浅色模式
        int uiMode = context.getResources().getConfiguration().uiMode;
        // Only the night bits count: with uiMode 0x21, 0x21 & 0x30 = 0x20 (NIGHT_YES), so dark is
        // true. An undefined night mode (0x00) leaves both dark and light false.
        preferences.isDarkMode = (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        preferences.isLightMode = (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO;

        preferences.isHighContrast = isHighContrastEnabled(context);          // 检测高对比度模式
        preferences.prefersReducedMotion = isAnimationDisabled(context);
        preferences.hasHover = hasPointingDevice(context);

        return preferences;
    }

    public static DeviceInfo getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean hasPointingDevice(Context context) {
        try {
            // Returns true at the first device whose sources include every mouse or stylus bit.
            // The full-mask equality matters because SOURCE_MOUSE (0x2002) shares the pointer
            // class bit 0x0002 with SOURCE_TOUCHSCREEN (0x1002), so a nonzero-AND test would also
            // accept touchscreens.
            int[] deviceIds = InputDevice.getDeviceIds();
            for (int deviceId : deviceIds) {
                InputDevice device = InputDevice.getDevice(deviceId);
                if (device != null) {
                    int sources = device.getSources();
                    if ((sources & InputDevice.SOURCE_MOUSE) == InputDevice.SOURCE_MOUSE ||
                            (sources & InputDevice.SOURCE_STYLUS) == InputDevice.SOURCE_STYLUS) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            // A failure while enumerating devices is reported as having no pointing device.
            return false;
        }
    }

    /**
     * 检测设备是否有SIM卡
     * @param context 应用上下文
     * @return true表示有SIM卡，false表示没有SIM卡
     */
    public static boolean hasSimCard(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Without a telephony service the device is reported as having no SIM.
            if (telephonyManager == null) {
                return false;
            }

            // Android 8.0及以上版本支持多卡检测
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // One state is checked per slot, and the first active slot wins. With two slots
                // where slot 0 is ABSENT and slot 1 is READY, the result is true.
                int simCount = telephonyManager.getPhoneCount();
                for (int i = 0; i < simCount; i++) {
                    int simState = telephonyManager.getSimState(i);
                    if (isSimStateActive(simState)) {
                        return true;
                    }
                }
                return false;
            } else {
                // 兼容旧版本，检查默认SIM卡状态
                int simState = telephonyManager.getSimState();
                return isSimStateActive(simState);
            }
        } catch (Exception e) {
            // Any exception, such as one thrown by the telephony calls, is reported as no SIM.
            return false;
        }
    }

    /**
     * 判断SIM卡状态是否为激活状态
     * @param simState SIM卡状态
     * @return true表示SIM卡处于激活状态
     */
    public static boolean isSimStateActive(int simState) {
        // A card that is present but locked or not yet ready still counts; ABSENT, UNKNOWN and any
        // state not listed give false.
        return simState == TelephonyManager.SIM_STATE_READY ||
                simState == TelephonyManager.SIM_STATE_PIN_REQUIRED ||
                simState == TelephonyManager.SIM_STATE_PUK_REQUIRED ||
                simState == TelephonyManager.SIM_STATE_NETWORK_LOCKED ||
                simState == TelephonyManager.SIM_STATE_NOT_READY;
    }

    public static boolean isHighContrastEnabled(Context context) {
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (accessibilityManager == null) {
            return false;
        }

        // 检查高对比度文字设置 (Android 9.0+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // 使用反射调用 isHighTextContrastEnabled 方法
                Method method = AccessibilityManager.class.getMethod("isHighTextContrastEnabled");
                Object result = method.invoke(accessibilityManager);
                if (result instanceof Boolean) {
                    return (Boolean) result;
                }
            } catch (Exception e) {
                // 如果反射失败，忽略错误，继续检查其他方法
            }
        }

        // 检查是否启用了相关的无障碍服务
        List<AccessibilityServiceInfo> enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(
                AccessibilityServiceInfo.FEEDBACK_ALL_MASK);

        for (AccessibilityServiceInfo service : enabledServices) {
            if (service != null) {
                String serviceId = service.getId();
                // Fallback heuristic: any enabled accessibility service whose id contains
                // "contrast" is taken as high contrast.
                if (serviceId != null && (serviceId.contains("contrast") || serviceId.contains("highcontrast"))) {
                    return true;
                }
            }
        }

        return false;
    }

    public static boolean isAnimationDisabled(Context context) {
        // 检查动画缩放设置
        try {
            // Defaults to 1.0 when the setting is absent, and only exactly 0 means reduced motion;
            // a scale of 0.5 returns false.
            float animatorScale = Settings.Global.getFloat(context.getContentResolver(),
                    Settings.Global.TRANSITION_ANIMATION_SCALE, 1.0f);
            if (animatorScale == 0.0f) {
                return true;
            }
        } catch (Exception e) {
            // 忽略错误，假设动画未被禁用
        }

        return false;
    }

    /**
     * Walks interfaces in enumeration order and returns the first non-loopback address without a
     * colon, which excludes IPv6 text forms. Any exception or an empty walk yields "unknown".
     */
    public final String getIpAddress() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    if (!address.isLoopbackAddress()) {
                        String hostAddress = address.getHostAddress();
                        if (hostAddress != null && hostAddress.indexOf(':') < 0) {
                            return hostAddress;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // 忽略错误
        }
        return "unknown";
    }

    // 获取MAC地址
    public final String getMacAddress() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                // Interfaces without a hardware address are skipped. A zero-length address
                // produces an empty string, which is also skipped at the emptiness check.
                byte[] macBytes = networkInterface.getHardwareAddress();
                if (macBytes == null) {
                    continue;
                }

                StringBuilder macAddress = new StringBuilder();
                for (int i = 0; i < macBytes.length; i++) {
                    // Formatting a Byte with %02x treats it as unsigned, so (byte) 0xAB becomes
                    // "ab:". The trailing colon is removed afterwards, giving for example
                    // "02:00:00:00:00:00".
                    macAddress.append(String.format(Locale.US, "%02x:", macBytes[i]));
                }
                if (macAddress.length() > 0) {
                    macAddress.deleteCharAt(macAddress.length() - 1);
                }
                String mac = macAddress.toString();
                if (!mac.isEmpty()) {
                    return mac;
                }
            }
        } catch (Exception e) {
            // 忽略错误
        }
        return "unknown";
    }

    // 获取网络类型
    public final NetworkInfo getNetworkInfo() {
        try {
            ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                // getNetworkType maps null capabilities to "unknown", so a missing active network
                // still yields a result object. The IP and MAC are looked up independently of the
                // active network.
                Network network = cm.getActiveNetwork();
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                return new NetworkInfo(getNetworkType(capabilities), getIpAddress(), getMacAddress());
            }
        } catch (Exception e) {
            // 忽略错误
        }
        // Reached when the connectivity service is null or any step throws, including when
        // appContext is still null.
        return new NetworkInfo("unknown", "unknown", "unknown");
    }

    // 网络信息类
    public static class NetworkInfo {
        public final String networkType;
        public final String ipAddress;
        public final String macAddress;

        public NetworkInfo(String networkType, String ipAddress, String macAddress) {
            this.networkType = networkType;
            this.ipAddress = ipAddress;
            this.macAddress = macAddress;
        }
    }

    // 获取网络类型描述
    public final String getNetworkType(NetworkCapabilities capabilities) {
        if (capabilities == null) {
            return "unknown";
        }
        // Checked in this order, so a network with both Wi-Fi and cellular transports reports
        // "WIFI".
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "WIFI";
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "CELLULAR";
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ETHERNET";
        }
        return "OTHER";
    }


    /**
     * 发送设备匹配请求（公共方法，供外部调用）
     * 该方法会收集设备的各种信息并发送到服务器进行设备匹配
     *
     * @param context 应用上下文，用于获取设备信息和发送请求
     */
    public void matchDeviceIfNeeded(Context context, boolean isPing) {
        // 如果未ping服务则返回
        if (!isPing) {
            // Without isPing the call does nothing, not even the flag check.
            return;
        }
        // 检查是否已经匹配成功
        if (PreferenceUtils.getBoolean("match_device", false)) {
            // The flag is set by MatchDeviceCallback once the request reports back, so later calls
            // stop here.
            Log.d("match", "已经匹配到了");
            return;
        }
        // 异步发送请求，避免阻塞主线程
        final Context applicationContext = context.getApplicationContext();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> sendMatchRequest(applicationContext));
        // A new single-thread executor is created per call. Calling shutdown after submitting
        // still lets the queued task run, then the thread ends.
        executor.shutdown();
    }

    /**
     * 发送设备匹配请求
     * 该方法会收集设备的各种信息并发送到服务器进行设备匹配
     *
     * @param context 应用上下文，用于获取设备信息和发送请求
     */
    public final void sendMatchRequest(Context context) {
        // Must be set before getNetworkInfo, which reads appContext instead of its own parameter.
        appContext = context;
        // 收集设备信息并发送匹配请求
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("brand", Build.BRAND);                       // 设备品牌
            jsonObject.put("model", Build.MODEL);                       // 设备型号
            jsonObject.put("os", "Android");                            // 操作系统
            jsonObject.put("osVersion", Build.VERSION.RELEASE);         // 系统版本
            // Current display size in pixels, so the width and height order depends on orientation
            // at call time.
            jsonObject.put("screen", context.getResources().getDisplayMetrics().widthPixels + "x" + context.getResources().getDisplayMetrics().heightPixels);   // 屏幕分辨率
            jsonObject.put("language", context.getResources().getConfiguration().locale.getLanguage()); // 设备语言
            // Integer division truncates the raw offset toward zero and ignores daylight saving:
            // +5:30 (19800000 ms) becomes 5, and -3:30 becomes -3.
            jsonObject.put("timezone", TimeZone.getDefault().getRawOffset() / (1000 * 60 * 60));       // 时区（小时）

            String networkType = "";
            try {
                NetworkInfo networkInfo = getNetworkInfo();
                networkType = networkInfo.networkType;
            } catch (Exception ignored) {
            }
            // Stays the empty string only if getNetworkInfo throws; its own failures already
            // return "unknown".
            jsonObject.put("network", networkType);

            // The org.json put removes the key when the value is null, so a missing http.agent
            // property or Android ID leaves that field out rather than sending null.
            jsonObject.put("userAgent", System.getProperty("http.agent"));    // 用户代理字符串

            // 获取Android ID
            String androidId = android.provider.Settings.Secure.getString(
                    context.getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID);
            jsonObject.put("androidId", androidId);                             // 设备唯一标识
            jsonObject.put("packageName", context.getPackageName());            // 应用包名

            String version = "";
            try {
                // If the package lookup fails, appVersion is sent as the empty string.
                version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;

            } catch (Exception ignored) {
            }
            jsonObject.put("appVersion", version);      // 应用版本
            jsonObject.put("userid", UserSession.getInstance().getUserId());        // 用户ID
            jsonObject.put("cpuCores", Runtime.getRuntime().availableProcessors()); // CPU核心数

            // The hasHover result is computed here too, but only the four flags below are added to
            // the payload.
            SystemPreferences _systemPreferences = getSystemPreferences(context);
            jsonObject.put("darkMode", _systemPreferences.isDarkMode);                    // 深色模式
            jsonObject.put("lightMode", _systemPreferences.isLightMode);                   // 浅色模式
            jsonObject.put("highContrast", _systemPreferences.isHighContrast);              // 高对比度模式
            jsonObject.put("prefersReducedMotion", _systemPreferences.prefersReducedMotion); // 减少动画
        } catch (JSONException e) {
            // On a JSONException the fields added before the failure are still sent.
            Log.d("match", "构建匹配数据异常: " + e.getMessage());
            // 即使JSON构建失败，也继续发送请求
        }

        String jsonPayload = jsonObject.toString();
        Log.d("jsonPayload", jsonPayload);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonPayload);
        // The request is asynchronous; the callback, not this method, records the outcome in
        // preferences.
        ApiUtil.getTtlApi().matchDevice(body).enqueue(new MatchDeviceCallback(this));
    }
}
