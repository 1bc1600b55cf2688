/*
 * Shows a dialog where the user enters a code to claim an invite reward. Tapping submit opens a
 * confirm dialog through AppGlobals. When that calls back with state 0, claimInviteReward posts
 * the user id, the typed code and the returned ticket and randstr, and ReceiveCallback handles the
 * reply. A tap on the select background flips a stored preference and the check icon together. The
 * dialog registers with the default EventBus in onCreate and unregisters in onStop.
 */
package app.invite;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.utils.PreferenceUtils;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.gz.common.R;
import com.gz.common.ui.utils.AppGlobals;

import app.session.UserSession;

import base.dialog.BaseLoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InviteBindDialog extends BaseLoadingDialog {

    public FrameLayout closeLayout; //关闭按钮
    public EditText phoneInput;//输入框
    public TextView tipsText;
    public TextView submitButton;//绑定
    public ImageView selectIcon;//选择

    public Context hostContext;
    /**
     * Read only in initView, so it must be assigned before the views are built to have any effect.
     */
    public boolean canceledOnTouchOutside = true;

    public interface ExecuteListener {
        public void execute();
    }

    /**
     * ReceiveCallback calls this after a successful claim, before the dialog is dismissed; left
     * null, nothing extra runs.
     */
    public ExecuteListener listener = null;

    public void setListener(ExecuteListener listener) {
        this.listener = listener;
    }

    public InviteBindDialog(Context context) {
        super(context);
        hostContext = context;
    }

    /**
     * Static accessor that lets ReceiveCallback reach the context the dialog was built with, for
     * its toasts and the follow-up screen.
     */
    public static Context getHostContext(InviteBindDialog dialog) {
        return dialog.hostContext;
    }

    @Override
    public int initLayoutId() {
        return R.layout.ttl_dialog_task_invite_bind;
    }

    @Override
    public void initView() {
        setCanceledOnTouchOutside(canceledOnTouchOutside);

        tipsText = findViewById(R.id.tv_tips);
        submitButton = findViewById(R.id.tv_submit);
        closeLayout = findViewById(R.id.fl_close);
        selectIcon = findViewById(R.id.iv_select);

        closeLayout.setOnClickListener(v -> {
            dismiss();
        });
        // Concatenating with an empty string turns the reward count into text for the tips view.
        String content = AppGlobals.getIndexBean().getAcceptInviteGetNum() + "";
        tipsText.setText(content);
        phoneInput = findViewById(R.id.et_phone);
        submitButton.setOnClickListener(v -> {
            AppGlobals.showConfirmDialog(hostContext, this::claimInviteReward);
        });
        findViewById(R.id.iv_select_bg).setOnClickListener(v -> {
            togglePromoterDialog(v);
        });
    }

    /**
     * Reads phoneInput, so initView must have run first; any state other than 0 sends no request.
     */
    public final void claimInviteReward(int state, String ticket, String randstr) {
        if (state == 0) {
            HttpBody body = HttpBody.getBody();
            String userId = UserSession.getInstance().getUserId();
            body.add("user_id", userId);
            body.add("code_num", phoneInput.getText().toString());
            body.add("ticket", ticket);
            body.add("randstr", randstr);
            ApiUtil.getTtlApi().receivedGoldCoins(body.toJson()).enqueue(new ReceiveCallback(this, userId));
        }
    }

    public final void togglePromoterDialog(View view) {
        // A missing key reads as 1, so the first tap stores 0 and shows the icon, and the next tap
        // stores 1 and hides it again.
        int notShow = PreferenceUtils.getInt("show_promoterdialog", 1);
        if (notShow == 1) {
            PreferenceUtils.putInt("show_promoterdialog", 0);
            selectIcon.setVisibility(View.VISIBLE);
        } else {
            PreferenceUtils.putInt("show_promoterdialog", 1);
            selectIcon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    @Subscribe
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);//解除订阅
    }
}
