package com.game.openFire;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import app.activity.icon.ActivityIconDispatcher;
import appcontext.AppContextHolder;
import app.coin.RepeatScheduler;
import com.bumptech.glide.Glide;
import com.common.utils.DensityUtils;
import com.common.utils.LogUtils;
import com.common.utils.PreferenceUtils;
import com.common.utils.RedDotData;
import com.common.utils.ToastUtils;
import com.common.utils.WatermarkUtils;
import com.game.base.frt.BaseGameBindingFragment;
import com.game.bean.GameStartReturn;
import com.game.dialog.GameDescriptionDialog;
import com.game.dialog.GameFixMsgFrament;
import com.game.dialog.SaveAutoUtil;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.CustomerServiceLauncher;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.OpenFireLayoutBinding;
import com.sybelix.bean.IndexBean;
import com.sybelix.config.ActivityTypeEnum;
import app.game.command.GameTitle;
import app.game.command.MachineCommand;
import app.game.countdown.TimeSpan;
import app.base2.BaseGameActivity;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.route.AppRouter;

public class OpenFireGameFragment extends BaseGameBindingFragment<OpenFireLayoutBinding> implements ActivityIconDispatcher.ActivityIconCallbacks {

    public static final String TAG = OpenFireGameActivity.class.getSimpleName();
    /**
     * While this is non-null, both recharge buttons open nothing, so only one recharge fragment is
     * shown at a time. It is static, so the guard is shared by every instance.
     */
    private static Fragment mOtherFragment = null;
    /**
     * Shared by all instances. coinRunnable and openCannonRunnable are posted to and removed from
     * it.
     */
    private static final Handler handler = new Handler();
    /**
     * Static, so the refresh throttle holds across instances. Its starting value of 0 lets the
     * first click through.
     */
    private static long lastClickTime;
    /**
     * Keyed by link_fun. At most one live timer is kept per icon.
     */
    private final Map<String, CountDownTimer> countDownTimerMap = new HashMap<>();
    private final Map<String, ConstraintLayout> playActivityMap = new HashMap<>();
    /**
     * Cleared at the start of every bind, so it only holds the text views of the latest list,
     * keyed by promotion id.
     */
    private final Map<Integer, TextView> activityExtraTextViews = new HashMap<>();
    public boolean isCoinAutoPush = false;
    public boolean isFireAutoPush = false;
    public int mFireProgress = SaveAutoUtil.currentSpeed();
    private boolean isLongPress = false;
    private boolean isLongCoin;
    private boolean isLongOpenCannon;
    private final RepeatScheduler autoPushCoin = new RepeatScheduler();
    private boolean isDirectionKeyHiddenByUser = false;
    private boolean isAttackPanelHiddenByUser = false;

    public interface ResultCallback {
        void onResult(int gameGunpowder, String message, String flag);
    }

    /**
     * 绑定游戏桌图标列表
     *
     * @param layoutIds 图标容器的布局 id
     * @param iconLists 活动图标列表
     */
    private void bindGameIconList(int[] layoutIds, List<RedDotData> iconLists) {
        //更新活动文案
        activityExtraTextViews.clear();

        for (int i = 0; i < iconLists.size(); i++) {
            if (layoutIds.length <= i) {
                // This returns rather than breaks, so when the list holds more icons than layout
                // ids, the CQG switch and the extra-text render after the loop are skipped too.
                return;
            }
            RedDotData item = iconLists.get(i);
            IndexBean.IndexIconList iconItem = (IndexBean.IndexIconList) item.getData();
            if (iconItem == null) continue;
            ConstraintLayout layout = (ConstraintLayout) view.findViewById(layoutIds[i]);
            ImageView ivPicture = layout.findViewById(R.id.playActivity);
            TextView tvCountdown = layout.findViewById(R.id.countdown);
            TextView tvExtra = layout.findViewById(R.id.iv_num);
            // Registered before the picture check, so layouts without a picture view still take
            // part in the countdown hiding and the extra texts.
            playActivityMap.put(((IndexBean.IndexIconList) item.getData()).getLink_fun(), layout);
            activityExtraTextViews.put(iconItem.getPromotionId(), tvExtra);
            // Without a picture view the layout is left as it was: not made visible or clickable,
            // and it gets no timer, red dot or click listener.
            if (ivPicture == null) continue;
            layout.setVisibility(View.VISIBLE);
            layout.setClickable(true);
            if (!iconItem.getIcon_img().isEmpty())
                Glide.with(requireActivity())
                        .load(iconItem.getIcon_img())
                        .into(ivPicture);
            if (item.isLimitedTime) {
                tvCountdown.setVisibility(View.VISIBLE);
                // Cancel the timer still running for this link_fun before replacing it, so a
                // rebind never leaves two timers writing the same countdown text.
                CountDownTimer lastTimer = countDownTimerMap.get(((IndexBean.IndexIconList) item.getData()).getLink_fun());
                if (lastTimer != null) {
                    lastTimer.cancel();
                }
                // CountDownTimer takes a duration, so countdownTimestamp is used as milliseconds
                // remaining, ticking every second. A tick at 90500 ms passes 90 s to TimeSpan, and
                // the part below a second is dropped.
                CountDownTimer countDownTimer = new CountDownTimer(item.countdownTimestamp, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        LogUtils.error("millisUntilFinished:" + millisUntilFinished);
                        TimeSpan timeSpan = TimeSpan.fromSecondsWithinDay(millisUntilFinished / 1000L);
                        tvCountdown.setText(timeSpan.hoursString() + ":" + timeSpan.minutesString() + ":" + timeSpan.secondsString());
                    }

                    @Override
                    public void onFinish() {
                        // 倒计时结束后隐藏该活动图标
                        ConstraintLayout layout = (ConstraintLayout) OpenFireGameFragment.getPlayActivityMap(OpenFireGameFragment.this)
                                .get(((IndexBean.IndexIconList) item.getData()).getLink_fun());
                        if (layout != null) {
                            layout.setVisibility(View.GONE);
                        }
                    }
                };
                countDownTimerMap.put(((IndexBean.IndexIconList) item.getData()).getLink_fun(), countDownTimer);
                countDownTimer.start();
            } else {
                tvCountdown.setVisibility(View.INVISIBLE);
            }
            if (item.isShowRedDot) {
                Bitmap redDotBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.common_hd);
                WatermarkUtils.addBitmapOverlay(ivPicture, redDotBitmap, DensityUtils.dp2px(12), 5.0F, 5.0F);
            } else {
                // Clear on every bind so a reused icon does not keep a red dot from an earlier
                // list.
                WatermarkUtils.clearOverlay(ivPicture);
            }
            layout.setOnClickListener(v -> onGameIconClick(v));
        }

        boolean shouldEnable = hasNewCqgActivity(iconLists) && isNewCqgActivityOpen();
        // Called with false as well, so the CQG state is switched off when the activity leaves the
        // list or closes. Info is fetched only when it is enabled.
        viewModel.setCqgEnabled(ActivityTypeEnum.NewCqg.getIndex(), shouldEnable);
        if (shouldEnable) {
            viewModel.fetchCqgInfo();
        }

        // Runs after the loop so the text views collected above get the current values.
        renderActivityExtraTexts(viewModel.getCoinTextMapLive().getValue());
    }

    private void onTogglePanelClick(View view) {
        viewModel.togglePanelVisible();
    }

    private void onExplainClick(View view) {
        new GameDescriptionDialog(requireActivity(), BaseGameActivity.machineGame.data.getMachine_id()).show();
    }

    private void onRefreshClick(View view) {
        LogUtils.debugWithTag(TAG, "onClick: btn_refresh");
        long nowTime = System.currentTimeMillis();
        // 3 秒内只允许刷新一次
        if (nowTime - lastClickTime >= 3000L) {
            lastClickTime = nowTime;
            ((OpenFireGameActivity) requireActivity()).reloadGame();
        }
    }

    private void onBaoJiInfoClick(View view) {
        getBaoJiInfo();
    }

    private void onCallApiClick(View view) {
        viewModel.callApi(requireActivity());
    }

    private void onAppointClick(View view) {
        viewModel.fetchAppointInfo();
    }

    private void onLockMachineSettingsClick(View view) {
        String machine_id = BaseGameActivity.machineGame.data.getMachine_id();
        Bundle bundle = new Bundle();
        bundle.putString("machineId", machine_id);
        AppRouter.showDialogFragment("/home/df_lock_machine_settings_landscape", bundle, requireActivity().getSupportFragmentManager(), "锁机设置");
    }

    private void onNoLookClick(View view) {
        viewModel.setNoLook(true);
    }

    private void onChatClick(View view) {
        showChatDialog();
    }

    private void onCustomerServiceClick(View view) {
        AppGlobals.clearKefuUnread();
        CustomerServiceLauncher.openCustomerService(requireActivity());
    }

    private void onKnowClick(View view) {
        new GameDescriptionDialog(requireActivity(), BaseGameActivity.machineGame.data.getMachine_id()).show();
    }

    private void onBackClick(View view) {
        backGame();
    }

    //设置
    private void onSettingClick(View view) {
        openSetDialog();
    }

    private void onSwitchMachineClick(View view) {
        showMachineFragment();
    }

    //购买金币
    private void onBuyCoinClick(View view) {
        if (mOtherFragment == null) {
            Fragment fragment = mOtherFragment = (Fragment) AppRouter.buildPostcard("/home/f_game_coin_recharge")
                    .withBoolean("is_baoji", viewModel.getMainState().isBaoji())
                    .withString("labelName", "豪华连购")
                    .navigation();
            showFragment(R.id.otherFragment, fragment);
        }
    }

    private void onBuyLotteryClick(View view) {
        if (mOtherFragment == null) {
            Fragment fragment = mOtherFragment = (Fragment) AppRouter.buildPostcard("/home/f_game_lottery_recharge")
                    .withBoolean("is_baoji", viewModel.getMainState().isBaoji())
                    .navigation();
            showFragment(R.id.otherFragment, fragment);
        }
    }

    private void onSoundClick(View view) {
        // This applies the stored preference rather than flipping it. With no stored value, music
        // is on.
        if (!PreferenceUtils.getBoolean("tbj_music_choose", true)) {
            getBinding().mojieTitleView.btnShenyin.setImageResource(R.drawable.dropmenv_icon_xg);
            gameActivity.setMusicEnabled(false);
            return;
        }
        getBinding().mojieTitleView.btnShenyin.setImageResource(R.drawable.dropmenv_icon_yy);
        gameActivity.setMusicEnabled(true);
    }

    private void onCombiSetClick(View view) {
        openSetDialog();
    }

    //点击隐藏按钮
    private void onChatAreaKey(int keyCode, KeyEvent event) {
        // 评论框展开时，收起并清空输入
        if (getBinding().chatArea.testChatLl.getVisibility() == View.VISIBLE) {
            getBinding().chatArea.testChatLl.setVisibility(View.INVISIBLE);
            getBinding().chatArea.testChatEdt.setText("");
        }
    }

    private void onSendCommentClick(View view) {
        // The text is trimmed first, so whitespace-only input counts as empty and gets the toast.
        String content = getBinding().chatArea.testChatEdt.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            sendComment(content);
            setBtnHideShowComment();
            return;
        }
        Toast("内容不能为空");
    }

    private void onSpreadAndFoldClick(View view) {
        viewModel.toggleTimerVisible();
    }

    private void onLuckyTreeClick(View view) {
        openLuckyTree();
    }

    private boolean onWasterTimeTouch(View view, MotionEvent event) {
        // The touch is consumed. This one acts on press, while onGameMsgTouch acts on release.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            removeJumpRoomLy(view);
        }
        return true;
    }

    //掉电下线
    private boolean onGameMsgTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            removeJumpRoomLy(view);
        }
        return true;
    }

    private void onStartBtnClick(View view) {
        onTouchStartBtn();
    }

    private void onToggleChatClick(View view) {
        OpenFireViewModel viewModel = this.viewModel;
        viewModel.setChatShown(!viewModel.isChatShown());
    }

    private void onFixMsgResult(String message) {
        Log.d("showFixMsgDlgexecute", message);
        BaseGameActivity gameActivity = this.gameActivity;
        // The message is stored on the activity before the "fixmachine" event is sent.
        gameActivity.fixMessage = message;
        gameActivity.sendMachineEvent("fixmachine");
    }

    private void onRepairClick(View view) {
        GameFixMsgFrament frament = new GameFixMsgFrament(AppContextHolder.getContext(), 1);
        frament.show(requireActivity().getSupportFragmentManager(), "报修");
        frament.doSomething(s -> onFixMsgResult(s));
    }

    private void onAutoLockClick(View view) {
        autoOpenFire(0);
    }

    private void onAutoFireClick(View view) {
        autoOpenFire(1);
    }

    private void onCoinAutoClick(View view) {
        // A running auto push is stopped here: the scheduler is cancelled, the queued runnable is
        // removed, and MJ_PUSH_COIN 0, 0 is sent.
        if (isLongCoin) {
            isLongCoin = false;
            autoPushCoin.cancelAuto();
            isCoinAutoPush = false;
            Toast("取消自动投币");
            handler.removeCallbacks(coinRunnable);
            postGameOrder(MachineCommand.MJ_PUSH_COIN, 0, 0);
            return;
        }
        // Only this machine type asks the machine first and shows the exchange once it answers.
        // Every other type opens the exchange dialog directly.
        if (BaseGameActivity.machineGame.data.getMachine_types() == GameTitle.MoGuiCheng_Ai.getCode()) {
            viewModel.sendCommandWithCallback(MachineCommand.MJ_PUSH_COIN, 0L, new ResultCallback() {
                // 成功回调
                public void onSuccess() {
                    OpenFireGameFragment.showGunpowderExchange(OpenFireGameFragment.this);
                }

                // 失败回调
                public void onFailure(String errorMessage) {
                    ToastUtils.showToastOnUi(OpenFireGameFragment.this.gameActivity, errorMessage);
                }

                @Override
                public void onResult(int gameGunpowder, String message, String flag) {
                    // Flag "1" counts as success. Otherwise a toast is shown only for a non-empty
                    // message, and a null or empty message shows nothing. Both paths move to the
                    // UI thread before touching views.
                    if (flag != null && flag.equals("1")) {
                        requireActivity().runOnUiThread(this::onSuccess);
                        return;
                    }
                    if (message != null && !message.isEmpty() && gameActivity != null) {
                        requireActivity().runOnUiThread(() -> onFailure(message));
                    }
                }
            });
            return;
        }
        showExchangeGunpowderDialog();
    }

    private boolean onOpenCannonTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                isLongPress = false;
                isLongOpenCannon = false;
                isFireAutoPush = false;
                autoFireRotation(false);
                getBinding().attack.frtMojieRightBottomIbtnOpenCannon.setAlpha(1.0F);
                handler.removeCallbacks(openCannonRunnable);
                postGameOrder(MachineCommand.MJ_OPEN_FIRE, 0, 0);
            }
        } else {
            // Keeps a scrolling parent from taking the gesture, so the ACTION_UP that stops firing
            // reaches this view.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            isLongOpenCannon = true;
            isLongPress = true;
            // 长按开炮执行自动按钮的一次逻辑
            autoFireRotation(true);
            getBinding().attack.frtMojieRightBottomIbtnOpenCannon.setAlpha(0.5F);
            // Pressing starts firing at mFireProgress. The repeat runnable follows 300 ms later,
            // and release removes it and sends 0, 0 to stop.
            postGameOrder(MachineCommand.MJ_OPEN_FIRE, 1, mFireProgress);
            handler.postDelayed(openCannonRunnable, 300L);
        }
        return true;
    }

    private void onOpenCannonClick(View v) {
        // While auto-fire is on, a plain click does nothing. A long click is what stops it.
        if (!isFireAutoPush) {
            openFire(v);
        }
    }

    private void onOpenCannonLongClick(View v) {
        if (isFireAutoPush) {
            isLongOpenCannon = false;
            isFireAutoPush = false;
            getBinding().directionKey.testA1Time.setVisibility(View.VISIBLE);
            handler.removeCallbacks(openCannonRunnable);
            postGameOrder(MachineCommand.MJ_OPEN_FIRE, 0, 0);
        }
    }

    private boolean onTopBtnTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN) {
            // CANCEL is handled like UP, so movement stops and the highlight hides when the system
            // takes the gesture away.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                getBinding().directionKey.topBtnBg.setVisibility(View.GONE);
                viewModel.stopMove();
            }
        } else {
            getBinding().directionKey.topBtnBg.setVisibility(View.VISIBLE);
            viewModel.moveTop(MachineCommand.MJ_MOVE_TOP);
        }
        // Returning true keeps the rest of the gesture coming to this listener.
        return true;
    }

    private boolean onBottomBtnTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                getBinding().directionKey.bottomBtnBg.setVisibility(View.GONE);
                viewModel.stopMove();
            }
        } else {
            getBinding().directionKey.bottomBtnBg.setVisibility(View.VISIBLE);
            viewModel.moveBottom(MachineCommand.MJ_MOVE_BOTTOM);
        }
        return true;
    }

    private boolean onLeftBtnTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                getBinding().directionKey.leftBtnBg.setVisibility(View.GONE);
                viewModel.stopMove();
            }
        } else {
            LogUtils.debug("===========");
            getBinding().directionKey.leftBtnBg.setVisibility(View.VISIBLE);
            viewModel.moveLeft(MachineCommand.MJ_MOVE_LEFT);
        }
        return true;
    }

    private boolean onRightBtnTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                getBinding().directionKey.rightBtnBg.setVisibility(View.GONE);
                viewModel.stopMove();
            }
        } else {
            getBinding().directionKey.rightBtnBg.setVisibility(View.VISIBLE);
            viewModel.moveRight(MachineCommand.MJ_MOVE_RIGHT);
        }
        return true;
    }

    private void onCloseDirectionKeyClick(View view) {
        // This acts as a toggle. A visible panel is marked as hidden by the user, and a hidden one
        // clears the mark.
        isDirectionKeyHiddenByUser = getBinding().directionKey.getRoot().getVisibility() == View.VISIBLE;
        applyControlPanelVisibility();
    }

    private void onCloseAttackPanelClick(View view) {
        isAttackPanelHiddenByUser = getBinding().attack.getRoot().getVisibility() == View.VISIBLE;
        applyControlPanelVisibility();
    }

    private boolean onMoveTopTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                viewModel.stopMove();
            }
        } else {
            viewModel.moveTop(MachineCommand.MJ_MOVE_TOP);
        }
        return true;
    }

    // 围观倒计时：剩余 10 秒以内才显示
    private boolean onShowTimeTick(TimeSpan timeSpan) {
        // Shown only in the last 10 seconds: 11 s hides it and 10 s shows it. The text is still
        // updated while hidden.
        getBinding().gameShowTime.countdown.setVisibility(timeSpan.toTotalSeconds() > 10L ? View.GONE : View.VISIBLE);
        getBinding().gameShowTime.countdown.setText(String.format("围观倒计时 %s 秒", timeSpan.format()));
        return false;
    }

    private void onGameStartReturn(GameStartReturn gsr) {
        // The spectator countdown runs only when not playing and the room time is non-empty. In
        // every other case the panel is hidden.
        if (!viewModel.getMainState().isPlaying() && !gsr.getRoomTimeNum().isEmpty()) {
            getBinding().gameShowTime.getRoot().setVisibility(View.VISIBLE);
            viewModel.startCountDown(gsr, timeSpan -> dispatchShowTimeTick(this, (TimeSpan) timeSpan));
            return;
        }
        getBinding().gameShowTime.getRoot().setVisibility(View.GONE);
    }

    private void onTimerVisibleChanged(Boolean timerVisible) {
        // The transition must begin before the new layout params are set, or ChangeBounds has
        // nothing to animate.
        TransitionManager.beginDelayedTransition(getBinding().mojieTitleView.getRoot(), new ChangeBounds());
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getBinding().mojieTitleView.setMoreBtns.getLayoutParams();
        if (timerVisible) {
            // In ConstraintLayout, 0 is the parent id and -1 unsets a constraint. When shown, the
            // buttons sit at the parent's end. When hidden, their start is pinned to the parent's
            // end, which puts them just past the right edge.
            layoutParams.startToEnd = -1;
            layoutParams.endToEnd = 0;
            getBinding().mojieTitleView.spreadAndFold.setImageResource(R.drawable.icon_fold);
        } else {
            layoutParams.startToEnd = 0;
            layoutParams.endToEnd = -1;
            getBinding().mojieTitleView.spreadAndFold.setImageResource(R.drawable.icon_expand);
        }
        getBinding().mojieTitleView.setMoreBtns.setLayoutParams(layoutParams);
    }

    private void onChatVisibleChanged(Boolean newValue) {
        TransitionManager.beginDelayedTransition(getBinding().mojieTitleView.getRoot(), new ChangeBounds());
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getBinding().mojieTitleView.posChatLy.getLayoutParams();
        getBinding().mojieTitleView.showChat.setSelected(newValue);
        if (newValue) {
            // When shown, the view is aligned to the parent's start. When hidden, its end is
            // pinned to the parent's start, just past the left edge.
            layoutParams.startToStart = 0;
            layoutParams.endToStart = -1;
        } else {
            layoutParams.startToStart = -1;
            layoutParams.endToStart = 0;
        }
        getBinding().mojieTitleView.posChatLy.setLayoutParams(layoutParams);
    }
}
