/*
 * Dialog fragment that shows a coin pot with a free daily claim part and a paid extract part, both
 * taken from one NewCqgResponse snapshot. initView wires the close, rule and pay buttons and binds
 * the snapshot given to the constructor. bingJbpInfo stores a snapshot and redraws the free part,
 * then the paid part. getJbpInfo fetches a fresh snapshot, and getFreeReward claims the free
 * reward and refreshes once the reward is handled. Request subscriptions are collected in one
 * container that is disposed in onDestroyView. Close callbacks run once, on the first dismiss.
 */
package com.gz.common.ui.dialog.juBaoPen;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.common.utils.LogUtils;
import com.common.utils.ToastUtils;
import com.data.response.NewCqgFree;
import com.data.response.NewCqgPaid;
import com.data.response.NewCqgResponse;
import com.data.response.RewardItem;
import com.example.bean.GxhdBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.JsonResult;
import com.gz.common.R;
import com.gz.common.databinding.DialogNewCqgBinding;
import com.gz.common.ui.binding.BaseDialogFragment;
import com.gz.common.ui.dialog.ActivityRuleDialog;
import com.gz.common.ui.dialog.NewGxhdDialog;
import com.gz.common.ui.dialog.RechargeDialog;
import com.gz.common.ui.dialog.TipsDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.pay.RechargePayHelper;
import app.session.UserSession;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class JbpDialog extends BaseDialogFragment<DialogNewCqgBinding> {

    /**
     * Holds every request subscription so onDestroyView can cancel them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The latest snapshot. bingJbpInfo replaces it on each refresh, and the click handlers and
     * showLevelTips read it.
     */
    NewCqgResponse mResponse;


    /**
     * Callback run when the dialog is dismissed.
     */
    public interface CloseCallback {
        void execute();
    }

    /**
     * The single primary close callback, set through doSomething; it runs before the ones added
     * with addCloseFunction.
     */
    public CloseCallback closeFunction = null;
    /**
     * Set on the first onDismiss so the close callbacks fire only once, even if onDismiss is
     * called again.
     */
    private boolean closeCallbackNotified;
    private final List<CloseCallback> additionalCloseFunctions = new ArrayList<>();
    /**
     * Used for toasts and as the host of the recharge dialog, which casts it to FragmentActivity,
     * so on the pay path it must be one.
     */
    private Context mC;

    /**
     * A null callback is ignored; the others run in the order they were added and are cleared
     * after they run.
     */
    public void addCloseFunction(CloseCallback callback) {
        if (callback != null) {
            additionalCloseFunctions.add(callback);
        }
    }

    /**
     * The response may be null; then initView binds nothing, and the rule and pay buttons do
     * nothing beyond their early checks until getJbpInfo delivers data.
     */
    public JbpDialog(Context c, NewCqgResponse newCqgResponse) {
        this.mC = c;
        this.mResponse = newCqgResponse;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Read from the "is_baoji" argument in initView; when true, the pay button only shows a toast.
     */
    boolean mIsBaoji = false;

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mIsBaoji = bundle.getBoolean("is_baoji");
        }
        getBinding().ivClose.setOnClickListener(v -> dismiss());


        getBinding().includeJindu.ivRule.setOnClickListener(v -> {
            if (mResponse == null) return;
            new ActivityRuleDialog(mResponse.getRuleText())
                    .show(requireActivity().getSupportFragmentManager(), "规则说明");
        });
        // Checks run in order: the real-name check, the is_baoji flag, canExtract, then the VIP
        // popup text. The recharge dialog opens with the paid part's list id, price and list type
        // only when all of them pass.
        getBinding().ivPay.setOnClickListener(view -> {
            if (RechargePayHelper.checkRealName(mC)) return;
            if (mIsBaoji) {
                ToastUtils.showLong(mC, "包机期间，不允许充值。");
                return;
            }
            if (mResponse != null){
                if (!mResponse.getPaid().canExtract()) {
                    ToastUtils.showLong(mC, "当前不可提取");
                    return;
                }
                // Non-empty popup text goes through showLevelTips instead, and that dialog can
                // still open the same recharge dialog.
                if (!mResponse.getPaid().getVipPopupText().isEmpty()) {
                    showLevelTips(mResponse.getPaid().getVipPopupText());
                    return;
                }
                new RechargeDialog(mResponse.getPaid().getListId(), mResponse.getPaid().getExtractPrice(), "聚宝盆", "", mResponse.getPaid().getListType()).setGravity(DialogGravity.BOTTOM)
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setCanceledOnTouchOutside(true)
                        .show(((FragmentActivity)mC).
                                getSupportFragmentManager(), "支付");
            }
        });
        // Binds the constructor's response; bingJbpInfo ignores null.
        bingJbpInfo(mResponse);
    }

    /**
     * Kept together with the view it rotates so stopDailyFreeLightAnimation can cancel it and
     * reset the rotation.
     */
    private ObjectAnimator dailyFreeLightAnimator;
    private View dailyFreeLightView;

    /**
     * Returns early while running so repeated rebinds do not stack animators. The light makes one
     * full turn every 3000 ms, linear, restarting forever.
     */
    private void startDailyFreeLightAnimation() {
        if (dailyFreeLightAnimator != null && dailyFreeLightAnimator.isRunning()) {
            return;
        }

        dailyFreeLightView = getBinding().includeFree.light;
        dailyFreeLightView.setRotation(0f);

        dailyFreeLightAnimator = ObjectAnimator.ofFloat(dailyFreeLightView, View.ROTATION, 0f, 360f);
        dailyFreeLightAnimator.setDuration(3000L);
        dailyFreeLightAnimator.setRepeatCount(ValueAnimator.INFINITE);
        dailyFreeLightAnimator.setRepeatMode(ValueAnimator.RESTART);
        dailyFreeLightAnimator.setInterpolator(new LinearInterpolator());
        dailyFreeLightAnimator.start();
    }

    /**
     * Cancels the animator and resets rotation to 0 so a later start begins from upright; does
     * nothing when nothing was started.
     */
    private void stopDailyFreeLightAnimation() {
        if (dailyFreeLightAnimator != null) {
            dailyFreeLightAnimator.cancel();
            dailyFreeLightAnimator = null;
        }
        if (dailyFreeLightView != null) {
            dailyFreeLightView.setRotation(0f);
            dailyFreeLightView = null;
        }
    }

    /**
     * INVISIBLE rather than GONE, so the hidden light keeps its layout space.
     */
    private void updateDailyFreeLight(boolean canGet) {
        getBinding().includeFree.light.setVisibility(canGet ? View.VISIBLE : View.INVISIBLE);
        if (canGet) {
            startDailyFreeLightAnimation();
        } else {
            stopDailyFreeLightAnimation();
        }
    }

    /**
     * mResponse must be assigned first because setFreeInfo and setCqgInfo both read it rather than
     * taking a parameter.
     */
    public void bingJbpInfo(NewCqgResponse newCqgResponse) {
        if (newCqgResponse == null) return;

        this.mResponse = newCqgResponse;
        setFreeInfo();
        setCqgInfo();
    }

    /**
     * Expects mResponse and its paid part to be non-null; in this class it is called only through
     * bingJbpInfo after the null check.
     */
    public void setCqgInfo() {

        NewCqgPaid paid = mResponse.getPaid();

        // The same digit bitmap is decoded on each call and shared by the coin number view and the
        // VIP level view.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.jbp_sz);
        getBinding().numview.setNumberBitmap(bitmap);
        getBinding().numview.setTrimTransparentPadding(true);
        getBinding().numview.setNumberText(String.valueOf(paid.getExtractCoin()));
        // requestLayout and invalidate make the number view remeasure and redraw when the digit
        // count changes.
        getBinding().numview.requestLayout();
        getBinding().numview.invalidate();

        boolean extractEnabled = paid.canExtract();
        long dailyCap = paid.getDailyCap();
        long coinStored = paid.getCoinStored();
        // The full tip needs a positive cap; with cap 0 it stays hidden and the progress stays 0.
        boolean showFullTip = dailyCap > 0L && coinStored >= paid.getDailyCap();
        getBinding().ivFulltip.setVisibility(showFullTip ? View.VISIBLE : View.INVISIBLE);

        getBinding().ivPay.setEnabled(extractEnabled);
        getBinding().ivPay.setImageResource(extractEnabled ? R.drawable.jbp_btn : R.drawable.jbp_grey_btn);
        getBinding().tvPay.setText(String.format("支付%s元", paid.getExtractPrice()));
        getBinding().tvPay.setStrokeColor(Color.parseColor(extractEnabled ? "#962A00" : "#323232"));
        getBinding().includeJindu.tvJindu.setText(String.format("今日VIP储存上限:%s金币",  paid.getDailyCap()));
        int progressValue = 0;
        // Percentage of the cap, clamped to 100: cap 500 with 250 stored gives 50, and 800 stored
        // gives 160, which is clamped to 100.
        if (dailyCap > 0L) {
            progressValue = (int) Math.min(100L, coinStored * 100L / dailyCap);
        }
        getBinding().includeJindu.progressBar.setMax(100);
        getBinding().includeJindu.progressBar.setProgress(progressValue);
        String vipLevel = String.valueOf(paid.getVipLevel());
        getBinding().includeJindu.vip.setNumberBitmap(bitmap);
        getBinding().includeJindu.vip.setTrimTransparentPadding(true);
        getBinding().includeJindu.vip.setNumberText(vipLevel);
        getBinding().includeJindu.vip.requestLayout();
        getBinding().includeJindu.vip.invalidate();
        getBinding().tvShouyiword.setText(paid.getIncomeValue()+"%");
    }

    /**
     * Expects mResponse and its free part to be non-null; it is reached through bingJbpInfo.
     */
    public void setFreeInfo() {

        NewCqgFree free = mResponse.getFree();
        getBinding().includeFree.num.setText(String.valueOf(free.getClaimCoin()));
        boolean canGet = free.canClaim();
        updateDailyFreeLight(canGet);
        getBinding().includeFree.hd.setVisibility(canGet ? View.VISIBLE : View.INVISIBLE);
        getBinding().includeFree.getRoot().setEnabled(canGet);
        // When the reward cannot be claimed, the listener is removed and the root is disabled, so
        // taps do nothing.
        getBinding().includeFree.getRoot().setOnClickListener(canGet ? v -> {
            getFreeReward();
        } : null);
        // When the reward cannot be claimed, the number is replaced by today's coin total and the
        // title text is changed; the claimable branch never sets the title.
        if (!canGet){
            getBinding().includeFree.num.setText(String.valueOf(free.getTodayCoin()));
            getBinding().includeFree.title.setText("免费金币");
        }
    }

    /**
     * A success with null data and a failure both show the server's info text as a toast; thrown
     * errors are only logged.
     */
    public void getJbpInfo() {

        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());

        // The request runs on the io scheduler and results come back on the main thread, so
        // bingJbpInfo touches views on the UI thread.
        Disposable disposable = ApiUtil.getTtlApi().getNewCqgInfo(body.toJson())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        if (response.getData() != null) {
                            bingJbpInfo(response.getData());
                        }else {
                            ToastUtils.showLong(mC, response.getInfo());
                        }
                    } else {
                        ToastUtils.showLong(mC, response.getInfo());
                    }
                }, throwable -> {
                    LogUtils.error("getJbpInfo: " + throwable.getMessage());
                });

        disposables.add(disposable);
    }

    /**
     * Client-side guard: no request is sent without a loaded snapshot or when the free part
     * reports it cannot be claimed.
     */
    public void getFreeReward() {
        if (mResponse == null) return;


        if (!mResponse.getFree().canClaim()) return;

        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());

        Disposable disposable = ApiUtil.getTtlApi().getNewCqgFree(body.toJson())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        List<GxhdBean> rewards = new ArrayList<>();

                        // Null data, or a null reward list, yields no rewards; null entries are
                        // skipped while each reward is copied into a GxhdBean for the reward
                        // dialog.
                        List<RewardItem> rewardItemList = response.getData() == null ? Collections.emptyList() : response.getData().getRewardList();

                        if (rewardItemList != null) {
                            for (RewardItem reward : rewardItemList) {
                                if (reward == null) continue;
                                GxhdBean bean = new GxhdBean();
                                bean.setRewardNum(reward.getRewardValue());
                                bean.setDownLoadImgUrl(reward.getRewardIcon());
                                bean.setDownLoadImg(true);
                                bean.setRewardName(reward.getRewardName());
                                rewards.add(bean);
                            }
                        }
                        // With no rewards, the snapshot refreshes at once and a toast shows;
                        // otherwise the refresh waits until the reward dialog runs its doSomething
                        // callback.
                        if (rewards.isEmpty()) {
                            getJbpInfo();
                            ToastUtils.showLong(mC, response.getInfo());
                        }else {
                            // The isAdded check keeps requireActivity from throwing after detach;
                            // in that case no dialog is shown and no refresh happens.
                            if (isAdded()) {
                                NewGxhdDialog newGxhdDialog = new NewGxhdDialog(rewards, "");
                                newGxhdDialog.doSomething(() -> {
                                    getJbpInfo();
                                });
                                newGxhdDialog.show(requireActivity().getSupportFragmentManager(), "恭喜获得");
                            }
                        }
                    } else {
                        ToastUtils.showLong(mC, response.getInfo());
                    }
                }, throwable -> {
                    LogUtils.error("getFreeReward: " + throwable.getMessage());
                });

        disposables.add(disposable);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Disposing before the view is torn down stops pending callbacks from touching the
        // binding; a disposed CompositeDisposable also disposes anything added to it later.
        disposables.dispose();
        stopDailyFreeLightAnimation();
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The primary callback runs first, then the added ones in order; the list is then emptied.
        if (!closeCallbackNotified) {
            closeCallbackNotified = true;
            if (closeFunction != null) {
                closeFunction.execute();
            }
            for (CloseCallback callback : additionalCloseFunctions) {
                callback.execute();
            }
            additionalCloseFunctions.clear();
        }
        super.onDismiss(dialog);
    }

    /**
     * Replaces any earlier primary callback, unlike addCloseFunction, which appends.
     */
    public void doSomething(CloseCallback onDismissCallback){
        this.closeFunction = onDismissCallback;
    }


    /**
     * The confirm button only returns true, while the cancel button opens the same recharge dialog
     * as the pay button, built from mResponse's paid part.
     */
    public void showLevelTips(String body){
        new TipsDialog("提示", body, "直接取出", "继续存币", false)
                .setConfirmListener(() -> {
                    return true;
                })
                .setCancelListener(() -> {
                    new RechargeDialog(mResponse.getPaid().getListId(), mResponse.getPaid().getExtractPrice(), "聚宝盆", "", mResponse.getPaid().getListType()).setGravity(DialogGravity.BOTTOM)
                            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setCanceledOnTouchOutside(true)
                            .show(((FragmentActivity)mC).
                                    getSupportFragmentManager(), "支付");
                    return true;
                }).show(requireActivity().getSupportFragmentManager(), "传送");
    }


}
