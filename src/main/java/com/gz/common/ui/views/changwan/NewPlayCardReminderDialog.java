/*
 * A reminder about the card's remaining time that can also offer a VIP upgrade through recharge.
 * newInstance builds the whole message from the reminder response and stores it in the arguments
 * along with the user id and upgrade flag. initView reads only those arguments. The dialog closes
 * at once if the session user differs, and the submit buttons route to recharge only in upgrade
 * mode for that same account.
 */
package com.gz.common.ui.views.changwan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.data.response.NewPlayCardReminderResponse;
import com.gz.common.databinding.TtlDialogNewTipsBinding;
import com.gz.common.ui.binding.BaseDialogFragment;

import java.math.BigDecimal;

import app.session.UserSession;

import app.route.AppRouter;

public class NewPlayCardReminderDialog extends BaseDialogFragment<TtlDialogNewTipsBinding> {

    public static NewPlayCardReminderDialog newInstance(String userId, NewPlayCardReminderResponse reminder) {
        NewPlayCardReminderDialog dialog = new NewPlayCardReminderDialog();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putBoolean("upgrade", reminder.getShowUpgrade());
        // The text is built once at creation, so the remaining time does not change while the
        // dialog is shown.
        String text = "新手畅玩卡" + PlayCardManager.formatRemaining(reminder.getRemainingSeconds(), false) + "。";
        if (reminder.getShowUpgrade()) {
            BigDecimal price = reminder.getRequiredRechargeAmount();
            // An empty target name falls back to VIP followed by the level number.
            String vip = TextUtils.isEmpty(reminder.getTargetVipName())
                ? "VIP" + reminder.getTargetVipLevel()
                : reminder.getTargetVipName();
            // A missing price prints 0, and a price such as 30.00 prints as 30.
            text += "\n再充值" + (price == null ? "0" : price.stripTrailingZeros().toPlainString())
                + "元即可提升至" + vip + "，畅玩机器不中断。";
        }
        args.putString("text", text);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void initView() {
        Bundle args = getArguments();
        if (args == null || !TextUtils.equals(args.getString("userId"),
            UserSession.getInstance().getUserId())) {
            dismissAllowingStateLoss();
            return;
        }
        boolean upgrade = args.getBoolean("upgrade");
        getBinding().tvTitle.setText("畅玩卡到期提醒");
        getBinding().tvContent.setText(args.getString("text", ""));
        getBinding().close.setText("再想想");
        getBinding().submit.setText(upgrade ? "提升VIP" : "我知道了");
        View.OnClickListener close = v -> dismiss();
        getBinding().ivClose.setOnClickListener(close);
        getBinding().close.setOnClickListener(close);
        getBinding().tvClose.setOnClickListener(close);
        View.OnClickListener recharge = v -> {
            dismiss();
            // The account is checked again at tap time, because the session may have changed while
            // the dialog was open.
            if (upgrade && TextUtils.equals(args.getString("userId"),
                UserSession.getInstance().getUserId())) {
                AppRouter.navigateToPath("/home/recharge");
            }
        };
        getBinding().tvSubmit.setOnClickListener(recharge);
        getBinding().submit.setOnClickListener(recharge);
        // Without an upgrade, the groupClone views are hidden and the submit text is re-anchored
        // to both sides of the parent so it sits centered.
        if (!upgrade) {
            getBinding().groupClone.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getBinding().tvSubmit.getLayoutParams();
            params.startToEnd = ConstraintLayout.LayoutParams.UNSET;
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            getBinding().tvSubmit.setLayoutParams(params);
        }
    }

}
