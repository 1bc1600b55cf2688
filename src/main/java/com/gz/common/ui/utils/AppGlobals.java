/*
 * Holds process-wide app state in public static fields of one abstract class: user identity and
 * token, the home index data, payment channel codes, the activity table, lucky tree data, search
 * history and the current Activity. Several methods derive further state: setIndexBean fills the
 * real-name and Alipay flags, setPaywayChannels splits the channel string that every hasChannel
 * method scans, fetchActivityList rebuilds activityMap for the isActivity queries, and switchHost
 * rotates baseUrl through the domain list. It also drives one-tap phone login through
 * JVerificationInterface in the order initJiguang, preLoginJiguang, then loginWithJiguang, which
 * installs the page built by showLoginAuthPage, and it wraps the Unicorn customer-service session.
 * The fields are public, so a direct write skips any side effect a setter has, such as
 * setCurrentActivity clearing editing.
 */
package com.gz.common.ui.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.ui.BouncingBallFragment;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyCollectControl;
import cn.jiguang.verifysdk.api.JVerifyDevicePermissions;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.common.utils.LogUtils;
import com.common.utils.PreferenceUtils;
import com.common.utils.ToastUtils;
import com.example.bean.EvviZaBean;
import com.example.bean.GxhdBean;
import com.example.bean.LuckyTreeBean;
import com.example.bean.QuanZiTitleBean;
import com.example.bean.VersionBean;
import com.example.bean.XuHangGiftBean;
import com.example.event.HttpEvent;
import com.example.http.bean.MemberCenterBean;
import com.example.http.retrofit.ApiMsgRetrofit;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.R;
import com.gz.common.ui.dialog.CaptchaDialog;
import com.gz.common.ui.dialog.NewGxhdDialog;
import com.gz.common.ui.spine.SpineAssetManager;
import com.gz.goldcoin.config.ApkDownloader;
import com.qiyukf.nimlib.sdk.RequestCallbackWrapper;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnicornImageLoader;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.qiyukf.unicorn.api.msg.UnicornMessageBuilder;
import com.qiyukf.unicorn.api.pop.POPManager;
import com.sybelix.bean.ActivityBean;
import com.sybelix.bean.IndexBean;
import com.sybelix.bean.UserInfo;
import com.sybelix.config.ActivityTypeEnum;

import app.session.UserSession;
import event.EventBusHelper;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Declared abstract and holding only static members, so everything here is reached through the
 * class name.
 */
public abstract class AppGlobals {
    /**
     * Built once at class load from the domain at ApiMsgRetrofit.curHostIndex plus a fixed path
     * suffix. switchHost rebuilds it the same way and only switches when a failed URL contains
     * this value, so setBaseUrl with some other value changes which failures trigger a switch.
     */
    public static String baseUrl = ApiMsgRetrofit.getDomains().get(ApiMsgRetrofit.curHostIndex) + "/JinBiTuiTuiLe_Web";

    /**
     * Time in milliseconds of the last call isRequestThrottled let through, with retryIntervalMs
     * as the minimum gap; starting at 0 means the first call passes.
     */
    public static long lastCheckTime = 0;
    public static long retryIntervalMs = 300L;
    public static SpineAssetManager spineAssets = null;
    public static int mode = 0;
    /**
     * Starts as an empty list so getRemainGameMachines returns a list before any setter runs;
     * setRemainGameMachines replaces this reference with the one it is given.
     */
    public static List<EvviZaBean.EvviZaData> remainGameMachines = new ArrayList<>();
    public static String lastSearchText = "";
    public static int currentTabIndex = 0;  //当前tab位置
    public static boolean machineSelected = false;
    public static boolean editing = false; //是否在编辑中
    public static boolean popupShowing = false;

    public static String getUserType() {
        return userType;
    }

    public static void setUserType(String userType) {
        AppGlobals.userType = userType;
    }

    public static String userType = "";

    public static boolean isUserType2() {
        // Compares through userType.equals, so userType must not be null: after setUserType(null)
        // this call throws, while the default "" gives false.
        return userType.equals("2");
    }

    public static int getCurrentTabIndex() {
        return currentTabIndex;
    }

    public static void setCurrentTabIndex(int currentTabIndex) {
        AppGlobals.currentTabIndex = currentTabIndex;
    }

    public static boolean isMachineSelected() {
        return machineSelected;
    }

    public static void setMachineSelected(boolean machineSelected) {
        AppGlobals.machineSelected = machineSelected;
    }

    public static boolean isEditing() {
        return editing;
    }

    public static void setEditing(boolean editing) {
        AppGlobals.editing = editing;
    }

    public static List<EvviZaBean.EvviZaData> getRemainGameMachines() {
        return remainGameMachines;
    }

    public static void setRemainGameMachines(List<EvviZaBean.EvviZaData> remainGameMachines) {
        // The size is read for the log before the list is stored, so passing null throws
        // NullPointerException and the old list stays.
        Log.d("setRemainGameMachin", remainGameMachines.size() + "");
        AppGlobals.remainGameMachines = remainGameMachines;
    }

    public static String ticketName = "";

    public static String getTicketName() {
        return ticketName;
    }

    public static void setTicketName(String ticketName) {
        AppGlobals.ticketName = ticketName;
    }

    public static String userToken = "";
    public static IndexBean indexInfo;
    public static boolean realNameVerified = false;
    public static MemberCenterBean memberCenter;  //会员中心

    public static String getUserToken() {
        return userToken;
    }

    public static void setUserToken(String userToken) {
        AppGlobals.userToken = userToken;
    }

    public static MemberCenterBean getMemberCenter() {
        return memberCenter;
    }

    /**
     * Scans memberCenter's privilege entries in order and returns the logo of the first whose
     * member_level_id, parsed as an int, equals memberId; for ids "1","2","3" and memberId 2 it
     * returns the second entry's logo. Returns "" when memberCenter or its list is null or nothing
     * matches, and a non-numeric id throws NumberFormatException before later entries are checked.
     */
    public static String getMemberLevelLogo(int memberId) {
        String logo = "";
        if (memberCenter != null && memberCenter.getPrivilege() != null)
            for (int i = 0; i < memberCenter.getPrivilege().size(); i++) {
                String memberLevel = memberCenter.getPrivilege().get(i).getMember_level_id();
                int levelId = Integer.parseInt(memberLevel);
                if (levelId == memberId) {
                    logo = memberCenter.getPrivilege().get(i).getMember_level_logo();
                    break;
                }
            }

        return logo;
    }

    public static int isPhoneValid = 0;

    public static int getIsPhoneValid() {
        return isPhoneValid;
    }

    public static void setIsPhoneValid(int isPhoneValid) {
        AppGlobals.isPhoneValid = isPhoneValid;
    }

    public static String getVersionNotice() {
        return versionNotice;
    }

    public static void setVersionNotice(String versionNotice) {
        AppGlobals.versionNotice = versionNotice;
    }

    public static boolean isSpecialUser() {
        return specialUser;
    }

    public static void setSpecialUser(boolean specialUser) {
        AppGlobals.specialUser = specialUser;
    }

    public static boolean specialUser = false;

    public static ApkDownloader apkDownloader = null;

    public static ApkDownloader getApkDownloader() {
        return apkDownloader;
    }

    public static void setApkDownloader(ApkDownloader apkDownloader) {
        AppGlobals.apkDownloader = apkDownloader;
    }

    public static EvviZaBean.EvviZaData evviZaData = null;
    public static int machineCount = 0;

    public static int paidLevel = 0;


    public static boolean isRealNameVerified() {
        return realNameVerified;
    }

    public static void setRealNameVerified(boolean realNameVerified) {
        AppGlobals.realNameVerified = realNameVerified;
    }

    public static int getPaidLevel() {
        return paidLevel;
    }

    public static int getVipLevel() {
        return vipLevel;
    }

    public static int vipLevel = 0;

    public static void setPaidLevel(int paidLevel) {
        AppGlobals.paidLevel = paidLevel;
    }

    public static String getExtraInfo() {
        return extraInfo;
    }

    public static void setExtraInfo(String extraInfo) {
        AppGlobals.extraInfo = extraInfo;
    }

    public static String extraInfo = "";

    public static boolean canUseWallet(String paywaysForWallet) {
        boolean canUse = true;

        return canUse;
    }

    /**
     * True only when an Activity is current, getPaidLevel() is 1 and the stored preference
     * user_paid_Ali is "1" (it reads as "0" when absent). When true, hasChannel1, 6, 8, 10, 12,
     * 13, 15, 17 and 101 all return false, while the other channel checks ignore it.
     */
    public static boolean isPaidAli() {
        if (currentActivity != null) {
            String paidAli = PreferenceUtils.getString("user_paid_Ali", "0");
            if (getPaidLevel() == 1 && "1".equals(paidAli))
                return true;
        }

        return false;
    }

    /**
     * Compares each paywayChannels element to "1" as an exact string and returns false for a null
     * or empty array; after setPaywayChannels("1#6") it is true unless isPaidAli() holds. The
     * other single-channel checks use this same scan with their own code.
     */
    public static boolean hasChannel1() {
        if (isPaidAli())
            return false;
        else {
            boolean has = false;
            if (paywayChannels != null)
                if (paywayChannels.length == 0)
                    has = false;
                else
                    for (int i = 0; i < paywayChannels.length; i++)
                        if (paywayChannels[i].equals("1")) {
                            has = true;
                            break;
                        }

            return has;
        }
    }

    /**
     * Unlike the other checks, a null or empty channel array counts as true here, so
     * hasBasicPayway is true until setPaywayChannels stores a non-empty list.
     */
    public static boolean hasChannel2OrNone() {
        boolean has = false;
        if (paywayChannels == null || paywayChannels.length == 0)
            has = true;
        else
            for (int i = 0; i < paywayChannels.length; i++)
                if (paywayChannels[i].equals("2")) {
                    has = true;
                    break;
                }

        return has;
    }

    /**
     * Not gated by isPaidAli and part of neither hasBasicPayway nor hasAnyPayway, so channel 3 is
     * only seen through this method.
     */
    public static boolean hasChannel3() {
        boolean has = false;
        if (paywayChannels != null)
            if (paywayChannels.length == 0)
                has = false;
            else
                for (int i = 0; i < paywayChannels.length; i++)
                    if (paywayChannels[i].equals("3")) {
                        has = true;
                        break;
                    }

        return has;
    }

    public static boolean hasChannel5() {
        boolean has = false;
        if (paywayChannels != null)
            if (paywayChannels.length == 0)
                has = false;
            else
                for (int i = 0; i < paywayChannels.length; i++)
                    if (paywayChannels[i].equals("5")) {
                        has = true;
                        break;
                    }

        return has;
    }

    public static boolean hasChannel6() {
        if (isPaidAli())
            return false;
        else {
            boolean has = false;
            if (paywayChannels != null)
                if (paywayChannels.length == 0)
                    has = false;
                else
                    for (int i = 0; i < paywayChannels.length; i++)
                        if (paywayChannels[i].equals("6")) {
                            has = true;
                            break;
                        }

            return has;
        }
    }

    public static boolean hasChannel8() {
        if (isPaidAli())
            return false;
        else {
            boolean has = false;
            if (paywayChannels != null)
                if (paywayChannels.length == 0)
                    has = false;
                else
                    for (int i = 0; i < paywayChannels.length; i++)
                        if (paywayChannels[i].equals("8")) {
                            has = true;
                            break;
                        }

            return has;
        }
    }

    public static boolean hasChannel9() {
        boolean has = false;
        if (paywayChannels != null)
            if (paywayChannels.length == 0)
                has = false;
            else
                for (int i = 0; i < paywayChannels.length; i++)
                    if (paywayChannels[i].equals("9")) {
                        has = true;
                        break;
                    }

        return has;
    }

    public static boolean hasChannel10() {
        if (isPaidAli())
            return false;
        else {
            boolean has = false;
            if (paywayChannels != null)
                if (paywayChannels.length == 0)
                    has = false;
                else
                    for (int i = 0; i < paywayChannels.length; i++)
                        if (paywayChannels[i].equals("10")) {
                            has = true;
                            break;
                        }

            return has;
        }
    }

    public static boolean hasChannel11() {
        boolean has = false;
        if (paywayChannels != null)
            if (paywayChannels.length == 0)
                has = false;
            else
                for (int i = 0; i < paywayChannels.length; i++)
                    if (paywayChannels[i].equals("11")) {
                        has = true;
                        break;
                    }

        return has;
    }

    public static boolean hasChannel12() {
        if (isPaidAli())
            return false;
        else {
            boolean has = false;
            if (paywayChannels != null)
                if (paywayChannels.length == 0)
                    has = false;
                else
                    for (int i = 0; i < paywayChannels.length; i++)
                        if (paywayChannels[i].equals("12")) {
                            has = true;
                            break;
                        }

            return has;
        }
    }

    public static boolean hasChannel13() {
        if (isPaidAli())
            return false;
        else {
            boolean has = false;
            if (paywayChannels != null)
                if (paywayChannels.length == 0)
                    has = false;
                else
                    for (int i = 0; i < paywayChannels.length; i++)
                        if (paywayChannels[i].equals("13")) {
                            has = true;
                            break;
                        }


            return has;
        }
    }

    public static boolean hasChannel14() {
        boolean has = false;
        if (paywayChannels != null)
            if (paywayChannels.length == 0)
                has = false;
            else
                for (int i = 0; i < paywayChannels.length; i++)
                    if (paywayChannels[i].equals("14")) {
                        has = true;
                        break;
                    }

        return has;
    }

    public static boolean hasChannel15() {
        if (isPaidAli())
            return false;
        else {
            boolean has = false;
            if (paywayChannels != null)
                if (paywayChannels.length == 0)
                    has = false;
                else
                    for (int i = 0; i < paywayChannels.length; i++)
                        if (paywayChannels[i].equals("15")) {
                            has = true;
                            break;
                        }


            return has;
        }
    }

    public static boolean hasChannel16() {
        boolean has = false;
        if (paywayChannels != null)
            if (paywayChannels.length == 0)
                has = false;
            else
                for (int i = 0; i < paywayChannels.length; i++)
                    if (paywayChannels[i].equals("16")) {
                        has = true;
                        break;
                    }

        return has;
    }

    public static boolean hasChannel17() {
        if (isPaidAli())
            return false;
        else {
            boolean has = false;
            if (paywayChannels != null)
                if (paywayChannels.length == 0)
                    has = false;
                else
                    for (int i = 0; i < paywayChannels.length; i++)
                        if (paywayChannels[i].equals("17")) {
                            has = true;
                            break;
                        }

            return has;
        }
    }

    /**
     * Not gated by isPaidAli, so within hasAnyPayway this is the only channel that can still be
     * true when isPaidAli() holds.
     */
    public static boolean hasChannel9999() {
        boolean has = false;
        if (paywayChannels != null)
            if (paywayChannels.length == 0)
                has = false;
            else
                for (int i = 0; i < paywayChannels.length; i++)
                    if (paywayChannels[i].equals("9999")) {
                        has = true;
                        break;
                    }

        return has;
    }

    public static boolean hasChannel101() {
        if (isPaidAli())
            return false;
        else {
            boolean has = false;
            if (paywayChannels != null)
                if (paywayChannels.length == 0)
                    has = false;
                else
                    for (int i = 0; i < paywayChannels.length; i++)
                        if (paywayChannels[i].equals("101")) {
                            has = true;
                            break;
                        }


            return has;
        }
    }

    /**
     * Combines the channels isPaidAli never hides; since hasChannel2OrNone is true for a missing
     * or empty list, this stays true until a non-empty list without 2, 5, 9, 11, 14 or 16 is
     * stored.
     */
    public static boolean hasBasicPayway() {

        return hasChannel2OrNone() || hasChannel5() || hasChannel9() || hasChannel14() || hasChannel16() || hasChannel11();
    }

    /**
     * Combines the gated channels with 9999: with channels "6#9999" and isPaidAli() true,
     * hasChannel6 gives false but hasChannel9999 gives true, so the result is true.
     */
    public static boolean hasAnyPayway() {
        return hasChannel1() || hasChannel6() || hasChannel9999() || hasChannel8() || hasChannel13() || hasChannel15() || hasChannel10() || hasChannel101() || hasChannel12() || hasChannel17();
    }


    public static String imageUrl = "";

    public static void setMachineName(String machineName) {
        AppGlobals.machineName = machineName;
    }

    /**
     * appendUserParams sends this name only while machineSelected is true and sends the same
     * default text otherwise.
     */
    public static String machineName = "大厅";
    public static boolean loggedIn = false;
    public static String versionNotice = "";
    public static VersionBean versionInfo = null;


    public static VersionBean getVersionInfo() {
        return versionInfo;
    }

    public static void setVersionInfo(VersionBean versionInfo) {
        AppGlobals.versionInfo = versionInfo;
    }

    /**
     * Stores info even when null, but only a non-null value updates the derived flags, so null
     * keeps the previous realNameVerified, requireRealName and onlyAlipay.
     */
    public static void setIndexBean(IndexBean info) {
        indexInfo = info;
        if (info != null) {
            UserInfo userMap = info.getUserMap();
            // is_real_name "1" marks the user verified; any other value marks them verified unless
            // getIsNewUser() is 1, so "0" with isNewUser 0 gives true and with isNewUser 1 gives
            // false. A missing userMap or is_real_name leaves realNameVerified as it was.
            if (userMap != null && indexInfo.getUserMap().getIs_real_name() != null) {
                if (indexInfo.getUserMap().getIs_real_name().equals("1"))
                    setRealNameVerified(true);
                else
                    setRealNameVerified(indexInfo.getUserMap().getIsNewUser() != 1);
            }
            // Both flags are recomputed on every non-null index and are true only when the server
            // value is exactly 1.
            setRequireRealName(indexInfo.getIs_required_real_name() == 1);
            setOnlyAlipay(indexInfo.getIs_only_use_alipay() == 1);
        }
    }

    public static IndexBean getIndexBean() {
        return indexInfo;
    }

    /**
     * Null until setPaywayChannels receives a non-empty string; each hasChannel method checks for
     * null before scanning.
     */
    public static String[] paywayChannels = null;

    /**
     * Splits on "#", so "2#5#9" becomes {"2","5","9"} for the hasChannel scans, and String.split
     * drops trailing empty parts, so "2#5#" also gives {"2","5"}. A null or empty argument leaves
     * the previous array in place rather than clearing it.
     */
    public static void setPaywayChannels(String paywayChannels) {
        if (paywayChannels != null && !paywayChannels.equals(""))
            AppGlobals.paywayChannels = paywayChannels.split("#");
    }

    public static List<IndexBean.PaywayCommentList> paywayComments = null;


    public static void setImageUrl(String imageUrl) {
        AppGlobals.imageUrl = imageUrl;
    }

    public static String getImageUrl() {
        return imageUrl;
    }

    public static int retryCount = 0;

    public static int getRetryCount() {
        return retryCount;
    }

    public static void setRetryCount(int retryCount) {
        AppGlobals.retryCount = retryCount;
    }


    public static void setQsnLock(String qsnLock) {
        AppGlobals.qsnLock = qsnLock;
    }

    /**
     * Never returns null: a null stored through setQsnLock reads back as "".
     */
    public static String getQsnLock() {
        if (qsnLock == null)
            return "";
        else
            return qsnLock;
    }

    public static String qsnLock = "";
    public static boolean hasCoupon = false;

    public static void setHasCoupon(boolean hasCoupon) {
        AppGlobals.hasCoupon = hasCoupon;
    }

    public static String rechargeTip = "";

    public static void setPaywayComments(List<IndexBean.PaywayCommentList> paywayComments) {
        AppGlobals.paywayComments = paywayComments;
    }

    /**
     * Returns the comment of the first entry, in list order, whose channel is 9, 14 or 16, so
     * these three channels share one comment; "" when the list is null or none matches. The
     * single-channel comment getters below use the same first-match scan.
     */
    public static String getChannel9Or14Or16Comment() {
        String comment = "";
        if (paywayComments != null)
            for (int i = 0; i < paywayComments.size(); i++) {
                if (paywayComments.get(i).getChannel().equals("9") || paywayComments.get(i).getChannel().equals("14") || paywayComments.get(i).getChannel().equals("16")) {
                    comment = paywayComments.get(i).getComment();
                    break;
                }
            }

        return comment;
    }

    public static String getChannel5Comment() {
        String comment = "";
        if (paywayComments != null)
            for (int i = 0; i < paywayComments.size(); i++) {
                if (paywayComments.get(i).getChannel().equals("5")) {
                    comment = paywayComments.get(i).getComment();
                    break;
                }
            }

        return comment;
    }

    public static String getChannel11Comment() {
        String comment = "";
        if (paywayComments != null)
            for (int i = 0; i < paywayComments.size(); i++) {
                if (paywayComments.get(i).getChannel().equals("11")) {
                    comment = paywayComments.get(i).getComment();
                    break;
                }
            }

        return comment;
    }

    public static String getChannel2Comment() {
        String comment = "";
        if (paywayComments != null)
            for (int i = 0; i < paywayComments.size(); i++) {
                if (paywayComments.get(i).getChannel().equals("2")) {
                    comment = paywayComments.get(i).getComment();
                    break;
                }
            }

        return comment;
    }

    public static String getRechargeTip() {
        return rechargeTip;
    }

    public static boolean requireRealName = false;
    public static boolean onlyAlipay = false;

    public static String getChannelCode() {
        return channelCode;
    }

    public static void setChannelCode(String channelCode) {
        AppGlobals.channelCode = channelCode;
    }

    public static String channelCode = "";

    public static boolean isEnableVerify() {
        return enableVerify;
    }

    public static void setEnableVerify(boolean enableVerify) {
        AppGlobals.enableVerify = enableVerify;
    }

    public static boolean enableVerify = true;

    public static IndexBean cachedIndex = null;
    public static ActivityBean activityBean = null;
    /**
     * Keyed by activity id and rebuilt on each successful fetchActivityList; it holds the same
     * ActivityData objects as activityBean's list, so a change made through setActivityRedHot
     * shows in both.
     */
    public static Map<Integer, ActivityBean.ActivityData> activityMap = new HashMap<>();

    public static void setCachedIndex(IndexBean cachedIndex) {
        AppGlobals.cachedIndex = cachedIndex;
    }

    /**
     * Only an entry that exists and whose isOpen is exactly "1" is asked isShowIconInGame; a
     * missing id, a closed activity or an empty map gives false.
     */
    public static boolean isActivityIconShown(int activityId, int gameId) {
        boolean isShown = false;
        if (activityMap != null && !activityMap.isEmpty()) {
            ActivityBean.ActivityData db = activityMap.get(activityId);
            if (db != null)
                if (db.getIsOpen().equals("1"))
                    isShown = db.isShowIconInGame(gameId);
        }

        return isShown;
    }

    /**
     * True only for an open entry whose needDialog is 1; missing or closed entries give false.
     */
    public static boolean isActivityNeedDialog(int activityId) {
        boolean isNeedDialog = false;
        if (activityMap != null && !activityMap.isEmpty()) {
            ActivityBean.ActivityData db = activityMap.get(activityId);
            if (db != null)
                if (db.getIsOpen().equals("1"))
                    if (db.getNeedDialog() == 1)
                        isNeedDialog = true;
        }

        return isNeedDialog;
    }

    public static boolean isActivityOpen(int activityId) {
        boolean isOpen = false;
        if (activityMap != null && !activityMap.isEmpty()) {
            ActivityBean.ActivityData db = activityMap.get(activityId);
            if (db != null)
                if (db.getIsOpen().equals("1"))
                    isOpen = true;
        }

        return isOpen;
    }

    /**
     * Changes the stored ActivityData in place; an unknown id or an empty map does nothing, and
     * the next fetchActivityList replaces the entry with fresh server data.
     */
    public static void setActivityRedHot(int activityId, int redHot) {
        if (activityMap != null && !activityMap.isEmpty()) {
            ActivityBean.ActivityData db = activityMap.get(activityId);
            if (db != null)
                db.setRedHot(redHot);
        }
    }


    /**
     * False while a preLoginJiguang request is waiting for its result, and loginWithJiguang
     * refuses to start authorization in that window; it returns to true on any result code.
     */
    public static boolean preLoginNeeded = true;

    public static void setPreLoginNeeded(boolean preLoginNeeded) {
        AppGlobals.preLoginNeeded = preLoginNeeded;
    }

    public static LuckyTreeBean luckyTree = null;

    public static LuckyTreeBean getLuckyTree() {
        return luckyTree;
    }

    public static void setLuckyTree(LuckyTreeBean luckyTree) {
        AppGlobals.luckyTree = luckyTree;
    }

    /**
     * Any spin count text other than null, "" or "0" counts as having spins, so "3" is true; the
     * text is compared, not parsed, so "00" is true as well.
     */
    public static boolean hasSpinTimes() {
        if (luckyTree == null)
            return false;
        else {
            if (luckyTree.getSpinTimes() != null && !luckyTree.getSpinTimes().isEmpty() && !luckyTree.getSpinTimes().equals("0"))
                return true;
            else
                return false;
        }
    }

    public static XuHangGiftBean xuHangGift = null;

    public static XuHangGiftBean getXuHangGift() {
        return xuHangGift;
    }

    public static void setXuHangGift(XuHangGiftBean xuHangGift) {
        AppGlobals.xuHangGift = xuHangGift;
    }

    public static String userPhone = "";

    public static String getUserPhone() {
        return userPhone;
    }

    public static void setUserPhone(String userPhone) {
        AppGlobals.userPhone = userPhone;
    }

    public static UnreadCountChangeListener unreadListener = null;


    /**
     * Does nothing unless the SDK reports a successful init, so preLoginNeeded then keeps its
     * value. Otherwise it clears preLoginNeeded and starts a pre-login with a 5000 ms timeout,
     * restoring the flag when the listener fires whatever the result code.
     */
    public static void preLoginJiguang(Activity act) {
        if (JVerificationInterface.isInitSuccess()) {
            preLoginNeeded = false;
            JVerificationInterface.preLogin(act, 5000, new PreLoginListener() {
                @Override
                public void onResult(int code, String content, JSONObject operatorReturn) {
                    setPreLoginNeeded(true);
                }
            });
        }

    }

    /**
     * Only the exact value "1" turns off secure control, auto wakeup and the collection of MAC,
     * IMSI, IMEI and ICCID, and these settings are applied before init is called. Any other value,
     * null included, leaves the SDK defaults; the init result is only logged.
     */
    public static void initJiguang(Activity activity, String restrictCollect) {
        if (restrictCollect != null && restrictCollect.equals("1")) {
            JVerificationInterface.setSecureControl(activity, false);
            JCollectionAuth.enableAutoWakeup(activity, false);
            JVerifyCollectControl.Builder builder = new JVerifyCollectControl.Builder();
            builder.mac(false);
            builder.imsi(false);
            builder.imei(false);
            JVerificationInterface.setCollectControl(activity, builder.build());
            JVerifyDevicePermissions.setIccidEnable(false);
        }

        JVerificationInterface.init(activity, new RequestCallback<String>() {
            @Override
            public void onResult(int code, String msg) {
                LogUtils.debugWithTag("initJiGuang", msg);
            }
        });
    }

    /**
     * Runs the environment check, then installs the page config, then authorizes. If the check
     * fails it toasts and calls failCb; if a pre-login is still running it toasts and calls failCb
     * without authorizing, although the page config has already been queued by then.
     */
    public static void loginWithJiguang(Activity activity, LoginResultCallback loginCb, FailCallback failCb) {


        if (!JVerificationInterface.checkVerifyEnable(activity)) {
            Toast.makeText(activity, "当前网络环境不支持认证", Toast.LENGTH_SHORT).show();

            if (failCb != null)
                failCb.onFail();

            return;
        }

        // Activity.runOnUiThread runs the builder at once when already on the UI thread, so the
        // config is set before loginAuth; from another thread it is only posted and may run later.
        showLoginAuthPage(activity, failCb);

        if (preLoginNeeded) {
            JVerificationInterface.loginAuth(false, activity, true, new VerifyListener() {

                @Override
                public void onResult(final int code, final String content, final String operator, final JSONObject operatorReturn) {
                    Log.d("onResult", "[" + code + "]loginAuth message=" + content + ", operator=" + operator + ", operatorReturn="
                            + (operatorReturn != null ? operatorReturn.toString() : ""));

                    // Hands the outcome to the UI thread so loginCb and failCb run there whatever
                    // thread the SDK listener uses. Result code 6000 passes the content string to
                    // loginCb; every other code calls failCb.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (code == 6000) { // 授权成功
                                if (loginCb != null) {
                                    loginCb.onResult(content);
                                }
                            } else {  // 授权失败
                                if (failCb != null)
                                    failCb.onFail();
                            }
                        }
                    });
                }
            }, new AuthPageEventListener() {

                @Override
                public void onEvent(final int cmd, final String msg) {
                    Log.d("onResult", "[onEvent]. [" + cmd + "]message=" + msg);
                }
            });
        } else {
            Toast.makeText(activity, "预取号未完成，请稍后再试", Toast.LENGTH_SHORT).show();
            if (failCb != null)
                failCb.onFail();
        }
    }

    /**
     * Builds the one-tap page config on the UI thread: a close image near the top wired to
     * CloseLoginClickCallback, an "other login" text button placed 240 dp down wired to
     * OtherLoginClickCallback with failCallback, then navigation, number, login button, privacy
     * and SMS options. Both privacy lists are the same empty list, SMS-page clicks go to
     * SmsLoginClickListener, and the config takes effect only through setCustomUIWithConfig at the
     * end.
     */
    public static void showLoginAuthPage(Activity act, FailCallback failCallback) {

        act.runOnUiThread(() -> {

            JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();

            ImageView fh = new ImageView(act);
            fh.setImageResource(R.drawable.icon_fh);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, dpToPx(act, 1f), 0, 0);
            fh.setLayoutParams(params);

            builder.addCustomView(fh, true, new CloseLoginClickCallback());


            //其他方式登陆
            Button otherLogin = new Button(act);
            otherLogin.setBackground(null);
            otherLogin.setText("其他方式登录");
            otherLogin.setTextColor(Color.BLACK);
            otherLogin.setGravity(Gravity.CENTER);
            otherLogin.setTextSize(12);
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params2.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params2.setMargins(0, dpToPx(act, 240f), 0, 0);

            otherLogin.setLayoutParams(params2);

            builder.addCustomView(otherLogin, true, new OtherLoginClickCallback(failCallback));

            //协议
            ArrayList<PrivacyBean> list = new ArrayList<>();

            builder.setNavColor(0xff0086d0)
                    .setNavText("登录")
                    .setNavTextColor(0xffffffff)
                    .setNavReturnImgPath("common_close")
                    .setLogoWidth(70)
                    .setLogoHeight(70)
                    .setLogoHidden(true)
                    .setNumberColor(0xff333333)
                    .setLogBtnText("本机号码一键登录")
                    .setLogBtnTextColor(0xFFFFFFFF)
                    .setLogBtnImgPath("shape_corner_a4d5ff_d2e5f4_8_bg")
                    .setIsPrivacyViewDarkMode(true)
                    .setPrivacyNameAndUrlBeanList(list)
                    .setAppPrivacyColor(0xff666666, 0xff0085d0)
                    .setUncheckedImgPath("ttl_cb_unselect")
                    .setCheckedImgPath("ttl_cb_select")
                    .setSloganTextColor(0xff999999)
                    .setNumFieldOffsetY(130)
                    .setSloganOffsetY(160)
                    .setLogBtnOffsetY(184)
                    .setLogBtnWidth(200)
                    .setNumberSize(18)
                    .setPrivacyState(false)
                    .setNavTransparent(false)
                    .setPrivacyOffsetY(5)
                    .setNeedCloseAnim(true)
                    .setNeedStartAnim(true)
                    .setPrivacyStatusBarColorWithNav(true)
                    .setPrivacyStatusBarTransparent(true)
                    .setDialogTheme(340, 460, 0, 10, false)
                    .setSmsPrivacyBeanList(list)
                    .enableSMSService(true)
                    .enablePrivacyCheckDialog(true)
                    .setPrivacyCheckDialogTitleTextSize(14)
                    .setPrivacyCheckDialogWidth(280)
                    .setPrivacyCheckDialogHeight(180)
                    .setPrivacyCheckDialogContentTextGravity(Gravity.CENTER)
                    .setPrivacyCheckDialogContentTextSize(14)
                    .setprivacyCheckDialogGravity(Gravity.CENTER)
                    .setPrivacyTextCenterGravity(true)
                    .setSmsPrivacyCheckboxSize(22)
                    .setPrivacyMarginB(30)
                    .setPrivacyTextSize(12)
                    .setSmsGetVerifyCodeDialog(true, Toast.makeText(act, "亲，请输入正确的手机号", Toast.LENGTH_SHORT))
                    .setSmsClickActionListener(new SmsLoginClickListener());


            JVerificationInterface.setCustomUIWithConfig(builder.build());
        });

    }

    /**
     * Converts with the display density and adds 0.5 before Math.round: at density 2.0, 1 dp gives
     * 2.0, and round(2.5) returns 3; at density 3.0, 240 dp gives 720 and returns 721. The boxed
     * Float is unboxed for applyDimension, so a null dp throws.
     */
    public static int dpToPx(Context context, Float dp) {
        final float value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());

        return Math.round(value + 0.5f);
    }

    /**
     * Returns ApiMsgRetrofit.URL, which switchHost rewrites, so a copy kept by a caller goes stale
     * after a host switch.
     */
    public static String getApiUrl() {

        return ApiMsgRetrofit.URL;
    }

    public static void setBaseUrl(String baseUrl) {
        AppGlobals.baseUrl = baseUrl;
    }

    // 请求地址失效时切换到下一个域名并重建Retrofit
    public static void switchHost(String badUrl) {
        if (badUrl == null || badUrl.isEmpty()) {
            Log.d("ApiMsgRetrofit", "badUrl.isEmpty()");
            return;
        }

        // A failure is acted on only if its URL contains the current baseUrl, so a late failure
        // from a request sent to a host already switched away from does not advance the index
        // again.
        if (!badUrl.contains(baseUrl)) {
            Log.d("ApiMsgRetrofit", "badUrl.contains");
            return;
        }

        // Pre-increments and wraps: with three domains and index 2, the index becomes 3, which is
        // not below 3, so it resets to 0.
        if (++ApiMsgRetrofit.curHostIndex >= ApiMsgRetrofit.getDomains().size())
            ApiMsgRetrofit.curHostIndex = 0;

        baseUrl = ApiMsgRetrofit.getDomains().get(ApiMsgRetrofit.curHostIndex) + "/JinBiTuiTuiLe_Web";
        // Keeps ApiMsgRetrofit.URL in step with baseUrl plus a trailing slash, then rebuilds the
        // Retrofit client with the stored headers so new requests go to the new host.
        ApiMsgRetrofit.URL = baseUrl + "/";
        Log.d("ApiMsgRetrofit", "switchHost: " + ApiMsgRetrofit.URL);
        ApiMsgRetrofit.resetRetrofit(ApiMsgRetrofit.mHeadr);
    }

    public static void setVipLevel(int vipLevel) {
        AppGlobals.vipLevel = vipLevel;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Every Activity change also clears the editing flag; isPaidAli, getAppName and getVersionName
     * return their negative or empty result while this is null.
     */
    public static void setCurrentActivity(Activity currentActivity) {
        AppGlobals.currentActivity = currentActivity;
        setEditing(false);
    }

    public static Activity currentActivity = null;

    public static Activity getPreviousActivity() {
        return previousActivity;
    }

    public static void setPreviousActivity(Activity previousActivity) {
        AppGlobals.previousActivity = previousActivity;
    }

    public static QuanZiTitleBean getCircleTitle() {
        return circleTitle;
    }

    public static void setCircleTitle(QuanZiTitleBean circleTitle) {
        AppGlobals.circleTitle = circleTitle;
    }

    /**
     * Returns the circle_name of the first circle with the given id, or "" when circleTitle is
     * null or no circle matches.
     */
    public static String getCircleName(int id) {
        String name = "";
        if (circleTitle != null) {
            for (int i = 0; i < circleTitle.getCircles().size(); i++) {
                if (circleTitle.getCircles().get(i).getId() == id) {
                    name = circleTitle.getCircles().get(i).getCircle_name();
                    break;
                }
            }
        }

        return name;
    }

    public static QuanZiTitleBean circleTitle = null;


    public static Activity previousActivity = null;

    public static int pageIndex = 0;
    public static int pageSize = 0;
    public static boolean guest = false;

    public static boolean isGuest() {
        return guest;
    }

    public static void setGuest(boolean guest) {
        AppGlobals.guest = guest;
    }

    public static int getPageIndex() {
        return pageIndex;
    }

    public static void setPageIndexAndSize(int pageIndex, int pageSize) {
        AppGlobals.pageIndex = pageIndex;
        AppGlobals.pageSize = pageSize;
    }

    public static int getPageSize() {
        return pageSize;
    }

    public static List<IndexBean.IndexIconList> gameList = new ArrayList<>();

    public static List<IndexBean.IndexIconList> getGameList() {
        return gameList;
    }

    public static void setGameList(List<IndexBean.IndexIconList> gameList) {
        AppGlobals.gameList = gameList;
    }

    public static int gameLevel = 0;

    public static int getGameLevel() {
        return gameLevel;
    }

    public static void setGameLevel(int gameLevel) {
        AppGlobals.gameLevel = gameLevel;
    }

    public static boolean playing = false;

    public static boolean isPlaying() {
        return playing;
    }

    public static void setPlaying(boolean playing) {
        AppGlobals.playing = playing;
    }

    /**
     * Set once a room has loaded the JP wheel on entry, so later rooms don't load it again.
     */
    public static boolean luckyTreeSpinning = false;

    public static boolean isLuckyTreeSpinning() {
        return luckyTreeSpinning;
    }

    public static void setLuckyTreeSpinning(boolean luckyTreeSpinning) {
        AppGlobals.luckyTreeSpinning = luckyTreeSpinning;
    }

    public static int lotteryTimes = 0;

    public static void setLotteryTimes(int times) {
        lotteryTimes = times;
    }

    public static int getLotteryTimes() {
        return lotteryTimes;
    }

    /**
     * Coins the phone binding gives (the index user's phone_valid_rewards); 0 when it gives none.
     */
    public static int phoneValidRewards = 0;

    public static int getPhoneValidRewards() {
        return phoneValidRewards;
    }

    public static void setPhoneValidRewards(int phoneValidRewards) {
        AppGlobals.phoneValidRewards = phoneValidRewards;
    }

    // 距上次调用不足间隔时返回true，否则记录本次时间
    public static boolean isRequestThrottled() {
        long now = System.currentTimeMillis();

        // With lastCheckTime 1000 and the 300 ms interval, a call at 1200 is throttled and leaves
        // lastCheckTime at 1000, so a call at 1300 passes and records 1300; throttled calls do not
        // push the window forward.
        boolean isThrottled = now - lastCheckTime < retryIntervalMs;
        if (!isThrottled)
            lastCheckTime = now;

        return isThrottled;
    }

    //搜索机台
    public static void addSearchRecord(String searchText) {
        // Works on a fresh list read from preferences and writes the whole list back as one
        // "#"-joined string under the same key getSearchRecords reads.
        List<String> records = getSearchRecords();

        // A repeated text is ignored and keeps its old position rather than moving to the end.
        if (records.contains(searchText))
            return;

        // Keeps at most 20 records, oldest first: with 20 stored, the one at index 0 is dropped
        // and the new text appended, leaving 20.
        if (records.size() >= 20)
            records.remove(0);

        records.add(searchText);

        StringBuilder recordsStr = new StringBuilder();
        // Puts "#" between entries and none after the last, so {"a","b"} is stored as "a#b".
        for (int i = 0; i < records.size(); i++) {
            recordsStr.append(records.get(i));

            if (i != records.size() - 1)
                recordsStr.append("#");
        }

        PreferenceUtils.putString("serch_machine_record", recordsStr.toString());
    }

    /**
     * Builds a new list on each call from the stored string, oldest first; empty pieces such as
     * the middle of "a##b" are skipped, and a missing or empty preference gives an empty list.
     */
    public static List<String> getSearchRecords() {
        List<String> records = new ArrayList<>();

        String bak = PreferenceUtils.getString("serch_machine_record", "");

        if (bak != null && !bak.isEmpty()) {
            String[] tmp = bak.split("#");
            for (String item : tmp)
                if (!item.isEmpty())
                    records.add(item);
        }

        return records;
    }

    /**
     * Removes the first record equal to mark, if any, saves the rest in the same "#"-joined form
     * and returns the list it saved.
     */
    public static List<String> removeSearchRecord(String mark) {
        List<String> records = getSearchRecords();

        records.remove(mark);

        StringBuilder recordsStr = new StringBuilder();
        for (int i = 0; i < records.size(); i++) {
            recordsStr.append(records.get(i));

            if (i != records.size() - 1)
                recordsStr.append("#");
        }

        PreferenceUtils.putString("serch_machine_record", recordsStr.toString());

        return records;
    }



    public static String getLastSearchText() {
        return lastSearchText;
    }

    public static void setLastSearchText(String lastSearchText) {
        AppGlobals.lastSearchText = lastSearchText;
    }


    /**
     * 初始化七鱼sdk
     */
    public static void initKefu(Application application) {
        // Only configures the SDK with the app key and a default StatusBarNotificationConfig; the
        // unread listener is registered separately by initUnicorn.
        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();

        Unicorn.config(application, "QIYU_APP_KEY_PLACEHOLDER", options, new UnicornImageLoader() {

            @Override
            public Bitmap loadImageSync(String uri, int width, int height) {
                return null;
            }

            @Override
            public void loadImage(String uri, int width, int height, ImageLoaderListener
                    listener) {
            }
        });
    }

    /**
     * Lets syncKefuUserInfo send the user id once until logoutKefu resets it.
     */
    public static boolean userInfoSet = false;
    public static void logoutKefu() {
        // Passes false, the opposite of the true used in initUnicorn, to drop the listener, then
        // clears the field so the next successful initUnicorn registers a fresh one instead of
        // skipping on a non-null field.
        if (unreadListener != null) {
            Unicorn.addUnreadCountChangeListener(unreadListener, false);
            unreadListener = null;
        }

        // The flag is cleared before the SDK calls so a later syncKefuUserInfo sends the user
        // again; the logout result is ignored.
        userInfoSet = false;
        Unicorn.setUserInfo(null);
        Unicorn.logout(new RequestCallbackWrapper<Void>() {

            @Override
            public void onResult(int code, Void result, Throwable exception) {
            }
        });
    }

    public static int unreadCount = 0;

    /**
     * Resets the local count and asks POPManager to clear the unread count of the current session
     * id.
     */
    public static void clearKefuUnread() {
        unreadCount = 0;
        POPManager.clearUnreadCount(UnicornMessageBuilder.getSessionId());
    }

    public static void initUnicorn() {
        Unicorn.initSdk(new RequestCallbackWrapper<Boolean>() {
            @Override
            public void onResult(int code, Boolean result, Throwable exception) {
                // Only result code 200 registers the listener, and only when none is held, so
                // repeated successful inits do not stack listeners. Each change stores the count
                // in unreadCount and posts a KeFu_UnreadCount_Tip HttpEvent carrying it through
                // EventBusHelper.
                if (code == 200) {
                    if (unreadListener == null) {
                        unreadListener = new UnreadCountChangeListener() {
                            @Override
                            public void onUnreadCountChange(int count) {
                                unreadCount = count;

                                EventBusHelper.post(new HttpEvent(MessageType.KeFu_UnreadCount_Tip.getId(), count));
                            }
                        };
                        Unicorn.addUnreadCountChangeListener(unreadListener, true);
                    }
                }
            }
        });
    }

    public static void syncKefuUserInfo() {

        // The flag is set before the SDK call and the callback ignores the result, so a failed
        // call is not retried until logoutKefu clears the flag; only the session user's user_code
        // is sent, as userId.
        if (!userInfoSet) {
            userInfoSet = true;

            YSFUserInfo userInfo = new YSFUserInfo();
            userInfo.userId = UserSession.getInstance().getUserInfo().getUser_code();

            Unicorn.setUserInfo(userInfo, new RequestCallbackWrapper<Void>() {
                @Override
                public void onResult(int code, Void result, Throwable exception) {
                }
            });
        }

    }

    /**
     * Takes milliseconds and works in whole seconds: a diff of 45 gives "45秒前", 125 gives "2分钟前",
     * 7300 gives "2小时前", and 86400 or more gives the date as yyyy-MM-dd in the default time zone.
     * A timestamp in the future makes the diff negative, which lands in the seconds branch.
     */
    public static String formatTimeAgo(long timestamp) {

        long currentTime = System.currentTimeMillis() / 1000;
        long user_current_time = timestamp / 1000;
        long diff = currentTime - user_current_time;

        if (diff < 60) {
            return diff + "秒前";
        } else if (diff < 60 * 60) {
            long minutes = diff / 60;
            return minutes + "分钟前";
        } else if (diff < 60 * 60 * 24) {
            long hours = diff / 3600;
            return hours + "小时前";
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.format(new Date(user_current_time * 1000));
        }
    }

    /**
     * Returns "" for null or empty input and for any exception; otherwise the UTF-8 bytes are
     * hashed and each digest byte written as two lowercase hex digits, giving 32 characters, with
     * a negative byte such as -1 shown as "ff" because Formatter treats a Byte as unsigned for %x.
     */
    public static String md5(String input) {
        if (input == null || input.isEmpty()) {
            return "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(input.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    // 任一解析方式成功即返回true
    public static boolean isParsable(String text) {
        // Both calls run even when the first succeeds, their return values are discarded, and any
        // exception only marks that call as failed; null or empty text returns false without
        // calling either.
        boolean parsable = false;
        if (text != null && !text.isEmpty()) {
            boolean firstOk = false;
            try {
                BouncingBallFragment.parse(text);
                firstOk = true;
            } catch (Exception e) {
            }

            boolean secondOk = false;
            try {
                BouncingBallFragment.decode(text);
                secondOk = true;
            } catch (Exception e) {
            }

            if (firstOk || secondOk)
                parsable = true;
        }

        return parsable;
    }


    /**
     * Shows the reward dialog under a fixed tag and registers the close callback, which calls
     * doneCb if one was given.
     */
    public static void showRewardList(FragmentActivity mainActivity, List<GxhdBean> rewards, DoneCallback doneCb) {
        NewGxhdDialog dialog = new NewGxhdDialog(rewards, "");
        dialog.show(mainActivity.getSupportFragmentManager(), "恭喜获得");
        dialog.doSomething(new NewGxhdDialog.CloseCallback() {
            @Override
            public void execute() {

                if (doneCb != null)
                    doneCb.onDone();

            }
        });
    }

    /**
     * Wraps a single amount as one GxhdBean with the local gold image and an empty name, then
     * shows it the same way as showRewardList.
     */
    public static void showRewardDialog(FragmentActivity mainActivity, long reward, DoneCallback doneCb) {

        List<GxhdBean> boxDatas = new ArrayList<>();
        GxhdBean gxhdBean = new GxhdBean();
        gxhdBean.setRewardNum(reward);
        gxhdBean.setLocalImgRes(R.drawable.rewardgold);
        gxhdBean.setRewardName("");
        boxDatas.add(gxhdBean);
        NewGxhdDialog dialog = new NewGxhdDialog(boxDatas, "");
        dialog.show(mainActivity.getSupportFragmentManager(), "恭喜获得");
        dialog.doSomething(new NewGxhdDialog.CloseCallback() {
            @Override
            public void execute() {

                if (doneCb != null)
                    doneCb.onDone();

            }
        });
    }

    /**
     * Sends the session user id; on success it stores the bean and rebuilds activityMap, while a
     * failure is ignored and leaves the previous bean and map in place.
     */
    public static void fetchActivityList(Context act) {

        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());

        ApiUtil.getTtlApi().activityList(body.toJson()).enqueue(new MyRetrofitCallback<ActivityBean>() {
            @Override
            public void onFailure(String msg, String code) {

            }

            @Override
            public void onSuccess(ActivityBean data, String msg) {
                onActivityList(data, msg);
            }

            private void onActivityList(ActivityBean data, String msg) {
                setActivityBean(data);
                // Cleared before refilling so activities the server no longer lists disappear;
                // when two entries share an id, the later one wins. The Activity HttpEvent is
                // posted only after the map is complete, so listeners read the new data.
                activityMap.clear();
                for (int i = 0; i < getActivityBean().getActivityList().size(); i++) {
                    ActivityBean.ActivityData item = getActivityBean().getActivityList().get(i);
                    activityMap.put(item.getId(), item);
                }
                EventBusHelper.post(new HttpEvent(MessageType.Activity.getId()));
            }
        });
    }

    public static ActivityBean getActivityBean() {
        return activityBean;
    }

    public static void setActivityBean(ActivityBean act) {
        activityBean = act;
    }

    /**
     * boxRain adds go=1 to the request and picks the events: success posts RewardLuckyTree instead
     * of RefreshLuckyTree, and failure also posts RewardLuckyTreeFail. Every failure shows the
     * server message as a toast, and luckyTree is replaced only on success.
     */
    public static void fetchLuckyTree(Context act, boolean boxRain) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());

        if (boxRain)
            body.add("go", "1");

        ApiUtil.getTtlApi().luckyTree(body.toJson()).enqueue(new MyRetrofitCallback<LuckyTreeBean>() {
            @Override
            public void onFailure(String msg, String code) {
                if (boxRain)
                    EventBusHelper.post(new HttpEvent(MessageType.RewardLuckyTreeFail.getId()));

                ToastUtils.showToastOnUiContext(act, msg);
            }

            @Override
            public void onSuccess(LuckyTreeBean data, String msg) {
                onLuckyTree(data, msg);
            }

            private void onLuckyTree(LuckyTreeBean data, String msg) {
                setLuckyTree(data);
                if (boxRain)
                    EventBusHelper.post(new HttpEvent(MessageType.RewardLuckyTree.getId()));
                else
                    EventBusHelper.post(new HttpEvent(MessageType.RefreshLuckyTree.getId()));
            }
        });

    }

    /**
     * Reads activityBean's list rather than activityMap and returns true at the first entry with
     * the LuckyTree id whose isOpen is "1"; a closed entry with that id does not stop the scan,
     * and a null activityBean gives false.
     */
    public static boolean isLuckyTreeOpen() {
        boolean isOpen = false;
        if (activityBean == null)
            return false;

        for (int i = 0; i < activityBean.getActivityList().size(); i++) {
            if (activityBean.getActivityList().get(i).getId() == ActivityTypeEnum.LuckyTree.getIndex()) {
                if (activityBean.getActivityList().get(i).getIsOpen().equals("1")) {
                    isOpen = true;
                    break;
                }
            }
        }

        return isOpen;
    }


    /**
     * Same scan as isLuckyTreeOpen, for the LongZhuZhuanPan id.
     */
    public static boolean isLongZhuZhuanPanOpen() {
        boolean isOpen = false;
        if (activityBean == null)
            return false;

        for (int i = 0; i < activityBean.getActivityList().size(); i++) {
            if (activityBean.getActivityList().get(i).getId() == ActivityTypeEnum.LongZhuZhuanPan.getIndex()) {
                if (activityBean.getActivityList().get(i).getIsOpen().equals("1")) {
                    isOpen = true;
                    break;
                }
            }
        }

        return isOpen;
    }

    public static boolean isOnlyAlipay() {
        return onlyAlipay;
    }

    public static void setOnlyAlipay(boolean onlyAlipay) {
        AppGlobals.onlyAlipay = onlyAlipay;
    }

    /**
     * Wraps the caller's listener so the dialog is dismissed before the result is forwarded; with
     * a null listener the dialog is still dismissed.
     */
    public static void showConfirmDialog(Context context, CaptchaDialog.CaptchaListener captchaListener) {
        CaptchaDialog dialog = new CaptchaDialog(context);
        dialog.setCaptchaListener(new CaptchaDialog.CaptchaListener() {
            @Override
            public void onResult(int type, String msg, String encodedData) {
                dialog.dismiss();

                if (captchaListener != null)
                    captchaListener.onResult(type, msg, encodedData);
            }
        });

        dialog.show();
    }


    /**
     * Raffle target of the fall-ball game: a fall-ball count at or above it, and above 0, offers
     * the raffle. Nothing sets it, so any count above 0 does.
     */
    public static int fallBallTarget = 0;

    public static int getFallBallTarget() {
        return fallBallTarget;
    }

    /**
     * Whether a push-coin command of the current game was sent; cleared when a game starts.
     */
    public static boolean pushCoinSent = false;
    public static boolean pushCoinCheckEnabled = true;

    public static boolean isPushCoinCheckEnabled() {
        return pushCoinCheckEnabled;
    }

    public static boolean isPushCoinSent() {
        return pushCoinSent;
    }

    public static void setPushCoinSent(boolean pushCoinSent) {
        AppGlobals.pushCoinSent = pushCoinSent;
    }

    public static int getMode() {
        return mode;
    }

    public static void setMode(int mode) {
        AppGlobals.mode = mode;
    }


    /**
     * Called by showRewardList and showRewardDialog when the reward dialog closes.
     */
    public interface DoneCallback {
        public void onDone();
    }

    /**
     * loginWithJiguang calls onResult with the content string the SDK reported along with code
     * 6000, whatever the parameter is named.
     */
    public interface LoginResultCallback {
        public void onResult(String phone);
    }

    /**
     * Called by loginWithJiguang on each failure path and by OtherLoginClickCallback when the
     * other-login button is pressed, so one handler covers both.
     */
    public interface FailCallback {
        public void onFail();
    }

    /**
     * 获取设备ID
     */
    public static String getDeviceId() {
        // The base string is a fixed prefix followed by the last decimal digit of each of 13 Build
        // string lengths, so a MODEL of 7 characters adds "7" and one of 12 adds "2".
        String base = "随机两位数" + Build.BOARD.length() % 10
                + Build.BRAND.length() % 10
                + Build.CPU_ABI2.length() % 10
                + Build.DEVICE.length() % 10
                + Build.DISPLAY.length() % 10
                + Build.HOST.length() % 10
                + Build.ID.length() % 10
                + Build.MANUFACTURER.length() % 10
                + Build.MODEL.length() % 10
                + Build.PRODUCT.length() % 10
                + Build.TAGS.length() % 10
                + Build.TYPE.length() % 10
                + Build.USER.length() % 10;
        try {
            // From Android O onward the serial is the constant "unknown", so there a random value
            // made on the first call and kept in the preferences stands in for it.
            String serial = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? PreferenceUtils.getString("device_serial", "") : Build.SERIAL;
            // Reached when no serial is stored or reported yet; the random value is saved under
            // device_serial, which later calls read back on O and above.
            if (serial.isEmpty()) {
                serial = UUID.randomUUID().toString();
                PreferenceUtils.putString("device_serial", serial);
            }
            // Both hashCodes are ints widened to long, so the same base and serial always give the
            // same id; on O and above it stays the same while the stored device_serial is kept.
            UUID deviceUuid = new UUID(base.hashCode(), serial.hashCode());
            return deviceUuid.toString();
        } catch (Exception e) {
            // If anything above throws, the id falls back to the base hash with a fixed second
            // half, so it then depends only on the Build fields.
            UUID deviceUuid = new UUID(base.hashCode(), 40206832);
            return deviceUuid.toString();
        }
    }

    /**
     * Splits the raw query on "&" and each pair at its first "=", URL-decoding both sides as
     * UTF-8; "a=1&b=x%20y&c&a=2" gives a=2, b="x y" and c="", since a pair without "=" maps to ""
     * and later duplicates overwrite earlier ones. No query gives an empty map, and a malformed
     * escape makes URLDecoder throw.
     */
    public static Map<String, String> parseQueryParams(URL url) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<>();

        String query = url.getQuery();
        if (query != null) {
            String[] pairs = query.split("&");
            for (String pair : pairs) {
                int idx = pair.indexOf("=");
                if (idx < 0) {
                    params.put(URLDecoder.decode(pair, "UTF-8"), "");
                    continue;
                }
                String key = URLDecoder.decode(pair.substring(0, idx), "UTF-8");
                String value = URLDecoder.decode(pair.substring(idx + 1), "UTF-8");
                params.put(key, value);
            }
        }
        return params;
    }

    /**
     * A server reply worth reading: neither null nor empty.
     */
    public static boolean isValidInput(String response) {
        return !TextUtils.isEmpty(response);
    }

    /**
     * Plain substring test on the reply text: it matches only "code":"401" written exactly so,
     * with the value quoted and no spaces, so "code":401 or "code": "401" does not match; null or
     * empty gives false.
     */
    public static boolean isTokenExpired(String response) {
        return !TextUtils.isEmpty(response) && response.contains("\"code\":\"401\"");
    }

    /**
     * 智能拼接参数到URL（自动处理&/?位置）
     *
     * @param baseUrl 基础URL（可带参数）
     * @param params  要追加的参数Map
     * @return 拼接完成的URL
     */
    public static String appendQueryParams(String baseUrl, Map<String, String> params) {
        // 空值检查
        if (params == null || params.isEmpty()) {
            return baseUrl;
        }

        // 初始化
        String url = baseUrl == null ? "" : baseUrl;

        // 检查是否存在查询参数
        boolean hasQueryParams = url.contains("?");

        // 检查是否以特殊符号结尾
        boolean endsWithDelimiter = url.endsWith("?") || url.endsWith("&");


        StringBuilder sb = new StringBuilder();
        if (!endsWithDelimiter) {
            sb.append(hasQueryParams ? '&' : '?');
        }

        // 添加参数
        try {
            // Entries follow the map's iteration order; null keys are skipped, null values become
            // empty, and URLEncoder turns a space into "+". Each pair is followed by "&", trimmed
            // after the loop.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() == null) continue;
                String key = URLEncoder.encode(entry.getKey(), "UTF-8");
                String value = entry.getValue() == null ? "" : URLEncoder.encode(entry.getValue(), "UTF-8");

                sb.append(key)
                        .append('=')
                        .append(value)
                        .append('&');
            }
        } catch (UnsupportedEncodingException e) {
            // 回退到未编码拼接
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() == null) continue;
                String key = entry.getKey();
                String value = entry.getValue() == null ? "" : entry.getValue();

                sb.append(key)
                        .append('=')
                        .append(value)
                        .append('&');
            }
        }

        // 移除StringBuilder末尾的&（如果存在）
        if (sb.length() > 0 && sb.charAt(sb.length() - 1) == '&') {
            // Only the "&" this method appended is removed, since sb never holds baseUrl; a
            // trailing "&" already in baseUrl stays, which is why no separator was added for it.
            sb.deleteCharAt(sb.length() - 1);
        }

        url += sb.toString();
        return url;
    }

    /**
     * 拼接用户数据到URL参数（自动处理编码）
     *
     * @param baseUrl 原始URL（可带/不带参数）
     * @return 拼接完成的URL
     */
    public static String appendUserParams(String baseUrl) {

        // Returns baseUrl unchanged when it is null or empty or when no index data with a user map
        // exists. Otherwise "?" or "&" is chosen only by whether baseUrl contains "?", then uid,
        // name, level, ticket, gold, machine, platformType, channel and version are appended, each
        // null user field sent as "".
        if (baseUrl == null || baseUrl.isEmpty())
            return baseUrl;

        IndexBean _i = AppGlobals.getIndexBean();

        if (_i == null || _i.getUserMap() == null)
            return baseUrl;

        try {
            StringBuilder params = new StringBuilder(baseUrl);

            // 添加参数分隔符（智能判断已有参数）
            char separator = baseUrl.contains("?") ? '&' : '?';
            params.append(separator);

            String machine;
            // machineName is used only while machineSelected is set; otherwise the fixed default
            // text is sent even if machineName holds something else.
            if (machineSelected)
                machine = machineName != null ? machineName : "";
            else
                machine = "大厅";

            // 拼接参数（自动处理编码）
            params.append("uid=")
                    .append(URLEncoder.encode(_i.getUserMap().getUser_code() == null ? "" : _i.getUserMap().getUser_code(), "UTF-8"))
                    .append("&name=")
                    .append(URLEncoder.encode(_i.getUserMap().getUser_nickname() == null ? "" : _i.getUserMap().getUser_nickname(), "UTF-8"))
                    .append("&level=")
                    .append(AppGlobals.getGameLevel())
                    .append("&ticket=")
                    .append(URLEncoder.encode(_i.getUserMap().getTicketCost() == null ? "" : _i.getUserMap().getTicketCost(), "UTF-8"))
                    .append("&gold=")
                    .append(URLEncoder.encode(_i.getUserMap().getUser_cost() == null ? "" : _i.getUserMap().getUser_cost(), "UTF-8"))
                    .append("&machine=")
                    .append(URLEncoder.encode(machine, "UTF-8"))
                    .append("&platformType=")
                    .append(URLEncoder.encode(String.valueOf(2), "UTF-8"))
                    .append("&channel=")
                    .append(URLEncoder.encode(AppGlobals.getAppName(), "UTF-8"))
                    .append("&version=")
                    .append(URLEncoder.encode(AppGlobals.getVersionName(), "UTF-8"));

            return params.toString();
        } catch (UnsupportedEncodingException e) {
            // 处理编码异常（此处简单返回原始URL）
            return baseUrl;
        }
    }

    /**
     * 获取App Name
     */
    public static String getAppName() {
        // Reads the application label through the current Activity's package manager; no current
        // Activity or any exception gives "", which appendUserParams then sends as the channel
        // value.
        try {
            if (currentActivity != null)
                return currentActivity.getApplicationInfo().loadLabel(currentActivity.getPackageManager()).toString();
            else
                return "";
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * 获取App Version
     */
    public static String getVersionName() {
        // Reads versionName of this package the same way; "" without a current Activity or on any
        // exception.
        try {
            if (currentActivity != null) {
                PackageInfo pi = currentActivity.getPackageManager().getPackageInfo(currentActivity.getPackageName(), 0);
                return pi.versionName;
            } else
                return "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * BigDecimal.valueOf goes through Double.toString, so 2.50 gives "2.5" and 100.0 gives "100"
     * (stripTrailingZeros makes 1E+2, which toPlainString writes out in full); null gives "0".
     */
    public static String formatNumber(Double number) {
        if (number == null)
            return "0";

        BigDecimal bd = BigDecimal.valueOf(number);
        bd = bd.stripTrailingZeros(); // 移除无意义的0
        return bd.toPlainString();
    }

    /**
     * A user counts as hidden only when user_is_hide is "2"; no user in the session gives false.
     */
    public static boolean isUserHidden() {
        UserInfo _u = UserSession.getInstance().getUserInfo();
        if (_u != null)
            return "2".equals(_u.getUser_is_hide());

        return false;
    }

    /**
     * Same rule for the VIP flag user_is_hide_vip.
     */
    public static boolean isVipHidden() {
        UserInfo _u = UserSession.getInstance().getUserInfo();
        if (_u != null)
            return "2".equals(_u.getUser_is_hide_vip());

        return false;
    }

    public static boolean isRequireRealName() {
        return requireRealName;
    }

    /**
     * The argument is stored directly as requireRealName; setIndexBean passes true when the index
     * flag is_required_real_name is 1.
     */
    public static void setRequireRealName(boolean canbeAnonymous) {
        AppGlobals.requireRealName = canbeAnonymous;
    }
}
