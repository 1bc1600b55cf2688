/*
 * Lets the player choose an auto-fire rate and duration with two seek bars and returns them as an
 * AutoFireSettings. newInstance stores the two maximums as arguments. initView reads them, sizes
 * the bars, shows the starting values and attaches listeners. Each bar position is offset by one,
 * so the chosen values run from 1 up to their maximum. The listeners' boolean results decide
 * whether start or close dismisses the dialog.
 */
package com.game.dialog;

import app.ui.seekbar.SeekBarStyles;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.gz.common.ui.binding.BaseDialogStyleFragment;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.DialogStyleAutoFireBinding;

import java.util.Locale;

import app.listener.ConfirmListener;
import app.listener.ConfirmListener2;

import app.model.AutoFireSettings;

public class AutoFireDialog extends BaseDialogStyleFragment<DialogStyleAutoFireBinding> {

    private ConfirmListener<AutoFireSettings> confirmListener = null;
    private ConfirmListener2 cancelListener = null;
    /**
     * Current choices; after initView each is always the bar progress plus mMinValue.
     */
    private int fireTime = 0;
    private int fireSpeed = 0;
    /**
     * Read from the arguments in initView; 0 if the arguments are absent.
     */
    private int mMaxFireSpeed = 0;
    private int mMaxFireTime = 0;
    private final int mMinValue = 1;

    @NonNull
    public static AutoFireDialog newInstance(int autoFireSpeed, int autoFireTime) {

        Bundle args = new Bundle();
        AutoFireDialog fragment = new AutoFireDialog();
        args.putInt("maxFireSpeed", autoFireSpeed);
        args.putInt("maxFireTime", autoFireTime);
        fragment.setArguments(args);
        // Not cancelable, so back presses and outside touches do not close it; only the start and
        // close handlers do.
        fragment.setCancelable(false);
        return fragment;
    }

    @Override
    public String getTitle() {
        return "自动发炮";
    }

    @Override
    public void initView() {

        Bundle arguments = getArguments();
        if (arguments != null) {
            mMaxFireSpeed = arguments.getInt("maxFireSpeed", 0);
            mMaxFireTime = arguments.getInt("maxFireTime", 0);
        }
        // Bars run from 0 to the maximum minus one. With a maximum speed of 10 the bar max is 9,
        // which gives speeds from 1 to 10.
        getBinding().fireSeekbar.setMax(mMaxFireSpeed - mMinValue);
        getBinding().fireTimeSeekbar.setMax(mMaxFireTime - mMinValue);
        SeekBarStyles.applyStyle(getBinding().fireSeekbar, requireContext(), R.drawable.icon_thumb);
        SeekBarStyles.applyStyle(getBinding().fireTimeSeekbar, requireContext(), R.drawable.icon_thumb);

        // Shows the minimum of 1 for both values before the user moves a bar, so confirming at
        // once sends speed 1 and time 1.
        setSpeed(0);
        setFireTime(0);
        initListener();
    }

    private void initListener() {
        // Without a confirm listener, the start button does nothing. With one, the dialog stays
        // open unless onConfirm returns true.
        getBinding().start.setOnClickListener(v -> {
            if (confirmListener != null) {
                AutoFireSettings autoFireData = new AutoFireSettings(true, fireSpeed, fireTime);
                if (confirmListener.onConfirm(autoFireData)) {
                    dismiss();
                }
            }
        });
        getBinding().fireSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setSpeed(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        getBinding().fireTimeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setFireTime(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    @Override
    public View.OnClickListener getCloseListener() {
        // When a cancel listener is set, its result decides whether to dismiss; without one, close
        // always dismisses.
        return v -> {
            if (cancelListener != null) {
                if (cancelListener.onConfirm()) {
                    dismiss();
                }
            } else {
                dismiss();
            }
        };
    }

    public void setSpeed(int progress) {
        // Progress 0 maps to 1, and progress 9 maps to 10.
        progress+=mMinValue;
        fireSpeed =progress;
        getBinding().fireSpeed.setText(String.format(Locale.getDefault(), "%d次每秒", fireSpeed));
    }

    public void setFireTime(int progress) {
        progress+=mMinValue;
        fireTime =progress;
        getBinding().fireTime.setText(String.format(Locale.getDefault(), "%d分钟", fireTime));
    }

    public AutoFireDialog setConfirmListener(ConfirmListener<AutoFireSettings> confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public AutoFireDialog setCancelListener(ConfirmListener2 cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // Forces a wrap-content size before each show.
        super.setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        super.show(manager, tag);
    }

}
