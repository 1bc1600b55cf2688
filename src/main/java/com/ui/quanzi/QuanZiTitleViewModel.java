/*
 * Holds the circle title list for the circle screen. loadTitles posts the user id and publishes
 * the response through titleData, and it also stores the response globally with
 * AppGlobals.setCircleTitle. Failures show a long toast with the server message, using the passed
 * context.
 */
package com.ui.quanzi;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.common.utils.ToastUtils;
import com.example.bean.QuanZiTitleBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.utils.AppGlobals;

import app.session.UserSession;

public class QuanZiTitleViewModel extends ViewModel {
    public final MutableLiveData<QuanZiTitleBean> titleData = new MutableLiveData<>();

    public final void loadTitles(Context context) {
        HttpBody body = new HttpBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        ApiUtil.getTtlApi().getQuanZiTitle(body.toJson()).enqueue(new MyRetrofitCallback<QuanZiTitleBean>() {
            @Override
            public void onSuccess(QuanZiTitleBean result, String success) {
                // setValue must run on the main thread, as Retrofit's Android callbacks do by
                // default.
                titleData.setValue(result);
                AppGlobals.setCircleTitle(result);
            }

            @Override
            public void onFailure(String failure, String errorMsg) {
                ToastUtils.showLong(context, failure);
            }
        });
    }

    /**
     * Same request as loadTitles.
     */
    public void reloadTitles(Context context) {
        loadTitles(context);
    }
}
