// Stand-in for the JVerification one-tap login SDK (sign-in service, not on any registry, needs a
// carrier network): it reports itself unavailable, so the app falls back to its SMS login.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public final class JVerificationInterface {
    /** The code every call answers with: the service cannot be reached from this build. */
    public static final int CODE_UNAVAILABLE = -1;
    public static final String MESSAGE_UNAVAILABLE = "one-tap login is not available in this build";

    private JVerificationInterface() {
    }

    public static void init(Context context, RequestCallback<String> callback) {
        if (callback != null)
            callback.onResult(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE);
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeoutMs, PreLoginListener listener) {
        if (listener != null)
            listener.onResult(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE, null);
    }

    /** No auth page is shown; the listener hears the failure at once. */
    public static void loginAuth(boolean option1, Context context, boolean option2, VerifyListener listener,
                                 AuthPageEventListener pageListener) {
        if (listener != null)
            listener.onResult(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE, null, null);
    }

    /** Without an auth page there is nothing to style or to close. */
    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void dismissLoginAuthActivity() {
    }

    /** Nothing is collected here, so the collection switches have nothing to switch off. */
    public static void setCollectControl(Context context, JVerifyCollectControl control) {
    }

    public static void setSecureControl(Context context, boolean enabled) {
    }
}
