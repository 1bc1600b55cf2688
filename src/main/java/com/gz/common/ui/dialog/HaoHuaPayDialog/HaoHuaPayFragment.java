/*
 * Shows a paid bundle offer screen: it requests the offer list from the server, pushes the result
 * through a LiveData, and on each non-empty result rebuilds the tabs, the level list, the buy
 * button, the daily free coin tile, the weekly progress row and a reset countdown. The entry for
 * the selected tab is held in mCurrentItem, which the tab click handler, refreshBuyBtn and the buy
 * button's RechargeDialog all read. Claiming the daily coin or a weekly reward posts to the server
 * and shows a reward dialog whose callback reloads the list, so the screen redraws with the new
 * claim states. onStop and onStart pause and resume the countdown timer and the light rotation.
 */
package com.gz.common.ui.dialog.HaoHuaPayDialog;

import android.animation.ObjectAnimator;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageRequests;
import app.session.UserSession;

import com.activity.sevenday.adapter.DayProgressAdapter;
import com.common.utils.ToastUtils;
import com.data.response.RewardItem;
import com.data.response.RewardListResponse;
import com.example.bean.GxhdBean;
import com.example.bean.HaoHuaPayBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.R;
import com.gz.common.databinding.FragmentHaohuapayBinding;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.gz.common.ui.binding.BaseDialogFragment;
import com.gz.common.ui.dialog.NewGxhdDialog;
import com.gz.common.ui.dialog.RechargeDialog;
import com.gz.common.ui.utils.AppGlobals;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class HaoHuaPayFragment extends BaseBindingFragment<FragmentHaohuapayBinding> {


    /**
     * Tab adapter over the title names, replaced with a new instance on every load.
     */
    private HaoHuaPayTabAdapter mJpRankTabAdapter;

    private HaoHuaPayItemAdapter mItemAdapter;
    protected RecyclerView mItemRlv;
    TextView mBuyTv;
    /**
     * Recharge entry for the selected tab; set to the first entry on each load and replaced on tab
     * clicks; while it is null refreshBuyBtn leaves the button as it is.
     */
    HaoHuaPayBean.HaoHuaPayList mCurrentItem;
    /**
     * Set from the "is_baoji" argument in initView.
     */
    boolean mIsBaoji;

    public LinearLayout m_vipFl;
    protected TextView mStartTimeView;
    private CountDownTimer mCountDownTimer;
    /**
     * Absolute wall-clock end of the countdown in ms, kept so onStart can restart the timer with
     * the time left after onStop cancelled it; it stays 0 before the first load, which keeps
     * onStart from starting a timer.
     */
    private long mCountDownEndTime;
    
    private ObjectAnimator dailyFreeLightAnimator;

    /**
     * Filled with postValue from the network callback, so the observer registered in initView runs
     * on the main thread.
     */
    private final MutableLiveData<HaoHuaPayBean> haoHuaPayBeanListData = new MutableLiveData<>();

    /**
     * Requests the offers with the user id and type "1"; an empty recharge list only shows a toast
     * and posts nothing, so the screen keeps what it last showed. Called from initView and again
     * after each reward dialog.
     */
    private void haoHuaPayList() {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        body.add("type", "1");
        ApiUtil.getTtlApi().haoHuaPayList(body.toJson()).enqueue(new MyRetrofitCallback<HaoHuaPayBean>() {
            @Override
            public void onSuccess(HaoHuaPayBean data, String msg) {
                // Network callbacks can arrive after the fragment is detached, where
                // requireActivity would throw.
                if (!isAdded()) return;
                if (data != null) {
                    if (data.getRechargeList() == null || data.getRechargeList().isEmpty()) {
                        ToastUtils.showToastOnUi(requireActivity(), "暂无豪华连购活动");
                        return;
                    }

                    haoHuaPayBeanListData.postValue(data);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                if (!isAdded()) return;
                // The toast shows the error code, not the message text.
                ToastUtils.showToastOnUi(requireActivity(), code);
            }
        });
    }

    /**
     * Created once and reused, so each load only submits a new list to it.
     */
    private final DayProgressAdapter dayProgressAdapter = new DayProgressAdapter();

    /**
     * Called once from initView before any data arrives. A click on an item's bg view claims that
     * reward when its status is 1, sending its day_threshold; for any other status it only opens
     * the reward popup.
     */
    private void initExpAdapter() {
        //入会进度表
        getBinding().includeJindu.rv.setAdapter(dayProgressAdapter);
        getBinding().includeJindu.rv.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, false));


        // 设置RecyclerView的itemView点击事件
        dayProgressAdapter.addOnItemChildClickListener(R.id.bg, (adapter, v, position) -> {
            HaoHuaPayBean.WeekProgress.Reward entityData = dayProgressAdapter.getItem(position);
            if (entityData != null) {

                if (entityData.status == 1) {

                    getProgressGold(entityData.day_threshold);

                } else {
                    List<HaoHuaPayBean.WeekProgress.RewardData> rewardList = entityData.getReward_data();
                    // A reward with a single entry opens no popup.
                    if (rewardList.size() > 1) {
                        showRewardPopup(v,rewardList);
                    }
                }
            }
        });
    }

    /**
     * Status -1 or a missing object hides the tile; 1 means claimable (rotating light, badge, tile
     * clickable); 2 means claimed (claimed overlay shown). Any other value, e.g. 0, shows the tile
     * with the coin count but no light, no overlay and no click action.
     */
    private void setupDailyFreeCoin(HaoHuaPayBean haoHuaPayBean) {

        HaoHuaPayBean.DailyFreeCoin freeCoin = haoHuaPayBean.getDaily_free_coin();

        if (freeCoin != null && haoHuaPayBean.getDaily_free_coin().status!= -1) {
            HaoHuaPayBean.DailyFreeCoin coinData = haoHuaPayBean.getDaily_free_coin();

            getBinding().includeJindu.includeFree.getRoot().setVisibility(View.VISIBLE);
            getBinding().includeJindu.includeFree.num.setText(String.valueOf(coinData.coin));

            boolean canClaim = coinData.status == 1;
            boolean isClaimed = coinData.status == 2;

            updateDailyFreeLight(canClaim);
            // INVISIBLE rather than GONE keeps the badge's layout space.
            getBinding().includeJindu.includeFree.hd.setVisibility(canClaim ? View.VISIBLE : View.INVISIBLE);

            getBinding().includeJindu.includeFree.ylqbg.setVisibility(isClaimed ? View.VISIBLE : View.GONE);
            getBinding().includeJindu.includeFree.ylq.setVisibility(isClaimed ? View.VISIBLE : View.GONE);

            getBinding().includeJindu.includeFree.getRoot().setEnabled(canClaim);
            // The listener is cleared when not claimable, so a listener set by an earlier load
            // cannot claim again.
            getBinding().includeJindu.includeFree.getRoot()
                    .setOnClickListener((canClaim ? v -> getFreeGold() : null));
        } else {
            updateDailyFreeLight(false);
            getBinding().includeJindu.includeFree.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * A missing week object hides the progress block and empties its tip text and rows; otherwise
     * the tip, the bought-day count and the reward rows are filled.
     */
    private void setupWeekProgress(HaoHuaPayBean haoHuaPayBean) {
        HaoHuaPayBean.WeekProgress week = haoHuaPayBean.getWeek_progress();

        List<HaoHuaPayBean.WeekProgress.Reward> list;

        if (null == week) {
            getBinding().includeJindu.getRoot().setVisibility(View.GONE);
            getBinding().includeJindu.jindu.setText("");
            dayProgressAdapter.setBuyDays(0);
            dayProgressAdapter.submitList(new ArrayList<>());
            return;
        } else {
            list = week.getRewards();
            // 初始化View
            getBinding().includeJindu.jindu.setText(week.getProgress_tip());
            dayProgressAdapter.setBuyDays(week.buy_days);
            dayProgressAdapter.submitList(list);
        }



    }

    /**
     * Sends only the user id; success opens the reward dialog, whose close action reloads the
     * offers.
     */
    public void getFreeGold() {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        ApiUtil.getTtlApi().getClaimFreeReward(body.toJson()).enqueue(new MyRetrofitCallback<RewardListResponse>() {
            @Override
            public void onSuccess(RewardListResponse data, String msg) {
                if (!isAdded()) return;
                if (data != null) {
                    showRewardDialog(data);
                }
            }


            @Override
            public void onFailure(String code, String msg) {
                if (!isAdded()) return;
                ToastUtils.showToastOnUi(requireActivity(), code);
            }
        });
    }

    /**
     * Converts each non-null RewardItem into a GxhdBean flagged to load its icon from the URL; a
     * null reward list opens the dialog with no rows. The doSomething callback reloads the offer
     * list so the claim states on screen refresh.
     */
    private void showRewardDialog(RewardListResponse data) {
        List<GxhdBean> list = new ArrayList<>();
        List<RewardItem> rewardList = data.getRewardList();
        if (rewardList != null) {
            for (RewardItem rewardItem : rewardList) {
                if (rewardItem == null) continue;
                GxhdBean gxhdBean = new GxhdBean();
                gxhdBean.setRewardNum(rewardItem.getRewardValue());
                gxhdBean.setDownLoadImgUrl(rewardItem.getRewardIcon());
                gxhdBean.setDownLoadImg(true);
                gxhdBean.setRewardName(rewardItem.getRewardName());
                list.add(gxhdBean);
            }
        }
        NewGxhdDialog gxhdDialog = new NewGxhdDialog(list, "");
        gxhdDialog.doSomething(() -> haoHuaPayList());
        gxhdDialog.show(requireActivity().getSupportFragmentManager(), "恭喜获得");

    }



    /**
     * day is the clicked reward's day_threshold, sent as a string.
     */
    public void getProgressGold(int day) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        body.add("day_threshold", String.valueOf(day));
        ApiUtil.getTtlApi().getClaimWeekReward(body.toJson()).enqueue(new MyRetrofitCallback<RewardListResponse>() {
            @Override
            public void onSuccess(RewardListResponse data, String msg) {
                if (!isAdded()) return;
                if (data != null) {
                    showRewardDialog(data);
                }
            }


            @Override
            public void onFailure(String code, String msg) {
                if (!isAdded()) return;
                ToastUtils.showToastOnUi(requireActivity(), code);
            }
        });
    }

    public interface CloseListener {
    }

    public CloseListener closeFunction;

    public void doSomething(CloseListener closeFn) {
    }

    /**
     * Starts the request before registering the observer; the request is asynchronous and posts
     * its result later. The observer uses the fragment itself as lifecycle owner.
     */
    @Override
    public void initView() {
        Bundle args = this.getArguments();
        if (args != null) {
            mIsBaoji = args.getBoolean("is_baoji");
        }

        haoHuaPayList();
        initExpAdapter();

        //数据更新时重新设置界面
        haoHuaPayBeanListData.observe(this, haoHuaPayBean -> {
            if (haoHuaPayBean == null
                    || haoHuaPayBean.getRechargeList() == null
                    || haoHuaPayBean.getRechargeList().isEmpty())
                return;

            // The first recharge entry is the default tab.
            mCurrentItem = haoHuaPayBean.getRechargeList().get(0);


            setupDailyFreeCoin(haoHuaPayBean);

            //入会进度表
            setupWeekProgress(haoHuaPayBean);

            //标题
            getBinding().titleRlv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            // Tab positions index into getRechargeList, so the title list is expected to line up
            // with it by position.
            mJpRankTabAdapter = new HaoHuaPayTabAdapter(haoHuaPayBean.getTitleNameList());
            getBinding().titleRlv.setAdapter(mJpRankTabAdapter);

            //间距12dp
            if (getBinding().titleRlv.getItemDecorationCount() == 0) {
                int spacingInPx = requireActivity().getResources().getDimensionPixelSize(R.dimen.dp_12);
                getBinding().titleRlv.addItemDecoration(new SpacingItemDecoration(spacingInPx));
            }

            mJpRankTabAdapter.setOnItemClickListener((adapter, view, position) -> {
                mJpRankTabAdapter.selected(position);
                // Reads the haoHuaPayBean this adapter was built with, so positions match its tabs.
                mCurrentItem = haoHuaPayBean.getRechargeList().get(position);
                List<? extends HaoHuaPayBean.HaoHuaPayList.LevelInfo> list = mCurrentItem.getLevelinfo();
                mItemAdapter.submitList(list);
                refreshBuyBtn();
            });

            m_vipFl = getBinding().getRoot().findViewById(R.id.fl_viptip);
            mStartTimeView = getBinding().getRoot().findViewById(R.id.tv_time);
            // The VIP banner shows only when vip_extra_rate is above 0.
            m_vipFl.setVisibility(haoHuaPayBean.vip_extra_rate > 0? View.VISIBLE : View.GONE);
            TextView m_vipTv = getBinding().getRoot().findViewById(R.id.tv_vip);
            String vipStr = "您是" + haoHuaPayBean.vip + "用户";
            m_vipTv.setText(vipStr);
            TextView m_vipbiliTv = getBinding().getRoot().findViewById(R.id.tv_vipbili);
            // The rate is a fraction and is multiplied by 100 for the text, e.g. 0.1 shows as 10
            // percent; %% prints a literal percent sign.
            String vipbiliStr = String.format("购买还可额外获得<font color='#F6FF00'>%s%%</font>金币",haoHuaPayBean.vip_extra_rate*100);
            // Html.fromHtml turns the font tag into a colored span.
            Spanned spannedText = Html.fromHtml(vipbiliStr);
            m_vipbiliTv.setText(spannedText);

            mItemRlv = getBinding().getRoot().findViewById(R.id.rlv);
            mItemRlv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            // Built with the first entry's levels; tab clicks later submit other entries' levels
            // into this same adapter.
            mItemAdapter = new HaoHuaPayItemAdapter(mCurrentItem.getLevelinfo());
            mItemRlv.setAdapter(mItemAdapter);
            mItemAdapter.setOnItemClickListener(((adapter, view, position) -> {
            }));

            //底部按钮
            mBuyTv = (TextView) getBinding().getRoot().findViewById(R.id.iv_buy);
            // Reads mCurrentItem when clicked, so the dialog is for whichever tab is selected
            // then.
            mBuyTv.setOnClickListener(view -> {
                RechargeDialog rechargeDialogW = new RechargeDialog(
                        mCurrentItem.getList_id(),
                        String.valueOf(mCurrentItem.getList_money()),
                        mCurrentItem.getList_name(),
                        "", mCurrentItem.getList_type());
                rechargeDialogW.setGravity(BaseDialogFragment.DialogGravity.BOTTOM)
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setCanceledOnTouchOutside(true)
                        .show(requireActivity().getSupportFragmentManager(), "支付");
            });
            // Must run after mBuyTv is assigned, since refreshBuyBtn dereferences it.
            refreshBuyBtn();

            mStartTimeView = getBinding().getRoot().findViewById(R.id.tv_time);

            // left_time_millis is a remaining duration; it is turned into an absolute end time so
            // onStart can recompute what is left.
            long countTime = haoHuaPayBean.getLeft_time_millis();
            mCountDownEndTime = System.currentTimeMillis() + countTime;
            startCountDown(countTime);

        });
    }

    /**
     * Cancels any running timer first so only one ticks; a non-positive time clears the text
     * instead of starting. Ticks once a second.
     */
    private void startCountDown(long countTime) {
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        if (countTime <= 0) {
            mStartTimeView.setText("");
            return;
        }

        mCountDownTimer = new CountDownTimer(countTime, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                updateCountDownText(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Reaching zero only clears the text; nothing is reloaded.
                mStartTimeView.setText("");
            }
        };
        mCountDownTimer.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        // Restarts the light if it is visible, and restarts the countdown only when no timer
        // exists, the view is bound and an end time is known. Example: stopped with 60000 ms left
        // and resumed 20 s later gives startCountDown(40000).
        super.onStart();
        //光效可见时恢复动画
        if (getBinding().includeJindu.includeFree.light.getVisibility() == View.VISIBLE) {
            startDailyFreeLightAnimation();
        }
        if (null == mCountDownTimer && null != mStartTimeView && mCountDownEndTime > 0) {
            // If the end time has already passed, the negative value makes startCountDown clear
            // the text.
            startCountDown(mCountDownEndTime - System.currentTimeMillis());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
            // Nulled so onStart sees no timer and creates a new one.
            mCountDownTimer = null;
        }
        
        stopDailyFreeLightAnimation();
    }

    /**
     * A sold-out entry disables the button with the grey background; otherwise it shows the
     * formatted price and is enabled.
     */
    public void refreshBuyBtn() {
        if (null != mCurrentItem && mCurrentItem.isAllGet()) {
            mBuyTv.setText("已售罄");
            mBuyTv.setEnabled(false);
            mBuyTv.setBackgroundResource(R.mipmap.haohuapay_unbuybtn);
        } else if (null != mCurrentItem) {
            mBuyTv.setText("¥" + AppGlobals.formatNumber(mCurrentItem.getList_money()) + " 立即购买");
            mBuyTv.setEnabled(true);
            mBuyTv.setBackgroundResource(R.mipmap.haohuapay_buybtn);
        }
    }

    // 显示奖励列表弹窗
    public void showRewardPopup(View anchorView, List<HaoHuaPayBean.WeekProgress.RewardData> rewards) {
        // Builds one row per non-null reward; a missing icon URL makes the icon INVISIBLE so the
        // rows stay aligned.
        if (!isAdded() || rewards == null || rewards.isEmpty()) return;
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        View popupView = inflater.inflate(R.layout.pupview_reward_list, getBinding().getRoot(), false);
        ViewGroup rewardLayout = popupView.findViewById(R.id.rlv);
        if (rewardLayout == null) return;
        rewardLayout.removeAllViews();

        for (HaoHuaPayBean.WeekProgress.RewardData rewardData : rewards) {
            if (rewardData == null) continue;
            View rewardView = inflater.inflate(R.layout.common_reward, rewardLayout, false);
            ImageView icon = rewardView.findViewById(R.id.icon);
            TextView tvReward = rewardView.findViewById(R.id.strokeText);
            if (tvReward != null) tvReward.setText(String.valueOf(rewardData.item_num));
            if (icon != null) {
                if (null != rewardData.item_icon && !rewardData.item_icon.isEmpty()) {
                    ImageRequests.loadCached(requireContext(), rewardData.item_icon).into(icon);
                    icon.setVisibility(View.VISIBLE);
                } else {
                    icon.setVisibility(View.INVISIBLE);
                }
            }
            rewardLayout.addView(rewardView);
        }
        // No popup when every entry was null.
        if (rewardLayout.getChildCount() == 0) return;

        // 测量popupView以获取准确的尺寸
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = popupView.getMeasuredHeight();
        int popupWidth = popupView.getMeasuredWidth();

        int anchorWidth = anchorView.getWidth();

        // 相对anchorView水平居中
        int offsetX = (anchorWidth - popupWidth) / 2;

        // 负偏移使popupView显示在anchorView上方
        int offsetY = -anchorView.getHeight() - popupHeight;

        // 创建PopupWindow
        PopupWindow popupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                false
        );
        // A transparent background with outside touch enabled lets a tap outside dismiss it; not
        // focusable, so it takes no key focus.
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);

        // 显示popup
        popupWindow.showAsDropDown(anchorView, offsetX, offsetY);
    }

    /**
     * 启动每日免费金币的旋转光效动画
     */
    private void startDailyFreeLightAnimation() {
        // Avoids starting a second animator on the same view.
        if (dailyFreeLightAnimator != null && dailyFreeLightAnimator.isRunning()) {
            return;
        }
        View light = getBinding().includeJindu.includeFree.light;
        // 重置旋转角度
        light.setRotation(0f);
        
        // One full turn every 3000 ms, linear and repeating forever.
        dailyFreeLightAnimator = ObjectAnimator.ofFloat(light, View.ROTATION, 0f, 360f);
        dailyFreeLightAnimator.setDuration(3000);
        dailyFreeLightAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        dailyFreeLightAnimator.setRepeatMode(ObjectAnimator.RESTART);
        dailyFreeLightAnimator.setInterpolator(new LinearInterpolator());
        dailyFreeLightAnimator.start();
    }

    /**
     * 停止每日免费金币的旋转光效动画
     */
    private void stopDailyFreeLightAnimation() {
        // Cancelled and nulled so the next start builds a fresh animator; the rotation is reset so
        // the light stops upright.
        if (dailyFreeLightAnimator != null) {
            dailyFreeLightAnimator.cancel();
            dailyFreeLightAnimator = null;
        }
        // 确保光效旋转角度重置
        getBinding().includeJindu.includeFree.light.setRotation(0f);
    }

    /**
     * Starts the animation only when the fragment is at least STARTED; otherwise onStart starts it
     * later because the light is left visible.
     */
    private void updateDailyFreeLight(boolean canClaim) {
        getBinding().includeJindu.includeFree.light.setVisibility(canClaim ? View.VISIBLE : View.INVISIBLE);
        if (canClaim) {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                startDailyFreeLightAnimation();
            }
        } else {
            stopDailyFreeLightAnimation();
        }
    }

    /**
     * Splits the remaining time into units, e.g. 90061000 ms gives 1 day, 1 hour, 1 minute and 1
     * second, shown as "1天01:01:01".
     */
    private void updateCountDownText(long millisUntilFinished) {
        long day = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
        long hour = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(day);
        long minute = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
        long second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
        // With under a day left the day part is dropped.
        String timeFormat = day > 0
                ? String.format(Locale.getDefault(), "重置倒计时：%d天%02d:%02d:%02d", day, hour, minute, second)
                : String.format(Locale.getDefault(), "重置倒计时：%02d:%02d:%02d", hour, minute, second);
        mStartTimeView.setText(timeFormat);
    }
}
