/*
 * Shows a non-cancelable registration reward message with the credited gold amount, and runs an
 * optional callback after the user closes it with either button.
 */
package com.gz.goldcoin.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.gz.goldcoin.R;

import base.dialog.BaseLoadingDialog;

public class NewPlayerDialog extends BaseLoadingDialog {

    private Context mC;
    public String mGold;

    /**
     * Set through doSomething; both buttons dismiss first, then call it if present.
     */
    public NewPlayerCloseFunction closeFunction = null;

    public NewPlayerDialog(FragmentActivity context, String gold) {
        super(context);
        this.mC = context;
        this.mGold = gold;
    }

    public void doSomething(NewPlayerCloseFunction closeFunction) {
        this.closeFunction = closeFunction;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public int initLayoutId() {
        return R.layout.ttl_dialog_newplayer;
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
            if (closeFunction != null) {
                closeFunction.execute();
            }
        });
        // Back press and outside taps are disabled, so only the two buttons close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        TextView useTv = findViewById(R.id.tv_use);
        TextView desTv = findViewById(R.id.tv_des);
        // mGold is inserted into the sentence before Html.fromHtml parses it, so any markup in the
        // amount is rendered rather than shown as text.
        desTv.setText(Html.fromHtml(String.format("注册成功，%s金币已入账，愿您游乐愉快", mGold)));

        useTv.setOnClickListener(v -> {
            dismiss();
            if (closeFunction != null) {
                closeFunction.execute();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public interface NewPlayerCloseFunction {
        public void execute();
    }
}
