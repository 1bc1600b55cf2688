/*
 * Shows a prompt with an optional title, content, a confirm button and a close option, all taken
 * from constructor arguments. One ConfirmListener2, set through the chaining setters, runs on
 * confirm, and another runs on either close control. Each listener's boolean result decides
 * whether the dialog goes away.
 */
package com.gz.common.ui.dialog;

import android.text.TextUtils;
import android.view.View;

import com.common.utils.EmptyUtils;
import com.gz.common.databinding.TtlDialogNewTipsBinding;
import com.gz.common.ui.binding.BaseDialogFragment;

import app.listener.ConfirmListener2;

/**
 * 提示框
 */
public class TipsDialog extends BaseDialogFragment<TtlDialogNewTipsBinding> {

    /**
     * When true, the whole close group is hidden, leaving only the confirm button.
     */
    private boolean hideClose;
    private CharSequence mTitle;
    private CharSequence mContent;
    private CharSequence mSubmit;
    private CharSequence mClose;
    private ConfirmListener2 confirmListener = null;
    private ConfirmListener2 cancelListener = null;
    /**
     * Each button's listener decides whether the dialog closes. With no listener set it always
     * dismisses; with one set it dismisses only when onConfirm returns true.
     */
    @Override
    public void initView() {
        // mSubmit is null after the no-argument constructor or when a null label is passed. Either
        // way the dialog closes without setting up any view.
        if (mSubmit == null) {
            dismiss();
            return;
        }
        if(hideClose) {
            getBinding().groupClone.setVisibility(View.GONE);
        }

        // An empty close label, which the three- and four-argument constructors set, keeps the
        // label from the layout. An empty title or content below likewise keeps the layout's text.
        if (!TextUtils.isEmpty(mClose)){
            getBinding().close.setText(mClose);
        }
        getBinding().submit.setText(mSubmit);
        if (!EmptyUtils.isEmpty(mTitle)){
            getBinding().tvTitle.setText(mTitle);
        }

        if (!EmptyUtils.isEmpty(mContent)) {
            getBinding().tvContent.setText(mContent);
        }


        getBinding().tvSubmit.setOnClickListener(view->{
            if (confirmListener!=null){
                if (confirmListener.onConfirm()){
                    dismiss();
                }
            } else {
                dismiss();
            }

        });

        // The close icon and the close text follow the same cancel rule.
        getBinding().ivClose.setOnClickListener(view->{
            if (cancelListener!=null){
                if (cancelListener.onConfirm()){
                    dismiss();
                }
            } else {
                dismiss();
            }

        });

        getBinding().tvClose.setOnClickListener(view->{
            if (cancelListener!=null){
                if (cancelListener.onConfirm()){
                    dismiss();
                }
            } else {
                dismiss();
            }
        });



    }

    /**
     * Both setters return this, so calls can be chained before show.
     */
    public TipsDialog setCancelListener(ConfirmListener2 listener) {
        this.cancelListener = listener;
        return this;
    }

    public TipsDialog setConfirmListener(ConfirmListener2 listener) {
        this.confirmListener = listener;
        return this;
    }

    /**
     * For the system, which makes the dialog anew when its screen is recreated (rotation, a
     * restored process). Texts and listeners are not kept, so initView closes such a dialog.
     */
    public TipsDialog() {
    }



    /**
     * Leaves hideClose false, so the close controls stay visible.
     */
    public TipsDialog(CharSequence title, CharSequence content, CharSequence submit) {
        this.mTitle = title;
        this.mContent = content;
        this. mSubmit = submit;
        mClose = "";
    }

    public TipsDialog(CharSequence title, CharSequence content, CharSequence submit,boolean hideClose) {
        this.mTitle = title;
        this.mContent = content;
        this. mSubmit = submit;
        mClose = "";
        this.hideClose = hideClose;
    }

    /**
     * Argument order differs from the other constructors: here the close label comes before the
     * submit label.
     */
    public TipsDialog(CharSequence title, CharSequence content,CharSequence close, CharSequence submit,boolean hideClose) {
        this.mTitle = title;
        this.mContent = content;
        this.mClose = close;
        this. mSubmit = submit;
        this.hideClose = hideClose;
    }



}
