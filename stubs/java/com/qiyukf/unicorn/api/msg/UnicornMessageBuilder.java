// Stand-in for the Qiyu customer-service SDK's message helper (chat SDK, not on any registry); the
// stand-in has one session, named by the configured app key.
package com.qiyukf.unicorn.api.msg;

import com.qiyukf.unicorn.api.Unicorn;

public final class UnicornMessageBuilder {
    private UnicornMessageBuilder() {
    }

    public static String getSessionId() {
        return Unicorn.getAppKey();
    }
}
