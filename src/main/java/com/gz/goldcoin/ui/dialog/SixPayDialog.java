/*
 * Shows a loading-style dialog with an image loaded from the URL given at construction; tapping
 * the image closes the dialog and then calls the pay callback, while the close button only closes
 * it.
 */
package com.gz.goldcoin.ui.dialog;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.gz.goldcoin.R;

import base.dialog.BaseLoadingDialog;

public class SixPayDialog extends BaseLoadingDialog {

    private String tk_img;
    private OnPayImpl payImpl;
    private ImageView ivTkImg;

    public SixPayDialog(Context context, String tk_img) {
        super(context);
        this.tk_img = tk_img;
    }

    @Override
    public int initLayoutId() {
        return R.layout.ttl_dialog_six_pay;
    }

    @Override
    public void initView() {
        ivTkImg = findViewById(R.id.iv_tk_img);
        // An empty URL leaves the image view without a loaded picture.
        if (!tk_img.isEmpty()) {
            Glide.with(getContext()).load(tk_img).into(ivTkImg);
        }
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
        ivTkImg.setOnClickListener(v -> {
            dismiss();
            if (payImpl != null) {
                payImpl.onPay();
            }
        });
    }


    /**
     * Set this before the user taps the image, or the tap only closes the dialog.
     */
    public void setPayImpl(OnPayImpl payImpl) {
        this.payImpl = payImpl;
    }

    public interface OnPayImpl {
        void onPay();
    }

}
