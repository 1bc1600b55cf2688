/*
 * Builds a queue of home-screen popups from session and cached app data and shows them one at a
 * time. main appends tasks in a fixed order: new user, voucher, one per popup mail, one per index
 * icon, then new-player gift. execute shows the task at currentIndex and attaches a dismiss
 * listener that advances the index and calls execute again. Each task must report its dismissal
 * for the next one to appear.
 */
package com.gz.goldcoin;

import androidx.fragment.app.FragmentActivity;

import com.common.utils.PreferenceUtils;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.goldcoin.config.AppUtil;
import com.sybelix.bean.HomeEmailData;
import com.sybelix.bean.UserInfo;
import com.sybelix.config.ActivityTypeEnum;

import java.util.ArrayList;
import java.util.List;

import app.session.UserSession;

public class PopupTaskSequence {
    /**
     * Tasks are kept in show order. currentIndex points at the task now on screen and moves
     * forward only from the dismiss callback.
     */
    private final List<TTLMainPopupTask> tasks = new ArrayList<>();
    private int currentIndex = 0;

    private PopupTaskSequence() {
        // 私有构造函数
    }

    public static void main(FragmentActivity activity) {
        PopupTaskSequence sequence = new PopupTaskSequence();
        
        // 添加新用户弹窗任务
        UserInfo info = UserSession.getInstance().getUserInfo();
        // is_new counts as new when it is non-null, non-empty and not "0", so for example "1"
        // queues the popup.
        if (info.getIs_new() != null && !info.getIs_new().isEmpty() && !info.getIs_new().equals("0")) {
            sequence.addTask(new TTLMainPopupTask(activity, "NewPlayerDialog", "Popup message 1"));
        }

        // 添加优惠券弹窗任务
        if (AppUtil.getCardVoucherBean() != null && AppUtil.getCardVoucherBean().getVoucherList() != null
                && !AppUtil.getCardVoucherBean().getVoucherList().isEmpty()) {
            sequence.addTask(new TTLMainPopupTask(activity, "DiscountDialog", "Popup message 2"));
        }

        // 添加邮件弹窗任务
        HomeEmailData emailBean = AppUtil.getEmailBean();
        if (emailBean != null && AppUtil.getEmailBean().getMailList() != null
                && !AppUtil.getEmailBean().getMailList().isEmpty()) {
            // The task count comes from the popup mail list, and the message is the index as text
            // ("0", "1", …). TTLMainPopupTask parses that text back to pick the mail.
            for (int i = 0; i < AppUtil.getEmailBean().getPopupMails().size(); i++) {
                sequence.addTask(new TTLMainPopupTask(activity, "EmailDialog", String.valueOf(i)));
            }
        }

        // 添加活动弹窗任务
        if (AppUtil.getIndexBean() != null && AppUtil.getIndexBean().getIndexIconList() != null
                && !AppUtil.getIndexBean().getIndexIconList().isEmpty()) {
            // The message is the icon's position in the index icon list at the time it was queued.
            for (int i = 0; i < AppUtil.getIndexBean().getIndexIconList().size(); i++) {
                sequence.addTask(new TTLMainPopupTask(activity, "PopupTaskDialog", String.valueOf(i)));
            }
        }

        // 添加新用户礼包弹窗任务
        int showGiftDialog = PreferenceUtils.getInt("show_newplayergiftdialog", 1);
        if (AppGlobals.isActivityOpen(ActivityTypeEnum.NewPlayerGift.getIndex()) 
        && showGiftDialog == 1) {
            sequence.addTask(new TTLMainPopupTask(activity, "NewPlayerGiftDialog", "Popup message 5"));
        }

        // 开始执行任务
        sequence.execute();
    }

    public void addTask(TTLMainPopupTask task) {
        tasks.add(task);
    }

    public void execute() {
        // An empty queue shows nothing and attaches no listener.
        if (tasks.isEmpty()) {
            return;
        }

        TTLMainPopupTask currentTask = tasks.get(currentIndex);
        currentTask.showPopup();

        // 设置弹窗关闭时的回调
        currentTask.setOnDismissListener(() -> {
            currentIndex++;
            // With 3 tasks, the dismissals raise the index to 1, 2 and 3, and only the first two
            // start another task.
            if (currentIndex < tasks.size()) {
                execute(); // 执行下一个任务
            }
        });
    }
}
