/*
 * Lets the user set or cancel a reminder for one machine group, chosen in hours and minutes.
 * refreshState picks the mode from the passed-in TiXingBean: an existing reminder time shows a
 * text summary and turns submit into cancel, otherwise the two pickers are shown. Submitting sends
 * the cancel or the set request to the API and closes the dialog at once; the server's reply only
 * shows up as a toast on the saved context.
 */
package com.gz.common.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.common.utils.ToastUtils;
import com.example.bean.EmptyBean;
import com.example.bean.TiXingBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.R;
import com.views.DatePickerView;

import java.util.ArrayList;

import app.session.UserSession;

import base.dialog.BaseLoadingDialog;

public class ReminderTimeDialog extends BaseLoadingDialog {
    
    public Context context;
    public DatePickerView hourPV, minPV;
    public TextView cancelButton, submitButton;
    public TextView reminderTipView;
    /**
     * May be null. In that case refreshState leaves the view as laid out and hasReminder stays
     * false, so submit sets a reminder.
     */
    public TiXingBean reminder;
    /**
     * Decides what onSubmit does: true cancels the reminder and false sets one.
     */
    public boolean hasReminder = false;
    public String machineGroupNum;
    
    /**
     * Updated by the picker listeners; both start at 0, matching the pickers' initial selection.
     */
    public int selectedHour = 0;
    public int selectedMinute = 0;
    
    public ReminderTimeDialog(Context context, String machineGroupNum, TiXingBean reminder) {
        super(context);
        this.context = context;
        this.reminder = reminder;
        this.machineGroupNum = machineGroupNum;
    }

    public void cancelReminder() {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserInfo().getUser_id());
        body.add("machine_group_num", machineGroupNum);

        // Both outcomes only toast the server message and leave the dialog's state unchanged.
        ApiUtil.getTtlApi().cancelMachineReminder(body.toJson()).enqueue(new MyRetrofitCallback<EmptyBean>() {
            @Override
            public void onFailure(String message, String code) {
                // The submit handler dismisses the dialog right after sending, so the reply is
                // shown through the saved context rather than the dialog.
                ToastUtils.showToastOnUiContext(context, message);
            }

            @Override
            public void onSuccess(EmptyBean data, String message) {
                ToastUtils.showToastOnUiContext(context, message);
            }
        });

    }

    public void refreshState() {
        if(reminder == null) {
            return;
        }

        // Only a positive time counts as an existing reminder; zero or a negative value shows the
        // pickers.
        if (reminder.getReminder_time() > 0) {
            if (reminder.getReminder_time() >= 60) {
                // Example: 90 minutes gives 1 hour and 30 minutes; below 60, e.g. 45, only minutes
                // are shown.
                int hour = reminder.getReminder_time() / 60;
                int min = reminder.getReminder_time() % 60;
                reminderTipView.setText(Html.fromHtml("当前提醒时间为<font color='#FF0000'>" + hour + "小时" + min + "分钟</font>"));
            }else {
                reminderTipView.setText(Html.fromHtml("当前提醒时间为<font color='#FF0000'>"+reminder.getReminder_time() +"分钟</font>"));
            }
            reminderTipView.setVisibility(View.VISIBLE);
            hourPV.setVisibility(View.GONE);
            minPV.setVisibility(View.GONE);
            hasReminder = true;
            this.submitButton.setText("取消提醒");
            this.cancelButton.setText("关闭");
        }else {
            // Moves both pickers back to their first entry, 00.
            hourPV.setSelected(0);
            minPV.setSelected(0);
            reminderTipView.setVisibility(View.GONE);
            hourPV.setVisibility(View.VISIBLE);
            minPV.setVisibility(View.VISIBLE);
            hasReminder = false;
            this.submitButton.setText("设置提醒");
            this.cancelButton.setText("关闭");
        }
    }
    
    public void setReminder(int min) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserInfo().getUser_id());
        body.add("machine_group_num", machineGroupNum);
        // Sent as a string of total minutes.
        body.add("reminder_time", min + "");

        ApiUtil.getTtlApi().setMachineReminder(body.toJson()).enqueue(new MyRetrofitCallback<EmptyBean>() {
            @Override
            public void onFailure(String message, String code) {
                ToastUtils.showToastOnUiContext(context, message);
            }

            @Override
            public void onSuccess(EmptyBean data, String message) {
                ToastUtils.showToastOnUiContext(context, message);
            }
        });

    }
    
    
    public void onSubmit() {
        if(hasReminder) {
            cancelReminder();
            return;
        }
        
        // Example: 2 hours and 15 minutes give 2*60+15 = 135; leaving both pickers at 00 sends 0.
        int minuce = selectedHour * 60 + selectedMinute;
        setReminder(minuce);
    }
    
    @Override
    public int initLayoutId() {
        return R.layout.ttl_dialog_time_choose;
    }
    
    @Override
    public void initView() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        
        this.reminderTipView = (TextView) findViewById(R.id.tv_tip);
        hourPV = (DatePickerView) findViewById(R.id.hour_pv);
        minPV = (DatePickerView) findViewById(R.id.min_pv);
        
        ArrayList<String> hours = new ArrayList<String>();
        ArrayList<String> mins = new ArrayList<String>();
        // Labels are zero-padded, e.g. "05小时". The select listeners strip the suffix, and parseInt
        // accepts the leading zero, so "05" becomes 5.
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hours.add("0" + i + "小时");
            } else {
                hours.add(i + "小时");
            }
        }
        
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                mins.add("0" + i + "分钟");
            } else {
                mins.add(i + "分钟");
            }
        }
        
        hourPV.setData(hours);
        hourPV.setSelected(0);
        minPV.setData(mins);
        minPV.setSelected(0);
        
        hourPV.setOnSelectListener(new DatePickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                String hour = text.replace("小时", "");
                selectedHour = Integer.parseInt(hour);
            }
        });
        
        minPV.setOnSelectListener(new DatePickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                String min = text.replace("分钟", "");
                selectedMinute = Integer.parseInt(min);
            }
        });
        
        submitButton = findViewById(R.id.tv_submit);
        submitButton.setOnClickListener(v-> {
            onSubmit();
            // Dismisses right after sending, without waiting for the network reply.
            dismiss();
        } );
        
        cancelButton = findViewById(R.id.tv_cancel);
        cancelButton.setOnClickListener(v-> {
            dismiss();
        } );

        // 更新状态
        refreshState();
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
