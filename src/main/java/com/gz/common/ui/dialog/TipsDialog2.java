/*
 * Shows a generic tip dialog whose title, content and submit texts replace the layout defaults
 * only when non-empty. When hideClose is set, it hides every close control and re-anchors the
 * submit view so it sits centred at the bottom. Submit dismisses the dialog first and then runs
 * the optional listener. Tapping the content text also dismisses the dialog, without calling the
 * listener.
 */
package com.gz.common.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.utils.EmptyUtils;
import com.gz.common.R;

import app.session.ActionListener;

import base.dialog.BaseLoadingDialog;

public class TipsDialog2 extends BaseLoadingDialog {
    public String title;
    public String content;
    public String submitText;
    public boolean hideClose;
    public ActionListener listener;
    public Context context;

    public TipsDialog2(Context context, String title, String content, String submitText, boolean hideClose) {
        super(context);
        this.title = title;
        this.content = content;
        this.submitText = submitText;
        this.context = context;
        this.hideClose = hideClose;
    }

    @Override
    public int initLayoutId() {
        return R.layout.ttl_dialog_tips;
    }

    private void onContentClick(View view) {
        dismiss();
    }

    @Override
    public void initView() {
        // imageView4 is looked up with a null check, so the layout need not contain it.
        if (hideClose) {
            findViewById(R.id.iv_close).setVisibility(View.GONE);
            if (findViewById(R.id.imageView4) != null) {
                findViewById(R.id.imageView4).setVisibility(View.GONE);
            }
            findViewById(R.id.tv_close).setVisibility(View.GONE);
            // Center the submit button once the close button is hidden
            TextView commitView = findViewById(R.id.tv_submit);
            // The cast requires tv_submit's parent to be a ConstraintLayout, or it throws
            // ClassCastException. Horizontal margins are zeroed, while the top and bottom margins
            // are kept.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) commitView.getLayoutParams();
            layoutParams.setMargins(0, layoutParams.topMargin, 0, layoutParams.bottomMargin);
            // A value of 0 is ConstraintLayout's parent id, so these three lines tie the button to
            // the parent's left, right and bottom edges. That centres it horizontally.
            layoutParams.leftToLeft = 0;
            layoutParams.rightToRight = 0;
            layoutParams.bottomToBottom = 0;
            commitView.setLayoutParams(layoutParams);
        }
        // The handlers are attached even when the views are hidden, so they are harmless in that
        // case.
        findViewById(R.id.iv_close).setOnClickListener((v) -> {
            dismiss();
        });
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
        // Dismissal comes before the listener here, so the listener runs after the dialog has been
        // dismissed.
        tvSubmit.setOnClickListener((v) -> {
            dismiss();
            if (listener != null) {
                listener.onAction();
            }
        });
        // A tap on the content closes the dialog without running the listener.
        tvContent.setOnClickListener(this::onContentClick);
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }
}
