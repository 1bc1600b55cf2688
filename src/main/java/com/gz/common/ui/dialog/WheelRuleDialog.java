/*
 * Shows a rules text in a dialog whose close icon dismisses it. The dialog subscribes to EventBus
 * between onCreate and onStop. During that time it logs the status of each HttpEvent posted,
 * receiving them on the main thread.
 */
package com.gz.common.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.event.HttpEvent;
import com.gz.common.R;

import event.EventBusHelper;

import base.dialog.BaseLoadingDialog;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class WheelRuleDialog extends BaseLoadingDialog {
    /**
     * Both view fields stay null until initView runs.
     */
    public ImageView closeButton = null;
    public Context context;
    public String content;
    public TextView description = null;

    public WheelRuleDialog(Context context, String content) {
        super(context);
        this.context = context;
        this.content = content;
    }

    public void close() {
        dismiss();
    }

    @Override
    public int initLayoutId() {
        return R.layout.ttl_dialog_jpwheel_rule;
    }

    @Override
    public void initView() {
        closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener((v) -> {
            close();
        });
        description = findViewById(R.id.game_description);
        // The content string is shown exactly as passed to the constructor.
        description.setText(this.content);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistering in onStop, so events are delivered only
        // between those two calls.
        EventBusHelper.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(HttpEvent message) {
        Log.d("JPWheelRuleDialog", "message=" + message.getStatus());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering after super.onStop ends delivery to this dialog once it stops.
        EventBusHelper.unregister(this);
    }
}
