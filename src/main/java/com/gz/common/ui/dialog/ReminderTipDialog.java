/*
 * Shows a reminder popup that a back press or an outside tap cannot close; only its two buttons
 * can. Confirm posts a MqttService_OpenKongXianMachine event before closing, while cancel just
 * closes. Either way the optional OnConfirmAction runs after dismiss, whichever button was
 * pressed.
 */
package com.gz.common.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.example.event.HttpEvent;
import com.gz.common.R;
import com.gz.common.ui.utils.MessageType;

import event.EventBusHelper;

import base.dialog.BaseLoadingDialog;

/**
 * 提醒弹窗
 */
public class ReminderTipDialog extends BaseLoadingDialog{

    /**
     * Found in initView but given no text here; callers can set its text through this public field
     * once the view exists.
     */
    public  TextView tipView;//内容
    public  TextView cancelButton, submitButton;
    public OnConfirmAction callback = null;
    public Context context;

    /**
     * 构造函数
     */
    public ReminderTipDialog(Context context) {
        super(context);
        this.context = context;
    }
    /**
     * 设置回调函数
     */
    public void setCallback(OnConfirmAction func) {
        this.callback = func;
    }
    /**
     * 弹窗关闭后的回调函数
     */
    public interface OnConfirmAction{
        public void execute();
    }

    @Override
    public int initLayoutId() {
        return R.layout.ttl_dialog_tixing;
    }

    @Override
    public void initView() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        //设置内容
        this.tipView = (TextView) findViewById(R.id.tv_tip);

        //设置确定按钮
        submitButton = findViewById(R.id.tv_submit);
        submitButton.setOnClickListener(v-> {
            // The event is posted before dismissing and before the callback runs, so subscribers
            // receive it first.
            EventBusHelper.post(new HttpEvent(MessageType.MqttService_OpenKongXianMachine.getId()));
            dismiss();
            if(callback != null) {
                callback.execute();
            }
        } );

        //设置关闭按钮
        cancelButton = findViewById(R.id.tv_cancel);
        cancelButton.setOnClickListener(v-> {
            dismiss();
            if(callback != null) {
                callback.execute();
            }
        } );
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
