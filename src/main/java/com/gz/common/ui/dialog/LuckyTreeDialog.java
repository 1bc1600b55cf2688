/*
 * Runs a wheel-style lottery popup with ten prize slots arranged on a circle inside giftContainer,
 * filled from the shared lucky-tree data held by AppGlobals. The spin button either starts a draw
 * or, when no draws remain, closes the dialog and runs a callback. A draw sets spinning, re-lays
 * the slots and asks AppGlobals to fetch with the spin flag; this dialog then reacts to HttpEvent
 * statuses on the main thread. A RewardLuckyTree status plays an animation that collapses all
 * slots into the centre, and its end clears spinning, refreshes the views, shows a RewardDialog
 * and restores the circle. Events are received only between onCreate and onStop.
 */
package com.gz.common.ui.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.DateUtils;
import com.example.bean.LuckyTreeBean;
import com.example.event.HttpEvent;
import com.gz.common.R;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.MessageType;
import com.views.NetWorkImageView;

import java.util.List;

import adapters.LuckyTreeAdapter;

import base.dialog.BaseLoadingDialog;

import event.EventBusHelper;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class LuckyTreeDialog  extends BaseLoadingDialog {

    /**
     * Slot views are indexed 0 to 9 and filled by bindGiftViews; index i shows entry i of the
     * reward list.
     */
    public FrameLayout [] itemLayouts = new FrameLayout[10];
    public NetWorkImageView [] giftImages = new NetWorkImageView[10];
    public TextView [] giftNumViews = new TextView[10];
    public ImageView [] selectViews = new ImageView[10];
    public FrameLayout giftContainer = null;
    public ImageView closeButton = null;
    public TextView spinButton = null;
    public Context context;
    public TextView timeText;
    public TextView remainingText;
    public RecyclerView recyclerView;
    public LuckyTreeAdapter adapter;
    /**
     * True from startSpin until the reward animation ends or a failure status arrives; while it is
     * set, further spin taps do nothing.
     */
    public boolean spinning = false;
    /**
     * Run after the dialog dismisses itself because no draws remain.
     */
    public SpinFinishListener callback = null;

    public interface SpinFinishListener{
        public void execute();
    }
    /**
     * 构造函数
     */
    public LuckyTreeDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 关闭对话框
     */
    public void closeDialog() {
        this.dismiss();
    }

    /**
     * 设置抽奖次数用完时的回调
     */
    public void setCallback(SpinFinishListener paramCallback) {
        this.callback = paramCallback;
    }

    /**
     * 绑定所有礼物视图
     */
    public void bindGiftViews() {
        // Ids are resolved by name (itemly0, gift0, tv_num0, iv_select0 through index 9), so the
        // layout must define all forty ids with these exact names.
        for(int i = 0; i < 10; i++) {
            FrameLayout frameLayout = findViewById(this.getContext().getResources().getIdentifier("itemly"+i, "id",this.getContext().getPackageName()));
            itemLayouts[i] = frameLayout;

            NetWorkImageView itemImage = findViewById(this.getContext().getResources().getIdentifier("gift"+i, "id",this.getContext().getPackageName()));
            giftImages[i] = itemImage;

            TextView tv_num = findViewById(this.getContext().getResources().getIdentifier("tv_num"+i, "id",this.getContext().getPackageName()));
            giftNumViews[i] = tv_num;

            ImageView iv_select = findViewById(this.getContext().getResources().getIdentifier("iv_select"+i, "id",this.getContext().getPackageName()));
            selectViews[i] = iv_select;
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Without cached data or a reward list nothing is drawn, including the time, the counter
        // and the record list.
        if(AppGlobals.getLuckyTree() == null || AppGlobals.getLuckyTree().getRewardList() == null) return;

        // Slot i shows reward i; any slot view that is null is skipped.
        for(int i = 0; i < AppGlobals.getLuckyTree().getRewardList().size(); i++) {
            LuckyTreeBean.LuckyTreeRewardData item = AppGlobals.getLuckyTree().getRewardList().get(i);
            //设置图标
            NetWorkImageView imageView = giftImages[i];
            if(imageView != null) {
                imageView.loadImageWithContext(context, item.getRewardIcon(), 0);
            }
            //设置数量
            TextView tv_num = giftNumViews[i];
            if(tv_num != null) {
                // A reward count of 5 is shown as x5.
                tv_num.setText("x" + item.getRewardNum());
            }
            //设置是否选中
            ImageView iv_select = selectViews[i];
            if(iv_select != null) {
                // A drawn flag of "0" hides the marker with INVISIBLE, which keeps its space so
                // the slot does not shift; any other value shows it.
                iv_select.setVisibility(item.getRewardDrawn().equals("0")?View.INVISIBLE:View.VISIBLE);
            }
        }

        //设置活动时间
        timeText.setText("活动时间:" + DateUtils.formatTimestamp(AppGlobals.getLuckyTree().getStartTime()) + " 至 " + DateUtils.formatTimestamp(AppGlobals.getLuckyTree().getEndTime()));

        //今天剩余抽奖次数
        remainingText.setText("今天剩余抽奖次数:" + AppGlobals.getLuckyTree().getSpinTimes());

        // The button label follows the same spin-count string that onSpinClick checks.
        this.updateSpinButton();

        //刷新抽奖记录
        adapter.dataLists = AppGlobals.getLuckyTree().getRecordList();
        // The adapter's list is replaced as a whole and fully redrawn.
        adapter.notifyDataSetChanged();
    }

    @Override
    public int initLayoutId() {
        // m_ori comes from the base dialog; 1 picks the first layout and any other value picks the
        // second.
        if(m_ori == 1){
            return R.layout.ttl_dialog_luckytree;
        }else {
            return R.layout.ttl_dialog_luckytree_wsy;
        }

    }

    @Override
    public void initView() {

        //关闭界面按钮点击事件
        this.closeButton = (ImageView) this.findViewById(R.id.closeButton);
        this.closeButton.setOnClickListener(view -> closeDialog());

        //点击抽奖按钮
        this.spinButton = (TextView) this.findViewById(R.id.spinButton);
        this.spinButton.setOnClickListener(this::onSpinClick);

        //活动时间
        this.timeText = (TextView) this.findViewById(R.id.tv_time);

        //今天剩余抽奖次数
        this.remainingText = (TextView) this.findViewById(R.id.remainingTimes);

        //礼物展示层
        this.giftContainer = (FrameLayout) this.findViewById(R.id.giftContainer);

        //绑定礼物视图
        this.bindGiftViews();

        //抽奖记录
        recyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // Starts with an empty bean; the real records are set by refreshData.
        adapter = new LuckyTreeAdapter(context, recyclerView, new LuckyTreeBean());
        recyclerView.setAdapter(adapter);

        //礼物控件初始化成功之后执行布局
        this.giftContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Container and slot sizes are zero until the first layout pass, so positioning
                // waits for this callback. The listener removes itself at once, so the slots are
                // placed and the data fetched only once rather than on every later layout change.
                // The refreshData call below draws cached data before this runs.
                giftContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                layoutGiftItems();
                // Passes false, unlike startSpin, which passes true.
                AppGlobals.fetchLuckyTree(context, false);
            }
        });

        //刷新显示
        refreshData();
    }

    /**
     * Places the ten slots evenly on a circle centred in the container, with a radius of 80% of
     * half the container height. setX and setY override any translation left by
     * playRewardAnimation, and the scale is reset to 1 after the animation shrank it to 0.
     */
    public void layoutGiftItems() {
        //获取容器显示中心点
        final float centerX = giftContainer.getWidth() / 2; //中心x坐标
        // Both halves are integer divisions done before widening to float, so a 401-pixel width
        // gives 200.
        final float centerY = giftContainer.getHeight() / 2;//中心y坐标
        final float radius = (float) ((giftContainer.getHeight() / 2) * 0.8);//旋转半径

        Log.d("playSpinAction=","|Width"+giftContainer.getWidth() + "|Height" +giftContainer.getHeight() + "|X" + giftContainer.getX() + "|Y" +giftContainer.getY());
        Log.d("playSpinAction111=","|X"+ findViewById(R.id.imageView2).getX() + "|Y" +findViewById(R.id.imageView2).getY());

        //排列所有的道具
        for(int i = 0; i< 10; i++) {
            // Slots are 36 degrees apart starting at 126 degrees. Slot 4 lands at 270 degrees
            // (bottom) and slot 9 at 450, which equals 90 (top).
            double radian = (i + 1) * (Math.PI / 5) + Math.PI / 2; //计算初始弧度
            int itemX = (int) (centerX + Math.cos(radian) * radius) - itemLayouts[0].getWidth()/2; //当前item的x坐标
            // The sine is subtracted because screen y grows downward. Every slot is offset by half
            // the size of slot 0, so all slots are taken to be the same size. Example: a 400x300
            // container gives centre (200,150) and radius 120, so slot 9 gets x = 200 - w/2 and y
            // = 30 - h/2.
            int itemY = (int) (centerY - radius * Math.sin(radian)) - itemLayouts[0].getHeight()/2; //当前item的y坐标

            itemLayouts[i].setX(itemX);
            itemLayouts[i].setScaleX(1);
            itemLayouts[i].setY(itemY);
            itemLayouts[i].setScaleY(1);
        }
    }

    /*
     * 播放抽奖动画
     */
    public void playRewardAnimation() {
        //获取容器显示中心点
        final float centerX = giftContainer.getWidth() / 2; //中心x坐标
        final float centerY = giftContainer.getHeight() / 2;//中心y坐标

        // Each slot first grows from 1 to 1.1 over 300 ms. After a 350 ms delay it starts at 1.5
        // and shrinks to 0 over the default duration while sliding so that its centre meets the
        // container centre.
        for(int i = 0; i < 10; i++) {
            View itemView = itemLayouts[i];
            //向前放大
            ObjectAnimator animatorX_1 = ObjectAnimator.ofFloat(itemView, "scaleX", 1, 1.1f); // 水平放大
            ObjectAnimator animatorY_1 = ObjectAnimator.ofFloat(itemView, "scaleY", 1, 1.1f); // 垂直放大
            animatorX_1.setDuration(300);
            animatorY_1.setDuration(300);

            //移向中心点
            float X = itemView.getLeft();
            float Y = itemView.getTop();
            // Translation is measured from the layout position, so centre - left - half width puts
            // the slot's centre on the container centre. Example: left 50, width 60 and centreX
            // 200 give translationX 120, a final x of 170 and a slot centre of 200.
            ObjectAnimator animatorX_2 = ObjectAnimator.ofFloat(itemView, "translationX", -X - itemLayouts[0].getWidth()/2 + centerX); // 水平移动
            ObjectAnimator animatorY_2 = ObjectAnimator.ofFloat(itemView, "translationY", -Y - itemLayouts[0].getHeight()/2 + centerY); // 垂直移动

            //向中心缩小
            ObjectAnimator animatorX_3 = ObjectAnimator.ofFloat(itemView, "scaleX", 1.5f, 0); // 水平缩小
            ObjectAnimator animatorY_3;
            // Only slot 9's last animator gets the end listener. All the animators share the same
            // delay and duration, so it finishes with the rest and the follow-up runs once rather
            // than ten times.
            if(i == 9) {
                animatorY_3 = ObjectAnimator.ofFloat(itemView, "scaleY", 1.5f, 0); // 垂直缩小
                animatorY_3.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {}

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // spinning is cleared first so the next tap can start a draw. The reward
                        // dialog reads the drawn info from the cached data, and layoutGiftItems
                        // brings the slots back from scale 0 to the circle.
                        spinning = false;
                        //刷新显示
                        refreshData();
                        //弹出获奖窗口
                        new RewardDialog(context, AppGlobals.getLuckyTree().getDrawnInfo().getRewardNum(),
                                                  AppGlobals.getLuckyTree().getDrawnInfo().getRewardIcon()).show();
                        //布局道具
                        layoutGiftItems();
                    }
                    @Override
                    public void onAnimationCancel(Animator animator) {}
                    @Override
                    public void onAnimationRepeat(Animator animator) {}
                });
            }else {
                animatorY_3 = ObjectAnimator.ofFloat(itemView, "scaleY", 1.5f, 0); // 垂直缩小
            }

            animatorX_2.setStartDelay(350);
            animatorY_2.setStartDelay(350);
            animatorX_3.setStartDelay(350);
            animatorY_3.setStartDelay(350);

            // These start immediately while the others wait out their 350 ms delay, so the slots
            // grow before collapsing.
            animatorX_1.start();
            animatorY_1.start();

            animatorX_2.start();
            animatorY_2.start();

            animatorX_3.start();
            animatorY_3.start();
        }
    }

    public void updateSpinButton() {
        if(AppGlobals.getLuckyTree() == null || AppGlobals.getLuckyTree().getSpinTimes() == null ) return;

        // An empty string or "0" counts as no draws left and switches the label to the recharge
        // text; any other value shows GO.
        if(AppGlobals.getLuckyTree().getSpinTimes().isEmpty() || AppGlobals.getLuckyTree().getSpinTimes().equals("0") ) {
            this.spinButton.setText("去充值");
        }else {
            this.spinButton.setText("GO");
        }
    }

    public void startSpin() {
        // This check keeps a second tap from sending another request while a draw or its animation
        // is in progress.
        if(spinning == false) {
            this.spinning = true;
            // The slots are re-laid first so that a draw always animates from their circle
            // positions.
            this.layoutGiftItems();
            AppGlobals.fetchLuckyTree(context, true);
        }
    }
    /*
     * 点击抽奖按钮
     */
    private void onSpinClick(View view) {
        // Without data or a spin count, the tap is ignored.
        if(AppGlobals.getLuckyTree() == null || AppGlobals.getLuckyTree().getSpinTimes() == null) return;
        //检查所有抽奖次数是否用完
        if(!AppGlobals.getLuckyTree().getSpinTimes().isEmpty() && !AppGlobals.getLuckyTree().getSpinTimes().equals("0")) {
            //去抽奖
            this.startSpin();
        }else {
            //去充值
            this.dismiss();
            // The dialog is dismissed before the callback runs, and the callback runs only when no
            // draws remain.
            if(callback != null) {
                this.callback.execute();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration pairs with the unregister in onStop, so events arrive only while the
        // dialog is created and not stopped.
        EventBusHelper.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(HttpEvent message) {
        // RefreshLuckyTree redraws the views, and RewardLuckyTree starts the collapse animation.
        // RewardLuckyTreeFail only clears spinning so the button works again, and any other status
        // is only logged.
        Log.d("LuckyTreeDialog", "message=" + message.getStatus());
        //刷新显示
        if(message.getStatus() == MessageType.RefreshLuckyTree.getId()) {
            refreshData();

        }else if(message.getStatus() == MessageType.RewardLuckyTree.getId()) {
            //开始动画
            this.playRewardAnimation();

        }else if(message.getStatus() == MessageType.RewardLuckyTreeFail.getId()) {
            this.spinning = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBusHelper.unregister(this);
    }

}
