/*
 * Read-only holder of a token with its expire and refresh times; nothing here assigns the fields,
 * so a new instance reports 0, 0 and null.
 */
package com.example.bean;

public class CheckHeadTokenModelBean {
    private long expire_time;

    private long refresh_time;

    private String token;

    public long getExpireTime() {
        return this.expire_time;
    }

    public String getHeadToken() {
        return this.token;
    }

    public long getRefreshTime() {
        return this.refresh_time;
    }
}
