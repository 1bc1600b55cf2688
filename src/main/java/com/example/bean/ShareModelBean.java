package com.example.bean;

/**
 * Reply of getShareUrl: the link to share.
 */
public class ShareModelBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
