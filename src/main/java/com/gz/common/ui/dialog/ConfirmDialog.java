/*
 * Shows a yes/no prompt whose message is fixed at construction and reports the choice through an
 * optional ConfirmListener. The layout is inflated in onCreate, which then wires the two buttons.
 * Each button calls the listener first and then dismisses the dialog.
 */
package com.gz.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gz.common.R;

/**
 * 通用确认弹窗，具备提示语
 */
public class ConfirmDialog extends Dialog {

    public TextView contentView;
    public ConfirmListener listener;
    public Context context;
    public String message;

    public ConfirmDialog(Context context, String message) {
        super(context, R.style.custom_dialog2);
        // A tap outside closes the dialog without calling the listener, so the caller gets no
        // result in that case.
        setCanceledOnTouchOutside(true);
        this.context = context;
        this.message = message;
    }

    /**
     * Views exist only after setContentView in onCreate, so this must run after it or findViewById
     * returns null.
     */
    public final void initViews() {
        this.contentView = (TextView) this.findViewById(R.id.dialog_content);
        this.contentView.setText(this.message);
        this.findViewById(R.id.dialog_normal_ok).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onResult(true);
                }
                dismiss();
            }
        });
        this.findViewById(R.id.dialog_normal_cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onResult(false);
                }
                dismiss();
            }
        });
    }

    /**
     * The button is looked up in the inflated layout, so this only works once onCreate has run,
     * i.e. after show(). GONE also frees the button's space.
     */
    public void hideCancelButton(){
        this.findViewById(R.id.dialog_normal_cancel).setVisibility(View.GONE);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_whit_title_toast);
        initViews();
    }

    public interface ConfirmListener {
        void onResult(boolean isConfirm);
    }
}
