/*
 * Runs the screen for a vertical amusement coin machine. onCreate sets the title, registers
 * LiveData observers on gameViewModel, adds a NewVerticalAmusementGameFragment kept in
 * gameController, and fills the detail image pager. Server results for entering the room, timed
 * refresh, starting and leaving reach their observers, and most of them pass through
 * applyGameUserState. That method writes cost and integral back into gameItem, derives the noLook
 * and pushCoin flags on the view model, and redraws the room views. Button clicks mostly flip
 * view-model flags whose observers change panel and button visibility. Leaving, exiting the room,
 * auto coins and teleport are handed to gameController, and the static currentFragment tracks
 * whichever panel fills the bottom otherFragment container.
 */
package com.game.verticalGame.newVerticalAmusement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.ClickUtils;
import com.common.utils.GsonUtils;
import com.common.utils.LogUtils;
import com.common.utils.ToastUtils;
import com.data.response.TriggerReliefGifResponse;
import com.example.http.retrofit.JsonResult;
import com.game.bean.GameStartReturn;
import com.game.dialog.AutoInsertCoinsDialog;
import com.game.dialog.GadgetsPayDialog;
import com.game.dialog.GameDescriptionDialog;
import com.game.dialog.GameFixMsgFrament;
import com.gz.common.ui.dialog.SystemSettingDialogTbjDialog;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.CustomerServiceLauncher;
import com.gz.common.ui.utils.GameActivities;
import com.midalor.live.qisheng.R;
import com.sybelix.bean.GameItem;
import com.util.GrayService;

import kotlin.Unit;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.api.MachineBindApi;
import app.api.ReliefRepository;
import app.api.RoomRepository;
import app.autocoin.AutoCoinSetting;
import app.base.GameActivity;
import app.game.cache.GameState;
import app.callback2.ActionCallback;
import app.callback2.ExchangeListener;
import coin.dialog.BackConfirmDialog;
import app.game.command.GameTitle;
import app.game.command.MachineCommand;
import app.game.command.RoomEvent;
import app.game.countdown.TimeSpan;
import app.dialog2.BaojiEndDialog;
import app.dialog2.BaojiStartDialog;
import app.event.DefaultHolder;
import app.faultreport.UserContext;
import callback.ActivityCallback;
import app.game.model.CircusEeStatus;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.route.AppRouter;
import app.session.UserSession;
import okhttp3.ResponseBody;
import app.util.AppFileUtils;
import app.util.GrayServiceChecker;
import statusbar.StatusBarUtils;

/**
 * Registers the activity with ARouter under this path so route calls can open it, and implements
 * the action, exchange and activity callbacks that the game fragment and dialogs call back into.
 */
@Route(
        path = "/game/new_vertical_amusement_game"
)
public class NewVerticalAmusementGameActivity extends GameActivity implements ActionCallback, ExchangeListener, ActivityCallback {
    /**
     * Set only when startGrayService actually starts the service, and kept so stopGrayService and
     * onDestroy stop that same intent; it stays null when the checker reports the service enabled.
     */
    public Intent grayServiceIntent;
    /**
     * Static, so it is shared by every instance of this activity; it holds the fragment the
     * recharge, lottery or backpack panel put into otherFragment, and it is nulled when that panel
     * is hidden and in onDestroy.
     */
    public static Fragment currentFragment;
    /**
     * Created in onCreate only when gameItem is non-null; downMachine, applyGameUserState,
     * applySettings and the auto-coin paths dereference it directly.
     */
    public NewVerticalAmusementGameFragment gameController;
    public String screenshotPath;
    /**
     * Starts as an empty string rather than null, so the equals check in applyGameUserState can
     * run before any server info arrives.
     */
    public String infoData = "";
    /**
     * isFolded, isDisplayEnabled and displayMode hold the last choices from the system settings
     * dialog; applySettings overwrites them, and until then these defaults stand.
     */
    public boolean isFolded = false;
    public boolean isDisplayEnabled = true;
    public int displayMode = 2;

    /**
     * Receives the repair message from the fix dialog in handleUpdateMsg just before the
     * "fixmachine" command is sent.
     */
    public UserContext fixMessageHolder = new UserContext();

    /**
     * Tells the base class which view delegate to build; every cast of viewDelegate to
     * NewVerticalAmusementGameBindingDelegate in this class depends on this returning that class.
     */
    @Override
    public Class getDelegateClass() {
        return NewVerticalAmusementGameBindingDelegate.class;
    }

    /**
     * gameItem and viewDelegate are read only after super.onCreate has run. With a null gameItem
     * the method returns early, so no title, observers, game fragment or detail images are set up
     * and gameController stays null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("NewVerticalGameActivity", "onCreate: NewVerticalGameActivity");
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBar(this, true);
        AppGlobals.setCurrentActivity(this);
        if (gameItem == null) return;
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).setGameTitle(gameItem.getData().getMachine_number());
        // Observers are registered before the fragment is added, so results posted while the
        // fragment starts already reach the handlers.
        initLiveDataObservers();

        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansong.setVisibility(AppGlobals.isUserType2() ? View.GONE : View.VISIBLE);
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.tvMachineName.setText(String.format("%s%s币机", gameItem.getData().getMachine_name(), gameItem.getData().getMachine_price()));
        if (gameItem != null) {
            // The activity passes itself as both callback arguments, which is how the fragment
            // reaches onAction, downMachine and the other overrides here.
            gameController = (NewVerticalAmusementGameFragment) NewVerticalAmusementGameFragment.newInstance(gameItem, soundEffectPlayer, this, this);
            replaceGameFragment(gameController);
            // Brings the collect icon into line with the collect flag the item arrived with.
            collectResultChanged(gameItem.getData().getCollect_status());
        }
        //设置默认截屏路径
        screenshotPath = AppFileUtils.getDirectory(this, "TuiYou").getPath() + "/screenshot";

        // Reads gameItem.getData(), so it has to stay after the null check above.
        setupDetailImages();

    }

    /**
     * Uses add, not replace, and pushes the transaction onto the back stack under an empty name,
     * placing the fragment in game_content_fl.
     */
    private void replaceGameFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().addToBackStack("").add(R.id.game_content_fl, fragment).commit();
    }

    /**
     * Clears the static baoji-end record so a later onResume of another instance will not show a
     * stale end dialog; it also stops the gray service if this activity started it and drops the
     * fragment references, including the static one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        GameState.setUserBaoJiEnd(null);
        if (grayServiceIntent != null) {
            stopService(grayServiceIntent);
        }
        if (gameController != null) gameController = null;
        if (currentFragment != null) currentFragment = null;
    }

    /**
     * A back key-down is consumed and routed through onDownMachineClick, using noLook as the
     * "looked machine" flag, instead of finishing; key-ups and all other keys go to the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            onDownMachineClick(gameViewModel.isNoLookEnabled());
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Commands are matched exactly first, and anything containing "needPay" falls through to the
     * pay dialog. The "needPay:" prefix is stripped, so "needPay:4" opens the pay list with "4".
     */
    @Override
    public void onAction(String cmd) {
        if ("onDownMachine".equals(cmd)) {
            downMachine();
        } else if ("startGame".equals(cmd)) {
            gameViewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
        } else if ("hideRecharge".equals(cmd)) {
            gameViewModel.setDialogState(false, "");
        } else if ("noLook".equals(cmd)) {
            gameViewModel.updateWatchPermission(true);
        } else if (cmd.contains("needPay")) {
            GadgetsPayDialog gadgetsPayDialog = GadgetsPayDialog.newInstance(cmd.replace("needPay:", ""));
            gadgetsPayDialog.show(getSupportFragmentManager(), "调起支付列表");
        }
    }

    /**
     * Does nothing once the reservation has ended or before any start return is stored. If the
     * server marks the user as the game user ("1") but not as "my game" ("0"), the fragment's
     * outMoney runs; otherwise an OUT_GAME event is sent through the view model.
     */
    @Override
    public void downMachine() {
        if (isReservedEnded() || gameStartReturn == null) return;
        if ("1".equals(gameStartReturn.getIs_gameUser()) && "0".equals(gameStartReturn.getIs_my_game())) {
            gameController.outMoney();
        } else {
            gameViewModel.refreshGameState(RoomEvent.OUT_GAME.getCode(), gameItem);
        }
    }

    /**
     * Confirm runs confirmDownMachine, which returns true to the dialog after calling downMachine.
     */
    @Override
    public void showDownMachineTip() {
        new TipsDialog("提示", "正在包机中，下机后将直接结束包机，确认下机吗？", "确定", false)
                .setConfirmListener(this::confirmDownMachine).show(getSupportFragmentManager(), "包机下机");
    }

    /**
     * There are three outcomes. When not on a machine the activity just finishes; on a machine
     * with an active charter the charter warning is shown; on a machine without one a back-confirm
     * dialog appears whose confirm calls downMachine and whose cancel does nothing.
     */
    @Override
    public void onDownMachineClick(boolean isLookedMachine) {
        if (isLookedMachine) {
            if (isBaojiActive()) {
                showDownMachineTip();
            } else {
                BackConfirmDialog backConfirmDialog = new BackConfirmDialog();
                backConfirmDialog.markFlag();
                backConfirmDialog.setListener(new BackConfirmDialog.BackDialogListener() {
                    @Override
                    public void onConfirm() {
                        downMachine();
                    }

                    @Override
                    public void cancel() {
                    }
                });
                // Using the dialog's toString as its tag gives each instance its own fragment tag.
                backConfirmDialog.show(getSupportFragmentManager(), backConfirmDialog.toString());
            }

        } else {
            finish();
        }
    }

    /**
     * Static accessor that the anonymous Retrofit callback in enterRoom uses to reach this
     * activity's fragment.
     */
    public static NewVerticalAmusementGameFragment getGameController(NewVerticalAmusementGameActivity activity) {
        return activity.gameController;
    }

    /**
     * The pager and dots are shown only when the machine type matches NewVerticalAmusement and the
     * detail image list is non-empty; every other case hides both. onNewIntent calls this again,
     * so the result is worked out afresh after the item reloads.
     */
    public final void setupDetailImages() {
        if (gameItem.getData().getMachine_types() == GameTitle.NewVerticalAmusement.getCode()) {
            ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().viewPage2.setVisibility(View.VISIBLE);
            ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().dotsLayout.setVisibility(View.VISIBLE);

            List<Map<String, String>> images = gameItem.getData().getMachine_detail_imgs();
            if (images != null && !images.isEmpty()) {


                ImagePreviewAdapter r = new ImagePreviewAdapter(images);
                // Tapping a detail image does what a root tap does: it sets the dialog state to
                // closed, clears the room views and drops the machineFragment reference.
                r.setOnItemClickListener((adapter, view, position) -> {
                    gameViewModel.setDialogState(false, "");
                    resetRoomViews();
                    if (machineFragment != null) {
                        machineFragment = null;
                    }
                });
                ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().viewPage2
                        .setAdapter(r);
                // One dot per image, so the dot index lines up with the pager position.
                setupDots(images.size());
            } else {
                ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().viewPage2.setVisibility(View.GONE);
                ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().dotsLayout.setVisibility(View.GONE);
            }
        } else {
            ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().viewPage2.setVisibility(View.GONE);
            ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().dotsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Old dots are removed first so repeated calls do not stack rows. Each call then registers a
     * further page callback on the pager, which recolors its own array of dots. For three images
     * with page 2 selected, dots[2] is set to selected and dots 0 and 1 to normal.
     */
    public final void setupDots(int count) {
        ViewGroup dotsLayout = ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().dotsLayout;
        dotsLayout.removeAllViews();

        ImageView[] dots = new ImageView[count];
        for (int i = 0; i < count; i++) {
            dots[i] = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // setMargins takes raw pixels, so the 8-pixel gaps do not scale with screen density.
            params.setMargins(8, 0, 8, 0);
            dots[i].setLayoutParams(params);
            dots[i].setImageResource(R.drawable.dot_normal);
            dotsLayout.addView(dots[i]);
        }

        // 初始选中第一个
        if (count > 0) {
            dots[0].setImageResource(R.drawable.dot_selected);
        }

        // 监听滑动，切换小圆点
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().viewPage2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                for (int i = 0; i < dots.length; i++) {
                    dots[i].setImageResource(i == position ? R.drawable.dot_selected : R.drawable.dot_normal);
                }
            }
        });
    }

    /**
     * Each LiveData on gameViewModel is tied to one handler, and every observer is bound to this
     * activity's lifecycle, so none fires after destroy.
     */
    private void initLiveDataObservers() {
        Log.e("NewVerticalGameActivity", "initResultLiveData");
        gameViewModel.getGameReturn().observe(this, gsr -> {
            handleGameShowTimeVisibility(gsr);

        });
        gameViewModel.getDialogState().observe(this,dialog->{
            showCoinRecharge(dialog);
        });
        gameViewModel.getCoinRefresh().observe(this, isShow -> {
            showLotteryRecharge(isShow);
        });
        gameViewModel.getTipVisible().observe(this, show -> {
            showBackpack(show);
        });
        gameViewModel.getSwingEnabled().observe(this, show -> {
            updateChatListVisibility(show);


        });
        gameViewModel.getStartLoading().observe(this, show -> {
            updateRightButtonLayout(show);


        });
        gameViewModel.getVibrateOn().observe(this, show -> {
            updateOperateVisibility(show);
        });

        gameViewModel.getEnterRoomReturn().observe(this, gsr -> {//进房间
            handleGameStartState(gsr);
        });
        gameViewModel.getTimedRefreshReturn().observe(this, gsr -> {//定时刷新
            handleServiceTimeState(gsr);
        });
        gameViewModel.getStartGameReturn().observe(this, gsr -> {//开始游戏
            handleGameUserState(gsr);
        });
        gameViewModel.getOutGameReturn().observe(this, gsr -> {//下机
            handleBaojiStartState(gsr);
        });
        // A mutable holder is needed because the lambda can only capture effectively final locals.
        // It lets the relief request run once per rise of the noLook flag to true, and it resets
        // when the flag goes false.
        AtomicBoolean loadedBuffPack = new AtomicBoolean(false);
        gameViewModel.getNoLookEnabled().observe(this, show -> {
            updateControlVisibility(loadedBuffPack, show);


        });
        gameViewModel.getWatchState().observe(this, state -> {
            updateCircuseeState(state);
        });

        gameViewModel.getPushCoinEnabled().observe(this, flag -> updateBaojiVisibility(flag));

    }

    /**
     * Wired to the root view in initActivityViews; it closes the bottom panel through the dialog
     * state, clears the game_machine container, dismisses dialog fragments and drops
     * machineFragment.
     */
    private void onRootClick(View view) {
        gameViewModel.setDialogState(false, "");
        resetRoomViews();
        if (machineFragment != null) {
            machineFragment = null;
        }
    }

    /**
     * Formats the remaining watch time as total seconds into the countdown label; it is passed to
     * startRoomCountDown as the tick callback and returns false.
     */
    private boolean updateCountdownText(TimeSpan countDownFormat) {
        String rightTime = String.format("围观倒计时 %s 秒", countDownFormat.toTotalSecondsString());
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.countdown.setText(rightTime);
        return false;
    }

    /**
     * The watch countdown is hidden while the user is on the machine (noLook) or when the return
     * carries no room time; otherwise it is shown and a countdown is started from this return.
     */
    private void handleGameShowTimeVisibility(GameStartReturn gsr) {
        if (gameViewModel.isNoLookEnabled() || gsr.getRoomTimeNum().isEmpty()) {
            ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.getRoot().setVisibility(View.GONE);
            return;
        }
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.getRoot().setVisibility(View.VISIBLE);
        gameViewModel.startRoomCountDown(gsr, this::updateCountdownText);
    }


    /**
     * A true flag builds the routed coin-recharge fragment, with the current charter flag and the
     * holder's value as labelName, and puts it in otherFragment. A false flag removes only the
     * container's child views and clears currentFragment.
     */
    private void showCoinRecharge(DefaultHolder holder) {
        if (holder.isFlag()) {
            // When the flag is set, the holder's value has to be a String, or this cast throws.
            String dialog = (String) holder.getValue();
            Fragment fragment = (Fragment) AppRouter.buildPostcard("/home/f_game_coin_recharge")
                    .withBoolean("is_baoji", gameViewModel.isPushCoinEnabled())
                    .withString("labelName", dialog).navigation();
            currentFragment = fragment;
            replaceFragmentBottom(R.id.otherFragment, fragment);
        } else {
            ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().otherFragment.removeAllViews();
            currentFragment = null;
        }
    }

    /**
     * Same pattern as the coin recharge panel, but for the lottery recharge route, and it carries
     * only the charter flag.
     */
    private void showLotteryRecharge(Boolean isShow) {
        if (isShow) {
            Fragment fragment = (Fragment) AppRouter.buildPostcard("/home/f_game_lottery_recharge")
                    .withBoolean("is_baoji", gameViewModel.isPushCoinEnabled()).navigation();
            currentFragment = fragment;
            replaceFragmentBottom(R.id.otherFragment, fragment);
        } else {
            ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().otherFragment.removeAllViews();
            currentFragment = null;
        }
    }


    /**
     * Passes the machine id and whether the current watch state is watching; isLockMachine is
     * false while the watch LiveData has no value yet.
     */
    private void showBackpack(Boolean isShow) {
        LogUtils.errorWithTag("NewVerticalGameActivity", "getIsShowProps");
        if (isShow) {
            String machine_id = gameItem.getData().getMachine_id();
            Bundle bundle = new Bundle();
            bundle.putString("machineId", machine_id);
            bundle.putBoolean("isLockMachine", gameViewModel.getWatchState().getValue() != null && gameViewModel.getWatchState().getValue().isWatching());
            Fragment f_backpack = AppRouter.attachFragmentWithBundle("/home/f_backpack", bundle, getSupportFragmentManager(), R.id.otherFragment);
            currentFragment = f_backpack;
        } else {
            ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().otherFragment.removeAllViews();
            currentFragment = null;
        }
    }

    /**
     * Shows or hides the chat list together with its toggle icon through the base class's
     * side-panel helper.
     */
    private void updateChatListVisibility(Boolean flag) {
        LinearLayout chatLin = ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.chatLin;
        ImageView hideChatList = ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.hideChatList;
        toggleSidePanel(flag, chatLin, hideChatList);


    }

    /**
     * A true flag means expanded. The delayed transition starts before the constraints change so
     * that ChangeBounds animates the button column's move, and setLayoutParams is needed for the
     * edited params to take effect.
     */
    private void updateRightButtonLayout(Boolean flag) {
        TransitionManager.beginDelayedTransition(((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.getRoot(), new ChangeBounds());

        ConstraintLayout.LayoutParams linRightParams = (ConstraintLayout.LayoutParams) ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.linRight.getLayoutParams();
        if (flag) {

            // Expanded anchors the button column's end to the
            // parent's end. Folded anchors its start to the parent's end, which moves it past the
            // right edge.
            linRightParams.startToEnd = ConstraintLayout.LayoutParams.UNSET;
            linRightParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.spreadAndFold.setImageResource(R.drawable.icon_fold);
        } else {
            linRightParams.startToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            linRightParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
            ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.spreadAndFold.setImageResource(R.drawable.icon_expand);
        }
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.linRight.setLayoutParams(linRightParams);


//第一行操作模块设置距离顶部的距离
        View operateLayout = ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.operateLayout.getRoot();
        ViewGroup.MarginLayoutParams operateLayoutParams = (ViewGroup.MarginLayoutParams) operateLayout.getLayoutParams();
        // The first operate row sits lower (dp_95) while the right column is expanded and higher
        // (dp_65) when it is folded.
        int topMargin = flag ? getResources().getDimensionPixelSize(R.dimen.dp_95) :
                getResources().getDimensionPixelSize(R.dimen.dp_65);
        operateLayoutParams.topMargin = topMargin;
        operateLayout.setLayoutParams(operateLayoutParams);

    }

    private void updateOperateVisibility(Boolean flag) {

        // A true flag hides the operating controls. title and clSpare become INVISIBLE rather than
        // GONE, so they keep their space and the layout around them does not shift.
        int state = flag ? View.GONE : View.VISIBLE;
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.operateLayout.getRoot().setVisibility(state);
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.title.setVisibility(state==View.GONE?View.INVISIBLE:View.VISIBLE);
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.clSpare.setVisibility(state==View.GONE?View.INVISIBLE:View.VISIBLE);
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.llNetword.setVisibility(state);
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.time.setVisibility(state);
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.hideChatList.setVisibility(state);
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.listOfViewers.setVisibility(state);

        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnRefresh.setVisibility(state);
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansong.setVisibility(state);

        // The fix and charter buttons are touched only for the user on the machine, and the
        // charter label only while a charter is running; in other states those views keep whatever
        // visibility they had.
        if (gameViewModel.isNoLookEnabled()) {
            ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtn.setVisibility(state);
            ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setVisibility(state);
            if (gameViewModel.isPushCoinEnabled()) {
                ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.tvBaoji.setVisibility(state);
            }
        }

        // Restores or hides the props button with the same flag, but again only for the user on
        // the machine.
        if (gameViewModel.isNoLookEnabled()) {
            ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.operateLayout.props.setVisibility(flag ? View.GONE : View.VISIBLE);
        }
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineHide.setBackgroundResource(flag ?
                R.drawable.xsb_common_icon_hf : R.drawable.xsb_common_icon_qp);
    }

    /**
     * Observes the leave-machine result. On success it stores the return, reapplies the user state
     * and then has the fragment exit the room; failures and nulls are ignored.
     */
    private void handleBaojiStartState(GameStartReturn gsr) {
        if (gsr != null && GameStartReturn.CORRECT_CODE == gsr.getResultCode()) {
            setGameStartReturn(gsr);
            applyGameUserState(gsr);
            gameController.exitRoom();
        }
    }

    /**
     * 开始游戏
     */
    private void handleGameUserState(GameStartReturn gsr) {
        if (gsr != null && GameStartReturn.CORRECT_CODE == gsr.getResultCode()) {
            applyGameUserState(gsr);
        }
    }

    /**
     * 进入房间
     */
    private void handleGameStartState(GameStartReturn gsr) {
        if (gsr == null) return;
        Log.e("NewVerticalGameActivity", "into state=" + gsr.getIs_gameUser() + "  ==" + gsr.getGameUser() + " == " + gsr.getResultCode());
        if (GameStartReturn.CORRECT_CODE == gsr.getResultCode()) {
            setGameStartReturn(gsr);
            applyGameUserState(gsr);
            GameStartReturn.GadgetSuoMachine gadget_suo_machine = gsr.getGadgetSuoMachine();
            if (gadget_suo_machine != null) {
                String machine_id = gameItem.getData().getMachine_id();
                if (gadget_suo_machine.getGadgetsId() == -1) {
                    MachineBindApi.bindMachine(machine_id, UserSession.getInstance().getUserInfo().getUser_id())
                            .subscribe(o -> {
                            }, e -> {
                                showErrorMessage((Throwable) e);
                            });
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putLong("seconds", gadget_suo_machine.getGadgetSuoLeftSeconds());
                    bundle.putInt("smallGadgetsType", gadget_suo_machine.getSmallGadgetsType());
                    bundle.putString("machineId", machine_id);
                    AppRouter.showDialogFragment("/home/df_lock_machine", bundle, getSupportFragmentManager(), "锁机中");

                }
            }
        }
    }

    /**
     * Shared by the enter, start, leave and timed-refresh handlers. noLook is true only when
     * is_gameUser is "1" and is_my_game is "0", and pushCoin is true when the charter countdown is
     * non-empty. For example "1", "0" and a countdown of "120" give noLook true and pushCoin true,
     * so the charter button set visible below is hidden again by the later pushCoin branch.
     */
    private void applyGameUserState(GameStartReturn gsr) {
        gameItem.getData().setUser_cost(gsr.getUserCost());
        gameItem.getData().setUser_integral(gsr.getUserIntegral());
        String info_data = gsr.getInfo_data();
        // A server value is kept only if it is non-empty and different, so an empty info_data
        // leaves the previous text in place.
        if (!TextUtils.isEmpty(info_data) && !infoData.equals(info_data)) {
            infoData = info_data;
        }
        gameViewModel.setNoLookEnabled(gsr.getIs_gameUser().equals("1") && gsr.getIs_my_game().equals("0"));
        gameViewModel.setPushCoinEnabled(!gsr.getGameUser().getBaoji_cutdown_time().isEmpty());
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).setRoomPeopleAdapter(gsr.getRoomData(), gsr.getUser_nickname(), gsr.getUser_img(),
                gsr.getNoLook() == 1, gsr.getGameUser().getQueue_nums());
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).setGameUserData("1".equals(gsr.getIs_gameUser()), gsr.getGameUser(), gsr.getUser_nickname(),
                gsr.getUser_img());
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).setAnnouncement(gsr.getInfo_data());
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).setBaoJiUserInfo(gsr);
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn
                .setVisibility(!gameViewModel.isNoLookEnabled() ? View.GONE : View.VISIBLE);
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).showFaBuBtn(gameViewModel.isNoLookEnabled());
        if (gsr.getBaoJiStart() != null) {
            showBaojiStartDialog(gsr.getBaoJiStart());
        }
        // Once a running charter's countdown reads "" or a value of zero or less and the leave tip
        // has not been marked, the end and countdown times are blanked and the tip is marked shown
        // on this return's game user. For example a countdown of "0" is cleared.
        if (gameViewModel.isPushCoinEnabled() && !gsr.getGameUser().getIs_show_out_baoji_tip()
                && ("".equals(gsr.getGameUser().getBaoji_cutdown_time())
                || Long.parseLong(gsr.getGameUser().getBaoji_cutdown_time()) <= 0L)) {
            gsr.getGameUser().setBaoji_end_time("");
            gsr.getGameUser().setBaoji_cutdown_time("");
            gsr.getGameUser().setIs_show_out_baoji_tip(true);
        }
        if (gameViewModel.isPushCoinEnabled()) {
            ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn
                    .setVisibility(View.GONE);
        } else if (gameViewModel.isNoLookEnabled()) {
            gameViewModel.isVibrateOn();
        }
        // A charter end shows its dialog and clears the static record so onResume does not show it
        // again, then leaves the machine and exits the room.
        if (gsr.getBaoJiEnd() != null) {
            showBaojiEndDialog(gsr.getBaoJiEnd());
            GameState.setUserBaoJiEnd(null);
            downMachine();
            gameController.exitRoom();
        }
    }

    private void showErrorMessage(Throwable e) {
        ToastUtils.showToastOnUi(this, e.getMessage());
    }

    /**
     * 定时刷新游戏状态
     */
    private void handleServiceTimeState(GameStartReturn gsr) {
        if (gsr != null && GameStartReturn.CORRECT_CODE == gsr.getResultCode()) {
            if (!TextUtils.equals(gsr.getIs_game(), "-2")) {
                applyGameUserState(gsr);
            } else {
                ToastUtils.showLong(this, gsr.getInfo());
                downMachine();
                finish();
            }
            ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.time
                    .setText(String.format("%s", gsr.getService_time()));
        }
    }

    /**
     * flag is the noLook value. A rise to true sends one relief request, and failures are ignored;
     * repeated true values send nothing until a false resets the holder. Props and fix show only
     * when on the machine with vibrate mode off, auto-coin and wiper are always hidden here, and
     * watch and lock follow the flag.
     */
    private void updateControlVisibility(AtomicBoolean loadedBuffPack, Boolean flag) {
        if (flag) {
            if (!loadedBuffPack.get()) {
                loadedBuffPack.set(true);
                ReliefRepository.triggerReliefGif(UserSession.getInstance().getUserId())
                        .subscribe(jsonResult -> handleReliefGif((JsonResult) jsonResult),
                                throwable -> {
                                });
            }
        } else {
            loadedBuffPack.set(false);
        }

        if (!gameViewModel.isVibrateOn()) {
            ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.operateLayout.props.setVisibility((flag ? View.VISIBLE : View.GONE));
        }

        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtn.setVisibility((flag && !gameViewModel.isVibrateOn()) ? View.VISIBLE : View.GONE);
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnAutoCoin.setVisibility(View.GONE);
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.wiper.setVisibility(View.GONE);
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circusee.setVisibility(flag ? View.VISIBLE : View.GONE);
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.lockMachine.setVisibility(flag ? View.VISIBLE : View.GONE);

        // During a charter the charter button stays hidden. Otherwise it is shown only when on the
        // machine with vibrate mode off, and in any other case its current visibility is left
        // alone.
        if (gameViewModel.isPushCoinEnabled()) {
            ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setVisibility(View.GONE);
        } else {
            if (flag && !gameViewModel.isVibrateOn()) {
                ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Opens the relief flow only when the server reports reliefTrigger 1; any other reply, or a
     * failed result, does nothing, unlike handleReliefResult, which falls back to recharge.
     */
    private void handleReliefGif(JsonResult jsonResult) {
        if (jsonResult.isSuccess()) {
            TriggerReliefGifResponse response = (TriggerReliefGifResponse) jsonResult.getData();
            if (response.getReliefTrigger() == 1) {
                GameActivities.openJbpDuringReliefFlow(this);
            }
        }
    }

    /**
     * When payment is needed, the watch flags are updated with the current watching value and
     * false, and the pay list opens with code "4" through onAction. Otherwise the icon follows the
     * watching state and the count reads "(current/total)", for example "(2/5)"; a total of -1
     * hides that text.
     */
    private void updateCircuseeState(CircusEeStatus state) {
        if (state.isNeedPay()) {
            gameViewModel.updateWatchFlags(state.isWatching(), false);
            onAction("needPay:4");
        } else {
            if (state.isWatching()) {
                ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circusee.setImageResource(R.drawable.common_icon_gbwg);
            } else {
                ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circusee.setImageResource(R.drawable.common_icon_kqwg);
            }
            ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.tvCircusee.setVisibility(state.getTotal() == -1 ? View.GONE : View.VISIBLE);
            String countNum = String.format("(%s/%s)", state.getCurrent(), state.getTotal());
            ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.tvCircusee.setText(countNum);
        }
    }

    private void onPropsClick(View it) {
        gameViewModel.setTipVisible(true);
    }

    private void onBackClick(View it) {
        onDownMachineClick(gameViewModel.isNoLookEnabled());
    }

    private void onFixClick(View it) {
        showFixDialog();
    }

    private void onPushCoinSetClick(View it) {
        showSystemSettingDialog();
    }

    /**
     * The new value is the inverse of isStartLoading, so each tap alternates between expanding and
     * folding the right button column.
     */
    private void onShowMoreClick(View it) {
        boolean isExpand= !gameViewModel.isStartLoading();
        gameViewModel.setStartLoading(isExpand);
    }

    private void onHideChatClick(View it) {
        gameViewModel.toggleSwing();
    }

    private void onPushCoinTipClick(View it) {
        gameViewModel.toggleVibrateMode();
    }

    private void onGameTipClick(View it) {
        new GameDescriptionDialog(this, gameItem.getData().getMachine_id()).show();
    }

    private void onBaojiClick(View it) {
        gameController.getBaoJiInfo();
    }

    /**
     * The Unit return type lets it serve as the lambda body given to
     * ClickUtils.setDefaultClickListener; it returns null.
     */
    private Unit onRefreshClick(View view) {
        refreshVideo();
        return null;
    }

    private void onChuansongClick(View view) {
        System.currentTimeMillis();
        // Opens the teleport portal dialog by its route path.
        AppRouter.showDialogFragmentByPath("/game_machine/df_portal_page",
                getSupportFragmentManager(), "传送"
        );
    }

    /**
     * Cancels or adds the collection based on the item's current collect flag, keyed by the
     * machine group number.
     */
    private void onCollectClick(View it) {
        if (gameItem.getData().getCollect_status()) {
            cancelCollectMachine(gameItem.getData().getMachine_group_num());
        } else {
            collectMachine(gameItem.getData().getMachine_group_num());
        }
    }

    /**
     * Despite its name it goes through openGameSettings, which clears the unread customer-service
     * count and opens customer service.
     */
    public final Unit onKefuClick(View view) {
        openGameSettings();
        return null;
    }

    private void onFaquanClick(View View) {
        sendVideoCommand("showGame");
    }

    private void onReservationClick(View View) {
        gameViewModel.fetchUserInfo();
    }

    /**
     * Sends the STOP machine command through the view model, and only when an item is loaded.
     */
    private void onWiperClick(View View) {
        if (gameItem != null) {
            gameViewModel.stopSwing(MachineCommand.STOP.getCode(), gameItem);
        }
    }

    private void onCircuseeClick(View View) {
        gameViewModel.toggleWatchPermission(gameItem, this);
    }

    private void onLockMachineClick(View View) {
        String machineId = gameItem.getData().getMachine_id();
        Bundle bundle = new Bundle();
        bundle.putString("machineId", machineId);
        AppRouter.showDialogFragment("/home/df_lock_machine_settings", bundle, getSupportFragmentManager(), "锁机设置");
    }

    /**
     * Driven by the pushCoin observer: the charter label is visible exactly while that flag is
     * true.
     */
    public final void updateBaojiVisibility(Boolean flag) {
        int state = flag ? View.VISIBLE : View.GONE;
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.tvBaoji.setVisibility(state);
    }

    /**
     * The base views are set up first, then each control is wired. The customer-service and
     * refresh buttons go through ClickUtils.setDefaultClickListener, and the rest use plain click
     * listeners.
     */
    @Override
    public void initActivityViews() {
        super.initActivityViews();
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().getRoot().setOnClickListener(this::onRootClick);
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.operateLayout.props.setOnClickListener(this::onPropsClick);
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseTitleIbtBack.setOnClickListener(this::onBackClick);
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtn.setOnClickListener(this::onFixClick);
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinSet.setOnClickListener(this::onPushCoinSetClick);
        ClickUtils.setDefaultClickListener(((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnKefu, view -> onKefuClick(view));
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.showmore.setOnClickListener(this::onShowMoreClick);
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.hideChatList.setOnClickListener(this::onHideChatClick);
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineHide.setOnClickListener(this::onPushCoinTipClick);
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinGameTip.setOnClickListener(this::onGameTipClick);
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setOnClickListener(this::onBaojiClick);
        ClickUtils.setDefaultClickListener(((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnRefresh, view -> onRefreshClick(view));
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansong.setOnClickListener(this::onChuansongClick);
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnShoucang.setOnClickListener(this::onCollectClick);
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnFaquan.setOnClickListener(this::onFaquanClick);
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.reservation.setOnClickListener(this::onReservationClick);
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.wiper.setOnClickListener(this::onWiperClick);
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circusee.setOnClickListener(this::onCircuseeClick);
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.lockMachine.setOnClickListener(this::onLockMachineClick);

    }

    /**
     * The exchange listener's cancel callback opens the auto insert coins dialog.
     */
    @Override
    public void onCancel() {
        showAutoInsertCoinsDialog();
    }

    /**
     * A count or interval of zero or less is rejected with a toast and false. For example count 10
     * with interval 500 is accepted, while count 0 is not. Accepted settings reach the fragment
     * only if it exists, and the game is marked running either way.
     */
    private boolean applyAutoInsertCoins(AutoCoinSetting setting) {
        if (setting.getCount() <= 0 || setting.getIntervalMillis() <= 0) {
            ToastUtils.showLong(this, "自动投币设置失败");
            return false;
        }
        if (gameController != null) {
            gameController.setAutoPushState(setting.isEnabled(), setting.getCount(), setting.getIntervalMillis());
        }
        gameViewModel.setGameRunning(true);
        return true;
    }

    /*
    自动投币
     */
    public void showAutoInsertCoinsDialog() {
        AutoInsertCoinsDialog autoInsertCoins = AutoInsertCoinsDialog.newInstance(
                gameController.gameItem.getData().getUser_cost(),
                gameController.gameItem.getData().getMachine_price(),
                3);
        autoInsertCoins.setConfirmListener(d -> applyAutoInsertCoins(d));
        autoInsertCoins.setCancelListener(() -> true);
        autoInsertCoins.show(getSupportFragmentManager(), "设置自动投币");
    }

    /**
     * Asks the server whether relief applies. Only a successful reply with reliefTrigger 1 opens
     * the relief flow, while any other reply or a request error goes to onRecharge.
     */
    @Override
    public void onConfirm() {
        ReliefRepository.triggerReliefGif(UserSession.getInstance().getUserId())
                .subscribe(r -> handleReliefResult((JsonResult) r), e -> onReliefError((Throwable) e));
    }

    private void handleReliefResult(JsonResult jsonResult) {
        if (jsonResult.isSuccess()) {
            TriggerReliefGifResponse response = (TriggerReliefGifResponse) jsonResult.getData();
            if (response.getReliefTrigger() == 1) {
                GameActivities.openJbpDuringReliefFlow(this);
            } else {
                onRecharge();
            }
        } else {
            onRecharge();
        }
    }

    private void onReliefError(Throwable throwable) {
        onRecharge();
    }

    private void openGameSettings() {
        AppGlobals.clearKefuUnread();
        CustomerServiceLauncher.openCustomerService(this);
    }

    /**
     * The settings callback is attached after show, and it forwards the four chosen values
     * unchanged to applySettings.
     */
    private void showSystemSettingDialog() {
        SystemSettingDialogTbjDialog dialog = new SystemSettingDialogTbjDialog();
        dialog.show(getSupportFragmentManager(), "系统设置");
        dialog.doSomething((folded, displayEnabled, oldModel, modeIndex) -> {
            applySettings(folded, displayEnabled, oldModel, modeIndex);
        });
    }

    /**
     * The fields are stored first and then applied. The folded flag switches music through
     * syncFoldState, the display flag enables sound effects, the old-model choice goes to the view
     * model, and the mode index repositions controls and refreshes the fragment's operation panel.
     */
    public final void applySettings(boolean folded, boolean widthEnabled, boolean oldModelChecked, int modeIndex) {
        isFolded = folded;
        isDisplayEnabled = widthEnabled;
        gameViewModel.setOldModelChosen(oldModelChecked);
        displayMode = modeIndex;
        syncFoldState(isFolded);
        soundEffectPlayer.setEnabled(isDisplayEnabled);
        setPosChoose(displayMode);
        gameController.refreshOperationPanel(displayMode);
    }


    /**
     * Returns true to the TipsDialog confirm listener after starting the leave.
     */
    private boolean confirmDownMachine() {
        downMachine();
        return true;
    }

    /**
     * Folded turns music on and unfolded turns it off, and only when an audio player already
     * exists; with no player the call does nothing.
     */
    private void syncFoldState(boolean folded) {
        if (folded) {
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
     * Cancelling and then starting again restarts the fragment's countdown from its full duration
     * whenever the overlaid fragments close.
     */
    @Override
    public void onFragmentsClosed() {
        if (gameController.countDownTimer != null) {
            gameController.countDownTimer.cancel();
            gameController.countDownTimer.start();
        }
    }

    /**
     * Starts the gray service only when the checker reports it disabled, and keeps the intent so
     * the service can be stopped later.
     */
    @Override
    public void startGrayService() {
        if (!GrayServiceChecker.isEnabled()) {
            grayServiceIntent = new Intent(this, GrayService.class);
            startService(grayServiceIntent);
        }
    }

    /**
     * Looks up the collect button by id rather than through the binding, and switches between the
     * collected and uncollected icons.
     */
    public void updateCollectIcon(boolean isCollected) {
        ImageView btnCollect = findViewById(R.id.btn_shoucang);
        btnCollect.setImageResource(isCollected ? R.drawable.game_icon_collection_yi : R.drawable.game_icon_collection);
    }
    /**
     * While the game is running the auto indicator spins and the "not auto" view is hidden;
     * otherwise the animation is cleared and that view is shown again.
     */
    @Override
    public void autoPushChanged() {
        if (gameViewModel.isGameRunning()) {
            Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_animation);
            ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoAnimation.startAnimation(rotateAnim);
            ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.unAuto.setVisibility(View.GONE);
        } else {
            ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoAnimation.clearAnimation();
            ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.unAuto.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Looks the machine up by id and user code, and ignores network failures. A gadget-locked
     * reply offers a dialog whose confirm calls enterRoom again with the locked machine's id. A
     * plain OK reply hands the item to the fragment and jumps to that game, and a non-OK reply
     * just shows its info. Retrofit runs these callbacks on the main thread on Android, so the
     * dialogs can be shown here.
     */
    @Override
    public void enterRoom(String machineId) {
        String userCode = UserSession.getInstance().getUserInfo().getUser_code();
        RoomRepository.findMachineById2(machineId, userCode).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A missing body ends the callback silently; the body text can be read only
                    // once, so it is parsed right away.
                    if (response.body() == null) return;
                    GameItem resp = GsonUtils.fromJsonClass(((ResponseBody) response.body()).string(), GameItem.class);
                    if (resp.isOK()) {
                        final String gadget = resp.getData().getGadget_suo_machine();
                        if (!TextUtils.isEmpty(gadget)) {
                            new TipsDialog("提示", resp.getInfo(), "立即前往", false).setConfirmListener(() -> {
                                enterRoom(gadget);
                                return true;
                            }).show(getSupportFragmentManager(), "提示");
                        } else {
                            if (getGameController(NewVerticalAmusementGameActivity.this) != null) {
                                getGameController(NewVerticalAmusementGameActivity.this).pendingTeleportItem = resp;
                                getGameController(NewVerticalAmusementGameActivity.this).gameItem = resp;
                                getGameController(NewVerticalAmusementGameActivity.this).jumpOtherGame();
                            }
                        }

                    } else {
                        new TipsDialog("提示", resp.getInfo(), "确定", true).show(getSupportFragmentManager(), "提示");
                    }
                } catch (IOException e) {
                    // Only reading the body can throw here; the error is logged and no dialog is
                    // shown.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void stopGrayService() {
        if (grayServiceIntent != null) {
            stopService(grayServiceIntent);
        }
    }

    /**
     * Both overloads do nothing while the fragment is absent; the String form shows a text tip and
     * the GameItem form shows the teleport dialog for that item.
     */
    public void showChuanSongTip(String info) {
        if (gameController != null) {
            gameController.showChuanSongTip(info);
        }
    }

    public void showChuanSongTip(GameItem info) {
        if (gameController != null) {
            gameController.showTeleportDialog(info);
        }
    }

    /**
     * Writes the new collect state into the item first, so later collect clicks read the updated
     * flag, then refreshes the icon.
     */
    @Override
    public void collectResultChanged(boolean collectStatus) {
        gameItem.getData().setCollect_status(collectStatus);
        updateCollectIcon(collectStatus);
    }

    /**
     * Empties the game_machine container and dismisses the dialog fragments held by this
     * activity's fragment manager.
     */
    @Override
    public void resetRoomViews() {
        ((FrameLayout) (((NewVerticalAmusementGameBindingDelegate) viewDelegate).get(R.id.game_machine))).removeAllViews();
        AppRouter.dismissDialogFragments(getSupportFragmentManager());
    }



    /**
     * Shows a two-line auto-insert label with the remaining coin count; for example 12 prints 12
     * on the second line.
     */
    @Override
    public void autoPushCoinNum(long autoCoinCount) {
        ((NewVerticalAmusementGameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoText.setText(String.format(
                Locale.getDefault(), "自动投币中\n剩%d币", autoCoinCount));
    }

    /**
     * A charter end stored in GameState while the activity was in the background is shown once
     * here, then cleared.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (GameState.getUserBaoJiEnd() != null) {
            showBaojiEndDialog(GameState.getUserBaoJiEnd());
            GameState.setUserBaoJiEnd(null);
        }
        // Auto fire counts as expired once its remaining time has passed since its last tick. For
        // example, a tick at 1000 leaving 5000 is cleared at any resume from 6000 on.
        if (gameController != null && System.currentTimeMillis() - gameController.autoFireStartTime >= gameController.autoFireRemainMillis)
            gameController.clearAutoFire();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    /**
     * Reloads the item from the "game_item_data" extra, then refreshes the fragment's UI and
     * rebuilds the detail images for the new item.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        reloadGameItem(intent.getStringExtra("game_item_data"));
        gameController.refreshUi();
        setupDetailImages();
    }

    public void showBaojiEndDialog(GameStartReturn.GameUserBaoJiEnd data) {
        BaojiEndDialog dialog = new BaojiEndDialog(this, data);
        dialog.show();
        dialog.setCallback(() -> {});
    }

    /**
     * On a machine this only leaves it. Otherwise a pending room id held by the fragment is
     * entered once and then nulled, so it is not entered again.
     */
    public void enterPendingRoom(boolean isLookedMachine) {
        if (isLookedMachine) {
            downMachine();
        } else {
            if (gameController != null) {
                String roomId = gameController.pendingEnterRoomId;
                if (roomId != null) {
                    enterRoom(roomId);
                    gameController.pendingEnterRoomId = null;
                }
            }
        }
    }

    public void showBaojiStartDialog(GameStartReturn.GameUserBaoJiStart data) {
        BaojiStartDialog dialog = new BaojiStartDialog(this, data);
        dialog.show();
    }

    /**
     * The repair message entered in the dialog is forwarded to handleUpdateMsg.
     */
    public void showFixDialog() {
        GameFixMsgFrament gameFixMsgFrament = new GameFixMsgFrament(gameItem);
        gameFixMsgFrament.show(getSupportFragmentManager(), "报修");
        gameFixMsgFrament.doSomething(msg -> {
            handleUpdateMsg(msg);
        });
    }

    public final void handleUpdateMsg(String msg) {
        Log.d("showFixMsgDlgexecute", msg);
        fixMessageHolder.userContext = msg;
        sendVideoCommand("fixmachine");
    }

}
