/*
 * Shows a result dialog whose message comes from the "text" argument and whose OK button closes
 * it. The close action built by getCloseListener first reports false to the listener registered
 * through setOnClearingClickListener, if there is one, and then dismisses. initView attaches that
 * action to the OK button, and show fixes the dialog to wrap-content size before handing off to
 * the base class.
 */
package com.midalor;

import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.gz.common.ui.binding.BaseDialogStyleFragment;
import com.midalor.live.qisheng.databinding.DialogStyleOutMoneyResultBinding;

public class OutMoneyResultDialog  extends BaseDialogStyleFragment<DialogStyleOutMoneyResultBinding> {


    /**
     * Null until a caller registers one; while it is null, closing only dismisses the dialog.
     */
    private OnClearingClickListener onClearingClickListener;
    @Override
    public View.OnClickListener getCloseListener() {
        return v -> {
            if (onClearingClickListener != null) {
                onClearingClickListener.onClearing(false);
            }
            dismiss();
        };
    }


    @Override
    public void initView(){

        BaseBundle bundle = getArguments();
        if (bundle!=null){
            String text = bundle.getString("text");
            // A missing or empty text leaves tv showing whatever the layout already gives it.
            if (text!=null && !text.isEmpty()){
                getBinding().tv.setText(text);
            }
        }
        getBinding().dialogNormalOk.setOnClickListener(getCloseListener());
    }



    public void setOnClearingClickListener(OnClearingClickListener onClearingClickListener) {
        this.onClearingClickListener = onClearingClickListener;
    }

    public interface OnClearingClickListener {
        void onClearing(boolean b);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // The size is set before super.show runs.
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        super.show(manager, tag);
    }
}
