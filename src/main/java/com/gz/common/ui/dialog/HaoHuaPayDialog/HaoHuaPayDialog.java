/*
 * Shows a paid bundle offer as a dialog fragment. It has tabbed recharge groups, each with a list
 * of levels and a buy button. It also has a daily free-coin tile with a spinning light, a row of
 * weekly progress rewards and a reset countdown. initView builds every view from the bean passed
 * to the constructor, and a tab click swaps the level list and relabels the buy button. Claim
 * requests post to the server and open a reward dialog; a callback handed to that dialog reloads
 * the list, and the reloaded data goes through refreshData, which rebinds the views and keeps the
 * chosen tab by its list id. onStop halts the countdown and the light animation, and onStart
 * resumes them, using mCountDownEndAt so that time spent stopped is still counted.
 */
package com.gz.common.ui.dialog.HaoHuaPayDialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.gz.common.databinding.DialogHaohuapayBinding;
import com.gz.common.ui.binding.BaseDialogFragment;
import com.gz.common.ui.dialog.NewGxhdDialog;
import com.gz.common.ui.dialog.RechargeDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.session.UserSession;

import app.image.ImageRequests;

public class HaoHuaPayDialog extends BaseDialogFragment<DialogHaohuapayBinding> {
    TextView mBuyTv;
    /**
     * The recharge group whose levels are listed and whose price the buy button shows. initView
     * sets it to the first group, a tab click replaces it, and refreshData matches it again by
     * list id.
     */
    HaoHuaPayBean.HaoHuaPayList mCurrentItem;
    protected TextView mStartTimeView;
    private HaoHuaPayTabAdapter mJpRankTabAdapter;
    private HaoHuaPayItemAdapter mItemAdapter;
    protected RecyclerView mTitleRlv;
    protected RecyclerView mItemRlv;

    public LinearLayout m_vipFl;
    /**
     * The context given to the constructor. It supplies resources and is cast to FragmentActivity
     * when the buy button is tapped, so it must be one.
     */
    private Context mC;
    HaoHuaPayBean mHaoHuaPayBean;
    /**
     * Run by the close button just before dismiss. When it is null, closing only dismisses.
     */
    public CloseFunction closeFunction = null;
    private final DayProgressAdapter dayProgressAdapter = new DayProgressAdapter();
    private CountDownTimer mCountDownTimer;
    /**
     * The elapsedRealtime value at which the countdown reaches zero. It stays 0 until
     * startCountDown first runs, which keeps onStart from starting a timer before any data is
     * bound.
     */
    private long mCountDownEndAt;
    private ObjectAnimator dailyFreeLightAnimator;
    /**
     * Read from the "is_baoji" argument in initView. It stays false when no arguments are set.
     */
    boolean mIsBaoji;

    /**
     * The bean must hold a non-empty recharge list, or initView shows a toast and dismisses at
     * once.
     */
    public HaoHuaPayDialog(Context context, HaoHuaPayBean haoHuaPayBean) {
        this.mC = context;
        this.mHaoHuaPayBean = haoHuaPayBean;
    }

    /**
     * Fetches the offer again with type "1". A non-empty recharge list rebinds this dialog in
     * place through refreshDialog. A null or empty result only shows a toast and leaves the old
     * data on screen.
     */
    private void haoHuaPayList() {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        body.add("type", "1");
        ApiUtil.getTtlApi().haoHuaPayList(body.toJson()).enqueue(new MyRetrofitCallback() {
            public void handleHaoHuaPayList(HaoHuaPayBean haoHuaPayBean, String msg) {
                if (haoHuaPayBean != null && haoHuaPayBean.getRechargeList() != null && !haoHuaPayBean.getRechargeList().isEmpty()) {
                    refreshDialog(HaoHuaPayDialog.this, haoHuaPayBean);
                } else {
                    ToastUtils.showToastOnUi(requireActivity(), "暂无豪华连购活动");
                }
            }

            @Override
            public void onFailure(String errorMsg, String rawResponse) {
                // Responses can arrive after the fragment is detached. requireActivity would then
                // throw, so both callbacks return early.
                if (!isAdded()) return;
                ToastUtils.showToastOnUi(requireActivity(), errorMsg);
            }

            @Override
            public void onSuccess(Object data, String msg) {
                if (!isAdded()) return;
                // The cast relies on the callback delivering a HaoHuaPayBean for this endpoint.
                handleHaoHuaPayList((HaoHuaPayBean) data, msg);
            }
        });
    }

    /**
     * 设置近一周领取进度
     */
    private void initExpAdapter() {
        // The weekly rewards are laid out as a single horizontal row.
        getBinding().includeJindu.rv.setAdapter(dayProgressAdapter);
        getBinding().includeJindu.rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Status 1 marks a reward ready to claim, so a tap claims it with its day threshold. Any
        // other status opens the detail popup, and only when the reward holds more than one item;
        // a single-item reward does nothing on tap.
        dayProgressAdapter.addOnItemChildClickListener(R.id.bg, (adapter, view, position) -> {
            HaoHuaPayBean.WeekProgress.Reward item = dayProgressAdapter.getItem(position);
            if (item == null) return;

            if (item.status == 1) {
                getProgressGold(item.day_threshold);
            } else {
                List<HaoHuaPayBean.WeekProgress.RewardData> list = item.getReward_data();
                if (list.size() > 1) { // 如果奖励超过 1 个，则显示详细弹窗
                    showRewardPopup(view, list);
                }
            }
        });

    }

    /**
     * Binds the daily free-coin tile by status. A null tile or status -1 hides it, using INVISIBLE
     * so the layout keeps its space. Status 1 is claimable: the light spins, the hd marker shows
     * and a tap claims. Status 2 shows the claimed overlay. Any other status shows only the coin
     * amount, with the tile disabled.
     */
    private void setupDailyFreeCoin(HaoHuaPayBean haoHuaPayBean) {
        HaoHuaPayBean.DailyFreeCoin dailyFreeCoin = haoHuaPayBean.getDaily_free_coin();

        if (dailyFreeCoin == null || haoHuaPayBean.getDaily_free_coin().status == -1) {
            // vip每日免费领取
            updateDailyFreeLight(false);
            getBinding().includeJindu.includeFree.getRoot().setVisibility(View.INVISIBLE);
            return;
        }

        // 每日进度
        HaoHuaPayBean.DailyFreeCoin dailyProgress = haoHuaPayBean.getDaily_free_coin();
        getBinding().includeJindu.includeFree.getRoot().setVisibility(View.VISIBLE);
        getBinding().includeJindu.includeFree.num.setText(String.valueOf(dailyProgress.coin));


        boolean canFree = dailyProgress.status == 1;
        boolean hasClaim = dailyProgress.status == 2;
        updateDailyFreeLight(canFree);
        getBinding().includeJindu.includeFree.hd.setVisibility(canFree ? View.VISIBLE : View.INVISIBLE);
        getBinding().includeJindu.includeFree.ylqbg.setVisibility(hasClaim ? View.VISIBLE : View.GONE);
        getBinding().includeJindu.includeFree.ylq.setVisibility(hasClaim ? View.VISIBLE : View.GONE);
        getBinding().includeJindu.includeFree.getRoot().setEnabled(canFree);
        // The listener is also cleared when the tile can't be claimed, so a rebind after claiming
        // leaves no active claim action behind.
        getBinding().includeJindu.includeFree.getRoot().setOnClickListener(canFree ? v -> getFreeGold() : null);

    }

    /**
     * With no weekly progress, the section is hidden and the adapter is emptied and its buy days
     * reset to 0. This keeps rewards from an earlier load from staying bound.
     */
    private void setupWeekProgress(HaoHuaPayBean haoHuaPayBean) {
        HaoHuaPayBean.WeekProgress weekProgress = haoHuaPayBean.getWeek_progress();

        if (weekProgress == null) {
            getBinding().includeJindu.getRoot().setVisibility(View.INVISIBLE);
            getBinding().includeJindu.jindu.setText("");
            dayProgressAdapter.setBuyDays(0);
            dayProgressAdapter.submitList(new ArrayList<>());
            return;
        }
        getBinding().includeJindu.getRoot().setVisibility(View.VISIBLE);
        List<HaoHuaPayBean.WeekProgress.Reward> rewards = weekProgress.getRewards();
        getBinding().includeJindu.jindu.setText(weekProgress.getProgress_tip());
        dayProgressAdapter.setBuyDays(weekProgress.buy_days);
        dayProgressAdapter.submitList(rewards);
    }

    /**
     * Turns each non-null RewardItem into a GxhdBean whose icon is loaded from its URL. A null
     * reward list opens the dialog with no entries.
     */
    private void showRewardDialog(RewardListResponse rewardListResponse) {
        List<GxhdBean> rewardList = new ArrayList<>();
        List<RewardItem> rewardItems = rewardListResponse.getRewardList();
        if (rewardItems != null) {
            for (RewardItem item : rewardItems) {
                if (item == null) continue;
                GxhdBean gxhdBean = new GxhdBean();
                gxhdBean.setRewardNum(item.getRewardValue());
                gxhdBean.setDownLoadImgUrl(item.getRewardIcon());
                gxhdBean.setDownLoadImg(true);
                gxhdBean.setRewardName(item.getRewardName());
                rewardList.add(gxhdBean);
            }
        }
        NewGxhdDialog dialog = new NewGxhdDialog(rewardList, "");
        // Reloads the offer through this callback so the claimed status and progress reflect the
        // claim just made.
        dialog.doSomething(() -> {
            haoHuaPayList();
        });
        dialog.show(requireActivity().getSupportFragmentManager(), "恭喜获得");
    }

    /**
     * Shows the time left until reset, ticking once per second. Worked example: millis 90,061,000
     * gives days 1, hours 25−24=1, minutes 1501−1500=1 and seconds 90061−90060=1. That is
     * displayed with the "N天" day prefix followed by 01:01:01. Under one day, the day part is left
     * out.
     */
    private void startCountDown(long millis) {
        // 先取消之前的倒计时（避免重复调用时出问题）
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

        // The end time is stored even when millis is zero or negative. A later onStart then passes
        // a non-positive remainder and just clears the text.
        mCountDownEndAt = SystemClock.elapsedRealtime() + millis;

        // 如果时间已经是0，直接清空文本并返回
        if (millis <= 0) {
            mStartTimeView.setText("");
            return;
        }

        // 创建新的倒计时（总时长=millis，每秒回调一次）
        mCountDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 剩余时间转成 时:分:秒
                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                        - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished));
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                        - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));

                long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);

                // 格式化显示 09:06:15
                String timeStr = days > 0
                        ? String.format(Locale.getDefault(), "重置倒计时：%d天%02d:%02d:%02d", days, hours, minutes, seconds)
                        : String.format(Locale.getDefault(), "重置倒计时：%02d:%02d:%02d", hours, minutes, seconds);
                // onTick may not fire at exactly zero, so onFinish is what leaves the text empty
                // at the end.
                mStartTimeView.setText(timeStr);
            }

            @Override
            public void onFinish() {
                // 倒计时结束：清空文本
                mStartTimeView.setText("");
            }
        };

        // 启动倒计时
        mCountDownTimer.start();
    }

    private void startDailyFreeLightAnimation() {
        // Returns if an animator is already running, so repeated binds don't stack a second
        // rotation on the same view.
        if (dailyFreeLightAnimator != null && dailyFreeLightAnimator.isRunning()) {
            return;
        }
        View lightView = getBinding().includeJindu.includeFree.light;
        lightView.setRotation(0f);
        // One full turn every 3000 ms with a linear interpolator and infinite restart gives a
        // steady 120 degrees per second.
        dailyFreeLightAnimator = ObjectAnimator.ofFloat(lightView, View.ROTATION, 0f, 360f);
        dailyFreeLightAnimator.setDuration(3000L);
        dailyFreeLightAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        dailyFreeLightAnimator.setRepeatMode(ObjectAnimator.RESTART);
        dailyFreeLightAnimator.setInterpolator(new LinearInterpolator());
        dailyFreeLightAnimator.start();
    }

    private void stopDailyFreeLightAnimation() {
        if (dailyFreeLightAnimator != null) {
            dailyFreeLightAnimator.cancel();
            dailyFreeLightAnimator = null;
        }
        // cancel leaves the view at whatever angle it had reached, so rotation is reset to upright
        // here.
        if (getBinding().includeJindu.includeFree.light != null) {
            getBinding().includeJindu.includeFree.light.setRotation(0f);
        }
    }

    private void updateDailyFreeLight(boolean canClaim) {
        // onStart checks this visibility to decide whether to restart the spin, so it must track
        // claimability.
        getBinding().includeJindu.includeFree.light.setVisibility(canClaim ? View.VISIBLE : View.INVISIBLE);
        if (canClaim) {
            startDailyFreeLightAnimation();
        } else {
            stopDailyFreeLightAnimation();
        }
    }

    private void refreshData(HaoHuaPayBean haoHuaPayBean) {
        // Captures the chosen group's id before the bean is replaced, so the same tab can be found
        // in the new data.
        String currentListId = mCurrentItem == null ? null : mCurrentItem.getList_id();

        mHaoHuaPayBean = haoHuaPayBean;

        // 更新标题和档位数据
        List<HaoHuaPayBean.HaoHuaPayList> rechargeList = haoHuaPayBean.getRechargeList();
        // Falls back to index 0 when nothing was chosen or the old id is gone. Example: old id "B"
        // in a new list [A,B,C] gives index 1, while [A,C] gives 0. The list must be non-empty;
        // the only shown caller checks this.
        int selectedIndex = 0;

        if (currentListId != null) {
            for (int i = 0; i < rechargeList.size(); i++) {
                HaoHuaPayBean.HaoHuaPayList item = rechargeList.get(i);
                if (item != null && currentListId.equals(item.getList_id())) {
                    selectedIndex = i;
                    break;
                }
            }
        }

        mCurrentItem = rechargeList.get(selectedIndex);
        // The adapters are null if initView returned early, and then only the remaining sections
        // are rebound.
        if (mJpRankTabAdapter != null) {
            mJpRankTabAdapter.submitList(haoHuaPayBean.getTitleNameList());
            mJpRankTabAdapter.selected(selectedIndex);
        }

        // 更新档位列表
        if (mItemAdapter != null) {
            mItemAdapter.submitList(mCurrentItem.getLevelinfo());
        }

        // 重新绑定每日免费金币和周进度信息
        setupDailyFreeCoin(haoHuaPayBean);
        setupWeekProgress(haoHuaPayBean);

        // 启动倒计时
        startCountDown(haoHuaPayBean.getLeft_time_millis());

        refreshBuyBtn();
    }

    /**
     * Static entry point the network callbacks use to rebind a given dialog instance.
     */
    public static void refreshDialog(HaoHuaPayDialog dialog, HaoHuaPayBean haoHuaPayBean) {
        dialog.refreshData(haoHuaPayBean);
    }

    public static void showClaimReward(HaoHuaPayDialog dialog, RewardListResponse rewardListResponse) {
        dialog.showRewardDialog(rewardListResponse);
    }

    public void doSomething(CloseFunction closeFunction) {
        this.closeFunction = closeFunction;
    }

    /**
     * Claims the daily free coins for the session user. A non-null response opens the reward
     * dialog. A null response is ignored without any message.
     */
    public void getFreeGold() {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        ApiUtil.getTtlApi().getClaimFreeReward(body.toJson()).enqueue(new MyRetrofitCallback() {
            public void handleClaimReward(RewardListResponse rewardListResponse, String msg) {
                if (rewardListResponse != null) {
                    showClaimReward(HaoHuaPayDialog.this, rewardListResponse);
                }
            }

            @Override
            public void onFailure(String errorMsg, String rawResponse) {
                if (!isAdded()) return;
                ToastUtils.showToastOnUi(requireActivity(), errorMsg);
            }

            @Override
            public void onSuccess(Object data, String msg) {
                if (!isAdded()) return;
                handleClaimReward((RewardListResponse) data, msg);
            }
        });
    }

    /**
     * Claims the weekly reward for the given day threshold, sent as a string. The outcome is
     * handled the same way as the daily claim.
     */
    public void getProgressGold(int dayThreshold) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        body.add("day_threshold", String.valueOf(dayThreshold));
        ApiUtil.getTtlApi().getClaimWeekReward(body.toJson()).enqueue(new MyRetrofitCallback() {
            public void handleClaimReward(RewardListResponse rewardListResponse, String msg) {
                if (rewardListResponse != null) {
                    showClaimReward(HaoHuaPayDialog.this, rewardListResponse);
                }
            }

            @Override
            public void onFailure(String errorMsg, String rawResponse) {
                if (!isAdded()) return;
                ToastUtils.showToastOnUi(requireActivity(), errorMsg);
            }

            @Override
            public void onSuccess(Object data, String msg) {
                if (!isAdded()) return;
                handleClaimReward((RewardListResponse) data, msg);
            }
        });
    }

    @Override
    public void initView() {
        // With no arguments set, mIsBaoji keeps its default of false.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mIsBaoji = arguments.getBoolean("is_baoji");
        }
        // This check runs before anything else because every later step reads mCurrentItem and the
        // recharge list. On the early return, the adapters and buy button stay unset.
        if (mHaoHuaPayBean == null || mHaoHuaPayBean.getRechargeList() == null || mHaoHuaPayBean.getRechargeList().isEmpty()) {
            ToastUtils.showToastOnUi(requireActivity(), "暂无豪华连购活动");
            dismiss();
            return;
        }
        mCurrentItem = mHaoHuaPayBean.getRechargeList().get(0);
        // 初始化每日免费金币和周进度信息
        initExpAdapter();
        setupDailyFreeCoin(mHaoHuaPayBean);
        setupWeekProgress(mHaoHuaPayBean);

        getBinding().getRoot().findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (closeFunction != null) {
                closeFunction.execute();
            }
            dismiss();
        });

        // 标题列表
        mTitleRlv = getBinding().getRoot().findViewById(R.id.title_rlv);
        mTitleRlv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        mJpRankTabAdapter = new HaoHuaPayTabAdapter(mHaoHuaPayBean.getTitleNameList());
        mTitleRlv.setAdapter(mJpRankTabAdapter);
        // The decoration is added only once, so running initView again on the same RecyclerView
        // doesn't double the 12dp spacing.
        if (mTitleRlv.getItemDecorationCount() == 0) {
            // item间距 12dp
            mTitleRlv.addItemDecoration(new SpacingItemDecoration(mC.getResources().getDimensionPixelSize(R.dimen.dp_12)));
        }

        // The clicked position indexes the recharge list directly. This assumes the title list and
        // the recharge list line up one-to-one.
        mJpRankTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            mJpRankTabAdapter.selected(position);
            mCurrentItem = mHaoHuaPayBean.getRechargeList().get(position);
            List<HaoHuaPayBean.HaoHuaPayList.LevelInfo> levelinfo = mCurrentItem.getLevelinfo();
            mItemAdapter.submitList(levelinfo);
            refreshBuyBtn();
        });

        m_vipFl = getBinding().getRoot().findViewById(R.id.fl_viptip);
        mStartTimeView = getBinding().getRoot().findViewById(R.id.tv_time);

        // The VIP tip is shown only for a positive extra rate. The rate is a fraction that is
        // multiplied by 100 below.
        m_vipFl.setVisibility(mHaoHuaPayBean.vip_extra_rate > 0f ? View.VISIBLE : View.GONE);
        TextView vipuser = getBinding().getRoot().findViewById(R.id.tv_vip);
        vipuser.setText("您是" + mHaoHuaPayBean.vip + "用户");

        // %s prints the product in its default string form, not a fixed number of decimals. The
        // doubled %% yields the literal percent sign after it.
        Spanned s = Html.fromHtml(String.format("购买还可额外获得<font color='#F6FF00'>%s%%</font>金币", mHaoHuaPayBean.vip_extra_rate * 100));
        TextView viptip = getBinding().getRoot().findViewById(R.id.tv_vipbili);
        viptip.setText(s);

        mItemRlv = getBinding().getRoot().findViewById(R.id.rlv);
        mItemRlv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        mItemAdapter = new HaoHuaPayItemAdapter(mCurrentItem.getLevelinfo());
        mItemRlv.setAdapter(mItemAdapter);

        mItemAdapter.setOnItemClickListener((adapter, view, position) -> {
        });

        mBuyTv = getBinding().getRoot().findViewById(R.id.iv_buy);
        // Opens a bottom-anchored, full-width recharge dialog for the current group, using its id,
        // price, name and type.
        mBuyTv.setOnClickListener(v -> {
            RechargeDialog dialog = new RechargeDialog(
                    mCurrentItem.getList_id(),
                    String.valueOf(mCurrentItem.getList_money()),
                    mCurrentItem.getList_name(),
                    "",
                    mCurrentItem.getList_type());
            dialog.setGravity(DialogGravity.BOTTOM)
                    .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    .setCanceledOnTouchOutside(true)
                    .show(((FragmentActivity) mC).getSupportFragmentManager(), "支付");
        });
        // This must run after mBuyTv is assigned, since refreshBuyBtn dereferences it.
        refreshBuyBtn();

        mStartTimeView = getBinding().getRoot().findViewById(R.id.tv_time);
        // 启动倒计时
        startCountDown(mHaoHuaPayBean.getLeft_time_millis());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only a light left visible, meaning the tile is still claimable, gets its spin restarted
        // after onStop cancelled it.
        if (getBinding().includeJindu.includeFree.light.getVisibility() == View.VISIBLE) {
            startDailyFreeLightAnimation();
        }
        // Resumes from the stored end time, so the time spent stopped is deducted. Example: an end
        // of 100,000 with now at 40,000 restarts with 60,000 ms. An end already passed gives a
        // negative value and clears the text.
        if (mCountDownTimer == null && mCountDownEndAt > 0) {
            startCountDown(mCountDownEndAt - SystemClock.elapsedRealtime());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopDailyFreeLightAnimation();
        // The timer is dropped but mCountDownEndAt is kept, so onStart can rebuild the timer with
        // the correct remainder.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    public void refreshBuyBtn() {
        // When isAllGet is true, the button shows the sold-out label, is disabled and switches to
        // the unbuy background. When mCurrentItem is null, the button is left untouched.
        if (mCurrentItem != null && mCurrentItem.isAllGet()) {
            mBuyTv.setText("已售罄");
            mBuyTv.setEnabled(false);
            mBuyTv.setBackgroundResource(R.mipmap.haohuapay_unbuybtn);
            return;
        }
        if (mCurrentItem != null) {

            // Otherwise the button shows the group's formatted price and is re-enabled. This
            // matters when switching from a sold-out tab back to a purchasable one.
            mBuyTv.setText("¥" + com.gz.common.ui.utils.AppGlobals.formatNumber(mCurrentItem.getList_money()) + " 立即购买");
            mBuyTv.setEnabled(true);
            mBuyTv.setBackgroundResource(R.mipmap.haohuapay_buybtn);
        }
    }

    public interface CloseFunction {
        void execute();
    }

    public void showRewardPopup(View anchorView, List<HaoHuaPayBean.WeekProgress.RewardData> rewardList) {
        // Builds a tooltip-like list of each reward's amount and icon above the tapped view. Null
        // entries are skipped, and a null or empty list shows nothing.
        if (!isAdded() || rewardList == null || rewardList.isEmpty()) return;

        // 1. 加载布局
        View popupView = LayoutInflater.from(requireContext())
                .inflate(R.layout.pupview_reward_list, getBinding().getRoot(),false);

        ViewGroup rlv = popupView.findViewById(R.id.rlv);
        if (rlv == null) return;
        rlv.removeAllViews();

        // 2. 添加奖励项
        for (HaoHuaPayBean.WeekProgress.RewardData rewardData : rewardList) {
            if (rewardData == null) continue;

            View itemView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.common_reward, rlv, false);

            ImageView icon = itemView.findViewById(R.id.icon);
            TextView name = itemView.findViewById(R.id.strokeText);

            if (name != null) {
                name.setText(String.valueOf(rewardData.item_num));
            }
            if (icon != null) {
                if (rewardData.item_icon != null && !rewardData.item_icon.isEmpty()) {
                    ImageRequests.loadCached(requireContext(), rewardData.item_icon).into(icon);
                    icon.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps each entry's width even when it has no
                    // icon.
                    icon.setVisibility(View.INVISIBLE);
                }
            }

            rlv.addView(itemView);
        }

        // If every entry was null, no popup is shown.
        if (rlv.getChildCount() == 0) return;

        // 3. 测量 popup 内容尺寸
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = popupView.getMeasuredHeight();
        int popupWidth  = popupView.getMeasuredWidth();

        // 4. 创建 PopupWindow
        PopupWindow popupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                false
        );

        // 让它“像 Tooltip 一样透明无框”
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Because a background drawable is set, touches outside dismiss the popup. Being
        // non-focusable, it leaves input with the dialog underneath.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);

        // 5. 自动弹在 anchorView 正上方居中
        int xOff = (anchorView.getWidth() - popupWidth) / 2;
        int yOff = -anchorView.getHeight() - popupHeight;

        popupWindow.showAsDropDown(anchorView, xOff, yOff);
    }
}
