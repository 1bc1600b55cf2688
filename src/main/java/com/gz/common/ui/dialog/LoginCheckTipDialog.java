/*
 * Shows a tip dialog with a title, body text and a submit button. Each of the three texts replaces
 * the layout's default only when it is non-empty. The close view dismisses the dialog, and the
 * submit view runs the optional listener and then dismisses it.
 */
package com.gz.common.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.common.utils.EmptyUtils;
import com.gz.common.R;

import app.session.ActionListener;

import base.dialog.BaseLoadingDialog;

public class LoginCheckTipDialog extends BaseLoadingDialog {
    public String title;
    public String content;
    public String submitText;
    public boolean hideClose;
    public ActionListener listener;
    public Context context;

    public LoginCheckTipDialog(Context context, String title, String content, String submitText, boolean hideClose) {
        super(context);
        this.title = title;
        this.content = content;
        this.submitText = submitText;
        this.context = context;
        this.hideClose = hideClose;
    }

    @Override
    public int initLayoutId() {
        return R.layout.ttl_dialog_login_check_tip;
    }

    @Override
    public void initView() {
        // Only the visibility changes here, so the click handler below is still attached to the
        // hidden close view.
        if (hideClose) {
            findViewById(R.id.tv_close).setVisibility(View.GONE);
        }

        findViewById(R.id.tv_close).setOnClickListener((v) -> {
            dismiss();
        });
        TextView tvTitle = findViewById(R.id.tv_title);
        if (!EmptyUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        TextView tvContent = findViewById(R.id.tv_content);
        if (!EmptyUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
        TextView tvSubmit = findViewById(R.id.tv_submit);
        if (!EmptyUtils.isEmpty(submitText)) {
            tvSubmit.setText(submitText);
        }
        // The listener runs before dismiss, while the dialog is still showing. With a null
        // listener, submit only dismisses.
        tvSubmit.setOnClickListener((v) -> {
            if (listener != null) {
                listener.onAction();
            }
            dismiss();
        });

    }

    /**
     * The click handler reads the field when the click happens, so setting the listener any time
     * before a tap takes effect.
     */
    public void setListener(ActionListener listener) {
        this.listener = listener;
    }
}
