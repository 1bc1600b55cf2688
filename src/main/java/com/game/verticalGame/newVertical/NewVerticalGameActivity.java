/*
 * Runs one machine room screen: onCreate sets up the views, subscribes to the shared gameViewModel
 * and adds a NewVerticalGameFragment into game_content_fl as gameController. The activity then
 * calls that fragment for payouts, refreshes, auto pushing and room jumps. Server replies for
 * entering, timed refreshes, starting and leaving come in through LiveData observers. Only replies
 * with CORRECT_CODE are passed on to applyGameStartData, which updates gameItem, the view model's
 * no-look and push-coin flags, and the side buttons. Most button clicks only flip view-model
 * flags, and the matching observers show or hide panels, fragments and dialogs. gameController and
 * the static currentFragment are shared state, and onDestroy clears both.
 */
package com.game.verticalGame.newVertical;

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
import com.gz.common.ui.dialog.SystemSettingDialogTbjDialog;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.CustomerServiceLauncher;
import com.gz.common.ui.utils.GameActivities;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.PushCoinGameActivityBinding;
import com.sybelix.bean.GameItem;
import com.util.GrayService;

import app.api.MachineBindApi;
import app.api.ReliefRepository;
import app.api.RoomRepository;
import app.autocoin.AutoCoinSetting;
import app.dialog2.BaojiEndDialog;
import app.dialog2.BaojiStartDialog;
import app.base.GameActivity;
import app.game.cache.GameState;
import app.callback2.ActionCallback;
import app.callback2.ExchangeListener;
import app.game.command.MachineCommand;
import app.game.command.RoomEvent;
import app.game.countdown.TimeSpan;
import app.event.DefaultHolder;
import coin.dialog.BackConfirmDialog;
import kotlin.Unit;
import callback.ActivityCallback;
import app.game.lock.CountdownPopup;
import app.game.model.CircusEeStatus;
import ub.GameViewModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.util.AppFileUtils;
import app.util.GrayServiceChecker;
import app.faultreport.UserContext;
import app.route.AppRouter;
import app.session.UserSession;
import statusbar.StatusBarUtils;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Registered under this route path, so other screens open it by path. When it is reopened,
 * onNewIntent reads the game_item_data extra to reload the machine.
 */
@Route(path = "/game/new_vertical_game")
public class NewVerticalGameActivity extends GameActivity implements ActionCallback, ExchangeListener, ActivityCallback
{

    /**
     * Bottom overlay fragment opened by the recharge or backpack observers, or null once that
     * overlay is removed. Because it is static it is not tied to one instance, so onDestroy resets
     * it.
     */
    public static Fragment currentFragment;
    /**
     * Set in onCreate or onNewIntent, and only when gameItem is non-null. Handlers such as
     * onBaojiInfoClick, applySettings and onFragmentsClosed call it directly, so they rely on it
     * having been created.
     */
    public NewVerticalGameFragment gameController;
    /**
     * Set only when startGrayService actually starts the service. stopGrayService and onDestroy
     * stop the service only when this field is set.
     */
    public Intent grayServiceIntent;
    /**
     * Built in onCreate from the app directory named TuiYou with /screenshot appended. It stays
     * null if onCreate returned early.
     */
    public String screenshotPath;
    /**
     * Last non-empty announcement seen by applyGameStartData. It starts empty, so the first
     * non-empty info_data always replaces it.
     */
    public String lastInfoData = "";
    /**
     * This field, soundEnabled and displayMode mirror the last choices from the system settings
     * dialog. applySettings overwrites all three together, and displayMode is 2 until then.
     */
    public boolean chatVisible = false;
    public boolean soundEnabled = true;
    public int displayMode = 2;
    /**
     * Holds the text of the latest repair report. submitFixMessage writes it here just before
     * sending the fixmachine command.
     */
    public UserContext fixMessageState = new UserContext();

    /**
     * Static accessor used by the anonymous callback in enterRoom to reach the outer instance's
     * current gameController.
     */
    public static NewVerticalGameFragment getGameController(NewVerticalGameActivity newVerticalGameActivity)
    {
        return newVerticalGameActivity.gameController;
    }

    /**
     * Used for the first game fragment in onCreate. The transaction goes on the back stack under
     * an empty name, and it is committed asynchronously by the fragment manager.
     */
    private void addGameFragment(Fragment fragment)
    {
        getSupportFragmentManager().beginTransaction().addToBackStack("").add(R.id.game_content_fl, fragment).commit();
    }

    /**
     * Used by onNewIntent when no controller exists. It swaps whatever sits in game_content_fl for
     * the new fragment and also records that on the back stack.
     */
    private void replaceGameFragment(Fragment fragment)
    {
        getSupportFragmentManager().beginTransaction().addToBackStack("").replace(R.id.game_content_fl, fragment).commit();
    }

    /**
     * Each observer is bound to this activity's lifecycle, so it only receives values while the
     * activity is started. Several handlers read gameItem, which is why onCreate calls this only
     * after its null check.
     */
    private void initLiveDataObservers()
    {
        Log.e("NewVerticalGameActivity", "initResultLiveData");
        // Observers are attached in a fixed order, but each one acts only on its own LiveData. No
        // handler here depends on another observer having fired first.
        gameViewModel.getGameReturn().observe(this, startReturn -> handleRoomTime(startReturn));
        gameViewModel.getDialogState().observe(this, holder -> showCoinRecharge(holder));
        gameViewModel.getCoinRefresh().observe(this, show -> showLotteryRecharge(show));
        gameViewModel.getTipVisible().observe(this, show -> showBackpack(show));
        gameViewModel.getSwingEnabled().observe(this, show -> toggleChatList(show));
        gameViewModel.getStartLoading().observe(this, expanded -> setRightButtonExpanded(expanded));
        gameViewModel.getVibrateOn().observe(this, hidden -> setOperateVisible(hidden));
        gameViewModel.getEnterRoomReturn().observe(this, startReturn -> handleGameState(startReturn));
        gameViewModel.getTimedRefreshReturn().observe(this, startReturn -> handleStartResult(startReturn));
        gameViewModel.getStartGameReturn().observe(this, startReturn -> handleGameUpdate(startReturn));
        gameViewModel.getOutGameReturn().observe(this, startReturn -> handleGameEnd(startReturn));
        // the relief check runs once each time the buttons turn visible
        AtomicBoolean baojibtViewVisible = new AtomicBoolean(false);
        // The AtomicBoolean is captured by the lambda, so the "already visible" state survives
        // between emissions of this one observer without needing a field.
        gameViewModel.getNoLookEnabled().observe(this, visible -> updateButtonVisibility(baojibtViewVisible, visible));
        gameViewModel.getWatchState().observe(this, status -> updateCircuseeState(status));
        gameViewModel.getPushCoinEnabled().observe(this, isBaoji -> setBaojiVisible(isBaoji));
    }

    /**
     * For true, builds the lottery recharge fragment by route with the current push-coin flag as
     * is_baoji and places it in otherFragment. For false, it empties that container and forgets
     * the fragment.
     */
    private void showLotteryRecharge(Boolean show)
    {
        if (show)
        {
            Fragment fragment = currentFragment = (Fragment) AppRouter.buildPostcard("/home/f_game_lottery_recharge")
                    .withBoolean("is_baoji", gameViewModel.isPushCoinEnabled())
                    .navigation();
            replaceFragmentBottom(R.id.otherFragment, fragment);
            return;
        }
        ((GameBindingDelegate) viewDelegate).getBinding().otherFragment.removeAllViews();
        currentFragment = null;
    }

    /**
     * For true, opens the backpack fragment in otherFragment with the machine id and a lock flag.
     * For false, it clears the container just like the recharge handlers do.
     */
    private void showBackpack(Boolean show)
    {
        LogUtils.debugWithTag("NewVerticalGameActivity", "getIsShowProps");
        if (show)
        {
            String machineId = gameItem.getData().getMachine_id();
            Bundle bundle = new Bundle();
            bundle.putString("machineId", machineId);
            // isLockMachine is true only when a watch status exists and reports open. A null
            // status counts as not locked.
            bundle.putBoolean("isLockMachine", gameViewModel.getWatchState().getValue() != null
                    && gameViewModel.getWatchState().getValue().isOpen());
            currentFragment = AppRouter.attachFragmentWithBundle("/home/f_backpack", bundle, getSupportFragmentManager(), R.id.otherFragment);
            return;
        }
        ((GameBindingDelegate) viewDelegate).getBinding().otherFragment.removeAllViews();
        currentFragment = null;
    }

    /**
     * Hands the chat list and its hide button to toggleSidePanel, which shows or hides the panel
     * according to show.
     */
    private void toggleChatList(Boolean show)
    {
        LinearLayout chatLin = ((GameBindingDelegate) viewDelegate).getBinding().commonGame.chatLin;
        ImageView hideChatList = ((GameBindingDelegate) viewDelegate).getBinding().commonGame.hideChatList;
        toggleSidePanel(show, chatLin, hideChatList);
    }

    /**
     * Animates the right button column between two anchors with a ChangeBounds transition started
     * on its root. The transition must begin before the layout params change so that the move is
     * captured.
     */
    private void setRightButtonExpanded(Boolean expanded)
    {
        TransitionManager.beginDelayedTransition(((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.getRoot(),
                new ChangeBounds());
        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.linRight.getLayoutParams();
        // When expanded, linRight's end is pinned to the parent's end, which keeps it on screen.
        // When folded, its start is pinned to the parent's end, which pushes it past the right
        // edge. The icon swaps between fold and expand to match, and setLayoutParams reapplies the
        // constraints.
        if (expanded)
        {
            layoutParams.startToEnd = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.spreadAndFold.setImageResource(R.drawable.icon_fold);
        }
        else
        {
            layoutParams.startToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.spreadAndFold.setImageResource(R.drawable.icon_expand);
        }
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.linRight.setLayoutParams(layoutParams);
    }

    /**
     * hidden uses INVISIBLE, not GONE, so the controls keep their space and nothing else shifts
     * while they are hidden.
     */
    private void setOperateVisible(Boolean hidden)
    {
        // The one value computed here is applied to every listed control, so all of them always
        // agree.
        int visibility = hidden ? View.INVISIBLE : View.VISIBLE;
        PushCoinGameActivityBinding binding = ((GameBindingDelegate) viewDelegate).getBinding();
        binding.commonGame.operateLayout.getRoot().setVisibility(visibility);
        binding.commonGame.baseRightButton.showmore.setVisibility(visibility);
        binding.commonGame.baseRightButton.showmoreWord.setVisibility(visibility);
        binding.commonGame.baseRightButton.yxnSn.setVisibility(visibility);
        binding.commonGame.baseRightButton.spreadAndFold.setVisibility(visibility);
        binding.commonGame.title.setVisibility(visibility);
        binding.commonGame.clSpare.setVisibility(visibility);
        binding.commonGame.llNetword.setVisibility(visibility);
        binding.commonGame.time.setVisibility(visibility);
        binding.commonGame.hideChatList.setVisibility(visibility);
        binding.commonGame.hideChatListWord.setVisibility(visibility);
        binding.commonGame.listOfViewers.setVisibility(visibility);
        binding.commonGame.baseRightButton.btnKefu.setVisibility(visibility);
        binding.commonGame.baseRightButton.btnKefuWord.setVisibility(visibility);
        binding.commonGame.baseRightButton.btnRefresh.setVisibility(visibility);
        binding.commonGame.baseRightButton.btnChuansong.setVisibility(visibility);
        binding.commonGame.baseRightButton.btnChuansongWord.setVisibility(visibility);
        // The fix and baoji buttons follow this flag only while no-look is enabled; otherwise they
        // keep their earlier visibility. tvBaoji also needs push-coin enabled.
        if (gameViewModel.isNoLookEnabled())
        {
            binding.commonGame.baseRightButton.pushCoinMachineFixBtn.setVisibility(visibility);
            binding.commonGame.baseRightButton.pushCoinMachineFixBtnWord.setVisibility(visibility);
            binding.commonGame.baseRightButton.pushCoinMachineBaojiBtn.setVisibility(visibility);
            binding.commonGame.baseRightButton.pushCoinMachineBaojiBtnWord.setVisibility(visibility);
            if (gameViewModel.isPushCoinEnabled())
            {
                binding.commonGame.tvBaoji.setVisibility(visibility);
            }
        }
        // The hide button's background mirrors the state, with one drawable while hidden and
        // another while shown.
        binding.commonGame.baseRightButton.pushCoinMachineHide.setBackgroundResource(hidden ? R.drawable.btn_re_spyx_yc : R.drawable.btn_spyx_yc);
    }

    private void startAutoAnimation(Animation animation)
    {
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoAnimation.startAnimation(animation);
    }

    /**
     * Handler of the customer service button. It clears the unread service count and then opens
     * customer service.
     */
    private void cleanupGameResources()
    {
        AppGlobals.clearKefuUnread();
        CustomerServiceLauncher.openCustomerService(this);
    }

    /**
     * If gameItem is null the method returns early, before any observer, fragment or screenshot
     * path is set up. In that case gameController and screenshotPath stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        Log.d("NewVerticalGameActivity", "onCreate: NewVerticalGameActivity");
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBar(this, true);
        AppGlobals.setCurrentActivity(this);
        if (gameItem == null)
        {
            return;
        }
        ((GameBindingDelegate) viewDelegate).setGameTitle(gameItem.data.getMachine_number());
        // Observers are attached only after the title is set, and before the fragment is added.
        initLiveDataObservers();
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansong.setVisibility(AppGlobals.isUserType2() ? View.GONE
                : View.VISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansongWord.setVisibility(AppGlobals.isUserType2() ? View.GONE
                : View.VISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.tvMachineName.setText(String.format("%s%s币机",
                gameItem.getData().getMachine_name(), gameItem.getData().getMachine_price()));
        if (gameItem != null)
        {
            // The fragment gets the shared sound player and this activity for two of its
            // arguments. It is then added, and the collect icon is synced to the item's stored
            // collect status.
            gameController = NewVerticalGameFragment.newInstance(gameItem, soundEffectPlayer, this, this);
            addGameFragment(gameController);
            collectResultChanged(gameItem.getData().getCollect_status());
        }


        // Reached only with a non-null gameItem, because of the early return above.
        screenshotPath = AppFileUtils.getDir(this, "TuiYou").getPath() + "/screenshot";
    }

    public void setCollectIcon(boolean isCollected)
    {
        ImageView collectButton = findViewById(R.id.btn_shoucang);
        collectButton.setImageResource(isCollected ? R.drawable.game_icon_collection_yi :
                R.drawable.game_icon_collection);
    }

    @Override
    public void onRestart()
    {
        super.onRestart();
    }

    /**
     * Does nothing once the reservation has ended or before any start reply has been stored.
     */
    @Override
    public void downMachine()
    {
        if (!isReservedEnded() && gameStartReturn != null)
        {
            // When is_gameUser is "1" and is_my_game is "0", leaving goes through the fragment's
            // outMoney. Every other case asks the view model for an OUT_GAME refresh of this item.
            if ("1".equals(gameStartReturn.getIs_gameUser()) && "0".equals(gameStartReturn.getIs_my_game()))
            {
                gameController.outMoney();
            }
            else
            {
                gameViewModel.refreshGameState(RoomEvent.OUT_GAME.getCode(), gameItem);
            }
        }
    }

    /**
     * Leave confirmation shown while baoji is active. Confirming runs confirmLeave, which calls
     * downMachine.
     */
    @Override
    public void showDownMachineTip()
    {
        new TipsDialog("提示", "正在包机中，下机后将直接结束包机，确认下机吗？", "确定", false)
                .setConfirmListener(this::confirmLeave)
                .show(getSupportFragmentManager(), "包机下机");
    }

    /**
     * The boolean goes back to the dialog's confirm listener after leaving the machine.
     */
    public final boolean confirmLeave()
    {
        downMachine();
        return true;
    }

    /**
     * Both callers pass the view model's no-look flag. When it is set, leaving always needs a
     * confirmation: the baoji tip while baoji is active, otherwise BackConfirmDialog. When it is
     * not set, the activity simply finishes.
     */
    @Override
    public void onDownMachineClick(boolean isSunMachine)
    {
        if (isSunMachine)
        {
            if (isBaojiActive())
            {
                showDownMachineTip();
            }
            else
            {
                BackConfirmDialog backDialog = new BackConfirmDialog();
                backDialog.markFlag();
                backDialog.setListener(new BackConfirmDialog.BackDialogListener()
                {
                    @Override
                    public void onConfirm()
                    {
                        downMachine();
                    }

                    @Override
                    public void cancel()
                    {

                    }
                });
                // Using the dialog's own toString as the tag gives each instance a distinct tag in
                // the fragment manager.
                backDialog.show(getSupportFragmentManager(), backDialog.toString());
            }
        }
        else
        {
            // Without the flag, nothing calls downMachine before finishing.
            finish();
        }
    }

    //物理按键监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Only ACTION_DOWN of the back key is consumed, and it follows the same path as the title
        // back button. Returning true stops the default back handling from finishing the activity
        // and skipping the confirmation.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)
        {
            onDownMachineClick(gameViewModel.isNoLookEnabled());
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Clears the pending baoji end notice kept in GameState, so a later onResume finds null. It
     * also stops the gray service if this activity started one.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        GameState.setUserBaoJiEnd(null);

        if (grayServiceIntent != null)
        {
            stopService(grayServiceIntent);
        }

        if (gameController != null)
        {
            gameController = null;
        }

        if (currentFragment != null)
        {
            currentFragment = null;
        }
    }

    /**
     * Reloads gameItem from the game_item_data extra. A fragment is built only if none exists, and
     * the fragment is refreshed either way.
     */
    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        String data = intent.getStringExtra("game_item_data");
        reloadGameItem(data);

        if (gameController == null)
        {
            gameController = NewVerticalGameFragment.newInstance(gameItem, soundEffectPlayer, this, this);
            replaceGameFragment(gameController);
        }
        gameController.refreshUi();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // A baoji end stored in GameState while the screen was away is shown once, then cleared so
        // it isn't shown again.
        if (GameState.getUserBaoJiEnd() != null)
        {
            showBaojiEndDialog(GameState.getUserBaoJiEnd());
            GameState.setUserBaoJiEnd(null);
        }

        if (gameController != null)
        {
            // the auto fire period has run out
            long endTime = gameController.autoFireStartTime + gameController.autoFireRemainMs;
            // Example: auto fire started at 1,000,000 ms with 60,000 ms remaining gives an end
            // time of 1,060,000. Resuming at or after that time clears auto fire, and resuming
            // earlier leaves it running.
            if (endTime <= System.currentTimeMillis())
            {
                gameController.clearAutoFire();
            }
        }
    }

    /**
     * Wires every button once after the base views exist. Most handlers just flip a view-model
     * flag whose observer does the actual work.
     */
    @Override
    public void initActivityViews()
    {
        super.initActivityViews();
        ((GameBindingDelegate) viewDelegate)
                .getBinding()
                .getRoot()
                .setOnClickListener(this::onRootClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseTitleIbtBack.setOnClickListener(this::onBackClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineFixBtn.setOnClickListener(this::onFixClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinSet.setOnClickListener(this::onSetClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnKefu.setOnClickListener(this::onServiceClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.showmore.setOnClickListener(this::onShowMoreClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.hideChatList.setOnClickListener(this::onHideChatClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineHide.setOnClickListener(this::onHideClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinGameTip.setOnClickListener(this::onGameTipClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setOnClickListener(this::onBaojiInfoClick);
        // Refresh is wired through ClickUtils, unlike the other buttons. That is why
        // onRefreshClick returns Unit.
        ClickUtils.setDefaultClickListener(((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnRefresh,
                view -> onRefreshClick(view));
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnChuansong.setOnClickListener(this::onTransferClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnShoucang.setOnClickListener(this::onCollectClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.btnFaquan.setOnClickListener(this::onFaquanClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.reservation.setOnClickListener(this::onReservationClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.wiper.setOnClickListener(this::onWiperClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.circusee.setOnClickListener(this::onCircuseeClick);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.lockMachine.setOnClickListener(this::onLockClick);
    }

    /**
     * A tap on the bare root hides the recharge panel through the dialog state, empties the
     * machine container, dismisses dialog fragments and drops the static machineFragment
     * reference.
     */
    private void onRootClick(View v)
    {

        gameViewModel.setDialogState(false, "");
        resetRoomViews();
        if (GameActivity.machineFragment != null)
        {
            GameActivity.machineFragment = null;
        }
    }

    private void onBackClick(View v)
    {

        onDownMachineClick(gameViewModel.isNoLookEnabled());
    }

    private void onFixClick(View v)
    {

        showFixDialog();
    }

    private void onSetClick(View v)
    {

        showSystemSettings();
    }

    private void onServiceClick(View v)
    {

        cleanupGameResources();
    }

    /**
     * Flips the flag; the observer then runs setRightButtonExpanded with the new value.
     */
    private void onShowMoreClick(View v)
    {

        gameViewModel.setStartLoading(!gameViewModel.isStartLoading());
    }

    /**
     * Reaches toggleChatList through the swing observer.
     */
    private void onHideChatClick(View v)
    {

        gameViewModel.toggleSwing();
    }

    /**
     * Reaches setOperateVisible through the vibrate observer, which hides or shows the operating
     * controls.
     */
    private void onHideClick(View v)
    {

        gameViewModel.toggleVibrateMode();
    }

    private void onGameTipClick(View v)
    {

        new GameDescriptionDialog(this,
                gameItem.getData().getMachine_id()).show();
    }

    /**
     * Needs gameController to exist.
     */
    private void onBaojiInfoClick(View v)
    {

        gameController.getBaoJiInfo();
    }

    private void onTransferClick(View v)
    {

        long timestamp = System.currentTimeMillis();
        AppRouter.showDialogFragmentByPath("/game_machine/df_portal_page", getSupportFragmentManager(), "传送");
    }

    /**
     * Chooses the call by the stored collect status. That status changes only through
     * collectResultChanged.
     */
    private void onCollectClick(View v)
    {

        if (gameItem.getData().getCollect_status())
        {
            cancelCollectMachine(gameItem.getData().getMachine_group_num());
        }
        else
        {
            collectMachine(gameItem.getData().getMachine_group_num());
        }
    }

    private void onFaquanClick(View v)
    {

        sendVideoCommand("showGame");
    }

    private void onReservationClick(View v)
    {

        gameViewModel.fetchUserInfo();
    }

    /**
     * Sends the STOP machine command, and only when a machine item is loaded.
     */
    private void onWiperClick(View v)
    {

        if (gameItem != null)
        {
            gameViewModel.stopSwing(MachineCommand.STOP.getCode(), gameItem);
        }
    }

    /**
     * The result comes back through the watch-state observer, which runs updateCircuseeState.
     */
    private void onCircuseeClick(View v)
    {

        gameViewModel.toggleWatchPermission(gameItem, this);
    }

    private void onLockClick(View v)
    {

        String machineId = gameItem.getData().getMachine_id();
        Bundle bundle = new Bundle();
        bundle.putString("machineId", machineId);
        AppRouter.showDialogFragment("/home/df_lock_machine_settings", bundle, getSupportFragmentManager(), "锁机设置");
    }

    /**
     * The result callback is registered after show. The four chosen values are passed unchanged to
     * applySettings.
     */
    private void showSystemSettings()
    {
        SystemSettingDialogTbjDialog dialog = new SystemSettingDialogTbjDialog();
        dialog.show(getSupportFragmentManager(), "系统设置");
        dialog.doSomething((isOpenChat, isOpenMusic, isAutoCoin, auditModel) -> applySettings(isOpenChat,
                isOpenMusic,
                isAutoCoin,
                auditModel));
    }

    /**
     * Shared by the enter, refresh, start and leave replies. It copies cost and integral into
     * gameItem, derives the no-look and push-coin flags, and then feeds the room list, player
     * data, announcement and baoji info to the delegate.
     */
    private void applyGameStartData(GameStartReturn startReturn)
    {
        gameItem.getData().setUser_cost(startReturn.getUserCost());
        gameItem.getData().setUser_integral(startReturn.getUserIntegral());
        String infoData = startReturn.getInfo_data();
        // Changes only on non-empty text that differs from the stored value, so an empty reply
        // keeps the previous text.
        if (!TextUtils.isEmpty(infoData) && !lastInfoData.equals(infoData))
        {
            lastInfoData = infoData;
        }
        // No-look is on exactly when is_gameUser is "1" and is_my_game is "0". Unlike downMachine,
        // these equals calls need both fields to be non-null.
        gameViewModel.setNoLookEnabled(startReturn.getIs_gameUser().equals("1") && startReturn.getIs_my_game().equals("0"));
        // An empty countdown string turns push-coin off. Any text, even "0", turns it on.
        gameViewModel.setPushCoinEnabled(!startReturn.getGameUser().getBaoji_cutdown_time().isEmpty());
        ((GameBindingDelegate) viewDelegate).setRoomPeopleAdapter(startReturn.getRoomData(), startReturn.getUser_nickname(), startReturn.getUser_img(),
                startReturn.getNoLook() == 1, startReturn.getGameUser().getQueue_nums());
        ((GameBindingDelegate) viewDelegate).setGameUserData("1".equals(startReturn.getIs_gameUser()), startReturn.getGameUser(),
                startReturn.getUser_nickname(), startReturn.getUser_img());
        ((GameBindingDelegate) viewDelegate).setAnnouncement(startReturn.getInfo_data());
        ((GameBindingDelegate) viewDelegate).setBaoJiUserInfo(startReturn);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn
                .setVisibility(!gameViewModel.isNoLookEnabled() ? View.INVISIBLE : View.VISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtnWord
                .setVisibility(!gameViewModel.isNoLookEnabled() ? View.INVISIBLE : View.VISIBLE);
        ((GameBindingDelegate) viewDelegate).showFaBuBtn(gameViewModel.isNoLookEnabled());
        // Shown only when the reply carries a start notice.
        if (startReturn.getBaoJiStart() != null)
        {
            showBaojiStartDialog(startReturn.getBaoJiStart());
        }
        // The countdown must be empty or parse to a value of at most zero, so non-numeric text
        // would throw here. Example: "0" parses to 0, so the reply's game user is edited in place.
        // Its end and countdown are blanked and the tip is marked shown, so it is cleared only
        // once.
        if (gameViewModel.isPushCoinEnabled() && !startReturn.getGameUser().getIs_show_out_baoji_tip()
                && ("".equals(startReturn.getGameUser().getBaoji_cutdown_time())
                || Long.parseLong(startReturn.getGameUser().getBaoji_cutdown_time()) <= 0L))
        {
            startReturn.getGameUser().setBaoji_end_time("");
            startReturn.getGameUser().setBaoji_cutdown_time("");
            startReturn.getGameUser().setIs_show_out_baoji_tip(true);
        }
        // While push-coin is on, the baoji button and its label are hidden, overriding the no-look
        // visibility set a few lines earlier.
        if (gameViewModel.isPushCoinEnabled())
        {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn
                    .setVisibility(View.INVISIBLE);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtnWord
                    .setVisibility(View.INVISIBLE);
        }
        else if (gameViewModel.isNoLookEnabled())
        {
            gameViewModel.isVibrateOn();
        }
        // The dialog is shown first and the pending notice cleared, then the user leaves the
        // machine, and finally the fragment is refreshed to show the new state.
        if (startReturn.getBaoJiEnd() != null)
        {
            showBaojiEndDialog(startReturn.getBaoJiEnd());
            GameState.setUserBaoJiEnd(null);
            downMachine();
            gameController.refreshUi();
        }
    }

    /**
     * Shows the throwable's message as a toast.
     */
    private void showError(Throwable throwable)
    {
        ToastUtils.show(this, throwable.getMessage());
    }

    /**
     * Handles the enter-room reply. Only a CORRECT_CODE reply is stored and applied, and anything
     * else is only logged.
     */
    private void handleGameState(GameStartReturn startReturn)
    {
        if (startReturn != null)
        {
            Log.e("NewVerticalGameActivity",
                    "into state=" + startReturn.getIs_gameUser() + "  ==" + startReturn.getGameUser() + " == " + startReturn.getResultCode());
            if (GameStartReturn.CORRECT_CODE == startReturn.getResultCode())
            {
                setGameStartReturn(startReturn);
                applyGameStartData(startReturn);
                GameStartReturn.GadgetSuoMachine gadgetSuoMachine = startReturn.getGadgetSuoMachine();
                if (gadgetSuoMachine != null)
                {
                    String machineId = gameItem.getData().getMachine_id();
                    // A lock gadget id of -1 binds the machine to the current user and stops
                    // there. Success is ignored and failures are toasted through showError.
                    if (gadgetSuoMachine.getGadgetsId() == -1)
                    {
                        MachineBindApi.bindMachine(machineId, UserSession.getInstance().getUserInfo().getUser_id())
                                .subscribe(result -> {}, error -> showError((Throwable) error));
                        return;
                    }
                    // Any other lock opens the lock dialog with the seconds left, the gadget type
                    // and the machine id.
                    Bundle bundle = new Bundle();
                    bundle.putLong("seconds", gadgetSuoMachine.getGadgetSuoLeftSeconds());
                    bundle.putInt("smallGadgetsType", gadgetSuoMachine.getSmallGadgetsType());
                    bundle.putString("machineId", machineId);
                    AppRouter.showDialogFragment("/home/df_lock_machine", bundle, getSupportFragmentManager(), "锁机中");
                }
            }
        }
    }

    /**
     * Handles the timed refresh reply, and only when its code is CORRECT_CODE.
     */
    private void handleStartResult(GameStartReturn startReturn)
    {
        if (startReturn != null && GameStartReturn.CORRECT_CODE == startReturn.getResultCode())
        {
            // is_game "-2" shows the server info, leaves the machine and finishes. Any other value
            // applies the data normally.
            if (!TextUtils.equals(startReturn.getIs_game(), "-2"))
            {
                applyGameStartData(startReturn);
            }
            else
            {
                ToastUtils.showLong(this, startReturn.getInfo());
                downMachine();
                finish();
            }
            if (startReturn.getGadget_suo() == 1)
            {
                // The popup is shown only if it is not already showing. It builds its message from
                // the seconds value and ends by calling downMachine.
                CountdownPopup popup = CountdownPopup.create(this, this, 5000L);
                if (!popup.isShowing())
                {
                    popup.show(3, seconds -> "该机器已启动锁机!倒计时" + seconds + "秒后将退出本房间，请留意", this::downMachine);
                }
            }
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.time
                    .setText(String.format("%s", startReturn.getService_time()));
        }
    }

    private void handleGameUpdate(GameStartReturn startReturn)
    {
        if (startReturn != null && GameStartReturn.CORRECT_CODE == startReturn.getResultCode())
        {
            applyGameStartData(startReturn);
        }
    }

    private void handleGameEnd(GameStartReturn startReturn)
    {
        if (startReturn != null && GameStartReturn.CORRECT_CODE == startReturn.getResultCode())
        {
            setGameStartReturn(startReturn);
            applyGameStartData(startReturn);
            gameController.refreshUi();
        }
    }

    /**
     * Opens the relief flow only when the call succeeded and reliefTrigger is 1. The data is cast
     * to TriggerReliefGifResponse without a check.
     */
    private void handleReliefResult(JsonResult result)
    {
        if (result.isSuccess() && ((TriggerReliefGifResponse) result.getData()).getReliefTrigger() == 1)
        {
            GameActivities.openJbpDuringReliefFlow(this);
        }
    }

    /**
     * The watch countdown text appears only in the last 10 seconds. At 11 s it is GONE, and at 10
     * s it is VISIBLE. The text is still updated every tick.
     */
    private boolean onWatchCountdown(TimeSpan timeSpan)
    {
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.countdown
                .setVisibility(timeSpan.toTotalSeconds() > 10L ? View.GONE : View.VISIBLE);
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.countdown
                .setText(String.format("围观倒计时 %s 秒", timeSpan.toTotalSecondsString()));
        // The countdown callback always receives false.
        return false;
    }

    private void setBaojiVisible(Boolean isBaoji)
    {
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.tvBaoji
                .setVisibility(isBaoji ? View.VISIBLE : View.GONE);
    }

    /**
     * Skips all work when isAliveForUi is false.
     */
    private void handleRoomTime(GameStartReturn startReturn)
    {
        if (!isAliveForUi())
        {
            return;
        }
        // Only watchers, meaning no-look is off, whose reply has a non-empty room time get the
        // countdown panel. Everyone else has it hidden.
        if (startReturn != null && !gameViewModel.isNoLookEnabled() && !TextUtils.isEmpty(startReturn.getRoomTimeNum()))
        {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.getRoot()
                    .setVisibility(View.VISIBLE);
            gameViewModel.startRoomCountDown(startReturn, timeSpan -> onWatchCountdown(timeSpan));
            return;
        }
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.gameShowTime.getRoot()
                .setVisibility(View.GONE);
    }

    /**
     * The holder's flag chooses between opening the coin recharge fragment and clearing
     * otherFragment.
     */
    private void showCoinRecharge(DefaultHolder holder)
    {
        if (holder.isFlag())
        {
            // The holder's value is cast to String and passed on as labelName.
            String labelName = (String) holder.getValue();
            Fragment fragment = currentFragment = (Fragment) AppRouter.buildPostcard("/home/f_game_coin_recharge")
                    .withBoolean("is_baoji", gameViewModel.isPushCoinEnabled())
                    .withString("labelName", labelName)
                    .navigation();
            replaceFragmentBottom(R.id.otherFragment, fragment);
            return;
        }
        ((GameBindingDelegate) viewDelegate).getBinding().otherFragment.removeAllViews();
        currentFragment = null;
    }

    /**
     * Runs after onConfirm's relief request. A triggered relief opens that flow; otherwise
     * onRecharge runs.
     */
    public final void handleReliefCheck(JsonResult result)
    {
        if (result.isSuccess() && ((TriggerReliefGifResponse) result.getData()).getReliefTrigger() == 1)
        {
            GameActivities.openJbpDuringReliefFlow(this);
            return;
        }
        onRecharge();
    }

    /**
     * A failed request also falls back to onRecharge, so the user always reaches one of the two
     * paths.
     */
    public final void handleReliefCheckError(Throwable throwable)
    {
        onRecharge();
    }

    @Override
    public void onFragmentsClosed()
    {
        // Reads the fragment's timer directly, so it needs gameController to exist.
        CountDownTimer timer = gameController.countDownTimer;
        if (timer != null)
        {
            // Calling cancel then start makes CountDownTimer run again from its full duration,
            // which restarts the countdown after the fragments close.
            timer.cancel();
            timer.start();
        }
    }

    /**
     * With a machine item, asks the fragment to show its transfer dialog. It is skipped when no
     * fragment exists.
     */
    public void showChuanSongTip(GameItem gameItem)
    {
        if (gameController != null)
        {
            gameController.showTransferDialog(gameItem);
        }
    }

    /**
     * With plain text, asks the fragment to show that text as a transfer tip. It is also skipped
     * without a fragment.
     */
    public void showChuanSongTip(String tip)
    {
        if (gameController != null)
        {
            gameController.showChuanSongTip(tip);
        }
    }

    /**
     * leave set means leave the machine. Otherwise the fragment's pending transfer target is
     * entered once and cleared so it can't be reused.
     */
    public void handleRoomSwitch(boolean leave)
    {
        if (leave)
        {
            downMachine();
            return;
        }
        if (gameController != null)
        {
            String room = gameController.pendingTransferTarget;
            if (room != null)
            {
                enterRoom(room);
                gameController.pendingTransferTarget = null;
            }
        }
    }

    /**
     * The dialog's callback is set to do nothing.
     */
    public void showBaojiEndDialog(GameStartReturn.GameUserBaoJiEnd baoJiEnd)
    {
        BaojiEndDialog dialog = new BaojiEndDialog(this, baoJiEnd);
        dialog.show();
        dialog.setCallback(() -> {});
    }

    public void showBaojiStartDialog(GameStartReturn.GameUserBaoJiStart baoJiStart)
    {
        new BaojiStartDialog(this, baoJiStart).show();
    }

    @Override
    public void autoPushChanged()
    {
        // A running game plays the rotation on autoAnimation and hides unAuto. Otherwise the
        // animation is cleared and unAuto shown.
        if (gameViewModel.isGameRunning())
        {
            // The animation start is posted to the view's queue, so it runs on a later UI pass
            // instead of immediately.
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.rotate_animation);
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoAnimation.post(() -> startAutoAnimation(anim));
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.unAuto.setVisibility(View.GONE);
        }
        else
        {
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoAnimation.clearAnimation();
            ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.unAuto.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Example: leftCoins 25 puts 25 on the second line of the auto-push label. The number is
     * formatted with the default locale.
     */
    @Override
    public void autoPushCoinNum(long leftCoins)
    {
        ((GameBindingDelegate) viewDelegate).getBinding().commonGame.baseRightButton.autoText.setText(String.format(Locale.getDefault(), "自动投币中\n剩%d币",
                leftCoins));
    }

    /**
     * Cancelling here reopens the auto coin dialog.
     */
    @Override
    public void onCancel()
    {

        showAutoInsertCoins();
    }

    public void showAutoInsertCoins()
    {
        // User cost comes from the activity's gameItem, but price comes from the fragment's
        // gameItem. These can differ after enterRoom has given the fragment a new item.
        AutoInsertCoinsDialog dialog = AutoInsertCoinsDialog.newInstance(gameItem.data.getUser_cost(),
                gameController.gameItem.data.getMachine_price(),
                3);
        dialog.setConfirmListener(this::applyAutoCoinSetting).setCancelListener(this::dismissAutoInsertCoins).show(getSupportFragmentManager(),
                "设置自动投币");
    }

    /**
     * Both count and duration must be positive. Example: count 10 with duration 0 shows a failure
     * toast and returns false. A valid setting starts pushing in the fragment, when present, and
     * marks the game running.
     */
    public final boolean applyAutoCoinSetting(AutoCoinSetting autoCoinSetting)
    {
        if (autoCoinSetting.getCount() > 0 && autoCoinSetting.getDuration() > 0L)
        {
            if (gameController != null)
            {
                gameController.setPushCoinMode(autoCoinSetting.getMode(), autoCoinSetting.getCount(), autoCoinSetting.getDuration());
            }
            gameViewModel.setGameRunning(true);
            return true;
        }
        ToastUtils.showLong(this, "自动投币设置失败");
        return false;
    }

    /**
     * Cancel listener; returning true is its only action.
     */
    private boolean dismissAutoInsertCoins()
    {

        return true;
    }

    /**
     * Exact messages are checked first. Anything containing needPay then opens the pay dialog, and
     * other messages are ignored. A null message would fail at the contains check.
     */
    @Override
    public void onAction(String message)
    {
        if ("onDownMachine".equals(message))
        {
            downMachine();
        }
        else if ("startGame".equals(message))
        {
            gameViewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
        }
        else if ("hideRecharge".equals(message))
        {
            gameViewModel.setDialogState(false, "");
        }
        else if ("noLook".equals(message))
        {
            gameViewModel.updateWatchPermission(true);
        }
        else if (message.contains("needPay"))
        {
            // Only the "needPay:" prefix is removed. For example "needPay:4" passes "4" to the pay
            // dialog.
            GadgetsPayDialog.newInstance(message.replace("needPay:", ""))
                       .show(getSupportFragmentManager(), "调起支付列表");
        }
    }

    /**
     * The report text comes back through submitFixMessage, which is registered after the dialog is
     * shown.
     */
    public void showFixDialog()
    {

        GameFixMsgFrament fixMsgFrament = new GameFixMsgFrament(gameItem);
        fixMsgFrament.show(getSupportFragmentManager(), "报修");
        fixMsgFrament.doSomething(this::submitFixMessage);
    }

    /**
     * The text is stored before the command is sent.
     */
    public final void submitFixMessage(String message) {
        Log.d("showFixMsgDlgexecute",message);
        fixMessageState.userContext = message;
        sendVideoCommand("fixmachine");
    }

    /**
     * Asks the server whether relief applies for this user. handleReliefCheck or
     * handleReliefCheckError then decide between relief and recharge.
     */
    @Override
    public void onConfirm()
    {

        ReliefRepository.triggerReliefGif(UserSession.getInstance().getUserId())
                .subscribe(result -> handleReliefCheck((JsonResult) result), error -> handleReliefCheckError((Throwable) error));
    }

    /**
     * When the checker reports the service already running, the intent field is left unchanged.
     */
    @Override
    public void startGrayService()
    {

        if (!GrayServiceChecker.isRunning())
        {
            grayServiceIntent = new Intent(this, GrayService.class);
            startService(grayServiceIntent);
        }
    }

    /**
     * Stops only a service this activity started and recorded in grayServiceIntent.
     */
    @Override
    public void stopGrayService()
    {

        if (grayServiceIntent != null)
        {
            stopService(grayServiceIntent);
        }
    }

    @Override
    public void enterRoom(String machineNumber)
    {
        // Looks the machine up by number and user code. Network failures are ignored, and all UI
        // work happens in onResponse.
        RoomRepository.findMachineById2(machineNumber, UserSession.getInstance().getUserInfo().getUser_code()).enqueue(new Callback()
        {
            // Confirm listener for the redirect tip. It repeats the lookup with the other machine
            // number and returns true to the dialog.
            private boolean goToRoom(String roomNumber)
            {
                NewVerticalGameActivity.this.enterRoom(roomNumber);
                return true;
            }

            @Override
            public void onFailure(Call call, Throwable throwable)
            {

            }

            @Override
            public void onResponse(Call call, Response response)
            {
                // An empty body ends the handling with no feedback.
                if (response.body() == null)
                {
                    return;
                }
                try
                {
                    // The raw body is read as text and parsed into a GameItem. Reading can throw
                    // IOException, which the catch below handles.
                    GameItem gameItem = GsonUtils.fromJsonClass(((ResponseBody) response.body()).string(),
                            GameItem.class);
                    if (gameItem.isOK())
                    {
                        // A non-empty gadget_suo_machine makes the dialog offer to look up that
                        // machine number instead of jumping directly.
                        String message = gameItem.getData().getGadget_suo_machine();
                        if (!TextUtils.isEmpty(message))
                        {
                            new TipsDialog("提示", gameItem.getInfo(), "立即前往", false)
                                    .setConfirmListener(() -> goToRoom(message))
                                    .show(NewVerticalGameActivity.this.getSupportFragmentManager(), "提示");
                        }
                        else
                        {
                            // pendingJumpGame and currentGameItem must both be set before
                            // jumpOtherGame runs. A reply that comes after onDestroy has cleared
                            // the fragment is dropped.
                            if (NewVerticalGameActivity.getGameController(NewVerticalGameActivity.this) != null)
                            {
                                // The fragment gets the new item in both fields before
                                // jumpOtherGame runs.
                                NewVerticalGameActivity.getGameController(NewVerticalGameActivity.this).pendingJumpGame = gameItem;
                                NewVerticalGameActivity.getGameController(NewVerticalGameActivity.this).gameItem = gameItem;
                                NewVerticalGameActivity.getGameController(NewVerticalGameActivity.this).jumpOtherGame();
                            }
                        }
                    }
                    else
                    {
                        // A reply that is not OK shows its info text in a tips dialog.
                        new TipsDialog("提示", gameItem.getInfo(), "确定", true)
                                .show(NewVerticalGameActivity.this.getSupportFragmentManager(), "提示");
                    }
                } catch (IOException e)
                {
                    // Read errors are only printed, and the user sees nothing.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Stores the new status on the item and then updates the icon. onCreate also calls this with
     * the stored status to sync the icon at start.
     */
    @Override
    public void collectResultChanged(boolean isCollected)
    {
        gameItem.getData().setCollect_status(isCollected);
        setCollectIcon(isCollected);
    }

    /**
     * Empties the game_machine container and dismisses all dialog fragments through the router.
     */
    @Override
    public void resetRoomViews()
    {
        ((FrameLayout) ((GameBindingDelegate) viewDelegate).get(R.id.game_machine)).removeAllViews();
        AppRouter.dismissDialogFragments(getSupportFragmentManager());
    }

    /**
     * Fields are stored first and then applied in turn: chat choice, sound player, setPosChoose,
     * and the fragment's operation panel. The auto coin choice sets the running flag directly, and
     * the last step needs gameController.
     */
    public final void applySettings(boolean isOpenChat, boolean isOpenMusic, boolean isAutoCoin, int auditModel)
    {
        chatVisible = isOpenChat;
        soundEnabled = isOpenMusic;
        gameViewModel.setGameRunning(isAutoCoin);
        displayMode = auditModel;
        applyChatVisibility(chatVisible);
        soundEffectPlayer.setEnabled(soundEnabled);
        setPosChoose(displayMode);
        gameController.setOperationPanel(displayMode);
    }

    /**
     * The chat choice is applied as setMusicEnabled, and only when the audio helper already has a
     * player. With no player, nothing changes.
     */
    private void applyChatVisibility(boolean visible)
    {

        if (visible)
        {
            if (soundEffectPlayer.audioHelper.player != null)
            {
                setMusicEnabled(true);
            }
        }
        else if (soundEffectPlayer.audioHelper.player != null)
        {
            setMusicEnabled(false);
        }
    }

    /**
     * Returns null because the click wrapper needs a Unit result.
     */
    public final Unit onRefreshClick(View it)
    {
        refreshVideo();
        return null;
    }

    /**
     * Every cast of viewDelegate to GameBindingDelegate in this class assumes the delegate is of
     * this type.
     */
    @Override
    public Class getDelegateClass()
    {
        return GameBindingDelegate.class;
    }

    /**
     * The relief request fires only on a change from not visible to visible. Example: emissions
     * true, true, false, true make two requests, and request errors are ignored.
     */
    public final void updateButtonVisibility(AtomicBoolean baojibtViewVisible, Boolean visible)
    {
        if (visible)
        {
            if (!baojibtViewVisible.get())
            {
                baojibtViewVisible.set(true);
                ReliefRepository.triggerReliefGif(UserSession.getInstance().getUserId())
                        .subscribe(result -> handleReliefResult((JsonResult) result), error -> {});
            }
        }
        else
        {
            baojibtViewVisible.set(false);
        }
        PushCoinGameActivityBinding binding = ((GameBindingDelegate) viewDelegate).getBinding();
        // The fix button shows only when the controls are visible and vibrate mode is off.
        binding.commonGame.baseRightButton.pushCoinMachineFixBtn.setVisibility(visible && !gameViewModel.isVibrateOn() ? View.VISIBLE : View.GONE);
        binding.commonGame.baseRightButton.pushCoinMachineFixBtnWord.setVisibility(visible && !gameViewModel.isVibrateOn() ? View.VISIBLE : View.GONE);
        // The auto coin and wiper buttons are always GONE here, whatever the flag.
        binding.commonGame.baseRightButton.btnAutoCoin.setVisibility(View.GONE);
        binding.commonGame.baseRightButton.wiper.setVisibility(View.GONE);
        binding.commonGame.baseRightButton.circuseeGroup.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.commonGame.baseRightButton.lockMachine.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.commonGame.baseRightButton.lockMachineWord.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Push-coin hides the baoji button outright. Otherwise it is shown only when visible with
        // vibrate off, and left as it was in the remaining cases.
        if (gameViewModel.isPushCoinEnabled())
        {
            binding.commonGame.baseRightButton.pushCoinMachineBaojiBtn.setVisibility(View.GONE);
            binding.commonGame.baseRightButton.pushCoinMachineBaojiBtnWord.setVisibility(View.GONE);
            return;
        }
        if (visible && !gameViewModel.isVibrateOn())
        {
            binding.commonGame.baseRightButton.pushCoinMachineBaojiBtn.setVisibility(View.VISIBLE);
            binding.commonGame.baseRightButton.pushCoinMachineBaojiBtnWord.setVisibility(View.VISIBLE);
        }
    }

    public final void updateCircuseeState(CircusEeStatus status)
    {
        // A status that needs payment keeps its open flag, sets the second flag false and asks for
        // payment through onAction. The icon and counter are not updated in that case.
        if (status.isNeedPay())
        {
            gameViewModel.updateWatchFlags(status.isOpen(), false);
            onAction("needPay:4");
            return;
        }
        PushCoinGameActivityBinding binding = ((GameBindingDelegate) viewDelegate).getBinding();
        if (status.isOpen())
        {
            binding.commonGame.baseRightButton.circusee.setImageResource(R.drawable.common_icon_gbwg);
        }
        else
        {
            binding.commonGame.baseRightButton.circusee.setImageResource(R.drawable.common_icon_kqwg);
        }
        // A maximum of -1 hides the counter text.
        binding.commonGame.baseRightButton.tvCircusee.setVisibility(status.getMaxWatchCount() == -1 ? View.GONE : View.VISIBLE);
        // Example: watchCount 3 with maxWatchCount 5 gives "(3/5)".
        String countText = String.format("(%s/%s)", Integer.valueOf(status.getWatchCount()), Integer.valueOf(status.getMaxWatchCount()));
        binding.commonGame.baseRightButton.tvCircusee.setText(countText);
    }

}
