/*
 * Runs a three-reel digit spinner dialog for one machine. It loads the wheel's data, asks the
 * server for a roll result, smooth-scrolls each reel until it rests on its digit, and then shows
 * the reward. initView builds the reels and sends the load request, whose reply goes through
 * initData. An auto-roll flag or the draw button then leads to goToRoll, whose reply feeds roll.
 * After that, each reel's idle events drive scrollStateChanged, a per-reel state machine kept in
 * mMoveTag, mTargetPos and mIsRolling. When the right reel settles, openGxhd shows the reward
 * dialog, and closing that dialog calls refresh, which may start another roll.
 */
package com.gz.common.ui.dialog;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.route.AppRouter;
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
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.R;
import com.gz.common.databinding.TtlDialogLongzhuzhuanpanBinding;
import com.gz.common.ui.binding.BaseDialogFragment;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.torvevio.MarqueeRollView;
import com.sybelix.bean.IndexBean;

import event.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Reels are indexed 0 to 2, from the hundreds digit to the ones digit. That index is each
 * RecyclerView's tag and selects the reel's slot in every per-reel array.
 */
public class LongZhuZhuanPanDialog extends BaseDialogFragment<TtlDialogLongzhuzhuanpanBinding> {
    private RecyclerView mRecyclerView0;
    /**
     * Set through doSomething and run by closeHaoYunJiaBei just before dismissing; null means no
     * hook.
     */
    public LongZhuZhuanPanDialog.CloseCallback closeFunction = null;
    /**
     * Wheel data from the load request. It is null until the reply arrives, and goToRoll, openRule
     * and openRank do nothing while it is null.
     */
    public HaoYunJiaBeiBean mModel;
    /**
     * Result of the latest roll request, cleared at the start of goToRoll; openGxhd shows nothing
     * while it is null.
     */
    public HaoYunJiaBeiRollBean mRollModel;
    /**
     * Overlay on the hundreds reel, shown by initData when that reel's status is 0; initData
     * always hides viplimit1.
     */
    public ConstraintLayout viplimit0;
    public ConstraintLayout viplimit1;
    MarqueeRollView marqueeView = null;
    public ImageView closeButton = null;
    public ImageView ruleButton = null;
    public ImageView getButton = null;
    public TextView mleftNum = null;
    public TextView mLongZhuNum = null;
    public TextView mRank = null;
    private HaoYunJiaBeiAdapter mAdapter0;

    private RecyclerView mRecyclerView1;
    private HaoYunJiaBeiAdapter mAdapter1;

    private RecyclerView mRecyclerView2;
    private HaoYunJiaBeiAdapter mAdapter2;

    private HaoYunJiaBeiSpecialAdapter mAdapter3;

    private TextView mBeishuTv;

    private int number = 20;
    private float accelerationFactor = 2.0f; // 速度调整系数（调整加速效果）
    private boolean continuous = false;
    // 动画间隔
    public int mDelayTime = 0;
    /**
     * Per-reel step of scrollStateChanged. At 0 the next stop sends the reel back to the top. At 1
     * it either loops again or heads for its target. At 2 it checks whether the reel landed.
     */
    int[] mMoveTag = new int[3];
    /**
     * Per-reel landing position taken from the roll result's digits. Since row a holds digit a, a
     * position equals the digit shown.
     */
    int[] mTargetPos = new int[3];
    /**
     * Indexed by reel tag, so delayed runnables can find a reel from its index alone.
     */
    RecyclerView[] mRecyclerViews = new RecyclerView[3];

    /**
     * True from a reel's start in roll until scrollStateChanged sees it rest on its target; the
     * reel to its right keeps cycling while this is true.
     */
    public boolean[] mIsRolling = new boolean[3];

    LinearSmoothScroller smoothScroller0;
    LinearSmoothScroller smoothScroller1;
    LinearSmoothScroller smoothScroller2;
    LinearSmoothScroller smoothScroller3;
    /**
     * Filled lazily by smoothScrollUpwards, one scroller per tag, so a reel's later steps reuse
     * the scroller made for it.
     */
    LinearSmoothScroller[] smoothScrollers;

    private SoundPool mSoundPool;

    /**
     * Sound id returned by SoundPool.load in initView; it is played once per roll.
     */
    private int longzhuRoll;

    private int effectRoll;

    private int effectGxhd;

    public boolean isInitSpecial = false;

    private String mMachineId;

    private long mPrice;

    private boolean isAutoRoll;

    /**
     * Extra coins added to the next reward shown by openGxhd, which resets the value to 0 right
     * afterwards; only setTotalCoin sets it to anything else.
     */
    private int mTotalCoin = 0;

    private boolean isRolling = false;

    /**
     * For the system, which makes the dialog anew when its screen is recreated (rotation, a
     * restored process). The machine is not kept, so initView closes such a dialog.
     */
    public LongZhuZhuanPanDialog() {
    }

    /**
     * Keeps the machine id, the price shown as the multiplier text, and whether to roll as soon as
     * the wheel data arrives; the Context is not stored.
     */
    public LongZhuZhuanPanDialog(Context context, String machineId, long price, boolean isAutoRoll) {

        this.mMachineId = machineId;
        this.isAutoRoll = isAutoRoll;
        this.mPrice = price;
    }


    /**
     * Hook run when the dialog is closed through its close button.
     */
    public interface CloseCallback {
        void execute(); // 定义回调接口关闭事件
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pairs with the unregister in onStop; without this registration onGetMessage receives no
        // HttpEvent.
        EventBusHelper.register(this);


    }

    /**
     * Called on the main thread for each posted HttpEvent while registered; it only logs the
     * status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(HttpEvent message) {

        Log.d("LongZhuZhuanPanDialog","message="+message.getStatus());

    }

    @Override
    public void onStop() {
        super.onStop();

        EventBusHelper.unregister(this);
    }

    @Override
    public void initView() {
        // A dialog recreated by the system has no machine id, and both requests send one, so it
        // closes at once without building the reels.
        if (mMachineId == null) {
            dismiss();
            return;
        }

        // Allows up to ten streams on the music channel; the reel sound is loaded once here and
        // replayed by playLongZhuZhuan.
        mSoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        longzhuRoll = mSoundPool.load(requireActivity(), R.raw.longzhuzhuan, 1);


        closeButton = getBinding().getRoot().findViewById(R.id.iv_close);
        closeButton.setOnClickListener(view -> {
            closeHaoYunJiaBei();
        });
        ruleButton = getBinding().getRoot().findViewById(R.id.iv_rule);
        ruleButton.setOnClickListener(view -> {
            openRule();
        });
        getButton = getBinding().getRoot().findViewById(R.id.iv_choujiang);
        getButton.setOnClickListener(view -> {

            // Passing false gives no extra delay before the first reel starts.
            goToRoll(false);
        });

        mleftNum = getBinding().getRoot().findViewById(R.id.tv_nums);
        mLongZhuNum = getBinding().getRoot().findViewById(R.id.tv_longzhunum);
        mRank = getBinding().getRoot().findViewById(R.id.tv_rank);

        mRank.setOnClickListener(view -> {
            openRank();
        });

        // Shows the label underlined.
        mRank.setText(Html.fromHtml("<u>排行榜</u>"));


        viplimit0 = getBinding().getRoot().findViewById(R.id.include_suo0);
        viplimit1 = getBinding().getRoot().findViewById(R.id.include_suo1);

        marqueeView =  getBinding().getRoot().findViewById(R.id.mqv);



        FrameLayout flNoTouch = getBinding().getRoot().findViewById(R.id.fl_notouch);

        // The click is consumed and only logged, so taps on this layer do not reach the views
        // beneath it.
        flNoTouch.setOnClickListener(view -> {
            Log.d("LongZhuZhuanPanDialog","flNoTouch");
        });

        // Four slots, filled per reel tag by smoothScrollUpwards on first use.
        smoothScrollers = new LinearSmoothScroller[4];

        clearMoveTag();

        clearTargetPos();

        mRecyclerView0 = getBinding().getRoot().findViewById(R.id.recycler_1);

        mRecyclerView0.setLayoutManager(new LinearLayoutManager(getContext()));


        mAdapter0 = new HaoYunJiaBeiAdapter(requireActivity(), mRecyclerView0, new HaoYunJiaBeiAdapterBean());

        mRecyclerView0.setAdapter(mAdapter0);

        // Consuming every touch keeps the user from dragging a reel; only code scrolls it.
        mRecyclerView0.setOnTouchListener((view, event) -> {
            return true;
        });

        // The tag is read back by scrollStateChanged to choose this reel's slot in the per-reel
        // arrays.
        mRecyclerView0.setTag(0);

        // Every state change, including the stop at idle, goes to the shared scrollStateChanged.
        mRecyclerView0.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollStateChanged(recyclerView,newState);
            }

        });

        mRecyclerView1 = getBinding().getRoot().findViewById(R.id.recycler_2);

        mRecyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter1 = new HaoYunJiaBeiAdapter(requireActivity(), mRecyclerView0, new HaoYunJiaBeiAdapterBean());

        mRecyclerView1.setAdapter(mAdapter1);

        mRecyclerView1.setTag(1);


        mRecyclerView1.setOnTouchListener((view, event) -> {
            return true;
        });


        mRecyclerView1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollStateChanged(recyclerView,newState);
            }

        });

        mRecyclerView2 = getBinding().getRoot().findViewById(R.id.recycler_3);

        mRecyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter2 = new HaoYunJiaBeiAdapter(requireActivity(), mRecyclerView2, new HaoYunJiaBeiAdapterBean());

        mRecyclerView2.setAdapter(mAdapter2);

        // initSpecialRoll later fills this adapter's list from the wheel's special entries.
        mAdapter3 = new HaoYunJiaBeiSpecialAdapter(requireActivity(), mRecyclerView2, new HaoYunJiaBeiAdapterSpeciaBean());

        mRecyclerView2.setTag(2);


        mRecyclerView2.setOnTouchListener((view, event) -> {
            return true;
        });

        mRecyclerView2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollStateChanged(recyclerView,newState);
            }

        });


        mRecyclerViews[0] = mRecyclerView0;
        mRecyclerViews[1] = mRecyclerView1;
        mRecyclerViews[2] = mRecyclerView2;

        mBeishuTv = getBinding().getRoot().findViewById(R.id.tv_beishu);

        // The digit rows must be in place before the data request, because an auto-roll reply
        // scrolls the reels to positions 0 to 9.
        initAdapter();

        // Load request; its reply fills mModel and may start a roll.
        haoYunJiaBei();

        mBeishuTv.setText("x" + mPrice);

        // Shows getVipLevel over getMode; refresh starts another roll only when the first value is
        // at least the second.
        mLongZhuNum.setText(AppGlobals.getVipLevel() + "/" + AppGlobals.getMode());


    }

    /**
     * Builds ten rows holding digits 0 to 9, so a row's position equals its digit. The same list
     * object is given to all three reels.
     */
    public void initAdapter() {
        List<HaoYunJiaBeiAdapterBean.HaoYunJiaBeiNumsBean> list = new ArrayList<>();
        for (int a = 0; a < 10; a++) {
            HaoYunJiaBeiAdapterBean.HaoYunJiaBeiNumsBean dataList = new HaoYunJiaBeiAdapterBean.HaoYunJiaBeiNumsBean();
            dataList.setNum(a % 10);
            list.add(dataList);
        }

        mAdapter0.dataLists = list;
        mAdapter0.notifyDataSetChanged();

        mAdapter1.dataLists = list;
        mAdapter1.notifyDataSetChanged();

        mAdapter2.dataLists = list;
        mAdapter2.notifyDataSetChanged();
    }

    /**
     * Runs on every scroll state change of a reel but acts only when the reel stops. Tag 0 sends
     * the reel back to position 0. Tag 1 either sends it to 9 to loop again, while the reel on its
     * left is flagged rolling, or sends it to its target. Tag 2 checks the landing. Each follow-up
     * scroll is posted 30 ms later on the main thread.
     */
    public void scrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // currentState的值是滑动的状态，newstate不为0,则代表滚动时
        boolean currentState = newState != 0;

        // The tag set in initView, 0 to 2, which indexes every per-reel array.
        int tagRv = (int) recyclerView.getTag();
        LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int currentFirstVisibleItemPosition = 0;
        if (!currentState) { //滚动停止的瞬间
            // Despite the variable's name, this holds the last visible position. A reel counts as
            // landed when its target row is the last row shown.
            currentFirstVisibleItemPosition = mLinearLayoutManager.findLastVisibleItemPosition();
            if (mMoveTag[tagRv] == 0) { //此时还没开始运动，标记移动状态,进行一次大跳动作
                // This is the first stop after the spin to 9: the step becomes 1 and the reel
                // scrolls back to position 0.
                mMoveTag[tagRv] = 1;

                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dispatchSmoothScroll(LongZhuZhuanPanDialog.this,mRecyclerViews[tagRv],smoothScrollers[tagRv],60,0,tagRv);
                    }
                }, 30);

            } else if (mMoveTag[tagRv] == 1) {

                // The left reel is still flagged rolling, so the step resets and the reel scrolls
                // to 9; its next two stops pass through position 0 and return here. Reel 0 has no
                // left neighbour and never takes this path. If reel 0 is locked, roll leaves its
                // flag false, so reel 1 does not wait for it.
                if(tagRv - 1 >= 0 && tagRv - 1 < 3 && mIsRolling[tagRv - 1]){

                    mMoveTag[tagRv] = 0;

                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int target = 9;

                            if(tagRv == 3){
                                target = mModel.getSpecialDigitList().size() - 1;
                            }

                            dispatchSmoothScroll(LongZhuZhuanPanDialog.this,mRecyclerViews[tagRv],smoothScrollers[tagRv],60,target,tagRv);

                            // 关键代码 延时一定的时间调用run()
                        }
                    }, 30);

                    return;

                }

                // From here the reel heads for its target, and step 2 makes its next stop a
                // landing check.
                mMoveTag[tagRv] = 2;

                // If the target row is already the last one visible, the reel stops here without
                // another scroll.
                if( mTargetPos[tagRv] == currentFirstVisibleItemPosition){
                    Log.d("HaoYunJiaBeiDialog","checkOpenGxhd");
                    mIsRolling[tagRv] = false;
                    checkOpenGxhd(tagRv);
                    return;
                }

                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dispatchSmoothScroll(LongZhuZhuanPanDialog.this,mRecyclerViews[tagRv],smoothScrollers[tagRv],60,mTargetPos[tagRv],tagRv);

                        // 关键代码 延时一定的时间调用run()
                    }
                }, 30);
            } else {
                // Landing check. The step goes back to 0 first, so if the reel is off target it is
                // scrolled there again, and its next stop then sends it back to position 0 before
                // another try.
                mMoveTag[tagRv] = 0;
                int re = mLinearLayoutManager.findLastVisibleItemPosition();

                if(re != mTargetPos[tagRv]){

                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dispatchSmoothScroll(LongZhuZhuanPanDialog.this,mRecyclerViews[tagRv],smoothScrollers[tagRv],60,mTargetPos[tagRv],tagRv);
                            // 关键代码 延时一定的时间调用run()
                        }
                    }, 30);

                    return;

                }

                // The reel rests on its target. Clearing its flag frees the reel to its right from
                // looping, and checkOpenGxhd then tests whether this was the last reel.
                mIsRolling[tagRv] = false;

                checkOpenGxhd(tagRv);

            }
        }
    }

    /**
     * Starts a spin for one roll result: it resets every reel's state, takes the three digits as
     * targets, jumps each reel to the top and schedules its first scroll to 9. Example with more
     * false and reel 0 unlocked: the reels start at 0, 100 and 200 ms. For digits 3, 7, 5, reel 0
     * goes to 9, back to 0, then to 3. Reel 1 cycles between 9 and 0 until reel 0 stops, then goes
     * to 7. Reel 2 waits the same way and lands on 5.
     */
    public void roll(HaoYunJiaBeiRollBean model) {

        playLongZhuZhuan();

        Log.d("HaoYunJiaBeiDialog","roll");

        // The button is re-enabled by openGxhd after the last reel stops, which blocks a new
        // request during a spin.
        getButton.setEnabled(false);

        // All per-reel state is reset before the new targets are set, so no step left over from
        // the last spin carries into this one.
        clearMoveTag();

        clearTargetPos();

        clearIsRolling();




        mTargetPos[0] = model.getHundredsDigit();
        mTargetPos[1] = model.getTensDigit();
        mTargetPos[2] = model.getOnesDigit();

        // Any scroll still running is stopped, and each reel jumps to its top row before the new
        // spin.
        mRecyclerView0.stopScroll();

        mRecyclerView1.stopScroll();

        mRecyclerView2.stopScroll();

        mRecyclerView0.scrollToPosition(0);
        mRecyclerView1.scrollToPosition(0);
        mRecyclerView2.scrollToPosition(0);

        // The hundreds reel spins only when its status is 1. Otherwise it stays still with its
        // flag false, so reel 1 does not wait for it.
        if(mModel.getHundredsDigit().getStatus() == 1){
            mIsRolling[0] = true;
            playRollAction(mRecyclerView0,smoothScroller0,mDelayTime,9,0);
            // Each reel that starts pushes the next one 100 ms later.
            mDelayTime += 100;
        }



        mIsRolling[1] = true;
         playRollAction(mRecyclerView1,smoothScroller1,mDelayTime,9,1);
         mDelayTime += 100;

        mIsRolling[2] = true;
          playRollAction(mRecyclerView2,smoothScroller2,mDelayTime,9,2);
         mDelayTime += 100;

    }

    /**
     * Puts every reel back at step 0 of scrollStateChanged.
     */
    public void clearMoveTag(){
        for(int i = 0; i < 3; i++){
            mMoveTag[i] = 0;
        }
    }

    public void clearTargetPos(){
        for(int i = 0; i < 3; i++){
            mTargetPos[i] = 0;
        }
    }

    public void clearIsRolling(){
        for(int i = 0; i < 3; i++){
            mIsRolling[i] = false;
        }
    }

    /**
     * Only reel 2 stopping opens the reward. That reel heads for its target only once reel 1 is no
     * longer flagged rolling, so its stop marks the end of the spin.
     */
    public void checkOpenGxhd(int tag){

        if (tag == 2) { //最后一转盘转完了
            openGxhd();

        }

    }

    /**
     * Stores the close hook; a later call replaces the earlier one.
     */
    public void doSomething(LongZhuZhuanPanDialog.CloseCallback callback) {
        this.closeFunction = callback;
    }

    /**
     * Runs the hook first, then dismisses the dialog.
     */
    public void closeHaoYunJiaBei() {
        if (closeFunction != null) {
            closeFunction.execute(); // 在关闭对话框时执行回调
        }

        dismiss();
    }


    /**
     * Requests the wheel data for this user and machine. The reply is used only while the fragment
     * is added, since initData touches its views. When the dialog was opened with auto roll, the
     * reply also starts a roll at once.
     */
    private void haoYunJiaBei(){
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        body.add("machine_id",mMachineId);
        ApiUtil.getTtlApi()
                .longZhuZhuanPan(body.toJson())
                .enqueue(new MyRetrofitCallback<HaoYunJiaBeiBean>() {
                    public void handleResult(@Nullable HaoYunJiaBeiBean result, @Nullable String reqId) {
                        if(result != null && isAdded()){
                            initData(result);
                            if(isAutoRoll){
                                goToRoll(false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg, String code) {
                        // On failure the message is toasted, and only while the fragment is
                        // attached, since requireActivity throws otherwise.
                        if (!isAdded()) return;
                        ToastUtils.showToastOnUi(requireActivity(),msg);
                    }

                    @Override
                    public void onSuccess(@Nullable HaoYunJiaBeiBean result, @Nullable String reqId) {
                        handleResult(result, reqId);
                    }
                });
    }

    /**
     * Requests a roll result and passes it to roll. With more set to true, the first reel waits
     * 200 ms instead of starting at once.
     */
    public void goToRoll(boolean more) {
        // Nothing is done until the wheel's data has loaded (mModel null), as roll reads it.
        if (mModel == null) {
            return;
        }

        // Cleared before the request, so a request that fails leaves no earlier result behind for
        // openGxhd.
        mRollModel = null;

        if (more) {
            mDelayTime = 200;
        } else {
            mDelayTime = 0;
        }



        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        body.add("machine_id",mMachineId);
        ApiUtil.getTtlApi()
                .longZhuZhuanPanRoll(body.toJson())
                .enqueue(new MyRetrofitCallback<HaoYunJiaBeiRollBean>() {
                    public void handleResult(@Nullable HaoYunJiaBeiRollBean result, @Nullable String reqId) {
                        // A null result starts nothing, and the button stays enabled because roll
                        // never disables it.
                        if(result != null){

                            mRollModel = result;

                            roll(result);



                        }
                    }

                    @Override
                    public void onFailure(String msg, String code) {
                        if (!isAdded()) return;
                        ToastUtils.showToastOnUi(requireActivity(),msg);
                    }

                    @Override
                    public void onSuccess(@Nullable HaoYunJiaBeiRollBean result, @Nullable String reqId) {
                        handleResult(result, reqId);
                    }
                });
    }


    /**
     * Shows the reward for the finished roll half a second after the last reel stops, provided the
     * dialog is still added.
     */
    public void openGxhd() {

        Log.d("HaoYunJiaBeiDialog","openGxhd0");

        if(mRollModel == null){
            return;
        }

        Log.d("HaoYunJiaBeiDialog","openGxhd1");

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) return;
                // 关键代码 延时一定的时间调用run()
                getButton.setEnabled(true);

                List<GxhdBean> list = new ArrayList<>();
                GxhdBean gxhdBean = new GxhdBean();

                // The reward amount is the roll's coins plus mTotalCoin. For example, 500 won with
                // 200 pending shows 700; mTotalCoin is reset to 0 once the dialog is shown.
                gxhdBean.setRewardNum(mRollModel.getGetCoin() + getTotalCoin(LongZhuZhuanPanDialog.this));
                gxhdBean.setLocalImgRes(R.drawable.rewardgold);
                gxhdBean.setRewardName("");

                list.add(gxhdBean);

                String subTitle = "";

                // A special digit containing '*' becomes a multiplier line, and one containing '+'
                // becomes a special reward line; '*' is checked first. Anything else, or no value,
                // leaves the subtitle empty.
                if(mRollModel.getSpecialDigit() != null && !mRollModel.getSpecialDigit().isEmpty()){
                    if(mRollModel.getSpecialDigit().contains("*")){
                        subTitle = "倍数奖励："+mRollModel.getSpecialDigit()+"倍";
                    }else if(mRollModel.getSpecialDigit().contains("+")){
                        subTitle = "特殊奖励："+mRollModel.getSpecialDigit();
                    }

                }

                NewGxhdDialog newGxhdDialog = new NewGxhdDialog(list,subTitle);

                newGxhdDialog.show(requireActivity().getSupportFragmentManager(), "恭喜获得");

                // Closing the reward dialog refreshes the counter and may start the next roll.
                newGxhdDialog.doSomething(new NewGxhdDialog.CloseCallback() {
                    @Override
                    public void execute() {
                        refresh();


                    }
                });

                setTotalCoin(LongZhuZhuanPanDialog.this, 0);

            }
        }, 500);




    }

    /**
     * Opens the route with the wheel's skip URL as data; does nothing before the data has loaded.
     */
    public void openRank() {
        if (mModel != null) {
            AppRouter.buildPostcard("/home/help_question_details").withString("data", mModel.getSkipUrl()).navigation();
        }
    }


    /**
     * Updates the counter text, then rolls again only when the button is enabled and getVipLevel
     * is at least getMode. For example, 3 and 3 rolls again, while 2 and 3 stops.
     */
    public void refresh(){
        refreshCount();


        if(getButton.isEnabled() && AppGlobals.getVipLevel() >= AppGlobals.getMode()){
            goToRoll(false);
        }
    }

    public void refreshCount(){
        mLongZhuNum.setText(AppGlobals.getVipLevel()+"/"+AppGlobals.getMode());
    }

    /**
     * Static access to the pending coins that openGxhd adds to the next reward.
     */
    public static void setTotalCoin(LongZhuZhuanPanDialog longZhuZhuanPanDialog, int mTotalCoin) {
        longZhuZhuanPanDialog.mTotalCoin = mTotalCoin;
    }

    public static int getTotalCoin(LongZhuZhuanPanDialog longZhuZhuanPanDialog) {
        return longZhuZhuanPanDialog.mTotalCoin;
    }

    /**
     * Shows the wheel's rule text in its own dialog once the data has loaded.
     */
    public void openRule(){

        if(mModel != null){
            ActivityRuleDialog activityRuleDialog = new ActivityRuleDialog(mModel.getRuleText());
            activityRuleDialog.show(requireActivity().getSupportFragmentManager(), "规则说明");
        }

    }

    /**
     * Turns each announcement into a marquee entry with the user's image, the coins, and a message
     * with the nickname. The special reward is added to the message when it is non-empty.
     */
    public void initPaoMaDeng() {
        if (mModel == null || mModel.getAnnounces() == null) {
            return;
        }
        List<IndexBean.PrizeList> mListData = new ArrayList<>();

        for (int a = 0; a < mModel.getAnnounces().size(); a++) {
            IndexBean.PrizeList meta = new IndexBean.PrizeList();
            meta.setUser_img(mModel.getAnnounces().get(a).getUserImg());
            meta.setGet_coin(mModel.getAnnounces().get(a).getGetCoin());

            if(mModel.getAnnounces().get(a).getSpecial() != null &&
                    mModel.getAnnounces().get(a).getSpecial().length() > 0){
                meta.setContent("恭喜" + mModel.getAnnounces().get(a).getUserNickname() + "获得特殊奖励 "+mModel.getAnnounces().get(a).getSpecial());
            }else{
                meta.setContent("恭喜" + mModel.getAnnounces().get(a).getUserNickname() + "获得");
            }

            mListData.add(meta);
        }


        marqueeView.setContent(requireActivity());
        marqueeView.setImage(true);
        marqueeView.setIsDiaLog(true);
        marqueeView.setMarqueesAndRefresh(mListData);
    }

    /**
     * Fills the special-entry adapter once from the wheel's list, and isInitSpecial blocks any
     * rebuild. A missing or empty list leaves the flag unset, so a later call can still fill it.
     */
    public void initSpecialRoll(){
        if(isInitSpecial){
            return;
        }
        if(mModel == null || mModel.getSpecialDigitList() == null || mModel.getSpecialDigitList().size() <= 0){
            return;
        }


        List<HaoYunJiaBeiAdapterSpeciaBean.HaoYunJiaBeiNumsEffectBean> list = new ArrayList<>();

        for(int a = 0; a < mModel.getSpecialDigitList().size(); a++){
            XuHangGiftBean informData = new XuHangGiftBean();

            HaoYunJiaBeiAdapterSpeciaBean.HaoYunJiaBeiNumsEffectBean dataList = new HaoYunJiaBeiAdapterSpeciaBean.HaoYunJiaBeiNumsEffectBean();

            dataList.setStrNum(mModel.getSpecialDigitList().get(a));

            list.add(dataList);



        }


        mAdapter3.dataLists = list;
        mAdapter3.notifyDataSetChanged();

        isInitSpecial = true;

    }

    /**
     * Stores the wheel data and shows the remaining times, the marquee, the special list and the
     * lock state. viplimit1 is always hidden and its text cleared.
     */
    public void initData(HaoYunJiaBeiBean model) {
        mModel = model;
        if (mModel == null) {
            return;
        }


        mleftNum.setText("剩余" + mModel.getTimes() + "次数");
        initPaoMaDeng();

        initSpecialRoll();


        // Any status other than 0 hides the overlay, while roll spins reel 0 only when the status
        // is 1.
        if (mModel.getHundredsDigit().getStatus() == 0) { //1无锁 0锁
            viplimit0.setVisibility(View.VISIBLE);
        } else {
            viplimit0.setVisibility(View.GONE);
        }
        viplimit1.setVisibility(View.GONE);

        TextView tv0 = (TextView) viplimit0.getViewById(R.id.tv_vip);
        TextView tv1 = (TextView) viplimit1.getViewById(R.id.tv_vip);

        tv0.setText(mModel.getHundredsDigit().getUnlockInfo());
        tv1.setText("");

        // The rank link is hidden when there is no URL for openRank to open.
        if (mModel.getSkipUrl().isEmpty()) {
            mRank.setVisibility(View.GONE);
        }


    }

    /**
     * Returns whether the RecyclerView is in the middle of a layout pass; the spin state itself is
     * kept in mIsRolling.
     */
    public boolean isRolling(RecyclerView recyclerView) {
        return recyclerView.isComputingLayout();
    }

    /**
     * Scrolls a reel to targetPos with the given scroller, or builds one on first use and stores
     * it under tagRv so later steps reuse it. A reused scroller keeps the speed it was built with.
     */
    private void smoothScrollUpwards(RecyclerView recyclerView, LinearSmoothScroller smoothScroller, float speed, int targetPos, int tagRv) {

        RecyclerView.LayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        if(smoothScroller != null){
            smoothScroller.setTargetPosition(targetPos);
            layoutManager.startSmoothScroll(smoothScroller);
        }else{
            // 创建 SmoothScroller
            smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                @Override
                public float calculateSpeedPerPixel(@NonNull DisplayMetrics displayMetrics) {
                    // 控制滚动速度为每像素 N 毫秒
                    return speed / displayMetrics.densityDpi;
                }


                @Override
                public int calculateTimeForScrolling(int dx) {
                    // 调整滚动时间
                    int time = super.calculateTimeForScrolling(dx);

                    return (int) (time / getAccelerationFactor(LongZhuZhuanPanDialog.this));
                }


            };

            smoothScroller.setTargetPosition(targetPos);
            // 开始滚动(传入 LayoutManager 和 SmoothScroller 对象)
            layoutManager.startSmoothScroll(smoothScroller);
            smoothScrollers[tagRv] = smoothScroller;
        }


    }

    /**
     * Static entry point used by the delayed runnables; it passes everything through to
     * smoothScrollUpwards.
     */
    public static void dispatchSmoothScroll(LongZhuZhuanPanDialog dialog, RecyclerView recyclerView, LinearSmoothScroller smoothScroller, float speed, int targetPos, int tagRv) {
        dialog.smoothScrollUpwards(recyclerView, smoothScroller, speed, targetPos , tagRv);
    }

    /**
     * Plays the loaded reel sound once at full volume on both channels, at normal rate and without
     * looping.
     */
    public void playLongZhuZhuan() {
        mSoundPool.play(longzhuRoll, 1, 1, 0, 0, 1);
    }

    /**
     * Starts a reel's scroll after time ms on the main thread; roll uses this to stagger the
     * reels.
     */
    public void playRollAction(RecyclerView recyclerView,LinearSmoothScroller smoothScroller,int time,int targetPos,int tagRv){
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                dispatchSmoothScroll(LongZhuZhuanPanDialog.this,recyclerView,smoothScroller,60,targetPos,tagRv);
            }
        }, time);
    }

    /**
     * Read by each scroller when it computes a scroll's duration.
     */
    public static float getAccelerationFactor(LongZhuZhuanPanDialog longZhuZhuanPanDialog) {
        return longZhuZhuanPanDialog.accelerationFactor;
    }

    /**
     * Whether the dialog was opened to roll as soon as its data loads.
     */
    public static boolean isAutoRoll(LongZhuZhuanPanDialog longZhuZhuanPanDialog) {
        return longZhuZhuanPanDialog.isAutoRoll;
    }
}
