/*
 * Shows a non-cancellable summary dialog built from the GameUserBaoJiEnd bean given to the
 * constructor. initView fills the info text, a minutes-and-seconds duration and coin figures,
 * using Html.fromHtml to show each value in red. The submit button runs the optional
 * ActionListener set through setCallback and then dismisses the dialog; the close button only
 * dismisses. Lines whose bean field is null are hidden.
 */
package app.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.game.bean.GameStartReturn;
import com.gz.common.R;

import app.session.ActionListener;
import base.dialog.BaseLoadingDialog;

public class BaojiEndDialog extends BaseLoadingDialog {

    public Context context;
    public GameStartReturn.GameUserBaoJiEnd endInfo;
    public ActionListener callback;

    public BaojiEndDialog(Context context, GameStartReturn.GameUserBaoJiEnd endInfo) {
        super(context);
        this.context = context;
        this.endInfo = endInfo;
    }

    public void setCallback(ActionListener callback) {
        this.callback = callback;
    }

    @Override
    public int initLayoutId() {
        return R.layout.ttl_baoji_end_tip;
    }

    @Override
    public void initView() {

        // Close dismisses without notifying the callback, so only submit triggers the follow-up
        // action.
        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        ((TextView) findViewById(R.id.tv_submit)).setOnClickListener(v -> {
            // The callback is optional; with none set, submit behaves like close.
            if(callback!=null) callback.onAction();
            dismiss();
        });

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        TextView textView = findViewById(R.id.textView);
        textView.setText(endInfo.getBaojiendinfo());

        TextView baijitime = findViewById(R.id.baijitime);
        // The duration line is written only for a non-empty value; otherwise the view keeps
        // whatever text the layout gives it.
        if (!endInfo.getBaojiendsj().equals("")) {

            // The value is taken as milliseconds: "125000" gives 125 s, shown as 2 minutes 5
            // seconds, while "120000" gives exactly 2 minutes, so the seconds part is left out.
            long duration = parseDuration(endInfo.getBaojiendsj());
            duration = duration / 1000;
            long min = duration / 60;
            long second = duration % 60;
            if (second == 0) {
                baijitime.setText(Html.fromHtml(String.format("包机时间：<font color='#ff0000'>%d分钟</font>", min)));
            } else {
                baijitime.setText(Html.fromHtml(String.format("包机时间：<font color='#ff0000'>%d分钟%d秒</font>", min, second)));
            }
        }

        TextView baodinum = findViewById(R.id.baodinum);
        // Hidden by default and shown only when the bean carries this value, so a missing field
        // leaves no empty labelled line.
        baodinum.setVisibility(View.GONE);
        if (endInfo.getBaojiendbd() != null) {
            baodinum.setText(Html.fromHtml(String.format("本次获得：<font color='#ff0000'>%s</font>", endInfo.getBaojiendbd())));
            baodinum.setVisibility(View.VISIBLE);
        }

        TextView mycoinText = findViewById(R.id.mycoin);
        mycoinText.setText(Html.fromHtml(String.format("暂存币数：<font color='#ff0000'>%s</font>", endInfo.getBaojiendsrc())));

        TextView totalcoin = findViewById(R.id.totalcoin);
        totalcoin.setVisibility(View.GONE);
        if (endInfo.getBaojiendzongshu() != null) {
            totalcoin.setText(Html.fromHtml(String.format("账户币数：<font color='#ff0000'>%s</font>", endInfo.getBaojiendzongshu())));
            totalcoin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Negative numbers are clamped to 0, and text that does not parse also gives 0, so a bad value
     * shows as zero minutes instead of throwing.
     */
    public final long parseDuration(String value) {
        try {
            return Math.max(0L, Long.parseLong(value));
        } catch (NumberFormatException e) {
            return 0L;
        }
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
