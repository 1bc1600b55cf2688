/*
 * Represents one queued popup. objectName chooses which dialog showPopup opens, and message
 * carries a list index for the mail and icon kinds. Each show method builds its dialog from
 * AppUtil data or a network response and wires the dialog's close to dismissPopup. dismissPopup
 * fires the listener set by PopupTaskSequence. The mail kind first fetches details over HTTP and
 * also reports dismissal when that request fails. The new-player kind clears the session's is_new
 * flag after showing.
 */
package com.gz.goldcoin;

import androidx.fragment.app.FragmentActivity;

import com.example.bean.EmailDetailBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.utils.GameActivities;
import com.gz.goldcoin.config.AppUtil;
import com.gz.goldcoin.ui.dialog.DiscountDialog;
import com.gz.goldcoin.ui.dialog.EmailDetailDialog;
import com.gz.goldcoin.ui.dialog.NewPlayerDialog;
import com.gz.goldcoin.ui.dialog.PopupTaskDialog;
import com.sybelix.bean.UserInfo;
import com.sybelix.config.ActivityTypeEnum;

import app.session.UserSession;

public class TTLMainPopupTask {
    private final String objectName;
    private final String message;
    /**
     * This activity is the dialogs' context, and its support fragment manager hosts the fragment
     * dialogs.
     */
    public FragmentActivity _mc;
    /**
     * Stays null until the sequence sets it; while null, dismissPopup only logs.
     */
    private OnDismissListener dismissListener;

    public TTLMainPopupTask(FragmentActivity activity, String objectName, String message) {
        this.objectName = objectName;
        this.message = message;
        this._mc = activity;
    }

    public void PopupTaskDialog(int index) {
        // The index must be within the icon list as it stands now; an index out of range throws.
        PopupTaskDialog dialog = new PopupTaskDialog(_mc, AppUtil.getIndexBean().getIndexIconList().get(index));
        dialog.show();
        dialog.doSomething(() -> dismissPopup());
    }

    /**
     * This is the single path by which any dialog kind lets the sequence advance.
     */
    public void dismissPopup() {
        System.out.println("Dismissing popup for " + objectName);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void showDiscountDialog() {
        DiscountDialog discountDialog = new DiscountDialog(AppUtil.getCardVoucherBean());
        // The voucher dialog shows the whole card voucher bean, not a single entry.
        discountDialog.show(_mc.getSupportFragmentManager(), "显示折扣券");
        discountDialog.doSomething(() -> dismissPopup());
    }

    public void showEmailDialog(int pos) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        // pos selects the entry in the popup mail list, and that mail's id goes into the request
        // along with the user id.
        body.add("mail_id", AppUtil.getEmailBean().getPopupMails().get(pos).getMail_id());
        ApiUtil.getTtlApi().getEmailDetails(body.toJson()).enqueue(new MyRetrofitCallback<EmailDetailBean.EmailDetailData>() {
            @Override
            public void onFailure(String code, String msg) {
                // A failed request still dismisses the task, so the sequence moves on even though
                // no dialog appeared.
                dismissPopup();
            }

            @Override
            public void onSuccess(EmailDetailBean.EmailDetailData data, String msg) {
                // The tag ends with the mail id, so each mail's dialog gets a distinct fragment
                // tag.
                EmailDetailDialog.newInstance(data)
                    .setCancelListener(() -> {
                        dismissPopup();
                        return true;
                    })
                    .show(_mc.getSupportFragmentManager(),"邮件详情"+data.getMail_id());
            }

        });
        
    }

    public void showNewPlayerDlg() {
        UserInfo info = UserSession.getInstance().getUserInfo();
        // When this check fails, no dialog opens and dismissPopup is never called from here.
        if (info.getIs_new() != null && !info.getIs_new().isEmpty() && !"0".equals(info.getIs_new())) {
            NewPlayerDialog dialog = new NewPlayerDialog(this._mc, info.getIs_new());
            dialog.show();
            // Sets is_new to "0" and saves it, so a later sequence built from this session does
            // not queue the popup again.
            info.setIs_new("0");
            UserSession.getInstance().saveUserInfo(info);
            // 给弹窗设置监听器
            dialog.doSomething(() -> dismissPopup());
        }
    }

    public void showNewPlayerGiftDlg() {
        // Only opens the gift activity and attaches no dismiss hook, so nothing in this method
        // advances the sequence.
        GameActivities.openActivity(ActivityTypeEnum.NewPlayerGift, this._mc);
    }

    public void showPopup() {
        // An unmatched objectName shows nothing and never dismisses.
        switch (objectName) {
            case "PopupTaskDialog":
                // For this kind and the mail kind, message must be numeric text, or parseInt
                // throws NumberFormatException.
                PopupTaskDialog(Integer.parseInt(message));
                break;
            case "DiscountDialog":
                showDiscountDialog();
                break;
            case "EmailDialog":
                showEmailDialog(Integer.parseInt(message));
                break;
            case "NewPlayerGiftDialog":
                showNewPlayerGiftDlg();
                break;
            case "NewPlayerDialog":
                showNewPlayerDlg();
                break;
            default:
                break;
        }
        System.out.println("Showing popup for " + objectName + ": " + message);
    }

    // 定义关闭回调接口
    public interface OnDismissListener {
        void onDismiss();
    }
}
