/*
 * Shows a phone-binding reward prompt with the reward count and a close button that can be hidden;
 * both settings go through newInstance into the fragment arguments. initView reads them back and
 * wires the two buttons to the optional listeners set through the chainable setters.
 */
package com.gz.common.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.gz.common.databinding.DialogPhoneBindingAdBinding;
import com.gz.common.ui.binding.BaseDialogFragment;

import java.util.Locale;

import app.listener.ConfirmListener2;

public class PhoneBindingAdDialog extends BaseDialogFragment<DialogPhoneBindingAdBinding> {

    private ConfirmListener2 cancelListener;
    private ConfirmListener2 confirmListener;
    /**
     * Default used when no arguments exist, which keeps the close button visible.
     */
    private boolean mIsClose = true;
    private int rewardNum;


    /**
     * Values travel in the arguments Bundle rather than in fields, so they are restored when the
     * system recreates the fragment.
     */
    public static PhoneBindingAdDialog newInstance(boolean isClose, int rewardNum) {
        Bundle args = new Bundle();
        args.putBoolean("isClose", isClose);
        args.putInt("rewardNum", rewardNum);
        PhoneBindingAdDialog fragment = new PhoneBindingAdDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mIsClose = arguments.getBoolean("isClose");
            rewardNum = arguments.getInt("rewardNum");
        }

        getBinding().close.setVisibility(mIsClose ? View.VISIBLE : View.GONE);
        // The reward count is formatted with the device's default locale.
        getBinding().numberFont.setText(String.format(Locale.getDefault(), "%d", rewardNum));

        // The listener decides whether the dialog closes; without one it always closes
        getBinding().btn.setOnClickListener(v -> {
            if (confirmListener != null) {
                if (confirmListener.onConfirm()) {
                    dismiss();
                }
            } else {
                dismiss();
            }
        });

        // The close button follows the same rule through its own listener, so a false return keeps
        // the dialog open.
        getBinding().close.setOnClickListener(v -> {
            if (cancelListener != null) {
                if (cancelListener.onConfirm()) {
                    dismiss();
                }
            } else {
                dismiss();
            }
        });
    }

    /**
     * Returns this so the setters chain; the field is read at click time, so it can be set any
     * time before a tap.
     */
    public PhoneBindingAdDialog setCancelListener(ConfirmListener2 cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public PhoneBindingAdDialog setConfirmListener(ConfirmListener2 confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }
}
