/*
 * Runs an H5 game room in a WebView together with a native NewVerticalGameFragment placed in
 * game_content_fl. onCreate first requests the orientation saved under third_game_landscape, then
 * uses the gameItem held by the base activity to fill the title and balance views. It then reuses
 * or adds the fragment, shows the machine image pager, and binds an H5GameManager that logs in
 * with the item's F4 token. H5 and ActivityCallback events are mostly forwarded to gameFragment,
 * which can be null, so most forwarders check it first. Room switches fetch a fresh GameItem in
 * enterRoom and hand it to the fragment, and onDestroy reports leaving the third-party room unless
 * the activity is only being recreated.
 */
package com.game.verticalGame.thirdGame;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.utils.PreferenceUtils;
import com.common.utils.GsonUtils;
import com.common.utils.ToastUtils;
import com.data.response.UserCurrency;
import com.game.dialog.AutoInsertCoinsDialog;
import com.game.dialog.GadgetsPayDialog;
import com.game.verticalGame.newVerticalAmusement.ImagePreviewAdapter;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.views.changwan.ChangWanActivationViewModel;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.ThirdVGameActivityBinding;
import com.sybelix.bean.GameItem;

import app.api.RoomRepository;
import app.base.GameActivity;
import app.game.cache.GameState;
import callback.ActivityCallback;
import app.chat.BulletOverlay;
import app.autocoin.AutoCoinSetting;
import app.game.command.RoomEvent;
import coin.dialog.BackConfirmDialog;
import base.BaseFragment;
import okhttp3.ResponseBody;
import app.session.UserSession;
import statusbar.StatusBarUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Route(path = "/game/third_vertical_game")
public class ThirdGameActivity extends BaseH5GameActivity implements ActivityCallback {
    /**
     * The fragment inside game_content_fl. It is assigned in onCreate only after the gameItem null
     * check passes, and it is cleared in onDestroy.
     */
    public NewVerticalGameFragment gameFragment;
    /**
     * The last Configuration orientation this activity applied. onConfigurationChanged compares
     * against it so that changes other than rotation do not trigger a recreate.
     */
    public int orientation;

    /**
     * Static accessor used from the anonymous Callback in enterRoom. It reads the field at call
     * time, so it returns null once onDestroy has cleared it.
     */
    public static NewVerticalGameFragment getGameFragment(ThirdGameActivity third) {
        return third.gameFragment;
    }

    /**
     * Uses add rather than replace, so anything already in the container stays. onCreate only
     * calls this when findFragmentById did not return a NewVerticalGameFragment.
     */
    private void replaceGameContent(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.game_content_fl, fragment)
                .commit();
    }


    /**
     * 显示机台详情图片列表
     */
    private void showMachineDetailImages() {
        // 确保ViewPager2可见
        (((ThirdGameBindingDelegate) this.viewDelegate).getBinding()).viewPage2.setVisibility(View.VISIBLE);
        ((ThirdGameBindingDelegate) this.viewDelegate).getBinding().dotsLayout.setVisibility(View.VISIBLE);
        // Each map is one image entry, handed as-is to ImagePreviewAdapter.
        List<Map<String, String>> imageList = this.gameItem.data.getMachine_detail_imgs();
        // When the list is null or empty, the pager stays visible with whatever adapter it already
        // had, and only the dot row is hidden.
        if (imageList != null && !imageList.isEmpty()) {
            ImagePreviewAdapter adapter = new ImagePreviewAdapter(imageList);
            // A tap on any image goes to onImageItemClick, which ignores the position and resets
            // dialog and room views.
            adapter.setOnItemClickListener(this::onImageItemClick);
            ((ThirdGameBindingDelegate) this.viewDelegate).getBinding().viewPage2.setAdapter(adapter);
            // The dot count always matches the list size, so each page index has exactly one dot.
            setupDots(imageList.size());
        } else {
            ((ThirdGameBindingDelegate) this.viewDelegate).getBinding().dotsLayout.setVisibility(View.GONE);
        }
    }

    private void initGame() {
        observeLiveData();
    }

    /**
     * Sets up dots indicator for ViewPager2 images
     *
     * @param count Number of images
     */
    private void setupDots(int count) {
        // Clear existing dots
        ViewGroup dotsLayout = ((ThirdGameBindingDelegate) this.viewDelegate).getBinding().dotsLayout;
        // This method runs again from onNewIntent, so old dots are removed before new ones are
        // built to keep indicators from stacking.
        dotsLayout.removeAllViews();
        ImageView[] dots = new ImageView[count];
        for (int i = 0; i < count; i++) {
            dots[i] = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so the gap is 8px on each side, not density-scaled.
            params.setMargins(8, 0, 8, 0);
            dots[i].setLayoutParams(params);
            dots[i].setImageResource(R.drawable.dot_normal);
            dotsLayout.addView(dots[i]);
        }
        // Only the first dot starts selected because a freshly set adapter shows page 0.
        if (dots.length > 0) {
            dots[0].setImageResource(R.drawable.dot_selected);
        }
        ((ThirdGameBindingDelegate) this.viewDelegate).getBinding().viewPage2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The callback captures this call's dots array and count. For example, with 3
                // images and position 1 the dots become normal, selected, normal.
                for (int i = 0; i < count; i++) {
                    dots[i].setImageResource(i == position ? R.drawable.dot_selected : R.drawable.dot_normal);
                }
            }
        });
    }

    /**
     * 初始化H5游戏
     */
    @Override
    public void initH5Game() {
        // Clears the static machineFragment shared through GameActivity before the H5 game takes
        // over the screen.
        GameActivity.machineFragment = null;
        View loading = this.findViewById(R.id.loading);
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
        ((ThirdGameBindingDelegate) this.viewDelegate).setMXTBgVisible(true);
        // If the layout has no h5_base_game view, no manager is built and h5GameManager keeps its
        // previous value.
        WebView web = (WebView) this.findViewById(R.id.h5_base_game);
        if (web != null) {
            // 游戏url
            String url = this.gameItem.data.getMachine_live_url1();
            // gameId stays null when the item carries no F4 login data.
            String gameId = this.gameItem.data.getLoginF4Data() != null ? this.gameItem.data.getLoginF4Data().getGameId() : null;
            String machineId = this.gameItem.data.getMachine_id();
            // The scene is looked up once here and captured by the listener, so every later
            // startGame message from this manager records the same scene.
            long scene = ChangWanActivationViewModel.queryScene(this, machineId);
            H5GameManager manager = new H5GameManager(this).setUrl(url).setMachineId(this.gameItem.data.getMachine_id()).setGameId(gameId);
            // The lambda captures this manager, so onH5Message can tell whether the message comes
            // from the manager that is still current.
            manager.setOnMessageListener((status, resp) -> onH5Message(manager, machineId, scene, status, resp));
            // Must be stored before reloadWebView, because reloadWebView calls login on
            // this.h5GameManager.
            this.h5GameManager = manager;
            manager.bindWebView(web);
            this.reloadWebView();
        }
    }

    /**
     * Every message goes to handleH5Action first. Room entry is recorded only for startGame, only
     * while the UI is alive, and only when the sending manager has not been replaced by a later
     * initH5Game.
     */
    public final void onH5Message(H5GameManager manager, String machineId, long scene, String status, JSONObject resp) {
        handleH5Action(status, resp);
        // 仅当前页面可见且仍是同一个H5管理器时才记录进房
        if ("startGame".equals(status) && isAliveForUi() && this.h5GameManager == manager) {
            ChangWanActivationViewModel.enterRoom(this, machineId, scene);
        }
    }

    /**
     * Free-game on: stops the session and resets the countdown to its initial value, and hides the
     * clock if auto-fire is enabled and running. Free-game off: restarts the countdown and resumes
     * auto-fire only when playerState is the gaming code.
     */
    @Override
    public void setFreeGameState(boolean freeGame) {
        final NewVerticalGameFragment f = gameFragment;
        if (f != null) {
            if (freeGame) {
                f.stopGameSession();
                f.setCountdownText4(false, f.initCountdownTime());
                if (f.autoFire != null && f.autoFire.enabled && f.autoFire.running) {
                    f.viewDelegate.setClockLayoutVisible(View.GONE);
                    return;
                }
            } else if (this.playerState == PlayerState.PlayerState_gameing.code) {
                f.startCountdown();
                if (f.autoFire != null && f.autoFire.enabled && f.autoFire.running) {
                    f.autoFire.resume();
                }
            }
        }
    }

    @Override
    public void setCoin(long coin) {
        // The balance goes to the fragment's delegate, then to the landscape coin view, and
        // finally into gameItem. Keeping it in gameItem matters because enterRoom and onNewIntent
        // fall back to this cached user_cost when new data reports zero.
        final BaseFragment f = this.gameFragment;
        if (f != null) {
            ((ThirdGameFragmentDelegate) f.viewDelegate).setUserAccountBalance(coin);
        }
        updateCoinText(coin);
        if (gameItem != null) {
            // Writes only when the value differs, and skips the write entirely when gameItem or
            // its data is null.
            if (gameItem.data != null && gameItem.data.getUser_cost() != coin) {
                gameItem.data.setUser_cost(coin);
            }
        }
    }

    @Override
    public void setTicket(long ticket) {
        // Unlike setCoin, tickets are not cached on gameItem.
        final BaseFragment f = this.gameFragment;
        if (f != null) {
            ((ThirdGameFragmentDelegate) f.viewDelegate).setUserAccountTickets(ticket);
        }
        updateLotteryText(ticket);
    }

    @Override
    public void sendToH5(String goldId) {
        final NewVerticalGameFragment f = gameFragment;
        if (f != null) {
            f.pendingRoomId = goldId;
            f.jumpPending = true;
            f.pendingMachineId = goldId;
            f.outMoney();
        }
    }

    @Override
    public void onCancel() {
        showAutoInsertCoinsDialog();
    }

    @Override
    public void setSoundState(boolean enable) {
        // The H5 side receives the flag as the string "true" or "false", not as a boolean.
        h5GameOperation(GameAction.SOUNDSWITCH.getCode(), enable ? "true" : "false");
    }

    @Override
    public void setEffectState(boolean enable) {
        h5GameOperation(GameAction.MUSICSWITCH.getCode(), enable ? "true" : "false");
    }

    public void onEmptyCallback() {
    }

    /**
     * 处理自动投币设置
     *
     * @param setting 自动投币设置
     * @return 是否成功应用设置
     */
    public final boolean applyAutoInsertCoins(AutoCoinSetting setting) {
        // Rejects zero or negative times or coin count with a toast and returns false to the
        // dialog's confirm listener. gameFragment is not re-checked here; the dialog is only
        // opened when it was non-null.
        if (setting.getTimes() <= 0 || setting.getCoinCount() <= 0) {
            ToastUtils.showLong(this, "自动投币设置失败");
            return false;
        }
        gameFragment.setAutoPushRunning(setting.getConfig());
        gameViewModel.setGameRunning(true);
        return true;
    }


    /**
     * Returns true so it can serve directly as a TipsDialog confirm listener, which expects a
     * boolean.
     */
    public final boolean finishOnNetworkError() {
        finish();
        return true;
    }

    public final boolean finishOnConfirm() {
        finish();
        return true;
    }


    /**
     * With coins in play, an active baoji shows the down-machine tip; otherwise a confirm dialog
     * appears whose confirm path is closeGame, which cashes out. Without coins, a room still
     * waiting to start is told to exit through the H5 channel with an empty payload, and any other
     * state simply finishes.
     */
    @Override
    public void exitWithCoin(boolean hasCoin) {
        if (hasCoin) {
            if (isBaojiActive()) {
                showDownMachineTip();
            } else {
                final BackConfirmDialog dialog = new BackConfirmDialog();
                dialog.markFlag();
                dialog.setListener(new BackConfirmDialog.BackDialogListener() {
                    @Override
                    public void onConfirm() {
                        ThirdGameActivity.this.closeGame();
                    }

                    @Override
                    public void cancel() {
                    }
                });
                dialog.show(getSupportFragmentManager(), dialog.toString());
            }
        } else if (playerState == PlayerState.PlayerState_goto_start.code) {
            h5GameOperation(GameAction.ExitRoom.getCode(), "");
        } else {
            finish();
        }
    }


    /**
     * tag and show are ignored. The viewers list is always the anchor, or null before viewDelegate
     * exists.
     */
    public final View getViewersView(String tag, boolean show) {
        return viewDelegate == null ? null : ((ThirdGameBindingDelegate) this.viewDelegate).getBinding().commonGame.listOfViewers;
    }

    @Override
    public void closeGame() {
        final NewVerticalGameFragment fragment = gameFragment;
        if (fragment != null) {
            fragment.outMoney();
        }
    }

    @Override
    public void exitRoomWithCode(final int code, final String message) {
        // Code 1000 is the normal exit. It either enters the pending room or finishes.
        // pendingRoomId is cleared right after enterRoom starts its asynchronous request, so a
        // second exit does not reuse it.
        if (code == 1000) {
            // 有待进入的房间时进入该房间，否则关闭页面
            if (gameFragment != null && gameFragment.pendingRoomId != null) {
                enterRoom(gameFragment.pendingRoomId);
                gameFragment.pendingRoomId = null;
            } else {
                finish();
            }
        } else if (isAlive()) {
            final TipsDialog dialog = new TipsDialog("提示", message, "确定", true).setConfirmListener(() -> {
                finishOnConfirm();
                return true;
            }).setCancelListener(() -> true);
            dialog.show(getSupportFragmentManager(), "exitRoom");
        }
    }

    public GameItem getGameItem() {
        return this.gameItem;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Ignore system font scaling.
        Configuration configuration = newBase.getResources().getConfiguration();
        // Forces a font scale of 1.0 before wrapping the context, so sp-sized layouts ignore the
        // system text size. resetFontScale repeats this on every resume.
        configuration.fontScale = 1.0f;
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("ThirdGameActivity", "onCreate: ThirdGameActivity");
        // Requested before super.onCreate so the first layout already uses the saved choice.
        // toggleOrientation writes the same key.
        final boolean landscape = PreferenceUtils.getBoolean("third_game_landscape", false);
        setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        // Read after super.onCreate, so it reflects the orientation actually in effect and serves
        // as the baseline for onConfigurationChanged.
        orientation = getResources().getConfiguration().orientation;
        StatusBarUtils.setStatusBar(this, true);
        applyWindowFlags(orientation);
        AppGlobals.setCurrentActivity(this);
        // If gameItem is still null after super.onCreate, nothing below runs: no fragment, WebView
        // login or clock.
        if (this.gameItem == null) {
            return;
        }
        // The returned scene is discarded here; initH5Game queries it again and keeps it.
        ChangWanActivationViewModel.queryScene(this, this.gameItem.data.getMachine_id());
        ((ThirdGameBindingDelegate) viewDelegate).setGameTitle(gameItem.data.getMachine_number());
        // 显示机台名与币数
        ((ThirdGameBindingDelegate) viewDelegate).setMachineNameText(String.format("%s %s币机", this.gameItem.getData().getMachine_name(),
                this.gameItem.getData().getMachine_price()));
        initGame();
        // 按用户类型显示或隐藏传送按钮
        (((ThirdGameBindingDelegate) this.viewDelegate).getBinding()).commonGame.baseRightButton.btnChuansong.setVisibility(
                AppGlobals.isUserType2() ? View.GONE : View.VISIBLE);
        // After recreate, the fragment manager restores the old fragment, so reusing it keeps a
        // second fragment out of the container.
        if (this.gameItem != null) {
            // 复用已有的Fragment，否则添加新的Fragment
            Fragment existing = getSupportFragmentManager().findFragmentById(R.id.game_content_fl);
            if (existing instanceof NewVerticalGameFragment) {
                this.gameFragment = (NewVerticalGameFragment) existing;
            } else {
                this.gameFragment = (NewVerticalGameFragment) NewVerticalGameFragment.newInstance(this.gameItem, soundEffectPlayer, this, this);
                replaceGameContent(this.gameFragment);
            }
            this.collectResultChanged(this.gameItem.getData().getCollect_status());
        }
        // Does nothing in portrait; see bringOverlaysToFront.
        bringOverlaysToFront();
        // 设置金币
        updateCoinText(this.gameItem.data.getUser_cost());
        updateLotteryText(this.gameItem.data.getUser_integral());
        // 显示机台详情图片
        showMachineDetailImages();

        startCurrencyPolling();

        // Same non-empty token test as reloadWebView. Here it only marks whether the user already
        // has a game account.
        if (this.gameItem.data.getLoginF4Data() != null && this.gameItem.data.getLoginF4Data().getToken() != null
                && !this.gameItem.data.getLoginF4Data().getToken().isEmpty()) {
            ((ThirdGameBindingDelegate) viewDelegate).setMyGameUser(true);
        } else {
            ((ThirdGameBindingDelegate) viewDelegate).setMyGameUser(false);
        }
        // Both switches default to true and are read before initH5Game, so onWebLoaded has them
        // ready when the page finishes loading.
        soundEnabled = PreferenceUtils.getBoolean("h5_sound_choose", true);

        effectEnabled = PreferenceUtils.getBoolean("h5_effect_choose", true);
        initH5Game();
        startLocalClock();
        gameViewModel.loadOldModelChoice();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, which holds the JSON reloadGameItem
        // parses from game_item_data.
        setIntent(intent);
        reloadGameItem(getIntent().getStringExtra("game_item_data"));
        if (gameItem != null && gameItem.data != null) {
            // Uses requestScene rather than the queryScene that onCreate and initH5Game call.
            ChangWanActivationViewModel.requestScene(this, gameItem.data.getMachine_id());
        }
        if (gameFragment != null) {
            // 新数据没有金额时沿用当前Fragment中的金额
            if (gameItem != null && gameFragment.gameItem != null && gameItem.getData().getUser_cost() <= 0L) {
                gameItem.getData().setUser_cost(gameFragment.gameItem.data.getUser_cost());
            }
            gameFragment.onGameItemChanged(gameItem);
        }
        // Rebuilds the image pager and dots for the new item; the WebView is not re-initialised
        // here.
        showMachineDetailImages();
    }

    public void showChuanSongTip(GameItem item) {
        if (gameFragment != null) gameFragment.showTransferTip(item);
    }

    public void showChuanSongTip(String machineId) {
        if (gameFragment != null) gameFragment.showChuanSongTip(machineId);
    }

    @Override
    public Class getDelegateClass() {
        return ThirdGameBindingDelegate.class;
    }

    @Override
    public void configureBulletOverlay(BulletOverlay overlay) {
        // Bullets always anchor to the viewers list, whatever tag is asked for.
        overlay.setAnchorFinder((h, s) -> getViewersView(h, s));
    }

    @Override
    public void updateCurrency(UserCurrency userCurrency) {
        // Only the ticket part is used, and nothing is updated when there is no fragment, unlike
        // setTicket.
        final BaseFragment f = gameFragment;
        if (f != null) {
            ((ThirdGameFragmentDelegate) f.viewDelegate).setUserAccountTickets(userCurrency.getTicket());
            updateLotteryText(userCurrency.getTicket());
        }
    }

    @Override
    public void openChargeDialog() {
        final BaseFragment f = this.gameFragment;
        if (f != null) {
            f.getBaoJiInfo();
        }
    }

    @Override
    public void enterRoom(String roomId) {
        // The request is authorised with the user code from the current session.
        final String token = UserSession.getInstance().getUserInfo().getUser_code();
        RoomRepository.findMachineById2(roomId, token).enqueue(new Callback() {
            // Returns true so it can serve as a TipsDialog confirm listener; it restarts enterRoom
            // with another machine id.
            private boolean retryEnterRoom(String machineId) {
                ThirdGameActivity.this.enterRoom(machineId);
                return true;
            }

            // Failures are ignored, so the user stays in the current room without feedback.
            @Override
            public void onFailure(Call call, Throwable t) {
            }

            @Override
            public void onResponse(Call call, Response resp) {
                // Retrofit leaves body null for non-2xx responses, so HTTP errors also end here
                // silently.
                if (resp.body() == null) {
                    return;
                }
                try {
                    // string() consumes the body, so it is read exactly once and parsed into a
                    // GameItem.
                    GameItem item = GsonUtils.fromJsonClass(((ResponseBody) resp.body()).string(), GameItem.class);
                    if (item.isOK()) {
                        String gadget_suo_machine = item.getData().getGadget_suo_machine();
                        // A non-empty gadget_suo_machine means the user is bound to another
                        // machine. The dialog offers to go there by running enterRoom again with
                        // that id.
                        if (!TextUtils.isEmpty(gadget_suo_machine)) {
                            new TipsDialog("提示", item.getInfo(), "立即前往", false)
                                    .setConfirmListener(() -> retryEnterRoom(gadget_suo_machine)).show(ThirdGameActivity.this.getSupportFragmentManager(), "提示");
                            return;
                        }

                        // 1. 获取旧对象的金额（作为备选方案）
                        // 检查 gameItem 是否为空，防止 NPE
                        long oldCost = 0;
                        // Falls back to the activity's current item; getData is assumed non-null
                        // once gameItem exists.
                        if (ThirdGameActivity.this.gameItem != null) {
                            oldCost = ThirdGameActivity.this.gameItem.getData().getUser_cost();
                        }

                        // 2. 优先使用新接口传来的金额。
                        // 只有当新接口金额 <= 0 且旧金额有值时，才覆盖。
                        if (item.getData().getUser_cost() <= 0 && oldCost > 0) {
                            item.getData().setUser_cost(oldCost);
                        }


                        // Both fragment fields are set before jumpOtherGame so it sees the new
                        // item. The activity's own gameItem is not replaced here.
                        if (getGameFragment(ThirdGameActivity.this) != null) {
                            // 缓存新数据
                            getGameFragment(ThirdGameActivity.this).pendingGameItem = item;
                            getGameFragment(ThirdGameActivity.this).gameItem = item;
                            getGameFragment(ThirdGameActivity.this).jumpOtherGame();
                        }
                        return;
                    }
                    // A response that is not OK only shows its info text, and the room is
                    // unchanged.
                    new TipsDialog("提示", item.getInfo(), "确定", true)
                            .show(ThirdGameActivity.this.getSupportFragmentManager(), "提示");
                } catch (IOException e) {
                    // Only an IOException from reading the body is caught; it is printed and
                    // otherwise ignored.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onAction(String msg) {
        switch (msg) {
            case "startGame": {
                gameViewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
                break;
            }
            case "noLook": {
                gameViewModel.updateWatchPermission(true);
                break;
            }
            case "hideRecharge": {
                gameViewModel.setDialogState(false, "");
                break;
            }
            case "onDownMachine": {
                closeGame();
                break;
            }
            default: {
                // Any other message containing needPay opens the pay list with the "needPay:"
                // prefix stripped. For example, needPay:abc passes abc.
                if (msg.contains("needPay")) {
                    GadgetsPayDialog.newInstance(msg.replace("needPay:", "")).show(getSupportFragmentManager(), "调起支付列表");
                }
            }
        }
    }

    /**
     * 显示自动投币设置Dialog
     */
    public void showAutoInsertCoinsDialog() {
        // Balance and price come from the fragment's item rather than the activity's, since
        // enterRoom updates the fragment first.
        if (gameFragment != null && gameFragment.gameItem != null) {
            long userCost = gameFragment.gameItem.data.getUser_cost();
            AutoInsertCoinsDialog.newInstance(userCost, gameFragment.gameItem.data.getMachine_price()
                    , 3).setConfirmListener(setting -> {
                return this.applyAutoInsertCoins(setting);
            }).setCancelListener(() -> true).show(getSupportFragmentManager(), "设置自动投币");
        }
    }

    @Override
    public void onWebLoaded() {
        // Sent only after the page has loaded, so the switch commands reach a ready H5 game.
        this.setEffectState(this.soundEnabled);
        this.setSoundState(this.effectEnabled);
    }

    @Override
    public void startGame() {
        // Saves the game id under h5_in_gameid before sending start. gameItem itself is not
        // null-checked here.
        if (gameItem.data.getLoginF4Data() != null) {
            PreferenceUtils.putString("h5_in_gameid", gameItem.data.getLoginF4Data().getGameId());
        }
        sendVideoCommand("start");
        if (gameFragment != null) {
            gameFragment.startCountdown();
        }
    }

    @Override
    public void onEndGame() {
        // Sends the end command first, then stops the fragment's session if one exists.
        sendVideoCommand("end");
        final NewVerticalGameFragment f = this.gameFragment;
        if (f != null) {
            f.stopGameSession();
        }
    }

    public void onMachineStateChanged(boolean playState) {
        // playState is ignored; any machine state change cashes out through closeGame.
        closeGame();
    }

    @Override
    public void onGoldNotEnough() {
        final NewVerticalGameFragment f = this.gameFragment;
        if (f != null) {
            // Auto-fire is cleared before the exchange dialog, so it is no longer set while the
            // user has too little gold.
            f.clearAutoFire();
            f.showExchangeGunpowderDialog();
        }

    }

    @Override
    public void updateCoin(long userCoin) {
        final NewVerticalGameFragment f = this.gameFragment;
        if (f != null) {
            f.setUserCost(userCoin);
        }
        updateCoinText(userCoin);
    }

    @Override
    public void refreshSoundState() {
        final NewVerticalGameFragment f = this.gameFragment;
        if (f != null) {
            f.resetOperationState();
        }
    }

    @Override
    public void resetLocalStateAndHide() {
        NewVerticalGameFragment f = this.gameFragment;
        if (f != null) {
            f.hideLoadingDialog();
        }
    }

    public final void onImageItemClick(BaseQuickAdapter adapter, View view, int position) {
        gameViewModel.setDialogState(false, "");
        resetRoomViews();
        // Also clears the shared static machineFragment, as initH5Game does.
        GameActivity.machineFragment = null;
    }

    @Override
    public void reloadWebView() {
        // A non-empty F4 token is required to log in. Without it, the user is told the network is
        // down and confirming finishes the activity.
        if (this.gameItem.data.getLoginF4Data() != null && this.gameItem.data.getLoginF4Data().getToken() != null
                && !this.gameItem.data.getLoginF4Data().getToken().isEmpty()) {
            this.h5GameManager.login(this.gameItem.data.getLoginF4Data().getToken(),
                    this.gameItem.data.getLoginF4Data().getV(),
                    this.gameItem.data.getMachine_id(),
                    this.gameItem.data.getLoginF4Data().getGameId());
        } else {
            final ThirdGameActivity t = this;
            new TipsDialog("提示", "网络断开，请稍后重试", "确定", false).setConfirmListener(() -> t.finishOnNetworkError()).show(getSupportFragmentManager(), "提示");
        }
    }

    @Override
    public WebView getWebView() {
        return (WebView) this.findViewById(R.id.h5_base_game);
    }

    public void toggleOrientation() {
        // Toggles relative to the current configuration. The saved value makes the next onCreate,
        // including the one run by recreate, request the same orientation.
        boolean toLandscape = getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
        PreferenceUtils.putBoolean("third_game_landscape", toLandscape);
        setRequestedOrientation(toLandscape ?
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 先判断是否真的是屏幕方向发生改变
        if (newConfig.orientation == this.orientation) {
            return;
        }
        // The stored orientation and window flags are updated before recreate, which reruns
        // onCreate with the saved preference.
        this.orientation = newConfig.orientation;
        this.applyWindowFlags(this.orientation);
        recreate();
    }

    public final void applyWindowFlags(int orientation) {
        // Landscape hides the status bar with FLAG_FULLSCREEN; portrait clears the flag and
        // restores the status bar style.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏下需要全屏，不显示状体栏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            StatusBarUtils.setStatusBar(this, true);
        }
    }

    public final void resetFontScale() {
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        // Only touches resources when the scale drifted from 1.0, avoiding a needless
        // configuration update on each resume.
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }



    public final void updateCoinText(long balance) {
        // The common coin view is updated only in landscape; in portrait setCoin and updateCoin
        // reach the fragment's own display.
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            return;
        }
        if (viewDelegate == null) {
            return;
        }
        // commonCoin may be absent in some layouts, so a null view is skipped.
        if (((ThirdGameBindingDelegate) this.viewDelegate).getBinding().commonGame.commonCoin != null) {
            // Update the actual coin balance text view
            (((ThirdGameBindingDelegate) this.viewDelegate).getBinding()).commonGame.commonCoin.pushCoinMachineBalanceCoinTv.setText(String.valueOf(balance));
        }
    }

    public final void updateLotteryText(long balance) {
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            return;
        }
        if (viewDelegate == null) {
            return;
        }
        // Same landscape-only rule and null guard as updateCoinText, for the ticket view.
        if (((ThirdGameBindingDelegate) this.viewDelegate).getBinding().commonGame.commonLottery != null) {
            // Update the actual lottery balance text view
            (((ThirdGameBindingDelegate) this.viewDelegate).getBinding()).commonGame.commonLottery.lotteryBg.setText(String.valueOf(balance));
        }
    }

    public final void bringOverlaysToFront() {
        // Z-order changes are landscape-only. The common layer goes up first, then the operate
        // layout, then otherFragment, so otherFragment ends on top.
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            return;
        }
        if (viewDelegate == null) {
            return;
        }
        ((ThirdGameBindingDelegate) this.viewDelegate).getBinding().commonGame.getRoot().bringToFront();
        ((ThirdGameBindingDelegate) this.viewDelegate).getBinding().commonGame.operateLayout.getRoot().bringToFront();
        // The operate layout is shown only while vibrate is off.
        if (!gameViewModel.isVibrateOn()) {
            ((ThirdGameBindingDelegate) this.viewDelegate).getBinding().commonGame.operateLayout.getRoot().setVisibility(View.VISIBLE);
        }
        ((ThirdGameBindingDelegate) this.viewDelegate).getBinding().otherFragment.bringToFront();
        ((ThirdGameBindingDelegate) this.viewDelegate).getBinding().commonGame.clSpare.setVisibility(View.GONE);
    }

    public void notifyExitThirdRoom() {
        // Without a game id there is no third-party room to leave, so no request is sent.
        if (this.gameItem.data.getLoginF4Data() == null || this.gameItem.data.getLoginF4Data().getGameId() == null
                || this.gameItem.data.getLoginF4Data().getGameId().isEmpty()) {
            return;
        }
        RoomRepository.exitThirdRoom(this.gameItem.data.getMachine_id(), UserSession.getInstance().getUserInfo().getUser_id(),
                this.gameItem.data.getLoginF4Data().getGameId()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable message) {
                Log.e("ThirdGameActivity", "exitThirdRoom onFailure: " + message.getMessage());
            }

            @Override
            public void onResponse(Call call, Response resp) {
                try {
                    // A null body on HTTP errors throws here and is caught below as a logged parse
                    // error.
                    String res = ((ResponseBody) resp.body()).string();
                    JSONObject resJ = new JSONObject(res);
                    String code = resJ.optString("code");
                    // Code 200 returns early. Any other code currently falls through with no
                    // further action.
                    if ("200".equals(code)) {
                        return;
                    }
                } catch (Exception e) {
                    Log.e("ThirdGameActivity", "exitThirdRoom parse error: " + e.getMessage());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        if (this.h5GameManager != null) {
            this.h5GameManager.onResume();
        }

        // 如果有待显示的报警数据，直接触发
        if (GameState.getUserBaoJiEnd() != null) {
            showBaoJiEndDialog(GameState.getUserBaoJiEnd());
            // 弹出后清除静态数据，防止重复弹出
            GameState.setUserBaoJiEnd(null);
        }

        // 非常驻的自动射击到期后清除
        if (gameFragment != null) {
            if (gameFragment.autoFire != null) {
                if (!gameFragment.autoFire.permanent) {
                    // Non-permanent auto-fire expires when startTime plus remainingTime is at or
                    // before System.currentTimeMillis(). Example: 10000 plus 5000 against a now of
                    // 15000 clears it.
                    if (gameFragment.autoFire.startTime + gameFragment.autoFire.remainingTime <= System.currentTimeMillis()) {
                        gameFragment.clearAutoFire();
                    }
                }
            }
        }
        // Re-applies the 1.0 font scale on every resume, in addition to attachBaseContext.
        resetFontScale();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the H5 manager only when initH5Game created one.
        if (this.h5GameManager != null) {
            this.h5GameManager.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (gameFragment != null) {
            gameFragment = null;
        }
        // isChangingConfigurations is true during the recreate triggered by rotation, so the
        // third-party room exit is reported only when the activity really closes.
        if (!isChangingConfigurations()) {
            notifyExitThirdRoom();
        }

    }

}
