/*
 * Wraps the WeChat open SDK for login, for sharing text, images and links, and for opening a
 * customer-service chat. One shared instance is created on the first getInstance call with the
 * application context. Its constructor creates the IWXAPI with APP_ID, and register() then
 * registers the app plus a non-exported broadcast receiver for ACTION_SHARE_RESPONSE. Results
 * arrive as broadcasts carrying a Parcelable Response under EXTRA_RESULT, which ResponseReceiver
 * turns into onSuccess, onCancel or onFail on the listener given to setListener. Login codes and
 * user data are relayed to two separate listeners. Each share or chat method first checks that
 * WeChat is installed and shows a toast if it is not.
 */
package com.gz.goldcoin.wechat.login;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.common.utils.ToastUtils;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.goldcoin.R;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class WXShareOrLogin {

    private IWechatLogin mIWechatLogin;
    private IWechatUser mIWechatUser;

    private boolean isWxLine = false;
    private final IWXAPI api;

    /**
     * Created once and never reset, so every later getInstance call returns the same object.
     */
    private static WXShareOrLogin instance;

    /**
     * Static and set in getInstance before the constructor runs. The constructor reads it, so an
     * instance must be made through getInstance for the IWXAPI to get a context.
     */
    private static Context mContext;

    public static String APP_ID = "";//YOUR WECHAT APPID

    public static String APP_SECRET= "";//YOUR WECHAT APPSECRET

    public static final String ACTION_SHARE_RESPONSE = "action_wx_share_response";

    public static final String EXTRA_RESULT = "result";


    /**
     * APP_ID and APP_SECRET are re-read from resources on every call, but the IWXAPI is built only
     * on the first call and keeps the APP_ID current at that moment. The resource reads must come
     * before the constructor call, which is why they sit above the null check.
     */
    public static WXShareOrLogin getInstance(Activity mContext){

        APP_ID = mContext.getResources().getString(R.string.wx_id);
        APP_SECRET = mContext.getResources().getString(R.string.wx_secret);

        if(instance == null){

            // The application context is stored instead of the Activity, so the singleton and its
            // receiver do not keep the Activity itself.
            WXShareOrLogin.mContext = mContext.getApplicationContext();

            instance = new WXShareOrLogin();
        }

        return instance;

    }

    public static String getAppId(){
        return APP_ID;
    }


    /**
     * The global coupon flag is cleared first, even when the request then stops early. The request
     * asks for user-info scope with a fixed state string and returns before any reply; nothing in
     * this method reads the result.
     */
    public void loginToWeiXin() {
        AppGlobals.setHasCoupon(false);
        // api is final and set in the constructor, so this branch runs only if createWXAPI
        // returned null.
        if (api == null) {
            Toast.makeText(mContext, "注册微信失败", Toast.LENGTH_SHORT).show();
            return;
        }
        if (api.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "jbttl_wx_login";
            api.sendReq(req);

        } else {
            Toast.makeText(mContext, "未安装微信", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Appends the current time in milliseconds to the type, so "text" at time 12345 gives
     * "text12345"; a null type yields just "12345".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Same result as buildTransaction but public; two calls in the same millisecond with the same
     * type return equal strings.
     */
    public  String onlySign(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Depends on the static mContext and APP_ID already being set by getInstance.
     */
    public WXShareOrLogin() {
        api = WXAPIFactory.createWXAPI(mContext, APP_ID);
        register();
    }

    private ResponseReceiver receiver;
    /**
     * Returns this for chaining. Calling it again registers a second receiver and overwrites the
     * field, so unregister can later remove only the latest one.
     */
    public WXShareOrLogin register() {
        api.registerApp(APP_ID);
        receiver = new ResponseReceiver();
        IntentFilter filter = new IntentFilter(ACTION_SHARE_RESPONSE);
        ContextCompat.registerReceiver(mContext, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        return this;
    }

    /**
     * Any exception, such as unregistering a receiver that is not registered, is caught and
     * printed. The object stays the singleton, and register() has to run again before broadcasts
     * are received.
     */
    public void unregister() {
        try {
            api.unregisterApp();
            mContext.unregisterReceiver(receiver);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 拉起微信客服会话
     * @param url 客服链接
     * @param corpId 企业ID
     */
    public void openCustomerServiceChat(String url, String corpId) {
        if(!api.isWXAppInstalled()){
            ToastUtils.showToastOnUiContext(mContext,"微信未安装");
            return;
        }

        // A separate IWXAPI with the same APP_ID is used for the version check and for the
        // request.
        IWXAPI serviceApi = WXAPIFactory.createWXAPI(mContext, APP_ID);

        // 需要微信版本支持客服会话
        if (serviceApi.getWXAppSupportAPI() >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = corpId;
            req.url = url;
            serviceApi.sendReq(req);
        } else {
            ToastUtils.showToastOnUiContext(mContext,"当前微信版本不支持拉起客服会话");
        }
    }


    public WXShareOrLogin shareText(String content, boolean friendCircle){
        if(!api.isWXAppInstalled()){
            ToastUtils.showToastOnUiContext(mContext,"微信未安装");
            return null;
        }

        WXTextObject textObject = new WXTextObject();

        textObject.text = content;

        WXMediaMessage mediaMessage = new WXMediaMessage();

        mediaMessage.mediaObject = textObject;

        // The same text also becomes the message description.
        mediaMessage.description = content;

        SendMessageToWX.Req req = new SendMessageToWX.Req();

        req.transaction = buildTransaction("text");

        req.message = mediaMessage;

        // true sends to the timeline (Moments), false to a single chat session.
        req.scene = friendCircle? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

        api.sendReq(req);

        return this;
    }


    public void setOnWechatLoginListener(IWechatLogin mIWechatLogin){
        this.mIWechatLogin = mIWechatLogin;
    }

    public void setOnWechatUserListener(IWechatUser mIWechatUser){
        this.mIWechatUser = mIWechatUser;
    }

    public void wechatLoginByCode(String code) {
        if(mIWechatLogin != null){
            mIWechatLogin.wechatLoginByCode(code);
        }
    }

    /**
     * Calls made while no user listener is set are dropped silently.
     */
    public void wechatUserResult(WxLoginUserBean userBean) {
        if(mIWechatUser != null){
            mIWechatUser.wechatUserInfo(userBean);
        }
    }

    public IWechatLogin getIWechatLogin(){
        return mIWechatLogin;
    }

    public IWechatUser getIWechatUser(){
        return mIWechatUser;
    }
    /**
     * 将bitmap转换成PNG格式的byte数组
     */
    private byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

        if (needRecycle) {

            bitmap.recycle();

        }

        byte[] result = baos.toByteArray();

        try {

            baos.close();

        } catch (IOException e) {

            e.printStackTrace();

        }

        return result;
    }

    /**
     * 基于微信的本地图片分享
     * @param imagePath 本地图片路径
     * @param friendCircle 是否分享到朋友圈 true：分享到朋友圈 false：分享给好友
     * @return 当前实例，微信未安装或图片不存在时返回 null
     */
    public WXShareOrLogin shareLocalImage(String imagePath, boolean friendCircle) {


        if(!api.isWXAppInstalled()){
            ToastUtils.showToastOnUiContext(mContext,"微信未安装");
            return null;
        }

        File file = new File(imagePath);

        // Returns before any decoding, so a wrong path costs only the toast.
        if (!file.exists()) {

            Toast.makeText(mContext,"图片不存在",Toast.LENGTH_LONG).show();

            return null;

        }
        WXImageObject imgObj = new WXImageObject();

        // The SDK object gets the full image by its path; only the thumbnail is built in memory
        // here.
        imgObj.setImagePath(imagePath);

        WXMediaMessage msg = new WXMediaMessage();

        msg.mediaObject = imgObj;

        //设置图片
        Bitmap bmp = BitmapFactory.decodeFile(imagePath);

        //设置80x80的缩略图
        Bitmap thumb = Bitmap.createScaledBitmap(bmp, 80, 80, true);

        // The source is freed once a separate thumbnail exists. The thumbnail itself is recycled inside
        // bmpToByteArray.
        if (thumb != bmp) bmp.recycle();

        // Passing true recycles the thumbnail once its PNG bytes are taken.
        msg.thumbData = bmpToByteArray(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();

        // Gives a transaction such as "LocalImage12345".
        req.transaction = onlySign("LocalImage");

        req.message = msg;

        req.scene = friendCircle? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

        // The boolean is only logged; the method returns this whether or not the request was sent.
        boolean result = api.sendReq(req);

        Log.i("WXShare", "result" + result);

        return this;
    }

    /**
     * 基于微信的资源图片分享
     * @param resRes 要分享的图片资源 如 R.drawable.xxx
     * @param friendCircle 是否分享到朋友圈 true：分享到朋友圈 false：分享给好友
     */
    public void shareAppImage(int resRes, boolean friendCircle){

        if(!api.isWXAppInstalled()){
            ToastUtils.showToastOnUiContext(mContext,"微信未安装");
            return;
        }

        WXMediaMessage msg = new WXMediaMessage();
        //设置图片
        Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), resRes);
        // The image object is built from bmp here, before bmp may be recycled a few lines below.
        msg.mediaObject = new WXImageObject(bmp);
        //设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 80, 80, true);
        // createScaledBitmap returns the source itself when it is already 80 by 80. The check
        // keeps that single bitmap alive until bmpToByteArray recycles it.
        if (thumbBmp != bmp) bmp.recycle();
        msg.thumbData = bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();

        // 采用时间来做transaction，保证每个请求不重复
        req.transaction = onlySign("AppImage");

        req.message = msg;

        req.scene = friendCircle ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

        api.sendReq(req);

    }

    /**
     * 分享url
     * @param thumb 缩略图
     * @param url 链接地址
     * @param iTitle 标题
     * @param iDescription 描述
     * @param bTimeline 是否分享到朋友圈 true：分享到朋友圈 false：分享给好友
     * @return 当前实例，微信未安装时返回 null
     */
    public WXShareOrLogin shareUrl(Bitmap thumb, String url,  String iTitle, String iDescription, boolean bTimeline) {


        if(!api.isWXAppInstalled()){
            ToastUtils.showToastOnUiContext(mContext,"微信未安装");

            return null;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = iTitle;
        msg.description = iDescription;

        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 80, 80, true);
        // The caller's bitmap is recycled by this call, so the caller must not draw or reuse it after this
        // call.
        if (thumbBmp != thumb) thumb.recycle();

        msg.thumbData = bmpToByteArray(thumbBmp, true);

        thumb.recycle();

        SendMessageToWX.Req req = new SendMessageToWX.Req();

        // Uses only the time, with no type prefix, unlike the other share methods.
        req.transaction = String.valueOf(System.currentTimeMillis());

        req.message = msg;

        req.scene = bTimeline ? SendMessageToWX.Req.WXSceneTimeline
                : SendMessageToWX.Req.WXSceneSession;

        boolean result = api.sendReq(req);

        Log.i("WXShare", "result" + result);

        return this;
    }

    public IWXAPI getApi(){
        return api;
    }

    private OnResponseListener listener;

    public void setListener(OnResponseListener listener) {

        this.listener = listener;

    }

    /**
     * Same check that each share method runs first.
     */
    public boolean isInstanceWechat(){
        return api.isWXAppInstalled();
    }
    /**
     * A non-static inner class, so it reads the outer listener field when each broadcast arrives;
     * a listener set after register() is still used.
     */
    public class ResponseReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, final Intent intent) {
            Response response = intent.getParcelableExtra(EXTRA_RESULT);
            if(listener!=null){
                    // ERR_OK maps to onSuccess and ERR_USER_CANCEL to onCancel. Any other code
                    // goes to onFail with a message ending in that numeric code.
                    if(response.errCode == BaseResp.ErrCode.ERR_OK){
                        listener.onSuccess();
                    }else if (response.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {

                        listener.onCancel();

                    } else {

                        String errMsg = "发送返回";

                        // Three codes get their own text followed by the code. Any other code is
                        // appended to the default prefix set above.
                        switch (response.errCode) {

                            case BaseResp.ErrCode.ERR_AUTH_DENIED:

                                errMsg = "发送被拒绝" + response.errCode;
                                break;
                            case BaseResp.ErrCode.ERR_UNSUPPORT:
                                errMsg = "不支持错误" + response.errCode;
                                break;
                            case BaseResp.ErrCode.ERR_BAN:
                                errMsg = "返回" + response.errCode;
                                break;

                            default:
                                errMsg += response.errCode;
                        }

                        listener.onFail(errMsg);
                    }
            }
        }
    }

    /**
     * Parcelable copy of an SDK BaseResp, so a result can travel inside a broadcast Intent. It
     * declares its own errCode, errStr, transaction and openId fields, which hide the inherited
     * fields of the same names; the receiver reads these.
     */
    public static class Response extends BaseResp implements Parcelable{

        private int type;

        private boolean checkResult;

        public int errCode;

        public String errStr;

        public String transaction;

        public String openId;

        @Override
        public int getType() {
            return type;
        }

        @Override
        public boolean checkArgs() {
            return checkResult;

        }

        public static final Creator<Response> CREATOR = new Creator<Response>() {
            @Override
            public Response createFromParcel(Parcel in) {
                return new Response(in);
            }

            @Override
            public Response[] newArray(int size) {
                return new Response[size];
            }
        };
        /**
         * The write order here must match the Parcel constructor exactly: errCode, errStr,
         * transaction, openId, type, then checkResult as a single byte.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {

            dest.writeInt(errCode);
            dest.writeString(errStr);
            dest.writeString(transaction);
            dest.writeString(openId);

            dest.writeInt(type);
            dest.writeByte((byte) (checkResult ? 1 : 0));

        }

        @Override
        public int describeContents() {
            return 0;

        }

        /**
         * Reads in the same order that writeToParcel writes; changing one side alone misreads
         * every later field.
         */
        public Response(Parcel in) {
            errCode = in.readInt();
            errStr = in.readString();
            transaction = in.readString();
            openId = in.readString();
            type = in.readInt();
            checkResult = in.readByte() != 0;

        }
        /**
         * getType and checkArgs are evaluated once here and stored, so the overrides later return
         * these saved values.
         */
        public Response(BaseResp resp){
            errCode = resp.errCode;
            errStr = resp.errStr;
            transaction = resp.transaction;
            openId = resp.openId;
            type = resp.getType();
            checkResult = resp.checkArgs();
        }
    }

}
