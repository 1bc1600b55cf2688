/*
 * Keeps app-wide static state that screens share through plain getters and setters: index data,
 * group list, member-center data, voucher and email data, invite codes, style, OAID and device id.
 * downloadFileForDomains fetches a JSON list of domains in the background and passes it to
 * ApiMsgRetrofit and AppGlobals. The bannerEvent overloads all end in one dispatcher, which turns
 * a numeric link code into a route, dialog or game activity, and otherwise shows icon_explain as a
 * page. The permission helpers take permission names as JSON array text and hand them to
 * PermissionUtils.
 */
package com.gz.goldcoin.config;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.activity.sevenday.SevenDayCarnivalDialogFragment;
import com.common.utils.ToastUtils;
import com.example.bean.CardVoucherBean;
import com.example.bean.CunQianGuanBean;
import com.example.http.bean.MemberCenterBean;
import com.example.http.retrofit.ApiMsgRetrofit;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.dialog.CunQianGuanDialog;
import com.gz.common.ui.dialog.LuckyTreeDialog;
import com.gz.common.ui.dialog.PhoneVerification2Dialog;
import com.gz.common.ui.dialog.QsnSetDialog;
import com.gz.common.ui.dialog.RealNameDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.CustomerServiceLauncher;
import com.gz.common.ui.utils.GameActivities;
import com.gz.common.ui.views.zslb.ZslbManager;
import com.gz.goldcoin.R;
import com.reveny.emulator.detection.EmulatorDetection;
import com.sybelix.bean.HomeEmailData;
import com.sybelix.bean.IndexBean;
import com.sybelix.config.ActivityTypeEnum;
import com.ui.recommend.FriendRecommendCodeActivity;

import app.game.cache.EverydayGiftHelper;
import app.redpacket.HaoYunPopup;
import app.route.AppRouter;
import app.session.MachineLoginManager;
import app.session.UserSession;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import callback.DismissCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AppUtil {
    /**
     * Passes no dismiss callback and forwards to the model overload below, so no branch can report
     * a dismissal to the caller.
     */
    public static void bannerEvent(FragmentActivity activity, IndexBean.IndexIconList bean){
        bannerEvent(activity, bean, null);
    }

    /**
     * Returns true only when the string resource is exactly "1"; any other value, including an
     * empty one, gives false.
     */
    public static boolean isNeedInitOpeninstall(Activity activity){
        String isOpenInstall= activity.getResources().getString(R.string.isOpenInstall);
        return isOpenInstall.equals("1")?true:false;
    }



    /**
     * downloadFileForDomains calls exactly one of these methods per request. When the request was
     * sent, the call comes on an OkHttp background thread, not the main thread.
     */
    public interface DomainsCallback {
        void onSuccess(List<String> domains);
        void onFailure(String errorMessage);
    }

    /**
     * A null or blank url fails at once, on the caller's thread, before any request is built; the
     * callback may itself be null.
     */
    public static void downloadFileForDomains(String downloadUrl, DomainsCallback callback) {

        if(downloadUrl == null||downloadUrl.trim().isEmpty()){
            if (callback != null) {
                callback.onFailure("url is empty");
            }
            return;
        }

        // Builds a fresh client with default settings and sends a plain GET request.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(downloadUrl)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // The body must be a JSON object with a "domains" array, e.g.
                // {"domains":["a","b"]} yields the list [a, b]; a missing key or a non-object body
                // throws JSONException.
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        String jsonString = response.body().string();
                        JSONObject json = new JSONObject(jsonString);
                        JSONArray domainsArray = json.getJSONArray("domains");
                        List<String> domains = new ArrayList<>();
                        for (int i = 0; i < domainsArray.length(); i++) {
                            domains.add(domainsArray.getString(i));
                        }
                        // setDomains runs before ApiMsgRetrofit.URL is read, so AppGlobals gets
                        // the URL as it stands after the new domains are stored.
                        ApiMsgRetrofit.setDomains(domains);
                        AppGlobals.setBaseUrl(ApiMsgRetrofit.URL);
                        if (callback != null) {
                            callback.onSuccess(domains);
                        }
                    } catch (JSONException | IOException e) {
                        Log.e("downloadFileForDomains", "Error parsing JSON: " + e.getMessage());
                        if (callback != null) {
                            callback.onFailure("Error parsing JSON: " + e.getMessage());
                        }
                    }
                } else {
                    // Any unsuccessful status or a missing body ends here, and the message carries
                    // the status code, e.g. "Failed to fetch JSON: 404".
                    String error = "Failed to fetch JSON: " + response.code();
                    Log.e("downloadFileForDomains", error);
                    if (callback != null) {
                        callback.onFailure(error);
                    }
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("downloadFileForDomains", "Request failed: " + e.getMessage());
                if (callback != null) {
                    callback.onFailure("Request failed: " + e.getMessage());
                }
            }
        });
    }

    /**
     * Null until setIndexBean is called; the getter and setter pass the reference straight
     * through.
     */
    private static IndexBean _indexBean;
    public static IndexBean getIndexBean() {
        return _indexBean;
    }

    public static void setIndexBean(IndexBean indexBean) {
        _indexBean = indexBean;
    }

    public static String getOpeninstallInviteCode() {
        return _installall_inviteCode;
    }

    public static void setOpeninstallInviteCode(String _inviteCode) {
        _installall_inviteCode = _inviteCode;
    }

    //用于取openinstall 的邀请码
    private static String _installall_inviteCode = "";
    /**
     * Kept apart from _installall_inviteCode; both start as empty strings.
     */
    private static String _inviteCode = "";
    /**
     * The default style is "1" until setStyle replaces it.
     */
    private static String _style = "1";
    private static boolean _isOpenDiscountDlg;
    private static MemberCenterBean _mebmerCenterBean;

    /**
     * Starts empty, so group lookups made before setIndexGroupList find nothing.
     */
    private static List<IndexBean.GroupList> _groupList = new ArrayList<>();

    public static String getInviteCode() {
        return _inviteCode;
    }

    public static boolean getIsOpenDiscountDlg() {
        return _isOpenDiscountDlg;
    }
    public static void setIsOpenDiscountDlg(boolean isopen) {
        _isOpenDiscountDlg = isopen;
    }

    public static void setMemberCenterBean(MemberCenterBean memberCenterBean) {
        _mebmerCenterBean = memberCenterBean;
    }

    public static MemberCenterBean getMemberCenterBean() {
        return _mebmerCenterBean;
    }

    public static void setInviteCode(String _inviteCode) {
        AppUtil._inviteCode = _inviteCode;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in every lookup.
     */
    public static void setIndexGroupList(List<IndexBean.GroupList> group_idList) {
        AppUtil._groupList = group_idList;
    }
    public static List<IndexBean.GroupList> getIndexGroupList() {
        return _groupList;
    }
    /**
     * Scans in order and returns the type of the first entry whose id equals group_id; with no
     * match, or an empty list, it returns "2".
     */
    public static String getGroupTypeById(String group_id){
        for (int i=0;i<_groupList.size();i++){
            if(_groupList.get(i).getGroup_id().equals(group_id)){
                return _groupList.get(i).getGroup_type();
            }
        }
        return "2";
    }

    /**
     * Returns the names in the same order as the group list; an empty group list gives an empty
     * result.
     */
    public static List<String> getIndexGroupStringNameList() {
        List<String> list = new ArrayList<String>();
        for (int i=0;i<_groupList.size();i++){
            list.add(_groupList.get(i).getGroup_name());
        }
        return list;
    }

    public static void setStyle(String _style) {
        AppUtil._style = _style;
    }

    public static String getStyle() {
        return _style;
    }

    private static CardVoucherBean _cardVoucherBean = null;

    public static CardVoucherBean getCardVoucherBean() {
        return _cardVoucherBean;
    }

    public static void setCardVoucherBean(CardVoucherBean _cardVoucherBean) {
        AppUtil._cardVoucherBean = _cardVoucherBean;
    }

    /**
     * Sends the current user id to the cunQianGuan endpoint. On failure it shows the message as a
     * toast. On success with non-null data it shows the dialog and passes its dismissal to
     * listener. Null data shows nothing, so listener is never called.
     */
    public static void getCunQianGuan(final FragmentActivity activity, DismissCallback listener) {
        HttpBody requestBody = HttpBody.getBody();
        requestBody.add("user_id", UserSession.getInstance().getUserId());
        ApiUtil.getTtlApi().cunQianGuan(requestBody.toJson()).enqueue(new MyRetrofitCallback<CunQianGuanBean>() {
            @Override
            public void onFailure(String msg, String code) {
                ToastUtils.showToastOnUi(activity, msg);
            }

            @Override
            public void onSuccess(CunQianGuanBean data, String msg) {
                if (data != null) {
                    CunQianGuanDialog dialog = new CunQianGuanDialog(data);
                    dialog.show(activity.getSupportFragmentManager(), "小猪福利罐");
                    dialog.setDialogDismissListener(() -> {
                        if (listener != null) {
                            listener.onDismiss();
                        }
                    });
                }
            }
        });
    }


    private static HomeEmailData _emailBean = null;

    public static HomeEmailData getEmailBean() {
        return _emailBean;
    }

    public static void setEmailBean(HomeEmailData _emailBean) {
        AppUtil._emailBean = _emailBean;
    }



    /**
     * Returns null when the telephony service is absent or getDeviceId throws, for example when
     * the permission is not granted; the exception is only logged.
     */
    public static String getDeviceId(Context context)
    {
        String deviceId=null;
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            try {
                deviceId = tm.getDeviceId();

            }
            catch (Exception e){
                Log.e("getDeviceId = ", e.getMessage());
            }
        }
        return deviceId;
    }

    private static String _oaid = "";

    public static String getOaid() {
        return _oaid;
    }

    public static void setOaid(String _oaid) {
        AppUtil._oaid = _oaid;
    }

    private static String _deviceid = "";

    /**
     * Unlike the Context overload, this returns only the value last stored by setDeviceId, which
     * defaults to an empty string.
     */
    public static String getDeviceId() {
        return _deviceid;
    }

    public static void setDeviceId(String _deviceid) {
        AppUtil._deviceid = _deviceid;
    }

    /**
     * Creates a new detector on each call, so the result is not cached.
     */
    public static boolean isEmulator(){
        EmulatorDetection emulatorDetection = new EmulatorDetection();
        return emulatorDetection.isDetected();
    }

    /**
     * strs must be JSON array text, e.g. ["android.permission.CAMERA"] becomes a one-element
     * array. Returns 1 when PermissionUtils reports true and 0 otherwise, and also 0 when the JSON
     * is malformed.
     */
    public static int hasSelfPermissions(Activity context,String strs){
        try {
            JSONArray jsonArray = new JSONArray(strs);
            String[] items = new String[jsonArray.length()];
            for(int i=0;i<jsonArray.length();i++) {
                String permission = jsonArray.getString(i);
                items[i] = permission;
            }
            boolean result = PermissionUtils.hasSelfPermissions(context, items);
            return result?1:0;
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Parses strs the same way as hasSelfPermissions; malformed JSON prints a stack trace and
     * sends no request.
     */
    public static void requestPermissions(Activity context,String strs,int requestCode){
        try {
            JSONArray jsonArray = new JSONArray(strs);
            String[] items = new String[jsonArray.length()];
            for(int i=0;i<jsonArray.length();i++) {
                String permission = jsonArray.getString(i);
                items[i] = permission;
            }
            PermissionUtils.requestPermissions(context, items, requestCode);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Only stored and read through this setter and getter.
     */
    private static boolean _isPopupDia = false;
    public static void setPopupDia(boolean b){
        _isPopupDia = b;
    }

    public static boolean getPopupDia(){
        return _isPopupDia;
    }

    /**
     * Unpacks the link code, explanation text and browser flag from model, which must be non-null.
     */
    public static void bannerEvent(final FragmentActivity activity, final IndexBean.IndexIconList model, DismissCallback listener){
        bannerEvent(activity, model.getLink_fun(), model.getIcon_explain(), listener, model.getBrowser_jump());
    }

    /**
     * A null link_fun returns without action. A non-numeric one makes Integer.parseInt throw
     * NumberFormatException, which is not caught here. For example, "16" selects the piggy-bank
     * branch.
     */
    public static void bannerEvent(final FragmentActivity activity, final String link_fun, final String icon_explain, DismissCallback listener, int browser_jump) {
        if (link_fun == null)
            return;

        int fun =Integer.parseInt(link_fun);
        // Only codes 15, 16, 19, 20, 21, 24, 26, 27 and 30 pass listener on; every other branch
        // never calls it.
        switch (fun) {
            case 101://跳转到好友推荐页面
                AppRouter.buildPostcard("/home/friend_recommend_code").withInt("type", FriendRecommendCodeActivity.TYPE_GIFT_EXCHANGE).navigation();
                break;
            case 102://pop充值页面
                AppRouter.navigateToPath("/home/recharge");
                break;
            case 103://新手礼包 --手机验证
                PhoneVerification2Dialog.newInstance(true).show(activity.getSupportFragmentManager(), "新用户手机验证礼包");
                break;
            case 104://实名认证
                RealNameDialog realNameDialog = new RealNameDialog(activity, "实名认证", "确定");
                realNameDialog.show();
                break;
            case 105://关于我们
                AppRouter.navigateToPath("/home/about_us");
                break;
            case 106://邀请码
                AppRouter.navigateToPath("/home/invitation_code");
                break;
            case 107://客服
                CustomerServiceLauncher.openCustomerService(activity);
                break;
            case 108:
                EverydayGiftHelper.showEverydayGift(activity);
                break;
            case 15:
                // Recharge navigation and the dismiss forwarding are both wired up in
                // openLuckyTree.
                openLuckyTree(activity,listener);
                break;
            case 16: //存钱罐
                getCunQianGuan(activity,listener);
                break;
            case 17:
                AppRouter.navigateToPath("/home/quan_zi");
                break;
            case 18:
                AppRouter.buildPostcard("/home/recharge")
                        .withString("labelName", "超级续航")
                        .navigation();
                break;

            case 19:
                GameActivities.openActivity(ActivityTypeEnum.NewPlayerSign, activity,listener);
                break;

            case 23: //会员权益
            {
                AppRouter.navigateToPath("/home/vip_supplies");
            }
            break;
            case 13: {
                AppRouter.navigateToPath("/home/task");
            }
            break;
            case 109: //周月卡
            {
                AppRouter.buildPostcard("/home/recharge")
                        .withString("labelName", "周月卡")
                        .navigation();
            }
            break;
            case 12: {
                // Runs only when icon_explain is non-empty; it is used as the machine argument,
                // and no listener is passed.
                if (icon_explain != null && icon_explain.length() > 0) {
                    MachineLoginManager.verifyMachineWithListener(activity, icon_explain,false, null);
                }
            }
            break;
            case 110:
                // The dialog's state comes from AppGlobals.getQsnLock() at the moment of the tap.
                QsnSetDialog.showSingleInstance(AppGlobals.getQsnLock(), activity.getSupportFragmentManager());
                break;
            case 21:
                GameActivities.openActivity(ActivityTypeEnum.HaoYunJiaBei, activity,listener);
                break;
            case 24: // 新人礼包
                GameActivities.openActivity(ActivityTypeEnum.NewPlayerGift, activity, listener);
                break;
            case 30:
                GameActivities.openActivity(ActivityTypeEnum.NewCqg, activity, listener);
                break;
            case 25:
                // This overload gets no listener, so a caller waiting on dismissal is never
                // notified for code 25.
                GameActivities.openActivity(ActivityTypeEnum.ReliefGift, activity);
                break;
            case 26:
                GameActivities.openActivity(ActivityTypeEnum.HAOHUAPAY, activity, listener);
                break;
            case 14://  积分榜
                AppRouter.buildPostcard("/rank/integral_rank")
                        .withInt("hideBar", 0)
                        .navigation();
                break;
            case 29:
                SevenDayCarnivalDialogFragment.newInstance().show(activity.getSupportFragmentManager(),"7日狂欢礼");

            break;
            case 20:
                GameActivities.openActivity(ActivityTypeEnum.JPWheel, activity,listener);
            break;
            case 27://  chenzhang存钱罐
                GameActivities.openActivity(ActivityTypeEnum.ChenZhangCunQianGuan, activity,listener);
                break;
            case 28://  game_machine，icon_explain为机台类型
            {
                try {
                    // icon_explain must be an integer machine type, e.g. "3" sets EvviZaType to 3.
                    // A null or non-numeric value goes to the catch and opens the same route
                    // without the extra.
                    int type =Integer.parseInt(icon_explain);
                    AppRouter.buildPostcard("/game_machine/game_machine_type")
                            .withInt("EvviZaType", type)
                            .navigation();
                }catch (Exception e) {
                    AppRouter.buildPostcard("/game_machine/game_machine_type")
                            .navigation();
                }
            }
                break;
            case 31:
                HaoYunPopup.show(activity);
                break;
            case 50003:
                ZslbManager.showGiftInfo(activity);
                break;
            // Codes with no case use icon_explain as content: with browser_jump 0 it opens the
            // help-details route with an empty name, otherwise the question page. An empty or null
            // icon_explain does nothing.
            default: {
                if (icon_explain != null && icon_explain.length() > 0) {
                    if (browser_jump == 0) {
                        AppRouter.buildPostcard("/home/help_question_details")
                                .withString("name", "")
                                .withString("data", icon_explain)
                                .navigation();
                    } else {
                        CustomerServiceLauncher.openQuestionPage(activity, "跳转", icon_explain);
                    }
                }
            }
            break;
        }
    }

    /**
     * The dialog's callback always opens the recharge route, and closing the dialog in any way
     * calls listener when it is non-null.
     */
    private static void openLuckyTree(final Activity activity, DismissCallback listener) {
        LuckyTreeDialog luckyTreeDialog = new LuckyTreeDialog(activity);
        luckyTreeDialog.show();
        luckyTreeDialog.setCallback(() -> AppRouter.navigateToPath("/home/recharge"));
        luckyTreeDialog.setOnDismissListener(dialog -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
    }
}
