// Stand-in for the Qiyu customer-service SDK's user record (chat SDK, not on any registry).
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
}
