/*
 * Shows a countdown for a running machine lock and offers ways to end it early or leave. initView
 * reads the seconds, machine id and small type from the arguments, and dismisses at once when
 * seconds is 0. Otherwise it starts a one-second CountDownTimer that writes hours, minutes and
 * seconds into the binding and closes the dialog when time runs out. Ending early calls
 * stopGadgets, which posts the user and machine ids to GamePropsRepository; on success it tells
 * the activity to start the game and dismisses. Small type 1 stops without asking, and other types
 * ask for confirmation first.
 */
package com.ui.recharge.backpack;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.LogUtils;
import com.common.utils.ToastUtils;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.JsonResult;
import com.gz.common.ui.binding.BaseDialogFragment;
import com.gz.common.ui.dialog.AlertStyleDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.yc.home.databinding.DialogLockMachineBinding;

import app.api.GamePropsRepository;
import callback.ActivityCallback;
import app.game.countdown.TimeSpan;
import app.route.AppRouter;
import app.session.UserSession;

@Route(path = "/home/df_lock_machine")
public class LockMachineDialog extends BaseDialogFragment<DialogLockMachineBinding> {
    /**
     * Defaults to -1 when missing, which takes the confirmation path on exit.
     */
    private int smallGadgetsType;
    private String machineId;
    private CountDownTimer countDownTimer;

    private void initListener() {
        getBinding().close.setOnClickListener(view -> dismiss());
        getBinding().exit.setOnClickListener(view -> {
            // Type 1 stops immediately. Any other value, including the -1 default, first shows an
            // alert that early ending forfeits the remaining time.
            if (smallGadgetsType == 1) {
                stopGadgets();
            } else {
                AlertStyleDialog dialog = new AlertStyleDialog("锁机卡为一次性道具，提前结束锁机不退还剩余时间，是否提前结束?");
                dialog.setConfirmListener(this::onConfirmStop)
                        .show(requireActivity().getSupportFragmentManager(), "提示");
            }
        });
        getBinding().goHome.setOnClickListener(view -> {
            // A lottery count of exactly 1 goes to the main screen, and any other count goes to
            // the machine type list; CLEAR_TOP clears activities above the target if it is already
            // in the stack.
            if (AppGlobals.getLotteryTimes() == 1) {
                AppRouter.buildPostcard("/home/main")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation(requireActivity());
            } else {
                AppRouter.buildPostcard("/game_machine/game_machine_type")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation(requireActivity());
            }
            dismiss();
        });
    }

    private boolean onConfirmStop() {
        stopGadgets();
        return true;
    }

    /**
     * Cancelling the timer here, and again when the view is destroyed, stops onTick and onFinish
     * from touching the binding afterwards.
     */
    @Override
    public void dismiss() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.dismiss();
    }

    @Override
    public void onDestroyView() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void initView() {
        long seconds = 0;
        Bundle arguments = getArguments();
        if (arguments != null) {
            seconds = arguments.getLong("seconds");
            machineId = arguments.getString("machineId");
            smallGadgetsType = arguments.getInt("smallGadgetsType", -1);
        }
        // Zero or missing seconds closes the dialog at once, so no timer is created and no button
        // listeners are set.
        if (seconds == 0) {
            dismiss();
            return;
        }
        // Runs for seconds times 1000 milliseconds and ticks every second; for example, 300
        // seconds gives 300000 ms and about 300 ticks.
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onFinish() {
                ToastUtils.showToastOnUi(requireActivity(), "锁机结束,退出锁机");
                dismiss();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                LogUtils.error("millisUntilFinished:" + millisUntilFinished);
                // Integer division drops the fractional second; for example, 3725400 ms becomes
                // 3725 seconds.
                TimeSpan timeSpan = TimeSpan.fromSecondsWithinDay(millisUntilFinished / 1000);
                getBinding().hours.setText(timeSpan.hoursString());
                getBinding().minutes.setText(timeSpan.minutesString());
                getBinding().seconds.setText(timeSpan.secondsString());
            }
        };
        countDownTimer.start();
        initListener();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // The size is set before super.show so it applies when the dialog is first shown.
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        super.show(manager, tag);
    }

    public void stopGadgets() {
        HttpBody httpBody = HttpBody.getBody();
        // The user id comes from the current session and the machine id from the arguments.
        httpBody.add("user_id", UserSession.getInstance().getUserInfo().getUser_id());
        httpBody.add("machine_id", machineId);
        GamePropsRepository.stopGadgets2(httpBody.toJson())
                .subscribe(result -> {
                    // On success the server's info text is toasted. On error only the throwable's
                    // message is toasted and the dialog stays open.
                    ToastUtils.showToastOnUi(requireActivity(), ((JsonResult) result).getInfo());
                    if (requireActivity() instanceof ActivityCallback) {
                        ((ActivityCallback) requireActivity()).onAction("startGame");
                    }
                    dismiss();
                }, error -> ToastUtils.showToastOnUi(requireActivity(), ((Throwable) error).getMessage()));
    }

}
