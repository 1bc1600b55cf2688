/*
 * Holds the WeChat user of a sign-in with getters only and no setters or constructor arguments, so
 * any field that is not filled reads as null.
 */
package com.gz.goldcoin.wechat.login;

/**
 * The WeChat user of a sign-in (WeChat's userinfo fields).
 */
public class WxLoginUserBean {

    private String openid;
    private String nickname;
    private String headimgurl;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }
}
