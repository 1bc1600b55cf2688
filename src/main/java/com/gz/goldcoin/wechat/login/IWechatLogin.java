package com.gz.goldcoin.wechat.login;

/**
 * Receives the code of a WeChat sign-in, to be exchanged by the server.
 */
public interface IWechatLogin {

    void wechatLoginByCode(String code);
}
