/*
 * Runs a slot-style draw with four vertical reels: hundreds, tens and ones digits plus a
 * special-reward reel. On creation it loads the remaining count, marquee announcements, reel lock
 * status and the special list from the server. Pressing the draw button asks the server for a
 * result, and each reel is then smooth-scrolled by a small state machine in its idle callback
 * until its last visible row matches the target. When the last active reel settles, a result
 * dialog opens, or a "+" special result chains another draw with coins carried in mTotalCoin.
 * Server callbacks, reel animation and result display share mModel, mRollModel, mMoveTag,
 * mTargetPos and mIsRolling, and initView must run first because it builds the reels and adapters.
 */
package com.gz.common.ui.dialog;

import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.session.UserSession;
import adapters.HaoYunJiaBeiAdapter;
import adapters.HaoYunJiaBeiSpecialAdapter;
import com.common.utils.ToastUtils;
import com.example.bean.GxhdBean;
import com.example.bean.HaoYunJiaBeiAdapterBean;
import com.example.bean.HaoYunJiaBeiAdapterSpeciaBean;
import com.example.bean.HaoYunJiaBeiBean;
import com.example.bean.HaoYunJiaBeiRollBean;
import com.example.bean.XuHangGiftBean;
import com.example.event.HttpEvent;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.JsonResult;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.R;
import com.gz.common.databinding.TtlDialogHaoyunjiabeiBinding;
import com.gz.common.ui.binding.BaseDialogFragment;
import com.gz.common.ui.torvevio.MarqueeRollView;
import com.sybelix.bean.IndexBean;

import event.EventBusHelper;
import retrofit2.Call;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class HaoYunJiaBeiDialog extends BaseDialogFragment<TtlDialogHaoyunjiabeiBinding> {
    public ImageView closeButton = null;
    public ImageView ruleButton = null;
    public ImageView getButton = null;
    public TextView mleftNum = null;
    public ConstraintLayout viplimit0;
    public ConstraintLayout viplimit1;
    MarqueeRollView marqueeView = null;
    /**
     * Per-reel phase for scrollStateChanged: 0 means the next idle sends the reel back to row 0, 1
     * means it has returned and must either loop again or head for its target, and 2 means it is
     * on the final approach.
     */
    int[] mMoveTag = new int[4];
    /**
     * Row each reel must stop on, copied from the roll result; for the digit reels the row index
     * equals the digit because initAdapter fills rows 0 to 9 in order.
     */
    int[] mTargetPos = new int[4];
    RecyclerView[] mRecyclerViews = new RecyclerView[4];
    private RecyclerView mRecyclerView0;
    private RecyclerView mRecyclerView1;
    private RecyclerView mRecyclerView2;
    private RecyclerView mRecyclerView3;
    private HaoYunJiaBeiAdapter mAdapter0;
    private HaoYunJiaBeiAdapter mAdapter1;
    private HaoYunJiaBeiAdapter mAdapter2;
    private HaoYunJiaBeiSpecialAdapter mAdapter3;
    private int number = 20;
    private float accelerationFactor = 2.0f;
    private boolean continuous = false;
    /**
     * Start delay in milliseconds for the next reel; roll() adds 100 for each reel it spins so the
     * reels start one after another.
     */
    public int mDelayTime = 0;
    /**
     * True while a reel has not yet stopped on its target; reels 1 to 3 keep looping while the
     * reel to their left is still true.
     */
    public boolean[] mIsRolling = new boolean[4];
    public CloseCallback closeFunction;
    public HaoYunJiaBeiBean mModel;
    public HaoYunJiaBeiRollBean mRollModel;
    public boolean isInitSpecial = false;
    private Call<JsonResult<HaoYunJiaBeiBean>> call;
    /**
     * Coins won by earlier draws in a chain of "+" special results; openGxhd adds it to the final
     * draw's coin and then resets it.
     */
    private int mTotalCoin = 0;
    private SoundPool mSoundPool;
    private int longzhuRoll;
    /**
     * These four are not assigned in this class, so roll() passes null and smoothScrollUpwards
     * builds a scroller and stores it in smoothScrollers.
     */
    LinearSmoothScroller smoothScroller0;
    LinearSmoothScroller smoothScroller1;
    LinearSmoothScroller smoothScroller2;
    LinearSmoothScroller smoothScroller3;
    /**
     * Indexed by reel number; filled on each reel's first scroll and reused by the later scrolls
     * started from scrollStateChanged.
     */
    LinearSmoothScroller[] smoothScrollers;

    public void doSomething(CloseCallback callback) {

    }

    /**
     * Loads the dialog state, and on success initData refreshes count, marquee and locks; it also
     * runs after every result dialog so the remaining count stays current. The request is kept in
     * call so onDestroy can cancel it.
     */
    private void haoYunJiaBei() {
        HttpBody httpBody = HttpBody.getBody();
        httpBody.add("user_id", UserSession.getInstance().getUserId());
        call = ApiUtil.getTtlApi().haoYunJiaBei(httpBody.toJson());
        call.enqueue(new MyRetrofitCallback<HaoYunJiaBeiBean>() {
            @Override
            public void onSuccess(HaoYunJiaBeiBean data, String msg) {
                handleBean(data, msg);
            }

            @Override
            public void onFailure(String msg, String code) {
                ToastUtils.showToastOnUi(requireActivity(), msg);
            }

            public void handleBean(HaoYunJiaBeiBean model, String msg) {
                // A null body on success leaves the previous state untouched.
                if (model != null) {
                    initData(model);
                }
            }
        });
    }

    /**
     * Only the data request is held in call; roll requests started by goToRoll are not stored and
     * are not cancelled here.
     */
    public void cancelRequest() {
        if (null != call && !call.isCanceled()) {
            call.cancel();
        }
    }

    public void closeHaoYunJiaBei() {
        dismiss();
    }

    public void openRule() {
        // The rule text comes from the loaded model, so the button does nothing before the first
        // load succeeds.
        if (mModel != null) {
            new ActivityRuleDialog(mModel.getRuleText()).show(requireActivity().getSupportFragmentManager(), "");
        }
    }

    //去摇奖
    public void goToRoll(boolean isContinuous) {
        // A chained roll keeps the running coin total and skips the count check. Nothing is done
        // until the data has loaded (mModel null).
        if (mModel == null) {
            return;
        }
        // A fresh draw from the button resets the running total and is refused when the server
        // count is zero or less; chained draws skip both steps.
        if (!isContinuous) {
            mTotalCoin = 0;
            if (null != mModel && mModel.getTimes() <= 0) {
                ToastUtils.showToastOnUi(requireActivity(), "剩余次数不足");
                return;
            }
        }
        // The previous result is kept so that a failed chained draw can fall back to it.
        final HaoYunJiaBeiRollBean lastRoll = mRollModel;
        mRollModel = null;
        // Chained draws start their first reel 200 ms later, which leaves a pause after the
        // previous result settles.
        mDelayTime = isContinuous ? 200 : 0;
        HttpBody httpBody = HttpBody.getBody();
        httpBody.add("user_id", UserSession.getInstance().getUserId());
        ApiUtil.getTtlApi().haoYunJiaBeiRoll(httpBody.toJson()).enqueue(new MyRetrofitCallback<HaoYunJiaBeiRollBean>() {
            @Override
            public void onSuccess(HaoYunJiaBeiRollBean data, String msg) {
                handleRollBean(data, msg);
            }

            @Override
            public void onFailure(String msg, String code) {
                ToastUtils.showToastOnUi(requireActivity(), msg);
                // Only a failed chained draw restores the previous result: checkOpenGxhd already
                // added lastRoll's coin to mTotalCoin, so it is subtracted before openGxhd adds it
                // back. Example: a "+" result of 50 coins left mTotalCoin at 50; after the failure
                // it is 0, and the dialog shows 50 + 0 = 50.
                if (isContinuous && lastRoll != null && mRollModel == null) {
                    mTotalCoin -= lastRoll.getGetCoin();
                    mRollModel = lastRoll;
                    openGxhd();
                }
            }

            public void handleRollBean(HaoYunJiaBeiRollBean model, String msg) {
                // mRollModel is set before roll starts because checkOpenGxhd and openGxhd read it
                // when the reels stop.
                if (model != null) {
                    mRollModel = model;
                    roll(model);
                }
            }
        });
    }

    public void initAdapter() {
        List<HaoYunJiaBeiAdapterBean.HaoYunJiaBeiNumsBean> dataLists = new ArrayList<>();
        // Ten rows holding digits 0 to 9, so a row's position equals its digit; the same list
        // object is shared by all three digit adapters.
        for (int i = 0; i < 10; i++) {
            HaoYunJiaBeiAdapterBean.HaoYunJiaBeiNumsBean bean = new HaoYunJiaBeiAdapterBean.HaoYunJiaBeiNumsBean();
            bean.setNum(i % 10);
            dataLists.add(bean);
        }

        mAdapter0.dataLists = dataLists;
        mAdapter0.notifyDataSetChanged();
        mAdapter1.dataLists = dataLists;
        mAdapter1.notifyDataSetChanged();
        mAdapter2.dataLists = dataLists;
        mAdapter2.notifyDataSetChanged();
    }

    public void initData(HaoYunJiaBeiBean model) {
        mModel = model;
        if (model != null) {
            // The count shown is the server value from the latest load, so it only changes after
            // haoYunJiaBei runs again.
            mleftNum.setText("剩余" + mModel.getTimes() + "次数");
            initPaoMaDeng();
            initSpecialRoll();
            // Status 0 shows the lock overlay for the hundreds or special reel; roll() spins those
            // reels only when the status is 1, so a locked reel stays at row 0.
            viplimit0.setVisibility(mModel.getHundredsDigit().getStatus() == 0 ? View.VISIBLE : View.GONE);
            viplimit1.setVisibility(mModel.getSpecialDigit().getStatus() == 0 ? View.VISIBLE : View.GONE);
            ((TextView)viplimit0.getViewById(R.id.tv_vip)).setText(mModel.getHundredsDigit().getUnlockInfo());
            ((TextView)viplimit1.getViewById(R.id.tv_vip)).setText(mModel.getSpecialDigit().getUnlockInfo());
        }
    }

    /**
     * Rebuilds the scrolling announcements from the model: each entry gets avatar and coin amount,
     * and its text names the special reward when one is present. A null announce list leaves the
     * marquee unchanged.
     */
    public void initPaoMaDeng() {
        if (mModel != null && mModel.getAnnounces() != null) {
            List<IndexBean.PrizeList> bulletArray = new ArrayList<>();
            for (int i = 0; i < mModel.getAnnounces().size(); i++) {
                IndexBean.PrizeList model = new IndexBean.PrizeList();
                model.setUser_img(mModel.getAnnounces().get(i).getUserImg());
                model.setGet_coin(mModel.getAnnounces().get(i).getGetCoin());
                if (mModel.getAnnounces().get(i).getSpecial() != null && mModel.getAnnounces().get(i).getSpecial().length() > 0) {
                    model.setContent("恭喜" + mModel.getAnnounces().get(i).getUserNickname() + "获得特殊奖励 " + mModel.getAnnounces().get(i).getSpecial());
                } else {
                    model.setContent("恭喜" + mModel.getAnnounces().get(i).getUserNickname() + "获得");
                }
                bulletArray.add(model);
            }
            marqueeView.setContent(getContext());
            marqueeView.setImage(true);
            marqueeView.setIsDiaLog(true);
            marqueeView.setMarqueesAndRefresh(bulletArray);
        }
    }

    /**
     * Fills the special reel once; isInitSpecial stays false until a non-empty list arrives, so
     * reloads after each draw do not reset its rows.
     */
    public void initSpecialRoll() {
        if (!isInitSpecial) {
            if (mModel != null && mModel.getSpecialDigitList() != null && mModel.getSpecialDigitList().size() > 0) {
                List<HaoYunJiaBeiAdapterSpeciaBean.HaoYunJiaBeiNumsEffectBean> dataLists = new ArrayList<>();
                for (int i = 0; i < mModel.getSpecialDigitList().size(); i++) {
                    XuHangGiftBean xuHangGiftBean = new XuHangGiftBean();
                    HaoYunJiaBeiAdapterSpeciaBean.HaoYunJiaBeiNumsEffectBean bean = new HaoYunJiaBeiAdapterSpeciaBean.HaoYunJiaBeiNumsEffectBean();
                    bean.setStrNum(mModel.getSpecialDigitList().get(i));
                    dataLists.add(bean);
                }
                mAdapter3.dataLists = dataLists;
                mAdapter3.notifyDataSetChanged();
                isInitSpecial = true;
            }
        }
    }

    @Override
    public void initView() {
        // The spin sound is loaded once here and its id kept in longzhuRoll for playLongZhuZhuan.
        mSoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        longzhuRoll = mSoundPool.load(requireActivity(), R.raw.longzhuzhuan, 1);
        closeButton = (ImageView) getBinding().getRoot().findViewById(R.id.iv_close);
        closeButton.setOnClickListener(v -> closeHaoYunJiaBei());
        ruleButton = (ImageView) getBinding().getRoot().findViewById(R.id.iv_rule);
        ruleButton.setOnClickListener(v -> openRule());
        getButton = (ImageView) getBinding().getRoot().findViewById(R.id.iv_choujiang);
        // The button always starts a fresh, non-chained draw.
        getButton.setOnClickListener(v -> {
            goToRoll(false);
        });
        mleftNum = (TextView) getBinding().getRoot().findViewById(R.id.tv_nums);
        viplimit0 = (ConstraintLayout) getBinding().getRoot().findViewById(R.id.include_suo0);
        viplimit1 = (ConstraintLayout) getBinding().getRoot().findViewById(R.id.include_suo1);

        marqueeView = (MarqueeRollView) getBinding().getRoot().findViewById(R.id.mqv);

        FrameLayout flNoTouch = (FrameLayout) getBinding().getRoot().findViewById(R.id.fl_notouch);
        // Setting a click listener makes this layer clickable, so taps on it end here and only
        // log.
        flNoTouch.setOnClickListener(v -> {
            Log.d("HaoYunJiaBeiDialog", "flNoTouch");

        });
        // Reel scrollers are created on first use, so the array starts empty.
        smoothScrollers = new LinearSmoothScroller[4];
        clearMoveTag();
        clearTargetPos();
        mRecyclerView0 = (RecyclerView) getBinding().getRoot().findViewById(R.id.recycler_1);
        mRecyclerView0.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter0 = new HaoYunJiaBeiAdapter(requireActivity(), mRecyclerView0, new HaoYunJiaBeiAdapterBean());
        mRecyclerView0.setAdapter(mAdapter0);
        // Returning true consumes every touch, so players cannot drag the reels; only code scrolls
        // them.
        mRecyclerView0.setOnTouchListener((v, event) -> {
            return true;
        });
        // The tag is the reel index scrollStateChanged reads to pick its entries in mMoveTag,
        // mTargetPos, mIsRolling and smoothScrollers.
        mRecyclerView0.setTag(0);
        // Each change of scroll state, and in particular each return to idle, drives the next step
        // of this reel's animation.
        mRecyclerView0.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollStateChanged(recyclerView, newState);
            }
        });
        mRecyclerView1 = (RecyclerView) getBinding().getRoot().findViewById(R.id.recycler_2);
        mRecyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter1 = new HaoYunJiaBeiAdapter(requireActivity(), mRecyclerView0, new HaoYunJiaBeiAdapterBean());
        mRecyclerView1.setAdapter(mAdapter1);
        mRecyclerView1.setTag(1);
        mRecyclerView1.setOnTouchListener((v, event) -> {
            return true;
        });

        mRecyclerView1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollStateChanged(recyclerView, newState);
            }
        });

        mRecyclerView2 = (RecyclerView) getBinding().getRoot().findViewById(R.id.recycler_3);
        mRecyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter2 = new HaoYunJiaBeiAdapter(requireActivity(), mRecyclerView2, new HaoYunJiaBeiAdapterBean());
        mRecyclerView2.setAdapter(mAdapter2);
        mRecyclerView2.setTag(2);
        mRecyclerView2.setOnTouchListener((v, event) -> {
            return true;
        });
        mRecyclerView2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollStateChanged(recyclerView, newState);
            }
        });

        mRecyclerView3 = (RecyclerView) getBinding().getRoot().findViewById(R.id.recycler_4);
        mRecyclerView3.setLayoutManager(new LinearLayoutManager(getContext()));
        // The special reel uses its own adapter, whose rows come from initSpecialRoll once the
        // server list arrives.
        mAdapter3 = new HaoYunJiaBeiSpecialAdapter(requireActivity(), mRecyclerView3, new HaoYunJiaBeiAdapterSpeciaBean());
        mRecyclerView3.setAdapter(mAdapter3);
        mRecyclerView3.setTag(3);
        mRecyclerView3.setOnTouchListener((v, event) -> {
            return true;
        });
        mRecyclerView3.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollStateChanged(recyclerView, newState);
            }
        });

        mRecyclerViews[0] = mRecyclerView0;
        mRecyclerViews[1] = mRecyclerView1;
        mRecyclerViews[2] = mRecyclerView2;
        mRecyclerViews[3] = mRecyclerView3;

        // Digit reels get their rows now; the special reel must wait for server data, which
        // haoYunJiaBei requests next.
        initAdapter();
        

        haoYunJiaBei();
    }

    public void playLongZhuZhuan() {
        mSoundPool.play(longzhuRoll, 1, 1, 0, 0, 1);
    }


    /**
     * Starts a draw's animation: clears per-reel state, records targets, jumps every reel to the
     * top and schedules each active reel to run to its last row. Tens and ones always spin;
     * hundreds and special only when unlocked. Example: a fresh draw with both unlocked starts
     * reels at 0, 100, 200 and 300 ms; a chained draw with hundreds locked starts at 200, 300 and
     * 400 ms.
     */
    public void roll(HaoYunJiaBeiRollBean model) {
        Log.d("HaoYunJiaBeiDialog", "roll");
        playLongZhuZhuan();
        // The draw button stays disabled until openGxhd re-enables it.
        getButton.setEnabled(false);
        clearMoveTag();
        clearTargetPos();
        clearIsRolling();
        mTargetPos[0] = model.getHundredsDigit();
        mTargetPos[1] = model.getTensDigit();
        mTargetPos[2] = model.getOnesDigit();
        mTargetPos[3] = model.getSpecialDigitIndex();

        // Stopping and resetting every reel first means each draw's first pass starts from row 0.
        mRecyclerView0.stopScroll();
        mRecyclerView1.stopScroll();
        mRecyclerView2.stopScroll();
        mRecyclerView3.stopScroll();
        mRecyclerView0.scrollToPosition(0);
        mRecyclerView1.scrollToPosition(0);
        mRecyclerView2.scrollToPosition(0);
        mRecyclerView3.scrollToPosition(0);
        if (mModel.getHundredsDigit().getStatus() == 1) {
            mIsRolling[0] = true;
            playRollAction(mRecyclerView0, smoothScroller0, mDelayTime, 9, 0);
            mDelayTime += 100;
        }
        mIsRolling[1] = true;
        playRollAction(mRecyclerView1, smoothScroller1, mDelayTime, 9, 1);
        mDelayTime += 100;
        mIsRolling[2] = true;
        playRollAction(mRecyclerView2, smoothScroller2, mDelayTime, 9, 2);
        mDelayTime += 100;

        if (mModel.getSpecialDigit().getStatus() == 1) {
            playRollAction(mRecyclerView3, smoothScroller3, mDelayTime, mModel.getSpecialDigitList().size(), 3);
            mIsRolling[3] = true;
            mDelayTime += 100;
        }
    }

    /**
     * Called when reel carini settles. A "+" special result on the special reel adds that draw's
     * coins to mTotalCoin and chains another draw after 500 ms without a result dialog; otherwise
     * the result opens only for the last active reel, which is reel 3 when the special reel is
     * unlocked and reel 2 when it is not. Example: with special locked, reels 0 and 1 settling do
     * nothing and reel 2 opens the result.
     */
    public void checkOpenGxhd(int carini) {
        if (mModel.getSpecialDigit().getStatus() == 1 && carini == 3 && mRollModel != null && mRollModel.getSpecialDigit().contains("+")) {
            mTotalCoin += mRollModel.getGetCoin();
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                public void run() {
                    goToRoll(true);
                }
            }, 500);
        } else if (mModel.getSpecialDigit().getStatus() == 1 && carini == 3 || mModel.getSpecialDigit().getStatus() != 1 && carini == 2) {
            openGxhd();
        }

    }


    /**
     * Shows the win 500 ms after the last reel stops; it needs mRollModel, so nothing happens when
     * no result is held.
     */
    public void openGxhd() {
        Log.d("HaoYunJiaBeiDialog", "openGxhd0");
        if (mRollModel == null) {
            return;
        }
        Log.d("HaoYunJiaBeiDialog", "openGxhd1");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                // The delay means the dialog may already be gone, and requireActivity would throw
                // on a detached fragment.
                if (!isAdded()) return;
                getButton.setEnabled(true);
                List<GxhdBean> currencyItemList0 = new ArrayList<>();
                GxhdBean bean = new GxhdBean();
                // The amount is this draw plus earlier chained draws. Example: chained "+" draws
                // of 50 and 20 followed by a final 30 show 100.
                bean.setRewardNum(mRollModel.getGetCoin() + mTotalCoin);
                bean.setLocalImgRes(R.drawable.rewardgold);
                bean.setRewardName("币");
                currencyItemList0.add(bean);
                String tishi = "";

                // A "*" result is labelled as a multiplier and a "+" result as a special reward;
                // any other value leaves the hint empty.
                if (mRollModel.getSpecialDigit() != null && !mRollModel.getSpecialDigit().isEmpty()) {
                    if (mRollModel.getSpecialDigit().contains("*")) {
                        tishi = "倍数奖励：" + mRollModel.getSpecialDigit() + "倍";
                    } else if (mRollModel.getSpecialDigit().contains("+")) {
                        tishi = "特殊奖励：" + mRollModel.getSpecialDigit();
                    }
                }
                NewGxhdDialog gxhdDialog = new NewGxhdDialog(currencyItemList0, tishi);
                gxhdDialog.show(requireActivity().getSupportFragmentManager(), "恭喜获得");
                // The total is cleared and the state reloaded so the next draw starts fresh and
                // the count reflects the draw just used.
                mTotalCoin = 0;
                haoYunJiaBei();
            }
        }, 500);
    }

    /**
     * Reports RecyclerView.isComputingLayout for the given view; it does not read mIsRolling.
     */
    public boolean isRolling(RecyclerView mRecyclerView0) {
        return mRecyclerView0.isComputingLayout();
    }

    /**
     * roll() calls this and the two resets below so each draw starts every reel in phase 0, with
     * target row 0 and not rolling.
     */
    public void clearMoveTag() {
        for (int i = 0; i < 4; i++) {
            mMoveTag[i] = 0;
        }
    }

    public void clearTargetPos() {
        for (int i = 0; i < 4; i++) {
            mTargetPos[i] = 0;
        }
    }

    public void clearIsRolling() {
        for (int i = 0; i < 4; i++) {
            mIsRolling[i] = false;
        }
    }

    /**
     * Posts a reel's first scroll on the main looper after delayTime ms, so reels started in one
     * roll() call begin in sequence.
     */
    public void playRollAction(final RecyclerView mRecyclerView, LinearSmoothScroller smoothScroller, int delayTime, int targetPosition, int carini) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                smoothScrollUpwards(mRecyclerView, smoothScroller, 60, targetPosition, carini);
            }
        }, delayTime);
    }


    /**
     * Reuses the scroller passed in when there is one; otherwise builds a slower custom scroller,
     * starts it and stores it under the reel index.
     */
    private void smoothScrollUpwards(RecyclerView recyclerView, LinearSmoothScroller smoothScroller, float speed, int targetPosition, int carini) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            if (smoothScroller != null) {
                smoothScroller.setTargetPosition(targetPosition);
                layoutManager.startSmoothScroll(smoothScroller);
            } else {
                LinearSmoothScroller smoothScroller1 = new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Milliseconds per pixel: with speed 60 on a 480 dpi screen this is 0.125
                        // ms per pixel.
                        return speed / displayMetrics.densityDpi;
                    }

                    @Override
                    public int calculateTimeForScrolling(int dx) {
                        int duration = super.calculateTimeForScrolling(dx);
                        // Divides the library's duration by accelerationFactor 2; example: 1000 px
                        // takes 125 ms at the speed above and 62 ms after the division, truncated
                        // from 62.5.
                        return (int) (duration / accelerationFactor);
                    }
                };
                smoothScroller1.setTargetPosition(targetPosition);
                layoutManager.startSmoothScroll(smoothScroller1);
                smoothScrollers[carini] = smoothScroller1;
            }
        }
    }

    /**
     * Advances one reel each time it goes idle. The first pass runs to the last row, then the reel
     * returns to row 0, loops again while the reel to its left still rolls, and finally scrolls to
     * its target; when the last visible row equals the target it is marked stopped and
     * checkOpenGxhd runs.
     */
    public void scrollStateChanged(RecyclerView mRecyclerView, int newState) {
        boolean rollIng = newState != RecyclerView.SCROLL_STATE_IDLE;
        int carIni = (int) mRecyclerView.getTag();
        if (!rollIng) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            // A forward LinearSmoothScroller scroll ends with the target row at the bottom edge,
            // so the last visible position is what gets compared with the target.
            int mM = layoutManager.findLastVisibleItemPosition();
            // Phase 0 means the run to the last row has just finished; after 30 ms the reel goes
            // back to row 0.
            if (mMoveTag[carIni] == 0) {
                mMoveTag[carIni] = 1;
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    public void run() {
                        smoothScrollUpwards(mRecyclerView, smoothScrollers[carIni], 60, 0, carIni);
                    }
                }, 30);
                return;
            }
            if (mMoveTag[carIni] == 1) {
                // While the reel to the left is still moving, this reel loops: phase returns to 0
                // and it runs to its last row again. Reel 0 has no left neighbour, so it never
                // loops, and a locked neighbour is never marked rolling, so the next reel does not
                // wait for it.
                if ((carIni - 1) >= 0 && (carIni - 1) < 4 && mIsRolling[carIni - 1] == true) {
                    mMoveTag[carIni] = 0;
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        public void run() {
                            int toPosition = 9;
                            // The special reel's last row is one less than the size of the special
                            // list.
                            if (carIni == 3) toPosition = mModel.getSpecialDigitList().size() - 1;
                            smoothScrollUpwards(mRecyclerView, smoothScrollers[carIni], 60, toPosition, carIni);
                        }
                    }, 30);
                    return;
                }
                // From here the reel is on its final approach; it stops at once if the target is
                // already the last visible row.
                mMoveTag[carIni] = 2;
                if (mTargetPos[carIni] == mM) {
                    Log.d("HaoYunJiaBeiDialog", "checkOpenGxhd");
                    mIsRolling[carIni] = false;
                    checkOpenGxhd(carIni);
                } else {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        public void run() {
                            smoothScrollUpwards(mRecyclerView, smoothScrollers[carIni], 60, mTargetPos[carIni], carIni);
                        }
                    }, 30);
                }
                return;
            }
            // An idle in phase 2 ends the final approach: the phase goes back to 0 and the reel
            // either stops on its target or retries the scroll to it.
            mMoveTag[carIni] = 0;//最终偏移
            LinearLayoutManager layoutManager0 = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            int mP = layoutManager0.findLastVisibleItemPosition();
            if (mP != mTargetPos[carIni]) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    public void run() {
                        smoothScrollUpwards(mRecyclerView, smoothScrollers[carIni], 60, mTargetPos[carIni], carIni);
                    }
                }, 30);
            } else {
                // Marking the reel stopped before checkOpenGxhd also lets the reel to its right
                // leave its loop at its next idle.
                mIsRolling[carIni] = false;
                checkOpenGxhd(carIni);
            }
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // The size is set before show so the dialog opens at wrap-content width and height.
        setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        super.show(manager, tag);
    }

    public interface CloseCallback {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and removed in onStop, so events are only received between those
        // two calls.
        EventBusHelper.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBusHelper.unregister(this);
    }

    /**
     * 收到事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(HttpEvent evnet) {
        // Events are only logged; nothing in the dialog changes.
        Log.d("HaoYunJiaBeiDialog", "message=" + evnet.getStatus());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the data request here stops its callback from updating views after the dialog
        // is destroyed.
        cancelRequest();
    }
}
