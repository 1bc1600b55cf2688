// Stand-in for JCore's collection switch, which comes with the JVerification sign-in SDK (not on
// any registry); the stand-in wakes and collects nothing.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private JCollectionAuth() {
    }

    public static void enableAutoWakeup(Context context, boolean enabled) {
    }
}
