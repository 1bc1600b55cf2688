// Stand-in for the Qiyu customer-service SDK's session manager (chat SDK, not on any registry).
package com.qiyukf.unicorn.api.pop;

import com.qiyukf.unicorn.api.Unicorn;

public final class POPManager {
    private POPManager() {
    }

    /** The stand-in has a single session, so clearing any session clears the one count. */
    public static void clearUnreadCount(String sessionId) {
        Unicorn.setUnreadCount(0);
    }
}
