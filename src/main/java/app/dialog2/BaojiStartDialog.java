/*
 * Shows a non-cancellable notice from the GameUserBaoJiStart bean given to the constructor, with
 * its info text, duration, guaranteed amount and stored coins rendered in red through
 * Html.fromHtml. Both buttons only dismiss, and no callback is offered.
 */
package app.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.game.bean.GameStartReturn;
import com.gz.common.R;

import java.util.Locale;

import base.dialog.BaseLoadingDialog;

public class BaojiStartDialog extends BaseLoadingDialog {

    public GameStartReturn.GameUserBaoJiStart info;

    public BaojiStartDialog(Context context, GameStartReturn.GameUserBaoJiStart info) {
        super(context);
        this.info = info;
    }

    @Override
    public int initLayoutId() {
        return R.layout.ttl_baoji_start_tip;
    }

    @Override
    public void initView() {

        findViewById(R.id.tv_submit).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        TextView textView = findViewById(R.id.textView);
        textView.setText(info.getBaojistartinfo());

        TextView baijitime = findViewById(R.id.baijitime);
        // Unlike the end dialog, the duration is always shown. An empty or non-numeric value
        // parses to 0 and reads as 0 minutes; "90000" ms becomes 1 minute 30 seconds.
        long duration = parseDuration(info.getBaojistartsj());
        duration = duration / 1000;
        long min = duration / 60;
        long second = duration % 60;
        if (second == 0) {
            // Formats with the default locale, so the digits follow the device settings.
            baijitime.setText(Html.fromHtml(String.format(Locale.getDefault(), "包机时间：<font color='#ff0000'>%d分钟</font>", min)));
        } else {
            baijitime.setText(Html.fromHtml(String.format(Locale.getDefault(), "包机时间：<font color='#ff0000'>%d分钟%d秒</font>", min, second)));
        }

        TextView baodinum = findViewById(R.id.baodinum);
        baodinum.setText(Html.fromHtml(String.format("保底获得：<font color='#ff0000'>%s</font>", info.getBaojistartbd())));

        TextView mycoinText = findViewById(R.id.mycoin);
        mycoinText.setText(Html.fromHtml(String.format("暂存币数：<font color='#ff0000'>%s</font>", info.getBaojistartsrc())));
    }

    /**
     * Clamps negative values to 0 and turns unparseable text into 0.
     */
    private long parseDuration(String value) {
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
