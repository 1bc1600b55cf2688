package com.gz.goldcoin.wechat.login;

/**
 * Receives the WeChat user of a sign-in.
 */
public interface IWechatUser {

    void wechatUserInfo(WxLoginUserBean user);
}
