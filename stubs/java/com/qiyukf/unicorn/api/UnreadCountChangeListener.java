// Stand-in for the Qiyu customer-service SDK's unread-count callback (chat SDK, not on any registry).
package com.qiyukf.unicorn.api;

public interface UnreadCountChangeListener {
    void onUnreadCountChange(int count);
}
