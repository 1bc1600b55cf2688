/*
 * Shows a reward popup with an amount and an icon loaded from a URL, passing a bundled drawable to
 * the image loader along with the URL. The dialog cannot be cancelled by the back key or an
 * outside touch. Only the close icon and the tv_use view dismiss it.
 */
package com.gz.common.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.gz.common.R;
import com.views.NetWorkImageView;

import base.dialog.BaseLoadingDialog;

public class RewardDialog extends BaseLoadingDialog {
    public Context context;
    public String amount;
    public String iconUrl;

    public RewardDialog(Context context, String amount, String iconUrl) {
        super(context);
        this.context = context;
        this.amount = amount;
        this.iconUrl = iconUrl;
    }

    @Override
    public int initLayoutId() {
        return R.layout.ttl_dialog_gxhd;
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_close).setOnClickListener((v) -> {
            dismiss();
        });
        // With both flags off, the two click handlers are the only ways to close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        TextView tvReward = findViewById(R.id.tv_use);
        TextView tvDes = findViewById(R.id.tv_des);
        // The amount is parsed as HTML, so any markup in it is rendered. For example, "100" shows
        // as "x100", and a null amount formats to "xnull".
        tvDes.setText(Html.fromHtml(String.format("x%s", amount)));
        NetWorkImageView icon = findViewById(R.id.tv_icon);
        icon.loadImageWithContext(context, iconUrl, R.drawable.icon_common_jb);
        tvReward.setOnClickListener((v) -> {
            dismiss();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public void onStop() {
        super.onStop();
    }
}
