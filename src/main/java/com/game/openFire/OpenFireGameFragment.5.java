package com.game.openFire;

import app.game.command.GameTitle;
import app.game.command.MachineCommand;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.activity.icon.ActivityIconDispatcher;
import app.api.RoomRepository;
import app.base2.BaseGameActivity;
import app.chat.BulletOverlay;
import app.chat.ChitchatPoller;
import app.coin.RepeatScheduler;
import app.game.cache.GameState;
import app.game.order.AccountHelper;
import app.redpacket.RedPacketAnimator;
import app.session.UserSession;

import com.bean.Game;
import com.common.utils.GsonUtils;
import com.common.utils.LogUtils;
import com.game.base.frt.BaseGameBindingFragment;
import com.game.bean.GameStartReturn;
import com.game.dialog.ExchangeGunpowderDialog;
import com.gz.common.ui.dialog.LuckyTreeDialog;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.views.MarqueeView;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.IncludeMojieTitleViewBinding;
import com.midalor.live.qisheng.databinding.OpenFireLayoutBinding;
import com.sybelix.bean.GameItem;

import kotlin.Unit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import exchange.CoinExchangeResult;

import chatadapter.ChatRecordAdapter;

public class OpenFireGameFragment extends BaseGameBindingFragment<OpenFireLayoutBinding> implements ActivityIconDispatcher.ActivityIconCallbacks {

    public static final String TAG = OpenFireGameActivity.class.getSimpleName();
    private final Map<String, ConstraintLayout> playActivityMap = new HashMap<>();
    private final Map<Integer, TextView> activityExtraTextViews = new HashMap<>();
    public boolean isCoinAutoPush = false;
    public boolean isFireAutoPush = false;//自动连点发射
    private long openCannonDownTime = 0;
    private boolean isLongPress = false;
    public long mAutoFireTime = 0;
    long mAotuPoshCoins = 0;//自动投币的金币数

    private final List<GameStartReturn.ChatDataBean> chatBeans = new ArrayList<>();
    private String lastChat = "";
    private BulletOverlay gameDanmuMarquee;
    private boolean isAttackPanelHiddenByUser;
    private boolean isDirectionKeyHiddenByUser;
    private ChitchatPoller machineChatPreview;
    private ChitchatPoller worldChatPreview;
    private RedPacketAnimator roomRedPacketAnimation;

    private final RepeatScheduler autoPushCoin = new RepeatScheduler();
    private boolean reservedSettlementPending;
    private boolean reservedScreenshotWaiting;
    private long reservedSettlementEpoch;
    private Runnable reservedScreenshotTimeout;
    private boolean isLongCoin;                //标志当前是否是长按投币
    private boolean isLongOpenCannon;          //标志当前是否是长按开炮并且已经开启自动连点
    private boolean isLongStrengthenCannon;    //标志当前是否是长按加强锤
    private ChatRecordAdapter adapterChat;
    private static final Handler handler = new Handler();
    private int count = 0;


    /**
     * Returns null because the scheduler expects a Kotlin Unit result, which is ignored.
     */
    private Unit onCoinPushTick(Long tick) {
        LogUtils.errorWithTag(TAG, "自动投币");
        viewModel.sendCommand(MachineCommand.MJ_PUSH_COIN);
        return null;
    }

    /**
     * 自动投币结束回调
     */
    private Unit onCoinPushCancel() {
        autoPushCoin.cancelAuto();
        isLongCoin = false;
        isCoinAutoPush = false;
        return null;
    }

    /**
     * 兑换火药弹窗确认回调
     */
    private boolean onCoinExchangeConfirmed(CoinExchangeResult result) {
        if (result.isConfirmed()) {
            // This machine type takes the whole count as repeated push commands at once; other
            // types push coins through auto-push instead.
            if (BaseGameActivity.machineGame.data.getMachine_types() == GameTitle.MoGuiCheng_Ai.getCode()) {
                viewModel.sendCommandTimes(MachineCommand.MJ_PUSH_COIN, result.getCount(), null);
            } else {
                isLongCoin = true;
                // Above 50 coins the total cost is kept for the coin runnable, e.g. price 10 and
                // count 60 give 600.
                if (result.getCount() > 50) {
                    mAotuPoshCoins = BaseGameActivity.machineGame.data.getMachine_price() * result.getCount();
                    postGameOrder(MachineCommand.MJ_PUSH_COIN, 1, 5);
                    // Removing first keeps at most one coinRunnable queued on the shared handler.
                    handler.removeCallbacks(coinRunnable);
                    handler.postDelayed(coinRunnable, 0);
                } else {
                    // Up to 50 pushes, one every 200 ms; 50 pushes take about 10 seconds, and
                    // onCoinPushCancel resets the long-press flags when they end.
                    autoPushCoin.scheduleRepeat(result.getCount(), 200, 0, this::onCoinPushTick, this::onCoinPushCancel);
                }
            }
        } else {
            // Declining the exchange also stops any automatic firing.
            clearAutoFire();
        }
        return true;
    }

    /**
     * 切换聊天列表到最上面显示
     *
     * @param listView chatListView
     */
    private void scrollChatToTop(ListView listView) {
        // Runs from a posted callback, so the fragment or list may already be detached by the time
        // it executes.
        if (!isAdded() || getView() == null || !listView.isAttachedToWindow()) {
            return;
        }
        listView.setSelection(0);
    }

    /**
     * 预约成功弹窗确认回调
     */
    private boolean confirmYuYueSuccess() {
        onTouchStartBtn();
        return true;
    }

    @Override
    public void backGame() {
        // A player in a bao ji state sees the tips and stays; any other player is asked through
        // the back dialog.
        GameStatus gameStatus = viewModel.getGameStatus();
        if (gameStatus.isGameUserOfMine()) {
            if (gameStatus.isMyBaoJi()) {
                showBaoJiOutTips();
                return;
            }
            showMojieBackDialog(true);
        } else {
            // A non-player with a pending room switches to it once; the pending id is cleared
            // after the request is started.
            String targetRoomId = viewModel.pendingRoomId;
            if (targetRoomId != null) {
                enterRoom(targetRoomId);
                viewModel.pendingRoomId = null;
                return;
            }
            onBackClickListener();
        }
    }

    public void baoji_backGame() {
        if (viewModel.getGameStatus().isGameUserOfMine()){
            onGamingBackClickListener();
        }else {
            onBackClickListener();
        }
    }

    /**
     * 显示抽奖
     */
    private void openLuckyTree() {
        LuckyTreeDialog dialog = new LuckyTreeDialog(gameActivity);
        dialog.show();
        dialog.setCallback(() -> onLuckyTreeClosed());
    }

    /**
     * 开始截屏
     */
    private void sitGameSavePic() {
        if (gameActivity != null) {
            gameActivity.saveGamePicture("start");
        }
    }

    /**
     * 收币结束
     */
    private void outMoney() {
        outMoney("end");
    }

    private void resetShouCangImage(boolean isShouCang) {
        if (isShouCang) {
            getBinding().mojieTitleView.btnShoucang.setImageResource(R.drawable.game_icon_collection_yi);
        } else {
            getBinding().mojieTitleView.btnShoucang.setImageResource(R.drawable.game_icon_collection);
        }
    }

    /**
     * 开火
     */
    private void openFire(View startButton) {
        // Each shot resets the countdown.
        countdownTime = initCountdownTime();
        setControlHide();
        viewModel.sendCommand(MachineCommand.MJ_OPEN_FIRE);

    }

    private void outGameMoney() {
        isCoinAutoPush = false;
        viewModel.sendCommand(MachineCommand.MJ_STOP_SERVICE_AUTO);
        showLoadingDialog();
        // The counter is reset along with the countdown and auto-push runnables when money is
        // collected.
        count = 0;
        // 投币倒计时结束
        removeCountdownCallback();
        // 收币监听
        removerAutoRunnable();
        if (gameActivity != null) {
            gameActivity.saveGamePicture("end");
        }
    }

    /**
     * 发送聊天消息
     */
    private void sendComment(String msg) {
        cleanCommentContent();
        if (BaseGameActivity.machineGame != null) {
            sendComment(getContext(), BaseGameActivity.machineGame.data.getMachine_id(),
                    BaseGameActivity.machineGame.data.getUser_id(),
                    BaseGameActivity.machineGame.data.getUser_code(), msg,
                    BaseGameActivity.machineGame.data.getMachine_position());
            setShowSoftDisk(false);
        }
    }

    /**
     * 活动额外文案刷新
     *
     * @param extraTexts activity_id ->extra_text
     */
    private void renderActivityExtraTexts(Map<Integer, String> extraTexts) {
        // Walks the registered views rather than the incoming map, so activities missing from the
        // map, or a null map, get cleared text.
        for (Map.Entry<Integer, TextView> entry : activityExtraTextViews.entrySet()) {
            TextView textView = entry.getValue();
            if (textView == null) {
                continue;
            }
            String text = extraTexts == null ? null : extraTexts.get(entry.getKey());
            textView.setText(text == null ? "" : text);
            // INVISIBLE instead of GONE keeps the layout space when there is no text.
            textView.setVisibility(TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * 截图失败时以空图片地址通知图片处理
     */
    private void reportReservedScreenshotFailure(String saveParam) {
        Message message = Message.obtain();
        Bundle bundle = new Bundle();
        bundle.putString("saveparam", saveParam);
        // An empty image address is how the image handler is told the screenshot failed.
        bundle.putString("img_url", "");
        message.setData(bundle);
        imageHandler.sendMessage(message);
    }

    private void showGameNotice() {
        GameItem gameItem = GameState.getGameItem();

        // Shows the notice once; the ready flag is set only when the notice text is non-empty, so
        // an empty notice leaves it to be tried again.
        if (gameItem != null && gameItem.getData() != null && adapterChat != null && !GameState.isDataReady()) {
            String bz = gameItem.getData().getBz();
            if (!TextUtils.isEmpty(bz)) {
                Log.d("getBz = ", bz);
                GameState.setDataReady(true);
                GameStartReturn.ChatDataBean chatDataBean2 = new GameStartReturn.ChatDataBean();
                chatDataBean2.setInfo_id("-1");
                chatDataBean2.setUser_id("-1");
                chatDataBean2.setMachine_id("");
                chatDataBean2.setInfo_text(bz);
                chatDataBean2.setLrsj("");
                chatDataBean2.setUser_img("");
                chatDataBean2.setUser_nickname("提示");
                chatDataBean2.setLevel_logo("");
                chatDataBean2.setPrivilege_logo("");
                chatDataBean2.setPrivilege_id("");
                chatDataBean2.setUser_is_watch("0");
                // The notice replaces any existing chat entries and becomes the only row; its info
                // id "-1" becomes lastChat.
                chatBeans.clear();
                chatBeans.add(chatDataBean2);
                lastChat = chatDataBean2.getInfo_id();
                adapterChat.setData(chatBeans);
                adapterChat.notifyDataSetChanged();
                viewModel.setNoticeShown(true);
                ListView lv = getBinding().mojieTitleView.pushCoinMachineChatLv;
                // Posted so the selection is applied after the adapter change has been laid out.
                lv.post(() -> scrollChatToTop(lv));
            }
        }
    }

    private void showRankMarquee(List<GameStartReturn.GlobalAnnounce> announces) {
        if (announces == null || announces.isEmpty()) return;
        OpenFireLayoutBinding viewBinding = getBinding();
        if (viewBinding == null) return;
        IncludeMojieTitleViewBinding titleBinding = viewBinding.mojieTitleView;
        if (titleBinding == null) return;
        MarqueeView rv = titleBinding.rankMarqueeView;
        if (rv == null) return;

        for (GameStartReturn.GlobalAnnounce a : announces) {
            // Announcements without a subject are skipped entirely.
            if (a.getSubject() == null) continue;
            GameStartReturn.AnnounceUser subj = a.getSubject();
            GameStartReturn.AnnounceUser targ = a.getTarget();
            // The "passed another player" wording is used only when the target has a non-zero user
            // id and a non-empty nickname.
            boolean hasTarget = targ != null && targ.getUserId() != 0
                    && targ.getNickname() != null && !targ.getNickname().isEmpty();

            MarqueeView.MarqueeItem item = new MarqueeView.MarqueeItem();
            item.leadText = "重磅喜报！";
            item.iconUrl = subj.getAvatar();
            item.badgeUrl = (subj.getLevelLogo() != null && !subj.getLevelLogo().isEmpty()) ? subj.getLevelLogo() : null;
            String name = a.getSubject().getNickname() != null ? a.getSubject().getNickname() : "";
            item.middleText = name + " 勇斩" + (a.getScoreLabel() != null ? a.getScoreLabel() : "") + "数" + a.getSubjectScore();
            // Only ranking changes get the extra icon.
            if ("ranking_change".equals(a.getType())) {
                item.imageDrawable = ContextCompat.getDrawable(rv.getContext(), com.gz.common.R.drawable.icon_ng);
            }
            if (hasTarget) {
                item.trailingText = "超过 ";
                item.avatarUrl = targ.getAvatar();
                item.avatarBadgeUrl = (targ.getLevelLogo() != null && !targ.getLevelLogo().isEmpty()) ? targ.getLevelLogo() : null;
                String name2 = targ.getNickname() != null ? targ.getNickname() : "";
                item.tailText = name2 + "冲上【" + (a.getRankingName() != null ? a.getRankingName() : "") + "】第" + a.getRank() + "位！";
            } else {
                item.trailingText = "冲上【" + (a.getRankingName() != null ? a.getRankingName() : "") + "】第" + a.getRank() + "位！";
            }
            rv.enqueue(item);
        }
    }

    private void requestAiSettlePre(String token, String detailId) {
        AccountHelper accountHelper = AccountHelper.INSTANCE;
        String userId = accountHelper.getUserInfo().getUserId();
        // The version is read now and handed to both callbacks, so a result that arrives after
        // another settlement has started can be recognised as stale.
        long version = accountHelper.getSettleState().getVersion();
        dollAiSettlePre(
                response -> onAiSettlePreResult(version, detailId, userId, token, response),
                TextUtils.isEmpty(detailId) ? null : () -> onAiSettlePreCancelled(version)
        );
    }

    /**
     * 预约结算结束后恢复房间状态（仅当结算版本未变化时）
     */
    private void restoreAfterReservedSettlement() {
        // Does nothing unless a reserved settlement is pending and the settle version is still the
        // one recorded when it began; a newer settlement started since makes this call a no-op.
        if (!reservedSettlementPending || reservedSettlementEpoch != AccountHelper.INSTANCE.getSettleState().getVersion()) {
            return;
        }
        // The pending flag is cleared before the lifecycle check, so a detached or finishing
        // screen does not keep the settlement marked as pending.
        reservedSettlementPending = false;
        finishReservedScreenshotWait();
        if (!isAdded() || gameActivity == null || gameActivity.isFinishing()) {
            return;
        }
        // Re-attaches the red packet animation that beginReservedSettlement detached, only when a
        // machine id is available.
        if (roomRedPacketAnimation != null) {
            Game machineGame = BaseGameActivity.machineGame;
            if (machineGame != null) {
                GameItem.DataBean data = machineGame.data;
                if (data != null) {
                    roomRedPacketAnimation.attach(data.getMachine_id());
                }
            }
        }
        gameActivity.onSettlementFinished();
        // The countdown restarts only for the user who is playing this machine.
        if (viewModel.getGameStatus().isGameUserOfMine()) {
            startCountdownRun();
        }
    }


    /**
     * 显示兑换火药弹窗
     */
    private void showExchangeGunpowderDialog() {
        ExchangeGunpowderDialog.newInstance(myCoin,
                        BaseGameActivity.machineGame.data.getMachine_price())
                .setConfirmListener(r -> onCoinExchangeConfirmed((CoinExchangeResult) r))
                .setCancelListener(() -> true)
                .show(requireActivity().getSupportFragmentManager(), "兑换火药");
    }

    private void showFragment(int container, Fragment fragment) {
        gameActivity.getSupportFragmentManager()
                .p()
                .b(container, fragment)
                .i();
    }

    private void stopWorldChatPolling() {
        // Each of these may not have been created yet, hence the separate null checks.
        if (roomRedPacketAnimation != null) roomRedPacketAnimation.detach();
        if (worldChatPreview != null) worldChatPreview.stop();
        if (machineChatPreview != null) machineChatPreview.stop();
        if (gameDanmuMarquee != null) gameDanmuMarquee.detach();
    }

    /**
     * 开始预约结算：停止倒计时与自动操作，等待截图，超时 30 秒后走超时处理
     *
     * @return 是否已开始
     */
    public boolean beginReservedSettlement() {
        // A second call while a settlement is already pending for the current settle version is
        // refused, so duplicate triggers cannot restart the wait or push the version forward
        // again.
        if (reservedSettlementPending && reservedSettlementEpoch == AccountHelper.INSTANCE.getSettleState().getVersion()) {
            return false;
        }
        if (!isAdded() || gameActivity == null) {
            return false;
        }
        if (roomRedPacketAnimation != null) {
            roomRedPacketAnimation.detach();
        }
        reservedSettlementPending = true;
        AccountHelper accountHelper = AccountHelper.INSTANCE;
        // Moving the shared settle version forward makes every callback that captured an older
        // version stale, and restoreAfterReservedSettlement then ignores it.
        accountHelper.getSettleState().nextVersion();
        reservedSettlementEpoch = accountHelper.getSettleState().getVersion();
        gameActivity.onSettlementStarted();
        removeCountdownCallback();
        removerAutoRunnable();
        reservedScreenshotWaiting = true;
        // Copied into a local so the timeout lambda keeps this settlement's epoch even if the
        // field is overwritten by a later settlement.
        long epoch = reservedSettlementEpoch;
        String userId = accountHelper.getUserInfo().getUserId();
        // Only one screenshot timeout may be queued; an earlier one is removed before the new one
        // is posted.
        if (reservedScreenshotTimeout != null) {
            imageHandler.removeCallbacks(reservedScreenshotTimeout);
        }
        Runnable timeout = reservedScreenshotTimeout = () -> onReservedScreenshotTimeout(epoch, userId);
        // 30000 ms gives the screenshot 30 seconds before onReservedScreenshotTimeout runs with
        // the captured epoch and user id.
        imageHandler.postDelayed(timeout, 30000L);
        return true;
    }

    public void cleanCommentContent() {
        getBinding().chatArea.testChatEdt.setText("");
    }

    public void clearAutoFire() {
        mAutoFireTime = 0;
        isLongOpenCannon = false;
        isFireAutoPush = false;
        // The queued auto-fire runnable is removed before the order is sent, so no further shot is
        // posted after auto-fire is cleared.
        handler.removeCallbacks(openCannonRunnable);
        postGameOrder(MachineCommand.MJ_OPEN_FIRE, 0, 0);
    }

    @Override
    public void endGame() {
        // The user-hidden flags are reset so the next game does not inherit panels the user hid in
        // this one.
        isDirectionKeyHiddenByUser = false;
        isAttackPanelHiddenByUser = false;
        getBinding().attack.frtMojieRightBottomLayout.setVisibility(View.GONE);
        getBinding().directionKey.frtMojieRlMover.setVisibility(View.GONE);
        getBinding().dirshow.setVisibility(View.GONE);
        getBinding().dirshowjt.setVisibility(View.GONE);
        getBinding().attackshow.setVisibility(View.GONE);
        getBinding().attackjt.setVisibility(View.GONE);
        getBinding().mojieTitleView.btnFaquan.setVisibility(View.GONE);
        getBinding().mojieTitleView.lockMachine.setVisibility(View.GONE);
        getBinding().mojieTitleView.pushCoinMachineBaojiBtn.setVisibility(View.GONE);
        getBinding().mojieTitleView.props.setVisibility(View.GONE);
    }

    @Override
    public void enterActivityRoom(String roomId) {
        enterRoom(roomId);
    }

    /**
     * 进入房间；房间被道具锁定时提示前往锁定的机器
     */
    public void enterRoom(String roomId) {
        RoomRepository.enterRoom(roomId, UserSession.getInstance().getUserInfo().getUser_code()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {}

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    GameItem item = GsonUtils.fromJson(response.body().string(), GameItem.class);
                    viewModel.gameItem = item;
                    // A room locked by a prop offers to enter the locking machine instead;
                    // confirming calls enterRoom again with that id.
                    if (item.isOK()) {
                        String gadget_suo_machine = item.getData().getGadget_suo_machine();
                        if (!TextUtils.isEmpty(gadget_suo_machine)) {
                            new TipsDialog("提示", item.getInfo(), "立即前往", false)
                                    .setConfirmListener(() -> {
                                        enterRoom(gadget_suo_machine);
                                        return true;
                                    })
                                    .show(requireActivity().getSupportFragmentManager(), "提示");
                            return;
                        }
                        // Entry succeeded with no lock, so the screen moves on to the other game.
                        jumpOtherGame();
                        return;
                    }
                    // Any non-OK result shows the server's message with a plain confirm button.
                    new TipsDialog("提示", item.getInfo(), "确定", true)
                            .show(requireActivity().getSupportFragmentManager(), "提示");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
