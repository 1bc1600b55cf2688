/*
 * Shows a user's weekly CunQianGuan figures and lets them claim or read the rules. initView looks
 * up the views, keeps them in fields and fills them through initData from the model given to the
 * constructor. The claim button calls getCoin; a successful claim reloads the figures through
 * initCqgData and opens a NewGxhdDialog with the claimed amount. The rule button fetches the rule
 * text and shows it in an ActivityRuleDialog. Every network callback checks isAdded before
 * touching the activity, because replies can arrive after the dialog has closed.
 */
package com.gz.common.ui.dialog;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.utils.DateUtils;
import com.common.utils.ToastUtils;
import com.example.bean.CunQianGuanBean;
import com.example.bean.CunQianGuanBeanRule;
import com.example.bean.GetCunQianGuanBean;
import com.example.bean.GxhdBean;
import com.example.event.HttpEvent;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.R;
import com.gz.common.databinding.TtlDialogCunqianguanBinding;
import com.gz.common.ui.binding.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

import app.session.UserSession;

import event.EventBusHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CunQianGuanDialog extends BaseDialogFragment<TtlDialogCunqianguanBinding> {

    /**
     * Set only by the constructor that takes a model. initView shows it without a request, and
     * later refreshes come from initCqgData.
     */
    public CunQianGuanBean mModel = null;
    public ImageView closeButton = null;
    public ImageView ruleButton = null;
    public TextView nextWeekTotal = null;
    /**
     * These view fields stay null until initView looks them up, and initData writes into them.
     */
    public TextView thisWeekTotal = null;
    public TextView sendGuabi = null;
    public TextView vipLevel = null;
    public TextView getStartTime = null;
    public TextView getButton = null;
    public CloseFunction closeFunction = null;

    public void doSomething(CloseFunction cFunction){

    }

    public interface CloseFunction {

    }

    public void closeCunQianGuan(){
        dismiss();
    }
    public void openRecord(){
         new CunQianGuanRecordDialog(requireActivity()).show();
    }
    /**
     * Fetches the rule text for the current user and shows it in an ActivityRuleDialog, whose
     * title falls back to 规则说明 when none is given.
     */
    public void openRule(){
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        ApiUtil.getTtlApi().qunQianGuanRule(body.toJson()).enqueue(new MyRetrofitCallback<CunQianGuanBeanRule>() {
            @Override
            public void onSuccess(CunQianGuanBeanRule data, String msg) {
                onRuleSuccess(data,msg);
            }

            @Override
            public void onFailure(String e, String code) {
                // requireActivity throws when the fragment is detached, so the toast is skipped if
                // the reply comes after the dialog is gone.
                if (!isAdded()) return;
                ToastUtils.showToastOnUi(requireActivity(), e);
            }

            public void onRuleSuccess(CunQianGuanBeanRule data, String msg) {
                if (!isAdded()) return;
                new ActivityRuleDialog(data.getInstruction()).show(requireActivity().getSupportFragmentManager(), "规则说明");
            }
        });
    }

    /**
     * Claims this week's amount on the server for the current user.
     */
    public void getCoin(){
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        ApiUtil.getTtlApi().getCunQianGuan(body.toJson()).enqueue(new MyRetrofitCallback<GetCunQianGuanBean>() {
            @Override
            public void onSuccess(GetCunQianGuanBean data, String msg) {
                onGetCoinSuccess(data,msg);
            }

            @Override
            public void onFailure(String e, String code) {
                if (!isAdded()) return;
                ToastUtils.showToastOnUi(requireActivity(), e);
            }

            public void onGetCoinSuccess(GetCunQianGuanBean data,String msg) {
                if (!isAdded()) return;
                if(data != null){
                    // Refetches the state so the totals and the claim button reflect the claim.
                    // This is a separate request that finishes independently of the reward dialog
                    // below.
                    initCqgData();

                    List<GxhdBean> list = new ArrayList<>();
                    // The reward dialog shows one gold item with an empty name, whose count is the
                    // this-week total from the claim reply.
                    GxhdBean reward = new GxhdBean();
                    reward.setRewardNum(Integer.valueOf(data.getThis_week_total()));
                    reward.setLocalImgRes(R.drawable.rewardgold);
                    reward.setRewardName("");
                    list.add(reward);

                    NewGxhdDialog gxhdDialog = new NewGxhdDialog(list,"");
                    gxhdDialog.show(requireActivity().getSupportFragmentManager(), "恭喜获得");
                    gxhdDialog.doSomething(new NewGxhdDialog.CloseCallback() {
                        @Override
                        public void execute() {

                        }
                    });
                }
            }
        });
    }

    /**
     * For the system, which makes the dialog anew when its screen is recreated (rotation, a
     * restored process). The model is not kept, so initView closes such a dialog.
     */
    public CunQianGuanDialog() {
    }

    public CunQianGuanDialog(CunQianGuanBean model) {
        mModel = model;
    }

    @Override
    public void initView() {
        // A dialog recreated by the system has no model, so it closes at once.
        if (mModel == null) {
            dismiss();
            return;
        }
        // Views are found by id on the binding root and kept in the fields so initData can refill
        // them on every refresh.
        closeButton =  getBinding().getRoot().findViewById(R.id.iv_close);
        closeButton.setOnClickListener(v -> {
            closeCunQianGuan();
        });

        ruleButton =  getBinding().getRoot().findViewById(R.id.wenhao);
        ruleButton.setOnClickListener(v -> {
            openRule();
        });

        nextWeekTotal = getBinding().getRoot().findViewById(R.id.dailingqu);
        thisWeekTotal = getBinding().getRoot().findViewById(R.id.kelingqu);
        sendGuabi = getBinding().getRoot().findViewById(R.id.tv_zengsong);
        vipLevel = getBinding().getRoot().findViewById(R.id.tv_vip);
        getStartTime = getBinding().getRoot().findViewById(R.id.tv_date);
        getButton = getBinding().getRoot().findViewById(R.id.tv_lingqu);

        TextView detailBtn = getBinding().getRoot().findViewById(R.id.tv_mingxi);
        detailBtn.setOnClickListener(v -> {
            openRecord();
        });

        initData(this.mModel);
    }

    /**
     * Loads the current state. Only a non-null reply received while the dialog is attached updates
     * the views.
     */
    public void initCqgData(){
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        ApiUtil.getTtlApi().cunQianGuan(body.toJson()).enqueue(new MyRetrofitCallback<CunQianGuanBean>() {
            @Override
            public void onFailure(String e, String code) {
                if (!isAdded()) return;
                ToastUtils.showToastOnUi(requireActivity(), e);
            }

            @Override
            public void onSuccess(CunQianGuanBean data, String msg) {
                if (data != null && isAdded()) {
                    initData(data);
                }
            }
        });
    }

    /**
     * Relies on the view fields from initView, so it must not run before initView.
     */
    public void initData(CunQianGuanBean data){
        nextWeekTotal.setText(String.valueOf(data.getNextWeekTotal()));
        thisWeekTotal.setText(String.valueOf(data.getThisWeekTotal()));
        sendGuabi.setText(String.valueOf(data.getSendGuabi()));
        vipLevel.setText(data.getMemberLevel());
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        String dateString = DateUtils.formatTimestamp(data.getGetStartTime());
        int weekDay = DateUtils.getWeekdayOf(dateString, "yyyy-MM-dd HH:mm:ss"); // 星期几（1表示星期日，2表示星期一，以此类推）
        // weekDay must be 1 to 7: 1 maps to index 0 (周日), 2 to 周一 and 7 to 周六. A start time on a
        // Monday at 08:00:00 shows 周一 08:00:00.
        String weekDayString = weekDays[weekDay - 1];
        getStartTime.setText(weekDayString+" "+DateUtils.formatTimestampWithPattern(data.getGetStartTime(),"HH:mm:ss"));

        // A positive this-week total enables claiming. Otherwise the listener is cleared so taps
        // do nothing. Each call replaces the previous listener and background.
        if(data.getThisWeekTotal() > 0){
            getButton.setText("领取");
            getButton.setBackground(requireActivity().getResources().getDrawable(R.drawable.shape_corner_289532_43d971_20_bg));
            getButton.setOnClickListener(v -> {
                getCoin();
            });
        }else{
            getButton.setText("暂无领取");
            getButton.setBackground(requireActivity().getResources().getDrawable(R.drawable.shape_corner_467bd2_71adff_20_bg));
            getButton.setOnClickListener(null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is registered from onCreate to onStop, and while it listens it only logs the
        // status of each HttpEvent.
        EventBusHelper.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(HttpEvent message) {
        Log.d("LuckyTreeDialog", "message=" + message.getStatus());
    }
}
