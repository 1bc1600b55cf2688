/*
 * Holds today's sign-in flag and the sign-in list, whose entry type comes from IndexBean; both
 * getters return fields as stored, so getSigninList is null until setSigninList is called.
 */
package com.example.bean;

import com.sybelix.bean.IndexBean;

import java.util.List;

public class NewPlayerSignBean {
    int is_signin;//当天是否签到，等于0 => 未签到；等于1 => 已签到

    private List<IndexBean.SigninList> signinList; //签到列表

    public int getIs_signin() {
        return is_signin;
    }

    public List<IndexBean.SigninList> getSigninList() {
        return signinList;
    }

    public void setIs_signin(int is_signin) {
        this.is_signin = is_signin;
    }

    public void setSigninList(List<IndexBean.SigninList> signinList) {
        this.signinList = signinList;
    }
}
