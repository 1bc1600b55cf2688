/*
 * Runs the screen for one coin-pusher machine room: it builds the side button panel, hosts a
 * TaoNiuFragment (held in presenter) that does the machine play, and turns LiveData from the
 * shared gameViewModel into UI changes. Server snapshots of type GameStartReturn arrive on four
 * streams (enter room, timed refresh, start game, out game); each handler checks the result code
 * and funnels into applyGameStartData, which updates balances, the announcement, viewer list,
 * buttons and lease (baoji) dialogs. Leaving the machine always goes through downMachine, which
 * either asks the presenter to cash out first or sends an OUT_GAME room event. Auto coin
 * insertion, relief-gift checks, machine locking, watch (circusee) permission and room transfer
 * are wired through dialogs and router paths, with results coming back through the ActionCallback,
 * ExchangeListener and ActivityCallback methods implemented here.
 */
package com.game.verticalGame.tn;

import retrofit2.Call;
import retrofit2.Callback;

import retrofit2.Response;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.ClickUtils;
import com.common.utils.GsonUtils;
import com.common.utils.LogUtils;
import com.common.utils.ToastUtils;
import com.data.response.TriggerReliefGifResponse;
import com.example.http.retrofit.JsonResult;
import com.game.GameBindingDelegate;
import com.game.bean.GameStartReturn;
import com.game.dialog.AutoInsertCoinsDialog;
import com.game.dialog.GadgetsPayDialog;
import com.game.dialog.GameDescriptionDialog;
import com.game.dialog.GameFixMsgFrament;
import com.game.view.CustomScrollBar;
import com.gz.common.ui.dialog.SystemSettingDialogTbjDialog;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.CustomerServiceLauncher;
import com.gz.common.ui.utils.GameActivities;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.PushCoinGameActivityBinding;
import com.sybelix.bean.GameItem;
import com.util.GrayService;

import kotlin.Unit;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import callback.ActivityCallback;
import app.api.MachineBindApi;
import app.api.ReliefRepository;
import app.api.RoomRepository;
import app.autocoin.AutoCoinSetting;
import app.base.GameActivity;
import app.callback2.ActionCallback;
import app.callback2.ExchangeListener;
import app.dialog2.BaojiEndDialog;
import app.dialog2.BaojiStartDialog;
import app.event.DefaultHolder;
import app.game.cache.GameState;
import app.game.command.GameTitle;
import app.game.command.MachineCommand;
import app.game.command.RoomEvent;
import app.game.countdown.TimeSpan;
import app.game.lock.CountdownPopup;
import app.game.model.CircusEeStatus;
import app.route.AppRouter;
import app.session.ActionListener;
import app.session.UserSession;
import statusbar.StatusBarUtils;
import app.util.AppFileUtils;
import app.util.GrayServiceChecker;
import coin.dialog.BackConfirmDialog;
import okhttp3.ResponseBody;

/**
 * 游戏页面
 */

@Route(path = "/game/tao_niu")
public class TaoNiuActivity extends GameActivity implements ActionCallback, ExchangeListener, ActivityCallback {
    /**
     * The game fragment that also serves as presenter; it is created in onCreate or onNewIntent
     * and set to null in onDestroy, so callers check it for null before use.
     */
    public TaoNiuFragment presenter;

    /**
     * Text of the announcement currently shown; compared in applyGameStartData so the bar is only
     * updated when the server sends different text, and reset to empty when the server sends none.
     */
    public String lastAnnouncement = "";
    /**
     * Scrolling announcement view, looked up in onCreate right after super.onCreate, so it must
     * exist in the layout before any snapshot is applied.
     */
    public CustomScrollBar announcementBar;

    /**
     * Set from the system settings dialog; true turns background music on through
     * updateBoardState, false turns it off.
     */
    public boolean problemMode = false;
    /**
     * Set from the system settings dialog and passed straight to the sound effect player as its
     * enabled flag.
     */
    public boolean showBaoJiTip = true;
    /**
     * Auto coin setting taken from the settings dialog; starts at 2 until the dialog supplies
     * another value.
     */
    public int autoCoinTime = 2;

    /**
     * Built in onCreate as the app directory for "TuiYou" plus "/screenshot".
     */
    public String screenshotPath;

    /**
     * Kept so the service started in startGravService can be stopped in stopGrayService and
     * onDestroy; it stays null when the service was already running.
     */
    public Intent grayServiceIntent;

    /**
     * Static, so it outlives this activity instance; it holds whichever bottom panel (backpack,
     * coin recharge or lottery recharge) is attached to the otherFragment container, and is
     * cleared when a panel is hidden and in onDestroy.
     */
    public static Fragment otherFragment;

    @Override
    public Class getDelegateClass() {
        // Tells the base class which view delegate to build; every binding access in this class
        // casts viewDelegate to GameBindingDelegate, so the two must match.
        return GameBindingDelegate.class;
    }

    /**
     * 弹出背包界面
     */
    private void showBackpackFragment(Boolean isShow) {
        // Driven by the tipVisible LiveData; true attaches the backpack fragment with the machine
        // id and lock state, false empties the container.
        LogUtils.errorWithTag("TaoNiuActivity", "getIsShowProps");
        if (isShow) {
            String machine_id = gameItem.getData().getMachine_id();
            Bundle bundle = new Bundle();
            bundle.putString("machineId", machine_id);
            // isLockMachine is false whenever the watch state has not been emitted yet, so a null
            // value counts as unlocked.
            bundle.putBoolean("isLockMachine", gameViewModel.getWatchState().getValue() != null && gameViewModel.getWatchState().getValue().isLocked());
            otherFragment = AppRouter.attachFragmentWithBundle("/home/f_backpack", bundle, getSupportFragmentManager(), R.id.otherFragment);
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().otherFragment.removeAllViews();
            otherFragment = null;
        }
    }

    /**
     * 設置聊天消息框可見性
     */
    private void setChatListVisible(Boolean isShowChat) {
        // Driven by the swingEnabled LiveData, which onHideChatClick toggles; the chat list and
        // its toggle image are passed to the base class helper to show or hide together.
        LinearLayout chatLin = ((GameBindingDelegate) viewDelegate).getBinding().commonGame.chatLin;
        ImageView hideChatList = ((GameBindingDelegate) viewDelegate).getBinding().commonGame.hideChatList;
        toggleSidePanel(isShowChat, chatLin, hideChatList);
    }

    /**
     * Driven by the startLoading LiveData, which onShowMoreClick flips; true slides the right
     * button column into view, false slides it off screen.
     */
    private void setRightButtonsExpanded(Boolean flag) {
        // beginDelayedTransition has to run before the layout params change so that the next
        // layout pass is animated with ChangeBounds instead of jumping.
        TransitionManager.beginDelayedTransition(((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.getRoot(), new ChangeBounds());

        ConstraintLayout.LayoutParams linRightParams = (ConstraintLayout.LayoutParams) ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.linRight.getLayoutParams();
        if (flag) {
            // Expanded pins
            // linRight's end to the parent's end. Collapsed pins its start to the parent's end,
            // which pushes it past the right edge.
            linRightParams.startToEnd = ConstraintLayout.LayoutParams.UNSET;
            linRightParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.spreadAndFold.setImageResource(R.drawable.icon_fold);
        } else {
            // Collapsed state: only one horizontal constraint is set at a time, because keeping
            // both start-to-end and end-to-end on the parent would fight each other.
            linRightParams.startToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            linRightParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.spreadAndFold.setImageResource(R.drawable.icon_expand);

        }
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.linRight.setLayoutParams(linRightParams);
    }

    /**
     * Driven by the vibrateOn LiveData, which the hide button toggles; true hides the overlay
     * controls, false shows them again.
     */
    private void setGameViewsVisible(Boolean flag) {
        // INVISIBLE rather than GONE keeps the hidden views' space, so the layout does not shift;
        // for example flag true gives INVISIBLE for the title, chat toggle and right buttons, flag
        // false gives VISIBLE.
        int showMoreBtnVisibility = flag ? View.INVISIBLE : View.VISIBLE;
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.operateLayout.getRoot().setVisibility(showMoreBtnVisibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.showmore.setVisibility(showMoreBtnVisibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.showmoreWord.setVisibility(showMoreBtnVisibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.yxnSn.setVisibility(showMoreBtnVisibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.spreadAndFold.setVisibility(showMoreBtnVisibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnKefu.setVisibility(showMoreBtnVisibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnKefuWord.setVisibility(showMoreBtnVisibility);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.title.setVisibility(showMoreBtnVisibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.clSpare.setVisibility(showMoreBtnVisibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.llNetword.setVisibility(showMoreBtnVisibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.time.setVisibility(showMoreBtnVisibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.hideChatList.setVisibility(showMoreBtnVisibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.hideChatListWord.setVisibility(showMoreBtnVisibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.listOfViewers.setVisibility(showMoreBtnVisibility);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnRefresh.setVisibility(showMoreBtnVisibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansong.setVisibility(showMoreBtnVisibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansongWord.setVisibility(showMoreBtnVisibility);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineHide.setBackgroundResource(flag ? R.drawable.btn_re_spyx_yc : R.drawable.btn_spyx_yc);
    }

    /**
     * Used as the error handler of RxJava subscriptions; the toast shows the throwable's message
     * on the UI thread.
     */
    private void showErrorToast(Throwable throwable) {
        ToastUtils.showToastOnUi(this, throwable.getMessage());
    }

    /**
     * Handles the enter-room snapshot: only a result code equal to CORRECT_CODE is stored and
     * applied; any other code or a null snapshot is ignored apart from the log line.
     */
    private void handleGameStartState(GameStartReturn gameStartReturn) {
        if (gameStartReturn != null) {
            Log.e("TaoNiuActivity", "into state=" + gameStartReturn.getIs_gameUser() + "  ==" + gameStartReturn.getGameUser() + " == " + gameStartReturn.getResultCode());
            if (GameStartReturn.CORRECT_CODE == gameStartReturn.getResultCode()) {
                setGameStartReturn(gameStartReturn);
                applyGameStartData(gameStartReturn);

                // A non-null lock block means the machine has lock data; a gadgets id of -1 binds
                // the machine to the current user, any other id opens the lock dialog with the
                // seconds left, the gadget type and the machine id.
                GameStartReturn.GadgetSuoMachine gadgetSuoMachine = gameStartReturn.getGadgetSuoMachine();
                if (gadgetSuoMachine != null) {
                    String machine_id = gameItem.getData().getMachine_id();
                    if (gadgetSuoMachine.getGadgetsId() == -1) {
                        // A successful bind needs no UI update, so the success handler is empty;
                        // only failures show a toast.
                        MachineBindApi.bindMachine(machine_id, UserSession.getInstance().getUserInfo().getUser_id()).subscribe(
                                s -> {
                                },
                                e -> showErrorToast((Throwable) e));
                    } else {
                        //弹出机器锁定
                        Bundle bundle = new Bundle();
                        bundle.putLong("seconds", gadgetSuoMachine.getGadgetSuoLeftSeconds());
                        bundle.putInt("smallGadgetsType", gadgetSuoMachine.getSmallGadgetsType());
                        bundle.putString("machineId", machine_id);
                        AppRouter.showDialogFragment("/home/df_lock_machine", bundle, getSupportFragmentManager(), "锁机中");
                    }
                }
            }
        }
    }

    /**
     * Handles the timed refresh: is_game "-2" makes the user leave (toast the server info, go down
     * the machine, finish the activity); any other value just applies the snapshot.
     */
    private void handleGameStartCountdown(GameStartReturn gameStartReturn) {
        if (gameStartReturn != null && GameStartReturn.CORRECT_CODE == gameStartReturn.getResultCode()) {
            if (!TextUtils.equals(gameStartReturn.getIs_game(), "-2")) {
                applyGameStartData(gameStartReturn);
            } else {
                ToastUtils.showLong(this, gameStartReturn.getInfo());
                downMachine();
                finish();
            }

            // gadget_suo equal to 1 starts a countdown popup whose message is rebuilt from the
            // seconds value it passes in, and whose finish callback calls downMachine.
            if (gameStartReturn.getGadget_suo() == 1) {
                //锁机倒计时结束后退出房间
                CountdownPopup countdownPopup = CountdownPopup.create(this, this, 5000L);
                // Checked so a new refresh does not show a second popup while one is already on
                // screen.
                if (!countdownPopup.isShowing()) {
                    countdownPopup.show(3, seconds -> "该机器已启动锁机!倒计时" + seconds + "秒后将退出本房间，请留意", () -> {
                        downMachine();
                    });
                }
            }

            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.time.setText(String.format("%s", gameStartReturn.getService_time()));
        }
    }

    /**
     * The start-game snapshot only needs its data applied; it is not stored with
     * setGameStartReturn.
     */
    private void handleGameStartNotify(GameStartReturn gameStartReturn) {
        if (gameStartReturn != null && GameStartReturn.CORRECT_CODE == gameStartReturn.getResultCode()) {
            applyGameStartData(gameStartReturn);
        }
    }

    /**
     * Handles the out-game snapshot: error 1 only shows the server info and stops; a correct
     * result code stores and applies the snapshot, then tells the presenter to release the game.
     */
    private void handleGameStartError(GameStartReturn gameStartReturn) {
        if (gameStartReturn != null) {
            if (gameStartReturn.getError() == 1) {
                ToastUtils.showInfo(this, gameStartReturn.getInfo());
                return;
            }
            if (GameStartReturn.CORRECT_CODE == gameStartReturn.getResultCode()) {
                setGameStartReturn(gameStartReturn);
                applyGameStartData(gameStartReturn);
                presenter.releaseGame();
            }
        }
    }

    /**
     * Success with reliefTrigger 1 opens the relief red packet flow; any other result is ignored,
     * unlike handleReliefResult which falls back to recharge.
     */
    private void handleReliefGifResult(JsonResult<TriggerReliefGifResponse> jsonResult) {
        if (jsonResult.isSuccess()) {
            if (jsonResult.getData().getReliefTrigger() == 1) {
                //发放脱免红包
                GameActivities.openJbpDuringReliefFlow(this);
            }
        }
    }

    /**
     * isAutoPushInsert is the single flag created in initResultObservers and captured by its
     * observer, so it lives across emissions; the relief check is requested only on a false to
     * true change.
     */
    private void updateAutoInsertButtons(AtomicBoolean isAutoPushInsert, Boolean isShow) {
        Log.d("TaoNiuActivity", "isShow=" + isAutoPushInsert.get());
        if (isShow) {
            // Example: emissions true, true, false, true give two relief requests, because the
            // repeated true finds the flag already set and the false resets it.
            if (!isAutoPushInsert.get()) {
                isAutoPushInsert.set(true);
                //请求时触发更新脱免
                ReliefRepository.triggerReliefGif(UserSession.getInstance().getUserId()).subscribe(jsonResult -> handleReliefGifResult((JsonResult<TriggerReliefGifResponse>) jsonResult), e -> {
                });
            }
        } else {
            isAutoPushInsert.set(false);
        }

        //报修
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtn.setVisibility(isShow ? View.VISIBLE : View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtnWord.setVisibility(isShow ? View.VISIBLE : View.GONE);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnAutoCoin.setVisibility(View.INVISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.wiper.setVisibility(View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circuseeGroup.setVisibility(isShow ? View.VISIBLE : View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.lockMachine.setVisibility(isShow ? View.VISIBLE : View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.lockMachineWord.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Driven by the watch state LiveData; when payment is needed the watch flags are updated with
     * the locked value and false, and the pay dialog is opened through onAction with "needPay:4".
     */
    private void updateCircuseeState(CircusEeStatus circusEeStatus) {
        if (circusEeStatus.isNeedPay()) {
            gameViewModel.updateWatchFlags(circusEeStatus.isLocked(), false);
            onAction("needPay:4");
        } else {
            // Locked shows the close-watch icon, unlocked shows the open-watch icon.
            if (circusEeStatus.isLocked()) {
                //关闭围观
                ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circusee.setImageResource(R.drawable.common_icon_gbwg);
            } else {
                //开启围观
                ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circusee.setImageResource(R.drawable.common_icon_kqwg);
            }
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.tvCircusee.setVisibility(circusEeStatus.getMaxCount() == -1 ? View.GONE : View.VISIBLE);
            // A max count of -1 hides the counter; otherwise current 3 and max 10 produce the text
            // "(3/10)".
            String format = String.format("(%s/%s)", circusEeStatus.getCurrentCount(), circusEeStatus.getMaxCount());
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.tvCircusee.setText(format);
        }
    }

    /**
     * Driven by the pushCoinEnabled LiveData; shows the lease label only while that flag is true.
     */
    private void setBaojiVisible(Boolean isBaoji) {
        int vis = isBaoji ? View.VISIBLE : View.GONE;
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.tvBaoji.setVisibility(vis);
    }

    //剩余10秒内显示围观倒计时
    private boolean updateWatchCountdown(TimeSpan time) {
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.countdown.setVisibility(time.toTotalSeconds() > 10L ? View.GONE : View.VISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.countdown.setText(String.format("围观倒计时 %s 秒", time.toTotalSecondsString()));
        // The callback always returns false here.
        return false;
    }

    /**
     * Click handler for the lease button set in onCreate; the presenter fetches the lease info.
     */
    private void showBaoJiInfo(View view) {
        presenter.getBaoJiInfo();
    }

    /**
     * Returns Unit (as null) because ClickUtils.setDefaultClickListener takes a Kotlin function;
     * the work is only the video refresh.
     */
    private Unit onRefreshRequested(View view) {
        refreshVideo();
        return null;
    }

    /**
     * Acts as a toggle: while auto insertion runs it is stopped with a toast, otherwise the
     * settings dialog opens to start it.
     */
    private void onAutoCoinClick(View clickedView) {
        if (gameViewModel.isGameRunning()) {
            gameViewModel.setGameRunning(false);
            ToastUtils.showLong(this, "取消自动上票");
            if (presenter != null) {
                presenter.stopAutoFire();
            }
        } else {
            showAutoInsertDialog();
        }
    }

    /**
     * Opens the rules dialog for the current machine id.
     */
    private void showGameTipDialog(View view) {
        GameDescriptionDialog dialog = new GameDescriptionDialog(this, gameItem.getData().getMachine_id());
        dialog.show();
    }

    /**
     * Opens the portal page dialog that lists rooms to transfer to.
     */
    private void showChuanSongPage(View view) {
        String tag = "传送";
        AppRouter.showDialogFragmentByPath("/game_machine/df_portal_page", getSupportFragmentManager(), tag);
    }

    /**
     * Confirmation before leaving; only onConfirm acts, and it runs the same downMachine path as
     * every other exit.
     */
    private void showBackConfirmDlg() {
        BackConfirmDialog backConfirmDialog = new BackConfirmDialog();
        backConfirmDialog.markFlag();
        backConfirmDialog.setListener(new BackConfirmDialog.BackDialogListener() {
            @Override
            public void onConfirm() {
                TaoNiuActivity.this.downMachine();
            }

            @Override
            public void cancel() {

            }
        });
        // The dialog's own toString is used as its fragment tag.
        backConfirmDialog.show(getSupportFragmentManager(), backConfirmDialog.toString());
    }

    /**
     * Sends the "showGame" command to the video side.
     */
    private void showGameFragment(View clickedView) {
        sendVideoCommand("showGame");
    }

    /**
     * Shared by all four snapshot handlers; the user's coin cost and integral are copied into
     * gameItem first so later readers, such as showAutoInsertDialog, see the current balance.
     */
    private void applyGameStartData(GameStartReturn gameStartReturn) {
        gameItem.getData().setUser_cost(gameStartReturn.getUserCost());
        gameItem.getData().setUser_integral(gameStartReturn.getUserIntegral());

        String info_data = gameStartReturn.getInfo_data();
        // Non-empty text replaces the announcement only when it differs from lastAnnouncement;
        // empty text hides the bar and clears lastAnnouncement, so the same text shown again later
        // will reappear.
        if (!TextUtils.isEmpty(info_data)) {
            if (!lastAnnouncement.equals(info_data)) {
                lastAnnouncement = info_data;
                announcementBar.setVisibility(View.VISIBLE);
                announcementBar.setText(info_data);
            }
        } else {
            lastAnnouncement = "";
            announcementBar.setVisibility(View.GONE);
        }

        // The player controls the machine only when is_gameUser is "1" and is_my_game is "0"; this
        // is the same pair downMachine checks before cashing out.
        gameViewModel.setNoLookEnabled(gameStartReturn.getIs_gameUser().equals("1") && gameStartReturn.getIs_my_game().equals("0"));

        ((GameBindingDelegate) viewDelegate).setRoomPeopleAdapter(gameStartReturn.getRoomData(), gameStartReturn.getUser_nickname(), gameStartReturn.getUser_img(), gameStartReturn.getNoLook() == 1, gameStartReturn.getGameUser().getQueue_nums());
        ((GameBindingDelegate) viewDelegate).setGameUserData("1".equals(gameStartReturn.getIs_gameUser()), gameStartReturn.getGameUser(), gameStartReturn.getUser_nickname(), gameStartReturn.getUser_img());
        if (TextUtils.isEmpty(gameStartReturn.getInfo_data())) {
            ((GameBindingDelegate) viewDelegate).setAnnouncement(gameStartReturn.getInfo_data());
        }
        ((GameBindingDelegate) viewDelegate).setBaoJiUserInfo(gameStartReturn);

        //判断是否有按钮权限
        ((GameBindingDelegate) viewDelegate).showGameButton(gameViewModel.isNoLookEnabled() && !gameViewModel.isVibrateOn());
        ((GameBindingDelegate) viewDelegate).showFaBuBtn(gameViewModel.isNoLookEnabled());

        //包机开始弹框
        if (gameStartReturn.getBaoJiStart() != null) {
            showBaoJiStart(gameStartReturn.getBaoJiStart());
        }

        // While push-coin mode is on and the end tip has not been marked, a lease countdown of ""
        // or a value at or below zero clears the lease times and marks the tip; for example "0"
        // resets, "30" is left alone.
        if (gameViewModel.isPushCoinEnabled()) {
            if (!gameStartReturn.getGameUser().getIs_show_out_baoji_tip()) {
                if (gameStartReturn.getGameUser().getBaoji_cutdown_time().equals("") || (Long.valueOf(gameStartReturn.getGameUser().getBaoji_cutdown_time()) <= 0)) {
                    //包机倒计时已结束，重置包机时间并标记已提示
                    gameStartReturn.getGameUser().setBaoji_end_time("");
                    gameStartReturn.getGameUser().setBaoji_cutdown_time("");
                    gameStartReturn.getGameUser().setIs_show_out_baoji_tip(true);
                }
            }
        }

        //包机按钮显示
        if (gameViewModel.isPushCoinEnabled()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setVisibility(View.INVISIBLE);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtnWord.setVisibility(View.INVISIBLE);
        } else if (gameViewModel.isNoLookEnabled()) {
            gameViewModel.isVibrateOn();
        }


        // A lease end in the snapshot shows the settlement dialog, clears the cached lease end so
        // onResume does not show it again, leaves the machine and releases the game.
        if (gameStartReturn.getBaoJiEnd() != null) {
            showBaoJiEnd(gameStartReturn.getBaoJiEnd());
            GameState.setUserBaoJiEnd(null);
            downMachine();
            presenter.releaseGame();
        }
    }

    /**
     * Lease button handler set in initActivityViews; fetches the lease info through the presenter.
     */
    private void onBaoJiClick(View view) {
        presenter.getBaoJiInfo();
    }

    /**
     * Returns Unit (as null) for the Kotlin click callback used by ClickUtils.
     */
    private Unit onRefreshClicked(View view) {
        refreshVideo();
        return null;
    }

    /**
     * Opens the same portal dialog as showChuanSongPage under the same tag.
     */
    private void onTransferClick(View view) {
        long lastTime = System.currentTimeMillis();
        String tag = "传送";
        AppRouter.showDialogFragmentByPath("/game_machine/df_portal_page", getSupportFragmentManager(), tag);
    }

    /**
     * Collect status decides the request: collected machines get a cancel for the machine group
     * number, others a collect; the UI changes when collectResultChanged is called back.
     */
    private void onCollectClick(View view) {
        if (gameItem.getData().getCollect_status()) {
            cancelCollectMachine(gameItem.getData().getMachine_group_num());
        } else {
            collectMachine(gameItem.getData().getMachine_group_num());
        }
    }

    /**
     * Sends "showGame" to the video side, like showGameFragment.
     */
    private void onFaQuanClick(View view) {
        sendVideoCommand("showGame");
    }

    /**
     * Same toggle as onAutoCoinClick, but calls stopAutoFire without a null check, so the
     * presenter must exist.
     */
    private void onAutoCoinCancelClick(View view) {
        if (gameViewModel.isGameRunning()) {
            gameViewModel.setGameRunning(false);
            ToastUtils.showLong(this, "取消自动上票");
            presenter.stopAutoFire();
        } else {
            showAutoInsertDialog();
        }
    }

    /**
     * Reservation button handler; the view model reloads user info.
     */
    private void onReservationClick(View view) {
        gameViewModel.fetchUserInfo();
    }

    /**
     * Sends the STOP machine command for the current item; nothing is sent when gameItem is null.
     */
    private void onWiperClick(View view) {
        if (gameItem != null) {
            gameViewModel.stopSwing(MachineCommand.STOP.getCode(), gameItem);
        }
    }

    /**
     * Toggles whether others may watch; the result comes back through the watch state LiveData to
     * updateCircuseeState.
     */
    private void onCircuseeClick(View view) {
        gameViewModel.toggleWatchPermission(gameItem, this);
    }

    /**
     * Opens the lock settings dialog for the current machine id.
     */
    private void onLockSettingsClick(View view) {
        //锁机设置
        String machine_id = gameItem.getData().getMachine_id();
        Bundle bundle = new Bundle();
        bundle.putString("machineId", machine_id);
        AppRouter.showDialogFragment("/home/df_lock_machine_settings", bundle, getSupportFragmentManager(), "锁机设置");
    }

    /**
     * Driven by the gameReturn LiveData; returns early once the activity can no longer update its
     * UI.
     */
    private void updateRoomShowTime(GameStartReturn gameStartReturn) {
        if (!isAliveForUi()) {
            return;
        }

        // The room timer shows only for a user who does not control the machine and whose room
        // time is non-empty; each tick goes to updateWatchCountdown.
        if (!gameViewModel.isNoLookEnabled() && !gameStartReturn.getRoomTimeNum().isEmpty()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.getRoot().setVisibility(View.VISIBLE);
            gameViewModel.startRoomCountDown(gameStartReturn, timeSpan -> updateWatchCountdown(timeSpan));
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Adds the game fragment into game_content_fl and puts the transaction on the back stack under
     * an empty name.
     */
    private void addGameContentFragment(Fragment newInstance) {
        getSupportFragmentManager().beginTransaction().addToBackStack("").add(R.id.game_content_fl, newInstance).commit();
    }

    /**
     * Same as addGameContentFragment but replaces whatever is in game_content_fl; used when
     * onNewIntent rebuilds the presenter.
     */
    private void replaceGameFragment(Fragment newInstance) {
        getSupportFragmentManager().beginTransaction().addToBackStack("").replace(R.id.game_content_fl, newInstance).commit();
    }

    //收藏或取消
    @Override
    public void collectResultChanged(boolean isCollect) {
        // Keeps the item's collect flag in step with the icon so the next collect click sends the
        // right request.
        gameItem.getData().setCollect_status(isCollect);
        setCollectIcon(isCollect);
    }

    /**
     * Looks the button up by id on each call and picks the filled icon for collected machines.
     */
    public void setCollectIcon(boolean isCollect) {
        ImageView viewById = findViewById(R.id.btn_shoucang);
        viewById.setImageResource(isCollect ? R.drawable.game_icon_collection_yi : R.drawable.game_icon_collection);
    }

    /**
     * Called by the repair dialog after the user submits; sends the "fixmachine" command to the
     * video side.
     */
    private void onFixMsgResult(String msg) {
        Log.d("showFixMsgDlgexecute", msg);

        sendVideoCommand("fixmachine");
    }

    //包机弹框结算
    public void showBaoJiEnd(GameStartReturn.GameUserBaoJiEnd gameUserBaoJiEnd) {
        BaojiEndDialog baojiEndDialog = new BaojiEndDialog(this, gameUserBaoJiEnd);
        baojiEndDialog.show();
        baojiEndDialog.setCallback(new ActionListener() {
            @Override
            public void onAction() {

            }
        });
    }

    //包机弹框
    public void showBaoJiStart(GameStartReturn.GameUserBaoJiStart gameUserBaoJiStart) {
        BaojiStartDialog baojiEndDialog = new BaojiStartDialog(this, gameUserBaoJiStart);
        baojiEndDialog.show();
    }

    /**
     * Must run after gameItem is known (onCreate returns before this when it is null); every
     * observer is bound to this activity's lifecycle and stops when it is destroyed.
     */
    private void initResultObservers() {
        Log.e("TaoNiuActivity", "initResultLiveData");

        gameViewModel.getGameReturn().observe(this, gameStartReturn -> updateRoomShowTime(gameStartReturn));
        gameViewModel.getDialogState().observe(this, result -> showRechargeFragment(result));
        gameViewModel.getCoinRefresh().observe(this, isShow -> showLotteryRecharge(isShow));
        gameViewModel.getTipVisible().observe(this, isShow -> showBackpackFragment(isShow));
        gameViewModel.getSwingEnabled().observe(this, isShowChat -> setChatListVisible(isShowChat));
        gameViewModel.getStartLoading().observe(this, flag -> setRightButtonsExpanded(flag));
        gameViewModel.getVibrateOn().observe(this, flag -> setGameViewsVisible(flag));
        gameViewModel.getEnterRoomReturn().observe(this, gameStartReturn -> handleGameStartState(gameStartReturn));
        gameViewModel.getTimedRefreshReturn().observe(this, gameStartReturn -> handleGameStartCountdown(gameStartReturn));
        gameViewModel.getStartGameReturn().observe(this, gameStartReturn -> handleGameStartNotify(gameStartReturn));
        gameViewModel.getOutGameReturn().observe(this, gameStartReturn -> handleGameStartError(gameStartReturn));
        // Created once per call and captured by the lambda below, so the relief request state is
        // shared across all emissions of noLookEnabled.
        AtomicBoolean isAutoPushInsert = new AtomicBoolean(false);
        gameViewModel.getNoLookEnabled().observe(this, isPushInsert -> updateAutoInsertButtons(isAutoPushInsert, isPushInsert));
        gameViewModel.getWatchState().observe(this, circusEeStatus -> updateCircuseeState(circusEeStatus));
        gameViewModel.getPushCoinEnabled().observe(this, isBaoji -> setBaojiVisible(isBaoji));
    }

    /**
     * 显示充值界面
     */
    private void showRechargeFragment(DefaultHolder result) {
        LogUtils.errorWithTag("TaoNiuActivity", "getIsShowRecharg");
        if (result.isFlag()) {
            String labelName = (String) (result).getValue();
            boolean is_baoji = gameViewModel.isPushCoinEnabled();
            otherFragment = (Fragment) AppRouter.buildPostcard("/home/f_game_coin_recharge").withBoolean("is_baoji", is_baoji).withString("labelName", labelName).navigation();
            replaceFragmentBottom(R.id.otherFragment, otherFragment);
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().otherFragment.removeAllViews();
            otherFragment = null;
        }
    }

    /**
     * Driven by the coinRefresh LiveData; true builds the lottery recharge fragment with the lease
     * flag, false empties the container.
     */
    private void showLotteryRecharge(Boolean isShow) {
        if (isShow) {
            boolean is_baoji = gameViewModel.isPushCoinEnabled();
            otherFragment = (Fragment) AppRouter.buildPostcard("/home/f_game_lottery_recharge").withBoolean("is_baoji", is_baoji).navigation();
            replaceFragmentBottom(R.id.otherFragment, otherFragment);
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().otherFragment.removeAllViews();
            otherFragment = null;
        }
    }

    /**
     * Customer service button handler: clears the unread count first, then opens customer service.
     */
    private void releaseResources() {
        //清除未读消息
        AppGlobals.clearKefuUnread();
        CustomerServiceLauncher.openCustomerService(this);
    }

    /**
     * isFinish is the noLookEnabled value: a controlling player gets the lease warning when a
     * lease is active, otherwise the back confirmation; any other user finishes the activity at
     * once without going down the machine.
     */
    @Override
    public void onDownMachineClick(boolean isFinish) {
        if (isFinish) {
            if (isBaojiActive()) {
                showDownMachineTip();
            } else {
                showBackConfirmDlg();
            }
        } else {
            finish();
        }
    }

    /**
     * Confirm handler for the lease warning; returns true to the TipsDialog listener after
     * starting downMachine.
     */
    public final boolean confirmDownMachine() {
        downMachine();
        return true;
    }

    /**
     * Collect button handler set in onCreate; same logic as onCollectClick.
     */
    private void toggleCollect(View clickedView) {
        if (gameItem.getData().getCollect_status()) {
            cancelCollectMachine(gameItem.getData().getMachine_group_num());
        } else {
            collectMachine(gameItem.getData().getMachine_group_num());
        }
    }

    /**
     * Callback of the system settings dialog; the auto coin mode goes to the view model's running
     * flag, the other values into fields, then music and sound effects are switched to match.
     */
    private void applySettings(boolean problemMode, boolean showBaoJiTip, boolean autoCoinMode, int autoCoinTime) {
        this.problemMode = problemMode;
        this.showBaoJiTip = showBaoJiTip;
        gameViewModel.setGameRunning(autoCoinMode);
        this.autoCoinTime = autoCoinTime;

        updateBoardState(this.problemMode);

        boolean b = this.showBaoJiTip;
        soundEffectPlayer.setEnabled(b);
    }

    private void updateBoardState(boolean problemMode) {
        if (problemMode) {
            // Music is only switched when the audio helper already has a player.
            if (soundEffectPlayer.audioHelper.player != null) {
                setMusicEnabled(true);
            }
        } else {
            if (soundEffectPlayer.audioHelper.player != null) {
                setMusicEnabled(false);
            }
        }
    }

    /**
     * Warning shown when leaving during an active lease, because going down ends the lease.
     */
    @Override
    public void showDownMachineTip() {
        new TipsDialog("提示", "正在包机中，下机后将直接结束包机，确认下机吗？", "确定", false)
                .setConfirmListener(() -> {
                    return confirmDownMachine();
                })
                .show(getSupportFragmentManager(), "包机下机");
    }

    @Override
    public void downMachine() {
        // Does nothing when the reservation has ended or no snapshot has been stored yet, so an
        // early back press never sends a leave request.
        if (isReservedEnded() || gameStartReturn == null) return;

        Log.i("onDownMachine", "gameStartReturn.getIs_game()=" + gameStartReturn.getIs_game());
        Log.i("onDownMachine", "gameStartReturn.getIs_my_game()=" + gameStartReturn.getIs_my_game());
        // A controlling player cashes out first through the presenter; anyone else sends the
        // OUT_GAME event straight away.
        if ("1".equals(gameStartReturn.getIs_gameUser()) && "0".equals(gameStartReturn.getIs_my_game())) {
            //先提现
            presenter.outMoney();
        } else {
            //直接下机
            gameViewModel.refreshGameState(RoomEvent.OUT_GAME.getCode(), gameItem);
        }
    }

    /**
     * Action strings from other components: "onDownMachine", "startGame", "hideRecharge" and
     * "noLook" are matched exactly, and any string containing "needPay" opens the pay list with
     * the rest after "needPay:", e.g. "needPay:4" passes "4".
     */
    @Override
    public void onAction(String action) {
        if ("onDownMachine".equals(action)) {
            downMachine();
        } else if ("startGame".equals(action)) {
            gameViewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
        } else if ("hideRecharge".equals(action)) {
            gameViewModel.setDialogState(false, "");
        } else if ("noLook".equals(action)) {
            gameViewModel.updateWatchPermission(true);
        } else if (action.contains("needPay")) {
            GadgetsPayDialog.newInstance(action.replace("needPay:", "")).show(getSupportFragmentManager(), "调起支付列表");
        }
    }

    /**
     * Confirm of the exchange dialog: checks for a relief gift first, and any error from that
     * request falls back to recharge.
     */
    @Override
    public void onConfirm() {
        ReliefRepository.triggerReliefGif(UserSession.getInstance().getUserId()).subscribe(result -> handleReliefResult((JsonResult<TriggerReliefGifResponse>) result), error -> handleGameStartFailure((Throwable) error));
    }

    /**
     * A trigger of 1 opens the relief red packet flow and stops; a failed result or any other
     * trigger value opens recharge instead.
     */
    private void handleReliefResult(JsonResult<TriggerReliefGifResponse> jsonResult) {
        if (jsonResult.isSuccess()) {
            if (jsonResult.getData().getReliefTrigger() == 1) {
                //发放脱免红包
                GameActivities.openJbpDuringReliefFlow(this);
                return;
            }
        }
        onRecharge();
    }

    private void handleGameStartFailure(Throwable throwable) {
        onRecharge();
    }

    /**
     * Cancelling the exchange dialog brings back the auto insert dialog.
     */
    @Override
    public void onCancel() {
        showAutoInsertDialog();
    }

    /**
     * true leaves the current machine; false enters the room the presenter saved in pendingRoomId,
     * if any.
     */
    public void handleReturnRoom(boolean isStart) {
        if (isStart) {
            downMachine();
        } else {
            if (presenter != null) {
                if (presenter.pendingRoomId != null) {
                    enterRoom(presenter.pendingRoomId);
                    // Cleared after use so the same pending room is not entered twice.
                    presenter.pendingRoomId = null;
                }
            }
        }
    }

    /**
     * Needs both a count above 0 and an interval above 0; for example count 0 shows the failure
     * toast and returns false, which the dialog gets as its listener result.
     */
    public final boolean applyAutoInsertSetting(AutoCoinSetting autoCoinSetting) {
        if (autoCoinSetting.getCount() > 0 && autoCoinSetting.getInterval() > 0L) {
            if (presenter != null) {
                presenter.startAutoFireWithCost(autoCoinSetting.getCost(), autoCoinSetting.getCount(), autoCoinSetting.getInterval());
            }
            // Returns true even when there is no presenter to start auto firing.
            return true;
        } else {
            ToastUtils.showLong(this, "自动投币设置失败");
            return false;
        }
    }

    /**
     * Reads the user cost from this activity's gameItem and the machine price from the presenter's
     * item, so the presenter must be non-null here.
     */
    public void showAutoInsertDialog() {
        AutoInsertCoinsDialog dialog = AutoInsertCoinsDialog.newInstance(
            gameItem.getData().getUser_cost(),
            presenter.gameItem.getData().getMachine_price(),
            3
        );
        dialog.setConfirmListener(autoCoinSetting -> applyAutoInsertSetting(autoCoinSetting));
        dialog.setCancelListener(() -> {
            // Cancel just returns true and does nothing else.
            return true;
        });
        dialog.show(getSupportFragmentManager(), "设置自动投币");
    }

    @Override
    public void autoPushCoinNum(long count) {
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoText.setText(
            "自动投币中\n剩" + count + "币"
        );
    }

    /**
     * Starts the gray service only when the checker says it is not running, and keeps the intent
     * for stopping it later.
     */
    @Override
    public void startGrayService() {
        if (!GrayServiceChecker.isRunning()) {
            grayServiceIntent = new Intent(this, GrayService.class);
            startService(grayServiceIntent);
        }
    }

    /**
     * Called when auto insertion changes: running shows the auto group with a rotating animation
     * and hides the idle button, stopped does the reverse and clears the animation.
     */
    @Override
    public void autoPushChanged() {
        if (gameViewModel.isGameRunning()) {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoGroup.setVisibility(View.VISIBLE);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.unAuto.setVisibility(View.GONE);
            Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_animation);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoAnimation.post(() -> startAutoAnimation(rotateAnimation));
        } else {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoAnimation.clearAnimation();
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoGroup.setVisibility(View.GONE);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.unAuto.setVisibility(View.VISIBLE);
        }
    }

    private void startAutoAnimation(Animation anim) {
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoAnimation.startAnimation(anim);
    }

    /**
     * Loads the machine by id for the user's code and either jumps to it, offers to go to a locked
     * machine, or shows the server message; request failures are ignored.
     */
    @Override
    public void enterRoom(String item) {
        RoomRepository.findMachineById2(item, UserSession.getInstance().getUserInfo().getUser_code())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                    }
                    @Override
                    public void onResponse(Call call, Response hResponse) {
                        try {
                            // The raw response body is read as a string and parsed with Gson, so a
                            // null body ends the call with no UI feedback.
                            ResponseBody responseBody = (ResponseBody) hResponse.body();
                            if (responseBody == null) {
                                return;
                            }
                            String retStr = responseBody.string();
                            GameItem gameItem = GsonUtils.fromJsonClass(retStr, GameItem.class);
                            if (gameItem.isOK()) {
                                String gadget_suo_machine = gameItem.getData().getGadget_suo_machine();
                                // A non-empty locked machine id means the user must go to that
                                // machine first; confirming calls enterRoom again with that id.
                                if (!TextUtils.isEmpty(gadget_suo_machine)) {
                                    new TipsDialog("提示", gameItem.getInfo(), "立即前往", false)
                                            .setConfirmListener(() -> {
                                                return retryEnter(gadget_suo_machine);
                                            })
                                            .show(getSupportFragmentManager(), "提示");
                                } else {
                                    // The presenter stores the new item as both the pending jump
                                    // and its current item before jumping, so the jump uses the
                                    // loaded data.
                                    if (getPresenter(TaoNiuActivity.this) != null) {
                                        getPresenter(TaoNiuActivity.this).pendingJumpGame = gameItem;
                                        getPresenter(TaoNiuActivity.this).gameItem = gameItem;
                                        getPresenter(TaoNiuActivity.this).jumpOtherGame();
                                    }
                                }
                            } else {
                                TipsDialog dialog = new TipsDialog("提示", gameItem.getInfo(), "确定", true);
                                dialog.show(getSupportFragmentManager(), "提示");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Confirm listener for the locked-machine tip; restarts enterRoom with the locked machine id
     * and returns true to the dialog.
     */
    private boolean retryEnter(String gadget_suo_machine) {
        enterRoom(gadget_suo_machine);
        return true;
    }

    @Override
    public void stopGrayService() {
        if (grayServiceIntent != null) {
            stopService(grayServiceIntent);
        }
    }

    @Override
    public void resetRoomViews() {
        (((FrameLayout) ((GameBindingDelegate) viewDelegate).get(R.id.game_machine))).removeAllViews();
        AppRouter.dismissDialogFragments(getSupportFragmentManager());
    }

    /**
     * Static accessor used from the anonymous Retrofit callback; it can return null after
     * onDestroy.
     */
    public static TaoNiuFragment getPresenter(TaoNiuActivity taoNiuActivity) {
        return taoNiuActivity.presenter;
    }

    /**
     * 初始化相关数据
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("TaoNiuActivity", "onCreate: TaoNiuActivity");
        super.onCreate(savedInstanceState);
        announcementBar = findViewById(R.id.push_coin_tv_announcement);
        StatusBarUtils.setStatusBar(this, true);
        AppGlobals.setCurrentActivity(this);

        if (gameItem == null) return;

        ((GameBindingDelegate) viewDelegate).setGameTitle(gameItem.getData().getMachine_number());

        // Observers are registered before the presenter fragment is added, so its first emissions
        // are seen here.
        initResultObservers();

        TextView viewById = (TextView) ((GameBindingDelegate) viewDelegate).get(R.id.tv_machine_name);
        if (viewById != null) {
            // Example text: name "A" and price 5 give "A 5币机".
            viewById.setText(gameItem.getData().getMachine_name() + " " + gameItem.getData().getMachine_price() + "币机");
        }

        if (gameItem != null) {
            // The presenter gets the sound player and this activity twice, once for each callback
            // interface it needs, and is added to the back stack.
            presenter = TaoNiuFragment.newInstance(gameItem, soundEffectPlayer, this, this);
            addGameContentFragment(presenter);
            collectResultChanged(gameItem.getData().getCollect_status());
        }

        //隐藏或者显示
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineHide.setOnClickListener(v -> gameViewModel.toggleVibrateMode());
        //玩法说明
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinGameTip.setOnClickListener(this::showGameTipDialog);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setOnClickListener(this::showBaoJiInfo);

        //刷新按钮
        ClickUtils.setDefaultClickListener(((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnRefresh, this::onRefreshRequested);

        //传送按钮
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansong.setVisibility(AppGlobals.isUserType2() ? View.GONE : View.VISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansongWord.setVisibility(AppGlobals.isUserType2() ? View.GONE : View.VISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansong.setOnClickListener(this::showChuanSongPage);

        //收藏
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnShoucang.setOnClickListener(this::toggleCollect);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnFaquan.setOnClickListener(this::showGameFragment);

        // Builds the screenshot folder path under the app directory.
        screenshotPath = AppFileUtils.getAppDir(this, "TuiYou").getPath() + "/screenshot";


        //自动上票
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnAutoCoin.setOnClickListener(this::onAutoCoinClick);
    }

    @Override
    public void onDestroy() {
        Log.d("onDestroy","1111111111111");
        super.onDestroy();
        GameState.setUserBaoJiEnd(null);
        if (grayServiceIntent != null) {
            stopService(grayServiceIntent);
        }
        if (presenter != null) {
            presenter = null;
        }
        if (otherFragment != null) {
            otherFragment = null;
        }
    }

    /**
     * 监听返回事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key presses are consumed and sent through onDownMachineClick, so the system back
        // never closes the room directly.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            onDownMachineClick(gameViewModel.isNoLookEnabled());
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent swaps the game item from the "game_item_data" extra; a new presenter is
        // made only if none exists, then its UI is refreshed in either case.
        reloadGameItem(intent.getStringExtra("game_item_data"));
        if (presenter == null) {
            presenter = TaoNiuFragment.newInstance(gameItem, soundEffectPlayer, this, this);
            replaceGameFragment(presenter);
        }
        presenter.refreshUi();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A lease end cached while the activity was in the background is shown once on resume and
        // then cleared.
        if (GameState.getUserBaoJiEnd() != null) {
            showBaoJiEnd(GameState.getUserBaoJiEnd());
            GameState.setUserBaoJiEnd(null);
        }

        // Auto insertion timing is checked against the last coin time when the screen comes back.
        if (presenter != null) {
            if (presenter.lastCoinTime + (presenter.autoFireRemaining * 1000L) > System.currentTimeMillis()) {
                presenter.clearAutoFire();
            } else {
                presenter.autoFireRemaining = (System.currentTimeMillis() - presenter.lastCoinTime);
            }
        }
    }

    public void showChuanSongTip(String roomId) {
        if (presenter != null) {
            presenter.showChuanSongTip(roomId);
        }
    }

    public void showChuanSongTip(GameItem gameItem) {
        if (presenter != null) {
            presenter.showTransferDialog(gameItem);
        }
    }

    /**
     * When overlay fragments close, the presenter's countdown is cancelled and started again,
     * which runs it from its full duration; the presenter must be non-null.
     */
    @Override
    public void onFragmentsClosed() {
        CountDownTimer countDownTimer = presenter.countdownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            presenter.countdownTimer.start();
        }
    }

    @Override
    public void initActivityViews() {
        // Runs the base view setup first, then binds this screen's click handlers; the lease
        // button and wiper start hidden.
        super.initActivityViews();
        ((GameBindingDelegate) viewDelegate).getBinding().getRoot().setOnClickListener(this::onRootClick);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseTitleIbtBack.setOnClickListener(this::onBackClick);

        //报修
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtn.setOnClickListener(this::onFixClick);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinSet.setOnClickListener(this::onSetClick);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnKefu.setOnClickListener(this::onServiceClick);

        //显示多个按钮
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.showmore.setOnClickListener(this::onShowMoreClick);

        //显示或者隐藏聊天
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.hideChatList.setOnClickListener(this::onHideChatClick);

        //隐藏或者显示
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineHide.setOnClickListener(this::onHideClick);

        //玩法说明
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinGameTip.setOnClickListener(this::onTipClick);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setOnClickListener(this::onBaoJiClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setVisibility(View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtnWord.setVisibility(View.GONE);
        ClickUtils.setDefaultClickListener(((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnRefresh, this::onRefreshClicked);

        //传送按钮
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansong.setVisibility(AppGlobals.isUserType2() ? View.GONE : View.VISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansongWord.setVisibility(AppGlobals.isUserType2() ? View.GONE : View.VISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansong.setOnClickListener(this::onTransferClick);

        //收藏
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnShoucang.setOnClickListener(this::onCollectClick);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnFaquan.setOnClickListener(this::onFaQuanClick);

        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnAutoCoin.setOnClickListener(this::onAutoCoinCancelClick);

        //预约
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.reservation.setOnClickListener(this::onReservationClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.wiper.setOnClickListener(this::onWiperClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.wiper.setVisibility(View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setVisibility(View.GONE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtnWord.setVisibility(View.GONE);

        //围观
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circusee.setOnClickListener(this::onCircuseeClick);
        //锁机设置
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.lockMachine.setOnClickListener(this::onLockSettingsClick);
    }

    //点击背景时隐藏充值界面并移除机器画面
    private void onRootClick(View view) {
        gameViewModel.setDialogState(false, "");
        resetRoomViews();
        if (GameActivity.machineFragment != null) {
            GameActivity.machineFragment = null;
        }
    }

    /**
     * For the LongZhuMoFaShi machine type with a count above 0, the user is warned the count
     * resets, e.g. 5 gives "当前龙珠数量：5，下机后将清零。"; other cases use the normal exit flow.
     */
    private void onBackClick(View v) {
        if (gameItem.data.getMachine_types() == GameTitle.LongZhuMoFaShi.getCode()) {
            if (AppGlobals.getMode() > 0) {
                onConfirmDownWithText(gameViewModel.isNoLookEnabled(), String.format(Locale.getDefault(), "当前龙珠数量：%d，下机后将清零。", AppGlobals.getMode()));
                return;
            }
            onDownMachineClick(gameViewModel.isNoLookEnabled());
        } else {
            onDownMachineClick(gameViewModel.isNoLookEnabled());
        }
    }

    /**
     * The repair dialog opens only when a presenter exists.
     */
    private void onFixClick(View v) {
        if (presenter != null) {
            showFixMsgFragment();
        }
    }

    private void onSetClick(View v) {
        showSystemSettings();
    }

    private void onServiceClick(View v) {
        releaseResources();
    }

    /**
     * Flips the startLoading value, whose observer calls setRightButtonsExpanded.
     */
    private void onShowMoreClick(View v) {
        gameViewModel.setStartLoading(!gameViewModel.isStartLoading());
    }

    /**
     * Flips the swing value, whose observer calls setChatListVisible.
     */
    private void onHideChatClick(View v) {
        gameViewModel.toggleSwing();
    }

    /**
     * Flips the vibrate mode, whose observer calls setGameViewsVisible.
     */
    private void onHideClick(View v) {
        gameViewModel.toggleVibrateMode();
    }

    private void onTipClick(View v) {
        GameDescriptionDialog dialog = new GameDescriptionDialog(this, gameItem.getData().getMachine_id());
        dialog.show();
    }

    /**
     * The result callback is attached after show; submitting the form calls onFixMsgResult.
     */
    public void showFixMsgFragment() {
        GameFixMsgFrament gameFixMsgFrament = new GameFixMsgFrament(gameItem);
        gameFixMsgFrament.show(getSupportFragmentManager(), "报修");
        gameFixMsgFrament.doSomething(this::onFixMsgResult);
    }

    /**
     * The settings dialog reports its four values to applySettings.
     */
    private void showSystemSettings() {
        SystemSettingDialogTbjDialog dialog_SystemSetting = new SystemSettingDialogTbjDialog();
        dialog_SystemSetting.show(getSupportFragmentManager(), "系统设置");
        dialog_SystemSetting.doSomething(this::applySettings);
    }
}
