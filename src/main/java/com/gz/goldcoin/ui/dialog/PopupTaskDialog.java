/*
 * Shows one promotional popup image from an IndexIconList entry, with an optional do-not-remind
 * checkbox. Closing it or tapping the image dismisses the dialog and runs the callback set by
 * doSomething. An image tap also passes the entry to AppUtil.bannerEvent. The checkbox stores its
 * state under a key derived from the entry's reminder string, scoped to today or to the future by
 * remindId.
 */
package com.gz.goldcoin.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.common.utils.TodayReminder;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.goldcoin.R;
import com.gz.goldcoin.config.AppUtil;
import com.sybelix.bean.IndexBean;

import base.dialog.BaseLoadingDialog;

public class PopupTaskDialog extends BaseLoadingDialog {

    private ImageView todayReminder, ivTkImg;
    private TextView hintText;
    private LinearLayout flReminder;
    public FragmentActivity mc;


    PopUpCloseFunction closeFunction = null;

    private IndexBean.IndexIconList mPopData;

    public PopupTaskDialog(FragmentActivity context, IndexBean.IndexIconList data) {
        super(context);
        mPopData = data;
        mc = context;
    }

    public void doSomething(PopUpCloseFunction function) {
        this.closeFunction = function;
    }

    @Override
    public int initLayoutId() {
        return R.layout.ttl_dialog_popup_task;
    }

    @Override
    public void initView() {
        flReminder = findViewById(R.id.fl_reminder);
        todayReminder = findViewById(R.id.today_reminder);
        ivTkImg = findViewById(R.id.iv_tk_img);
        hintText = findViewById(R.id.hintText);
        // The image is loaded only when the URL string is non-empty; otherwise ivTkImg keeps its
        // layout content.
        if (!mPopData.getIcon_img().isEmpty()) {
            Glide.with(getContext()).load(mPopData.getIcon_img()).into(ivTkImg);
        }

        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
            if (closeFunction != null) {
                closeFunction.execute();
            }
        });
        ivTkImg.setOnClickListener(v -> {
            dismiss();
            if (closeFunction != null) {
                closeFunction.execute();
            }
            // Runs after dismiss and the callback.
            AppUtil.bannerEvent(mc, mPopData);  // 活动点击
        });
        todayReminder.setOnClickListener(v -> {
            // Toggling flips the selected state first, then saves the new state. The key is
            // "pupActivity" plus the AppGlobals.md5 value of the reminder string, so entries with
            // the same string share one setting.
            todayReminder.setSelected(!todayReminder.isSelected());
            if (mPopData.getRemindId() == 1) {
                TodayReminder.setTodayReminder("pupActivity" + AppGlobals.md5(mPopData.getReminderStr()), todayReminder.isSelected());
            } else {
                TodayReminder.setFutureReminder("pupActivity" + AppGlobals.md5(mPopData.getReminderStr()), todayReminder.isSelected());
            }
        });

        // remindId 1 and 2 show the checkbox with today-only or permanent wording. Any other value
        // hides it with INVISIBLE, which keeps its space in the layout.
        if (mPopData.getRemindId() == 1) {
            flReminder.setVisibility(View.VISIBLE);
            hintText.setText("勾选后今日不再提醒");
        } else if (mPopData.getRemindId() == 2) {
            flReminder.setVisibility(View.VISIBLE);
            hintText.setText("勾选后不再提醒");
        } else {
            flReminder.setVisibility(View.INVISIBLE);
        }
    }

    public interface PopUpCloseFunction {
        public void execute();
    }
}
