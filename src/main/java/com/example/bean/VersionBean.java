/*
 * Holds update, notice, maintenance and login-option settings as plain fields with getters and
 * some setters. Several string getters turn null into the empty string, so their callers can skip
 * null checks. getVersion_url and the int and boolean getters return the field as stored.
 */
package com.example.bean;

public class VersionBean {
    private String version_url;

    /**
     * Read raw by getIsUpdate, so a value outside the commented range is passed through unchanged.
     */
    private int isUpdate;//0不更新1可选更新2强制更新

    private String new_version;//最新版本

    private String new_icon_url;

    private String new_title;

    private String new_content;

    private String new_version_url;//最新版本地址

    private String public_notice;//公告

    private int is_system_maintain; //是否系统维护中 1是 0否

    private int isSealedNumber; //注册异常 0 不启动 1 启动

    /**
     * Defaults to false and has only a getter in this class.
     */
    private boolean isOpenPhoneLoginOneTime = false;

    private boolean isOpenShenFenJudge = false;

    private LoginMethods loginMethods;//是否开启手机号登录/h5手机号登录/微信登录

    private boolean isUsePlatMachineList = false;

    /**
     * Defaults to 0 and is returned by getLayoutType; no setter for it appears in this class.
     */
    private int layout_type = 0;

    private boolean isOpenDuiHuan = false;

    public void setIsSealedNumber(int isSealedNumber) {
        this.isSealedNumber = isSealedNumber;
    }

    public int getIsSealedNumber() {
        return isSealedNumber;
    }

    public int getIsSystemMaintain() {
        return is_system_maintain;
    }

    public LoginMethods getLoginMethods() {
        return loginMethods;
    }

    public boolean getIsOpenPhoneLoginOneTime() {
        return isOpenPhoneLoginOneTime;
    }

    public boolean isOpenShenFenJudge() {
        return isOpenShenFenJudge;
    }

    public boolean isUsePlatMachineList() {
        return isUsePlatMachineList;
    }

    public int getLayoutType() {
        return layout_type;
    }

    public boolean isOpenDuiHuan() {
        return isOpenDuiHuan;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setOpenDuiHuan(boolean openDuiHuan) {
        isOpenDuiHuan = openDuiHuan;
    }

    public void setOpenShenFenJudge(boolean openShenFenJudge) {
        isOpenShenFenJudge = openShenFenJudge;
    }

    public void setUsePlatMachineList(boolean usePlatMachineList) {
        isUsePlatMachineList = usePlatMachineList;
    }

    public void setVersion_url(String version_url) {
        this.version_url = version_url;
    }

    public String getVersion_url() {
        return version_url;
    }

    public String getPublicNotice() {
        // Null becomes the empty string, so a missing notice reads as empty text rather than null.
        return public_notice == null ? "" : public_notice;
    }

    public String getNewVersion() {
        return new_version == null ? "" : new_version;
    }

    public String getNew_content() {
        return new_content == null ? "" : new_content;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    /**
     * Returns new_version_url, not new_version, with null turned into the empty string.
     */
    public String getNewVersionStr() {
        return new_version_url == null ? "" : new_version_url;
    }

    public String getNew_icon_url() {
        return new_icon_url == null ? "" : new_icon_url;
    }

    public String getNew_title() {
        return new_title == null ? "" : new_title;
    }

    /**
     * Each getter named is… returns the raw int flag rather than a boolean, so callers do the
     * comparison themselves; all three fields default to 0.
     */
    public static class LoginMethods {
        private int sms_login;// 是否开启手机号登录
        private int h5_sms_login;// 是否开启h5手机号登录
        private int wechat_login;//是否开启微信登录

        public int isSms_login() {
            return sms_login;
        }

        public int isH5_sms_login() {
            return h5_sms_login;
        }

        public int isWechat_login() {
            return wechat_login;
        }

        public void setSms_login(int sms_login) {
            this.sms_login = sms_login;
        }

        public void setH5_sms_login(int h5_sms_login) {
            this.h5_sms_login = h5_sms_login;
        }

        public void setWechat_login(int wechat_login) {
            this.wechat_login = wechat_login;
        }
    }
}
