package com.gz.common.ui.dialog;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.gz.common.databinding.DialogAlertBinding;
import com.gz.common.ui.binding.BaseDialogStyleFragment;

import app.listener.ConfirmListener2;

/**
 * Two-button alert. Listeners are attached through the chainable setters before the dialog is
 * shown.
 */
public class AlertStyleDialog extends BaseDialogStyleFragment<DialogAlertBinding> {
    private ConfirmListener2 confirmListener = null;
    private ConfirmListener2 cancelListener = null;
    public String title;
    public String description;

    /**
     * For the system, which makes the dialog anew when its screen is recreated (rotation, a
     * restored process). Text and listeners are not kept, so initView closes such a dialog.
     */
    public AlertStyleDialog() {
    }

    public AlertStyleDialog(String description) {
        this.description = description;
    }

    public AlertStyleDialog(String description, String title) {
        this.description = description;
        this.title = title;
    }

    @Override
    public String getTitle() {
        if (TextUtils.isEmpty(title)) {
            return "提示";
        }
        return title;
    }

    @Override
    public void initView() {
        if (description == null) {
            dismiss();
            return;
        }
        getBinding().description.setText(description);
        // With no listener, a button simply dismisses. With one, the dialog closes only when
        // onConfirm() returns true, so a listener can keep it open.
        getBinding().cancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                if (cancelListener.onConfirm()) {
                    dismiss();
                }
            } else {
                dismiss();
            }
        });
        getBinding().confirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                if (confirmListener.onConfirm()) {
                    dismiss();
                }
            } else {
                dismiss();
            }
        });
    }

    /**
     * Returns this for chaining. Passing null brings back the plain dismiss.
     */
    public AlertStyleDialog setCancelListener(ConfirmListener2 cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public AlertStyleDialog setConfirmListener(ConfirmListener2 confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    @Override
    public void show(FragmentManager fm, String tag) {
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        super.show(fm, tag);
    }
}
