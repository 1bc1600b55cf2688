/*
 * Runs a three-wheel prize draw in a dialog. On setup it finds the views, loads a spin sound,
 * fills the wheels, jackpot, lock overlays and marquees from the given wheel data, and starts the
 * three wheels idling. rollOnce and rollTen request a result from the server. isSpinning blocks a
 * second request until the reward popup is shown or a request fails. A single roll cancels the
 * idle rotation and spins each wheel the result involves to its prize slot. The last wheel to stop
 * reloads the wheel info, which animates any jackpot change, shows the rewards gathered in the
 * shared rewards list, and clears isSpinning.
 */
package com.gz.common.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.common.utils.ToastUtils;
import com.example.bean.GxhdBean;
import com.example.bean.JpWheelBean;
import com.example.bean.JpWheelRollBean;
import com.example.bean.JpWheelTenRollBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.R;
import com.gz.common.ui.torvevio.MarqueeRightToLeftView;
import com.views.NumberFontView;
import com.views.WheelImageTextItemView;
import com.views.WheelTextItemView;

import java.util.ArrayList;
import java.util.List;

import app.session.UserSession;

import base.dialog.BaseLoadingDialog;

import wheel.Prize;

public class LuckyWheelDialog extends BaseLoadingDialog {

    public View wheelOne;
    public View wheelTwo;
    public View wheelThree;
    public ImageView rollButton = null;
    public ImageView tenRollButton = null;
    /**
     * Guard shared by both roll methods and the info reload; it is set before a request and
     * cleared on failure or after the reward popup appears.
     */
    public boolean isSpinning = false;
    public DismissCallback dismissCallback = null;
    public JpWheelBean wheelData = null;
    /**
     * Holds the results of the latest roll; showRewardDialog casts each entry to JpWheelRollBean.
     */
    public List rewards = new ArrayList();
    /**
     * Last jackpot value shown; loadJpWheelInfo compares it with the new value to decide whether
     * to animate.
     */
    public int jackpot = 0;
    public Context context;
    public NumberFontView jackpotView = null;
    public ConstraintLayout rootLayout;

    // 奖池显示文本
    public TextView jackpotText;
    public TextView costText;
    public TextView tenCostText;
    public TextView tipText;
    public ImageView vipLock2Icon;
    public LinearLayout vipLock2Layout;
    public TextView vipLock2Text;
    public ImageView vipLock1Icon;
    public LinearLayout vipLock1Layout;
    public TextView vipLock1Text;

    public MarqueeRightToLeftView marqueeFirst;
    public MarqueeRightToLeftView marqueeSecond;
    public MarqueeRightToLeftView marqueeThird;

    /**
     * Holds a spin-end callback; no code in this dialog reads it.
     */
    public SpinEndCallback pendingCallback = null;

    public SoundPool soundPool; // SoundPool实例
    public int soundId; // 存储声音ID
    /**
     * Idle rotation animators created in initView; resetWheels cancels each one.
     */
    public ArrayList animators=new ArrayList();

    public LuckyWheelDialog(Context context, JpWheelBean wheelData) {
        super(context, R.style.LoadingDialogTranslucentWithColor);
        this.context = context;
        this.wheelData = wheelData;
    }

    // 添加公共方法来播放音效
    public void playSpinSound() {
        // Plays at full volume on both channels, with priority 0, no loop and normal rate.
        soundPool.play(soundId, 1, 1, 0, 0, 1);
    }

    /**
     * Does nothing when the dialog was built without data, so the views keep their layout
     * defaults.
     */
    public void bindData() {
        if (wheelData != null) {
            bindFirstLevelWheel(wheelData.getFirst_level_items());
            bindSecondLevelWheel(wheelData.getSecond_level_items());
            bindThirdLevelWheel(wheelData.getThird_level_items());
            // Pads to nine digits, so a jackpot of 12345 shows as "000012345".
            jackpotView.setNumberText(String.format("%09d", wheelData.getJackpot()));
            jackpot = wheelData.getJackpot();
            jackpotText.setText("x"+wheelData.getPoints());

            // A locked wheel shows both its lock icon and its unlock-info panel; an unlocked wheel
            // hides both.
            vipLock2Icon.setVisibility(wheelData.isLockedSecondWheel() ? View.VISIBLE : View.GONE);
            vipLock2Layout.setVisibility(wheelData.isLockedSecondWheel() ? View.VISIBLE : View.GONE);
            vipLock2Text.setText(wheelData.getUnlockInfoSecondWheel());

            vipLock1Icon.setVisibility(wheelData.isLockedThirdWheel() ? View.VISIBLE : View.GONE);
            vipLock1Layout.setVisibility(wheelData.isLockedThirdWheel() ? View.VISIBLE : View.GONE);
            vipLock1Text.setText(wheelData.getUnlockInfoThirdWheel());

            marqueeFirst.setMarqueesAndStart(wheelData.getAnnounces(0));
            // 在使用前声明这些变量
            final LuckyWheelDialog dialog = this;
            // The three marquees start at 0, 2 and 4 seconds so their announcements do not scroll
            // in step.
            new Handler().postDelayed(()->{dialog.updateSecondMarquee();},2000);
            new Handler().postDelayed(()->{dialog.updateThirdMarquee();},4000);

            costText.setText("x"+wheelData.getConsume()+")");
            // The ten-roll label shows five times the single-roll cost.
            tenCostText.setText("x"+wheelData.getConsume()*5+")");
            tipText.setText("备注：每次抽奖消耗"+wheelData.getConsume()+"张奖券");
        }
    }

    public final ValueAnimator startRotateAnimator(final View wheel, final int duration) {
        // Runs from 0 to 359 degrees and repeats forever at a constant speed, so the duration is
        // the time for one turn.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 359f);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(valueAnimator -> {
            float rotation = (float) valueAnimator.getAnimatedValue();
            wheel.setRotation(rotation);
        });
        animator.start();
        return animator;
    }

    public void rollOnce() {
        if (isSpinning)
            return;

        // Set before the request is sent, so a second tap during the network call is ignored.
        isSpinning = true;
        final HttpBody httpBody = HttpBody.getBody();
        httpBody.add("user_id", UserSession.getInstance().getUserId());
        ApiUtil.getTtlApi().jpWheelRoll(httpBody.toJson()).enqueue(new MyRetrofitCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                handleRoll((JpWheelRollBean) data, msg);
            }

            @Override
            public void onFailure(String msg, String code) {
                isSpinning = false; // 如果失败，确保重置状态
                ToastUtils.showToastOnUiContext(context, msg);
            }

            public void handleRoll(JpWheelRollBean rollBean, String msg) {
                if (rollBean != null) {
                    int spin1Id = 0;
                    int spin2Id = 0;
                    int spin3Id = 0;

                    rewards.clear();
                    rewards.add(rollBean);
                    // wheelOne is the include_0 view, which bindThirdLevelWheel fills, so its
                    // index is looked up in the third-level items. wheelThree (include_2) is
                    // likewise matched against the first-level items.
                    spin1Id = wheelData.getRewardIndexById(wheelData.getThird_level().getItems(), rollBean.getFirstLevelId());
                    // An id of 0 means this level was not reached, which is marked as -1 so that
                    // wheel does not spin.
                    spin2Id = (rollBean.getSecondLevelId() != 0 ? wheelData.getRewardIndexById(wheelData.getSecond_level().getItems(), rollBean.getSecondLevelId()) : -1);
                    spin3Id = (rollBean.getThirdLevelId() != 0 ? wheelData.getRewardIndexById(wheelData.getFirst_level().getItems(), rollBean.getThirdLevelId()) : -1); //对应后台列表


                    // Stops the idle rotation and returns each wheel to 0 degrees, because
                    // startSpin always animates from 0.
                    resetWheels(); // 重置轮盘状态

                    // 顺序触发动画
                    if (spin3Id != -1) {
                        startSpin(wheelOne, 1500, spin1Id, null); // 第一个轮盘
                        startSpin(wheelTwo, 2000, spin2Id, null); // 第二个轮盘
                        startSpin(wheelThree, 2500, spin3Id, this::finishThirdSpin); // 第三个轮盘
                    } else if (spin2Id != -1) {
                        startSpin(wheelOne, 1500, spin1Id, null); // 第一个轮盘
                        startSpin(wheelTwo, 2000, spin2Id, this::finishSecondSpin); // 第二个轮盘
                    } else {
                        startSpin(wheelOne, 1500, spin1Id, this::finishFirstSpin); // 第一个轮盘
                    }

                    playSpinSound(); // 播放转动音效
                }
            }

            private void finishFirstSpin() {
                loadJpWheelInfo(); // 重新请求奖池的数据
            }

            private void finishSecondSpin() {
                loadJpWheelInfo(); // 重新请求奖池的数据
            }

            private void finishThirdSpin() {
                loadJpWheelInfo(); // 重新请求奖池的数据
            }
        });
    }

    /**
     * The callback runs when the animation ends, and rollOnce uses it to reload the wheel info.
     */
    public final void startSpin(View wheel, int duration, int rewardIndex, SpinEndCallback callback) {
        // 重置动画状态
        wheel.clearAnimation(); // 清除之前的动画

        // Three full turns plus 90 degrees, minus 45 degrees per slot. Index 0 gives 1170 degrees
        // and index 2 gives 1080, which stops at 0 degrees after the turns.
        int targetRotation = 3 * 360 + 90 - (45 * rewardIndex); // 3圈 + 第一个奖励（90度）

        ValueAnimator animator = ValueAnimator.ofInt(0, targetRotation);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator() {
            @Override
            public float getInterpolation(float input) {
                // Follows a cosine curve from 0 to 1: 0 at the start, 0.5 at the midpoint and 1 at
                // the end. The wheel starts slowly, runs fastest in the middle and eases to a
                // stop.
                return (float) (Math.cos((input + 1) * Math.PI) / 2.0) + 0.5f;
            }
        });
        animator.addUpdateListener(valueAnimator -> {
            int rotation = (int) valueAnimator.getAnimatedValue();
            wheel.setRotation(rotation); // 正常旋转
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (callback != null)
                    callback.execute();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }

    public interface SpinEndCallback {
        void execute();
    }

    /**
     * Unlike rollOnce, the wheels do not spin to a result. The reply's results go straight into
     * rewards, and the info reload then shows them.
     */
    public void rollTen() {
        if (isSpinning)
            return;

        isSpinning = true;

        final HttpBody httpBody = HttpBody.getBody();
        httpBody.add("user_id", UserSession.getInstance().getUserId());
        ApiUtil.getTtlApi().jpWheelTenRoll(httpBody.toJson()).enqueue(new MyRetrofitCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                handleTenRoll((JpWheelTenRollBean) data, msg);
            }

            @Override
            public void onFailure(String msg, String code) {
                isSpinning = false; // 如果失败，确保重置状态
                ToastUtils.showToastOnUiContext(context, msg);
            }

            public void handleTenRoll(JpWheelTenRollBean rollBean, String msg) {
                if (rollBean != null) {
                    rewards.clear();
                    // Replaces the list object with the one from the reply, so clear only empties
                    // the previous list.
                    rewards = rollBean.getRewardResult();

                    loadJpWheelInfo(); // 重新请求奖池的数据

                    playSpinSound(); // 播放转动音效
                }
            }
        });
    }


    @Override
    public int initLayoutId() {
        return R.layout.ttl_dialog_jpwheel;
    }

    public void resetWheels() {
        // Cancels every idle animator before resetting, or an animator's next frame would rotate
        // the wheel again.
        for (Object o : animators) {
            ((ValueAnimator)o).cancel();
        }
        wheelOne.setRotation(0);
        wheelTwo.setRotation(0);
        wheelThree.setRotation(0);
    }

    public interface DismissCallback {
        void execute();
    }

    public void setDismissCallback(DismissCallback d) {
        dismissCallback = d;
    }

    /**
     * The dismiss callback runs before the dialog closes.
     */
    private void confirmAndClose(View view) {
        if (dismissCallback != null)
            dismissCallback.execute();

        dismiss();
    }

    /**
     * Finishes every roll: refreshes the wheel data, then shows the rewards and clears isSpinning.
     * A failure here also clears isSpinning, so the buttons work again.
     */
    public void loadJpWheelInfo() {
        final HttpBody httpBody = HttpBody.getBody();
        httpBody.add("user_id", UserSession.getInstance().getUserId());
        ApiUtil.getTtlApi().getJpWheelInfo(httpBody.toJson()).enqueue(new MyRetrofitCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                handleWheelInfo((JpWheelBean) data, msg);
            }

            @Override
            public void onFailure(String msg, String code) {
                isSpinning = false; // 如果失败，确保重置状态
                ToastUtils.showToastOnUiContext(context, msg);
            }

            public void handleWheelInfo(JpWheelBean data, String msg) {
                if (data != null) {
                    wheelData = data;
                    // When the jackpot changed, the reward popup and the unlock wait until the
                    // one-second count animation ends. Otherwise they happen at once.
                    if (jackpot != wheelData.getJackpot()) {
                        animateJackpot(jackpot, wheelData.getJackpot(), new Runnable() { // 动画结束后弹出奖励并重置状态
                            @Override
                            public void run() {
                                showRewardDialog();
                                isSpinning = false;
                            }
                        });

                        // Updated right after the animation starts, so the next comparison uses
                        // the new value.
                        jackpot = wheelData.getJackpot();
                    } else {
                        showRewardDialog();
                        isSpinning = false;
                    }

                    jackpotText.setText("x"+wheelData.getPoints());

                    // These calls replace the marquee contents; only the delayed calls in bindData
                    // start them.
                    marqueeFirst.setMarquees(wheelData.getAnnounces(0));
                    marqueeSecond.setMarquees(wheelData.getAnnounces(1));
                    marqueeThird.setMarquees(wheelData.getAnnounces(2));
                }
            }
        });
    }

    /**
     * Configures the marquee and returns it, so initView can assign it in one line.
     */
    protected MarqueeRightToLeftView createMarqueeView(MarqueeRightToLeftView marqueeView) {
        marqueeView.setContent(context);
        marqueeView.setImage(true);
        marqueeView.setIsDiaLog(true);
        return marqueeView;
    }

    @Override
    public void initView() {
        // 创建SoundPool实例
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        // Creates a pool that can play up to ten streams on the music stream; the returned id is
        // what playSpinSound plays.
        soundId = soundPool.load(context, R.raw.longzhuzhuan, 1); // 加载转动音效

        rootLayout = findViewById(R.id.cl);
        // Must run before bindData, which writes the jackpot into this number view.
        initNumberView();

        jackpotText = findViewById(R.id.tv_jp);
        costText = findViewById(R.id.tv_jpcost);
        tenCostText = findViewById(R.id.tv_10_jpcost);
        tipText = findViewById(R.id.tv_tip);

        vipLock2Icon = findViewById(R.id.iv_viplevel2lock);
        vipLock2Layout = findViewById(R.id.ly_viplevel2lock);
        vipLock2Text = findViewById(R.id.tv_viplevel2lock);

        vipLock1Icon = findViewById(R.id.iv_viplevel1lock);
        vipLock1Layout = findViewById(R.id.ly_viplevel1lock);
        vipLock1Text = findViewById(R.id.tv_viplevel1lock);

        wheelOne = findViewById(R.id.include_0);
        wheelTwo = findViewById(R.id.include_1);
        wheelThree = findViewById(R.id.include_2);

        marqueeFirst = createMarqueeView(findViewById(R.id.mqv0));
        marqueeSecond = createMarqueeView(findViewById(R.id.mqv1));
        marqueeThird = createMarqueeView(findViewById(R.id.mqv2));

        ImageView gogzIcon = findViewById(R.id.iv_gzicon);
        gogzIcon.setOnClickListener((v) -> {
            showRule();
        });

        rollButton = findViewById(R.id.iv_roll);
        rollButton.setOnClickListener((v) -> {
            rollOnce();
        });
        tenRollButton = findViewById(R.id.iv_tenroll);
        tenRollButton.setOnClickListener((v) -> {
            rollTen();
        });

        // Needs every view above to be found first, because it writes into all of them.
        bindData();

        final ConstraintLayout confirmLayout = findViewById(R.id.ly);
        confirmLayout.setOnClickListener((v) -> {
            confirmAndClose(v);
        });

        // Started after bindData. They are kept in animators so that resetWheels can stop them
        // before a result spin and when the dialog closes (onStop).
        animators.add(startRotateAnimator(wheelOne, 10000)); // 第一个轮盘
        animators.add(startRotateAnimator(wheelTwo, 14000)); // 第二个轮盘 添加到列表中
        animators.add(startRotateAnimator(wheelThree, 18000)); // 第三个轮盘 添加到列表中
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the idle animators when the dialog stops.
        resetWheels();
    }

    public void initNumberView() {
        jackpotView = findViewById(R.id.numview);
        // Decodes the digit image once and hands it to the number view, which draws the jackpot
        // from it.
        Bitmap bmpNum = BitmapFactory.decodeResource(context.getResources(), R.drawable.jpzp_font);
        jackpotView.setNumberBitmap(bmpNum);
    }

    /**
     * Turns each reward bean into a Prize built from its image, text and id, keeping the list
     * order, and gives the list to the wheel in include_2.
     */
    public void bindFirstLevelWheel(List list) {
        View content = findViewById(R.id.include_2);
        WheelTextItemView wheelView = (WheelTextItemView) content.findViewById(R.id.iv_wheel);
        List<Prize> prizes = new ArrayList<>();
        int i = 0;
        for (i = 0; i < list.size(); i++) {
            JpWheelBean.rewardBean item = (JpWheelBean.rewardBean) list.get(i);
            prizes.add(new Prize(item.getImg(), item.getText(), item.getId()));
        }
        wheelView.setPrizes(prizes);
    }

    /**
     * Same conversion as bindFirstLevelWheel, for the wheel in include_1.
     */
    public void bindSecondLevelWheel(List list) {
        View content = findViewById(R.id.include_1);
        WheelTextItemView wheelView = (WheelTextItemView) content.findViewById(R.id.iv_wheel);
        List<Prize> prizes = new ArrayList<>();
        int i = 0;
        for (i = 0; i < list.size(); i++) {
            JpWheelBean.rewardBean item = (JpWheelBean.rewardBean) list.get(i);
            prizes.add(new Prize(item.getImg(), item.getText(), item.getId()));
        }
        wheelView.setPrizes(prizes);
    }

    /**
     * Fills the wheel in include_0, which uses the image-and-text item view unlike the other two.
     */
    public void bindThirdLevelWheel(List list) {
        View content = findViewById(R.id.include_0);
        WheelImageTextItemView wheelView = (WheelImageTextItemView) content.findViewById(R.id.iv_wheel);
        List<Prize> prizes = new ArrayList<>();
        int i = 0;
        for (i = 0; i < list.size(); i++) {
            JpWheelBean.rewardBean item = (JpWheelBean.rewardBean) list.get(i);
            prizes.add(new Prize(item.getImg(), item.getText(), item.getId()));
        }
        wheelView.setPrizes(prizes);
    }

    public final void updateJackpotNumber(ValueAnimator animation) {
        int animatedValue = (int) animation.getAnimatedValue();
        // Pads the animated value to six digits while the jackpot counts.
        jackpotView.setNumberText(String.format("%06d", animatedValue));
    }

    public final void updateSecondMarquee() {
        marqueeSecond.setMarqueesAndStart(wheelData.getAnnounces(1));
    }

    public final void updateThirdMarquee() {
        marqueeThird.setMarqueesAndStart(wheelData.getAnnounces(2));
    }

    /**
     * Counts from startValue to endValue over 1000 ms, updating the number view each frame, and
     * runs res when the animation ends.
     */
    public void animateJackpot(final int startValue, final int endValue, Runnable res) {
        // 创建一个 ValueAnimator
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startValue, endValue);
        valueAnimator.setDuration(1000); // 设置动画持续时间为1000ms

        // 更新动画中的数字
        valueAnimator.addUpdateListener(animation -> { updateJackpotNumber(animation); });
        // 动画结束后调用 res
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (res != null) {
                    res.run(); // 调用 res 方法
                }
            }
        });
        valueAnimator.start(); // 启动动画
    }

    public void showRewardDialog() {
        List<GxhdBean> datas = new ArrayList<>();
        String gDesc = "";
        Log.d("openGxhd=", "" + rewards.size());
        for (int i = 0; i < rewards.size(); ++i) {
            GxhdBean gx = new GxhdBean();
            JpWheelRollBean jr = (JpWheelRollBean) rewards.get(i);
            // A positive flag marks a ticket reward: the flag is the amount, and its extra info is
            // added as a line of the popup text. Any other result counts as a coin reward.
            if (jr.getFlag() > 0) {
                gx.setRewardNum(jr.getFlag());                // 奖券
                gx.setLocalImgRes(R.drawable.jpzp_mla);        // 图标
                gDesc += jr.getExtraInfo() + "\n";
            } else {
                gx.setRewardNum(jr.getGetCoin());            // 金币
                gx.setLocalImgRes(R.drawable.rewardgold);    // 图标
            }
            gx.setRewardName("");
            datas.add(gx);
        }

        NewGxhdDialog dlg = new NewGxhdDialog(datas, gDesc);
        // The popup needs a fragment manager, so it appears only when the context is a
        // FragmentActivity. Otherwise nothing is shown, but isSpinning is still cleared by the
        // caller.
        if(context instanceof FragmentActivity){
            dlg.show(((FragmentActivity) context).getSupportFragmentManager(), "恭喜获得");
        }
    }

    public void showRule() {
        // Without wheel data there is no rule text, so the rule dialog is not opened.
        if (wheelData != null) {
            final WheelRuleDialog ruleDialog = new WheelRuleDialog(this.context, wheelData.getRuleText());
            ruleDialog.show();
        }
    }
}
