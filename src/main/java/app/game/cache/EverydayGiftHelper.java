/*
 * Fetches the current user's daily gift from the server and shows the result. The request body
 * carries the session's user_id and is enqueued asynchronously. On success the payload is cast to
 * EveryDayGifBean and shown in a dialog on the given activity. On failure the server message is
 * shown as a long toast.
 */
package app.game.cache;

import androidx.fragment.app.FragmentActivity;

import com.common.utils.ToastUtils;
import com.example.http.bean.EveryDayGifBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.dialog.EverydayGiftDialog;

import app.session.UserSession;

import thread.ThreadHelper;

public final class EverydayGiftHelper {

    public static final EverydayGiftHelper INSTANCE = new EverydayGiftHelper();

    /**
     * The activity must be a FragmentActivity because the dialog needs its support fragment
     * manager; it is captured by the callback and used only once the response arrives.
     */
    public static final void showEverydayGift(FragmentActivity context) {

        ApiUtil.getTtlApi()
                .getEveryDayGift(HttpBody.getBody().add("user_id", UserSession.getInstance().getUserId()).toJson())
                .enqueue(new MyRetrofitCallback() {
                    public static final void showFailureToast(FragmentActivity activity, String message) {
                        ToastUtils.showLong(activity, message);
                    }

                    public void showGift(EveryDayGifBean data, String ret) {
                        // The literal string is the fragment tag under which the dialog is
                        // registered with the fragment manager.
                        EverydayGiftDialog.newInstance(data)
                                .show(context.getSupportFragmentManager(), "每日礼包");
                    }

                    @Override
                    public void onFailure(String message, String code) {
                        // The failure toast goes through ThreadHelper.post. The success dialog is
                        // shown directly inside the callback.
                        ThreadHelper.post(() -> showFailureToast(context, message));
                    }

                    @Override
                    public void onSuccess(Object data, String ret) {
                        // Assumes the payload is an EveryDayGifBean; any other type throws
                        // ClassCastException here.
                        showGift((EveryDayGifBean) data, ret);
                    }
                });
    }
}
