/*
 * Builds request paths for server actions by joining getBaseUrl() with a fixed action name for
 * each operation. A static initializer stores AppGlobals.getApiUrl() plus "/" in BASE_URL when the
 * class is first loaded. Each public getter is static, so no instance is needed.
 */
package com.bean;

import com.gz.common.ui.utils.AppGlobals;

public class URLConfig {

    private static String BASE_URL;

    static {
        // Runs once on the first use of URLConfig, so the API URL must be available from
        // AppGlobals by then.
        BASE_URL = AppGlobals.getApiUrl() + "/";
    }


    //评论
    public static String getAddCommentUrl() {
        return getBaseUrl() + "doll_addMsgFix.do";
    }

    /**
     * Every getter prefixes its action name with this result, so changing it changes all returned
     * paths at once.
     */
    private static String getBaseUrl() {
        return "";
    }

    //开始抓娃娃
    public static String getDollMachineBiginUrl() {
        return getBaseUrl() + "doll_ZhuaWaWa.do";
    }

    //添加报修
    public static String getFixMachineUrl() {
        return getBaseUrl() + "doll_addMachineService.do";
    }

    //跳跳球
    public static String getJumpBallUrl() {
        return getBaseUrl() + "doll_TiaoTiaoQiu.do";
    }

    //充值列表
    public static String getRechargeListUrl() {
        return getBaseUrl() + "userIndex_getutil_recharge_list.do";
    }

    //推币机
    public static String getSwingStopUrl() {
        return getBaseUrl() + "doll_TuiBiJi.do";
    }

    //万圣夜
    public static String getWanShengYeUrl() {
        return getBaseUrl() + "doll_WanShengYe.do";
    }

    /**
     * Returns the path of the image upload action.
     */
    public static String getImgUploadUrl() {
        return getBaseUrl() + "otherFile_imgsUpload.do";
    }

    /**
     * Returns the path of the doll_updateUserMachineGameLog action.
     */
    public static String getSitImgUploadUrl() {
        return getBaseUrl() + "doll_updateUserMachineGameLog.do";
    }

    //刷新游戏列表数据
    public static String getGameRoomOrderUrl() {
        return getBaseUrl() + "doll_updateDollData.do";
    }
}
