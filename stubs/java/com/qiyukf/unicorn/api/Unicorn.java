// Stand-in for the Qiyu (NetEase Unicorn) customer-service SDK, whose chat server cannot be had and
// which is on no registry: it keeps the configuration and user locally; no messages ever arrive.
package com.qiyukf.unicorn.api;

import android.content.Context;

import com.qiyukf.nimlib.sdk.RequestCallbackWrapper;

import java.util.ArrayList;
import java.util.List;

public final class Unicorn {
    public static final int CODE_SUCCESS = 200;
    /** initSdk before config: there is nothing to start. */
    public static final int CODE_NOT_CONFIGURED = -1;

    private static String appKey;
    private static boolean initialized;
    private static YSFUserInfo userInfo;
    private static int unreadCount;
    private static final List<UnreadCountChangeListener> unreadListeners = new ArrayList<>();

    private Unicorn() {
    }

    /** Only the app key matters here: no notifications are posted and no images are loaded. */
    public static synchronized void config(Context ctx, String key, YSFOptions ysfOptions, UnicornImageLoader loader) {
        appKey = key;
    }

    public static void initSdk(RequestCallbackWrapper<Boolean> callback) {
        synchronized (Unicorn.class) {
            initialized = appKey != null;
        }
        if (callback != null)
            callback.onResult(initialized ? CODE_SUCCESS : CODE_NOT_CONFIGURED, initialized, null);
    }

    public static synchronized String getAppKey() {
        return appKey;
    }

    public static synchronized void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
        unreadListeners.remove(listener);
        if (add)
            unreadListeners.add(listener);
    }

    /** Sets the local unread count and tells the registered listeners when it changes. */
    public static void setUnreadCount(int count) {
        List<UnreadCountChangeListener> listeners;
        synchronized (Unicorn.class) {
            if (unreadCount == count)
                return;
            unreadCount = count;
            listeners = new ArrayList<>(unreadListeners);
        }
        for (UnreadCountChangeListener listener : listeners)
            listener.onUnreadCountChange(count);
    }

    public static void setUserInfo(YSFUserInfo info) {
        setUserInfo(info, null);
    }

    public static void setUserInfo(YSFUserInfo info, RequestCallbackWrapper<Void> callback) {
        synchronized (Unicorn.class) {
            userInfo = info;
        }
        if (callback != null)
            callback.onResult(CODE_SUCCESS, null, null);
    }

    public static void logout(RequestCallbackWrapper<Void> callback) {
        synchronized (Unicorn.class) {
            userInfo = null;
        }
        setUnreadCount(0);
        if (callback != null)
            callback.onResult(CODE_SUCCESS, null, null);
    }
}
