/*
 * Turns a tapped activity icon into a single action. It reads the icon's link_fun text as an
 * integer and switches on it. Depending on the code, it calls back into the host through
 * ActivityIconCallbacks, routes by path through AppRouter, opens a game activity type through
 * GameActivities, or shows a dialog on the host's fragment manager. The host FragmentActivity is
 * fetched from the callbacks once per call and shared by every branch that needs it. Codes without
 * a case fall to the default branch, which treats icon_explain as a help type id.
 */
package app.activity.icon;

import androidx.fragment.app.FragmentActivity;

import com.activity.sevenday.SevenDayCarnivalDialogFragment;
import com.gz.common.ui.dialog.PhoneVerification2Dialog;
import com.gz.common.ui.dialog.QsnSetDialog;
import com.gz.common.ui.dialog.RealNameDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.CustomerServiceLauncher;
import com.gz.common.ui.utils.GameActivities;
import com.sybelix.bean.IndexBean;
import com.sybelix.config.ActivityTypeEnum;
import com.ui.recommend.FriendRecommendCodeActivity;

import app.redpacket.HaoYunPopup;

import app.route.AppRouter;

/**
 * 活动图标点击统一分发器：根据后台配置的 link_fun 值，
 * 将请求路由到对应的跳转方法。
 */
public abstract class ActivityIconDispatcher {

    /**
     * 宿主 Activity 需要实现的接口。
     */
    public interface ActivityIconCallbacks {
        /**
         * Called only for code 12, with the icon's icon_explain text as the room type id; the
         * dispatcher never calls it with a null or empty id.
         */
        void enterActivityRoom(String typeId);
        void openActivityRank();
        void openActivityLuckyTree();
        void openActivityCunQianGuan();
        /**
         * Receives the parsed code itself plus a fixed title; the dispatcher calls it only from
         * codes 26 and 109, so the code lets the host tell the two apart.
         */
        void openActivityRecharge(int linkFun, String title);
        /**
         * Fallback for any code that has no case of its own, given the non-empty icon_explain.
         */
        void openActivityHelp(String typeId);
        void openEveryDayGift();
        /** 宿主 Activity */
        FragmentActivity getActivityIconHost();
    }

    /**
     * 处理活动图标点击（含完整分发逻辑）。
     *
     * @param callbacks 宿主回调实现
     * @param bean      图标数据
     * @return true = 已处理，false = link_fun 解析失败
     */
    public static boolean handleIcon(ActivityIconCallbacks callbacks, IndexBean.IndexIconList bean) {
        int linkFun;
        try {
            // A null or non-numeric link_fun makes parseInt throw NumberFormatException, so for
            // example "abc" or "" returns false with nothing opened.
            linkFun = Integer.parseInt(bean.getLink_fun());
        } catch (NumberFormatException e) {
            return false;
        }

        // Fetched before the switch, so it is requested even for branches that only use AppRouter
        // or callbacks; the dialog branches need it for getSupportFragmentManager.
        FragmentActivity activity = callbacks.getActivityIconHost();

        switch (linkFun) {
            case 12: // 进入活动房间
                // With a null or empty explain the tap is silently ignored, yet handleIcon still
                // returns true.
                if (bean.getIcon_explain() != null && !bean.getIcon_explain().isEmpty()) {
                    callbacks.enterActivityRoom(bean.getIcon_explain());
                }
                break;

            case 14: // 排行榜
                callbacks.openActivityRank();
                break;
            case 15: // 幸运树
                callbacks.openActivityLuckyTree();
                break;
            case 16: // 存钱罐
                callbacks.openActivityCunQianGuan();
                break;
            case 18: // 超级续航
                AppRouter.buildPostcard("/home/recharge")
                        .withString("labelName", "超级续航")
                        .navigation();
                break;
            case 20:
                GameActivities.openActivity(ActivityTypeEnum.JPWheel, activity);
                break;
            case 21: // 好运加倍
                GameActivities.openActivity(ActivityTypeEnum.HaoYunJiaBei, activity);
                break;

            case 25:
                GameActivities.openActivity(ActivityTypeEnum.ReliefGift, activity);
                break;
            case 27:
                GameActivities.openActivity(ActivityTypeEnum.ChenZhangCunQianGuan, activity);
                break;

            case 19:
                GameActivities.openActivity(ActivityTypeEnum.NewPlayerSign, activity);
                break;

            case 28: {
                // 游戏机
                try {
                    // Here icon_explain carries the machine type number, so for example "3"
                    // becomes EvviZaType 3.
                    int gameType = Integer.parseInt(bean.getIcon_explain());
                    AppRouter.buildPostcard("/game_machine/game_machine_type")
                            .withInt("EvviZaType", gameType)
                            .navigation();
                } catch (Exception e) {
                    // Any failure, whether a null or non-numeric explain or an exception thrown
                    // while navigating with the extra, retries the route without EvviZaType.
                    AppRouter.buildPostcard("/game_machine/game_machine_type").navigation();
                }
                break;
            }
            case 29: // 7日狂欢礼
                // The tag passed to show identifies this fragment within the activity's fragment
                // manager.
                SevenDayCarnivalDialogFragment.newInstance()
                        .show(activity.getSupportFragmentManager(), "7日狂欢礼");
                break;
            case 30:
                GameActivities.openActivity(ActivityTypeEnum.NewCqg, activity);
                break;
            case 17: // 圈子
                AppRouter.navigateToPath("/home/quan_zi");
                break;
            case 23: // VIP 物资
                AppRouter.navigateToPath("/home/vip_supplies");
                break;
            case 13: // Task center
                AppRouter.navigateToPath("/home/task");
                break;

            case 31:
                HaoYunPopup.show(activity);
                break;

            case 26: // 豪华连购
                callbacks.openActivityRecharge(linkFun, "豪华连购");
                break;
            case 109: // 周月卡
                callbacks.openActivityRecharge(linkFun, "周月卡");
                break;

            case 103: // 新用户手机验证礼包
                PhoneVerification2Dialog.newInstance(true).show(activity.getSupportFragmentManager(), "新用户手机验证礼包");
                break;

            case 104: // 实名认证
                new RealNameDialog(activity, "实名认证", "确定")
                        .show();
                break;
            case 105: // About Us
                AppRouter.navigateToPath("/home/about_us");
                break;
            case 101:
                AppRouter.buildPostcard("/home/friend_recommend_code")
                        .withInt("type", FriendRecommendCodeActivity.TYPE_GIFT_EXCHANGE)
                        .navigation();
                break;
            case 106: // Invitation code
                AppRouter.navigateToPath("/home/invitation_code");
                break;
            case 102: // 充值
                AppRouter.navigateToPath("/home/recharge");
                break;

            case 107:
                CustomerServiceLauncher.openCustomerService(activity);
                break;
            case 108: // 每日礼包
                callbacks.openEveryDayGift();
                break;
            case 110:
                QsnSetDialog.showSingleInstance(AppGlobals.getQsnLock(), activity.getSupportFragmentManager());
                break;

            // ==================== 活动帮助 ====================

            default:
                // Example: link_fun "22" has no case, so an icon_explain of "abc" opens help for
                // type id "abc", while an empty explain does nothing.
                if (bean.getIcon_explain() != null && !bean.getIcon_explain().isEmpty()) {
                    callbacks.openActivityHelp(bean.getIcon_explain());
                }
                break;
        }

        // Reached for every parsed code, including unknown ones and branches that did nothing, so
        // true means only that link_fun was numeric.
        return true;
    }
}
