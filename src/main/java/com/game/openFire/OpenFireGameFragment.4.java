package com.game.openFire;

import app.game.order.AccountHelper;
import app.api.MachineBindApi;
import app.api.ReliefRepository;
import app.base2.BaseGameActivity;
import app.game.cache.GameState;
import callback.ActivityCallback;
import app.chat.BulletOverlay;
import command.GameStatusType;
import app.game.command.MachineCommand;
import app.game.command.RoomEvent;
import app.event.ConsumableValue;
import app.activity.icon.ActivityIconDispatcher;
import net.HttpResponse;
import app.redpacket.RedPacketAnimator;
import res.ResourceUtils;
import app.route.AppRouter;
import app.session.UserSession;
import app.game.model.CircusEeStatus;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.common.utils.GsonUtils;
import com.common.utils.LogUtils;
import com.common.utils.ToastUtils;
import com.data.response.AppointInfoResponse;
import com.data.response.DollAiSettleResponse;
import com.data.response.GameRoomChitchatListResponse;
import com.data.response.TriggerReliefGifResponse;
import com.dialog.refund.RefundDialog;
import com.example.http.retrofit.JsonResult;
import com.game.base.frt.BaseGameBindingFragment;
import com.game.bean.GameStartReturn;
import com.game.dialog.SaveAutoUtil;
import com.gz.common.ui.utils.GameActivities;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.OpenFireLayoutBinding;
import com.sybelix.bean.GameItem;
import com.sybelix.viewmodel.SharedViewModel;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

public class OpenFireGameFragment extends BaseGameBindingFragment<OpenFireLayoutBinding> implements ActivityIconDispatcher.ActivityIconCallbacks {
    protected SharedViewModel sharedViewModel;
    public boolean isCoinAutoPush = false;
    public int mCoinProgress = 1;

    public boolean isFireAutoPush = false;
    /**
     * Fire speed starts from the saved speed, while coin level always starts at 1.
     */
    public int mFireProgress = SaveAutoUtil.currentSpeed();
    public long mAutoFireTime = 0;
    public long mAutoFireStartTime = 0; //自动射击开始时间

    public static final String TAG = OpenFireGameActivity.class.getSimpleName();

    private boolean reservedSettlementPending;

    /**
     * Because this field is static, the backpack fragment reference outlives this instance until
     * the props panel is closed.
     */
    private static Fragment mOtherFragment = null;

    private BulletOverlay gameDanmuMarquee;
    private RedPacketAnimator roomRedPacketAnimation;

    /**
     * This single static handler is shared by every instance of the fragment. The posted auto
     * tasks must be removed through it, or they keep running.
     */
    private static final Handler handler = new Handler();


    private boolean isProcessingChangeAppointment = false;
    private int count = 0;
    private boolean isLongCoin, isLongOpenCannon;

    /**
     * INVISIBLE keeps the layout space, so the title bar does not shift when it is toggled. Props
     * and the baoji button are changed only for the current game user, and the baoji button stays
     * GONE while baoji is active.
     */
    private void _lambda$initObserve$14(Boolean isOpen) {
        int visible = isOpen ? View.INVISIBLE : View.VISIBLE;
        Drawable drawable = ResourceUtils.getDrawable(getResources(), isOpen ? R.drawable.btn_re_spyx_yc : R.drawable.btn_spyx_yc, null);
        getBinding().mojieTitleView.rightButton2.openFireCloseAll.setImageDrawable(drawable);
        getBinding().mojieTitleView.btnRefresh.setVisibility(visible);
        getBinding().mojieTitleView.typeInfo.setVisibility(visible);
        getBinding().mojieTitleView.roomCount.seePeopleRootView.setVisibility(visible);
        getBinding().mojieTitleView.positionRecyclerView.setVisibility(visible);
        getBinding().mojieTitleView.operateLayout.setVisibility(visible);
        getBinding().mojieTitleView.menu.setVisibility(visible);
        getBinding().mojieTitleView.btnChuansong.setVisibility(visible);
        getBinding().mojieTitleView.chatMotion.setVisibility(visible);
        getBinding().mojieTitleView.tvTime.setVisibility(visible);
        getBinding().mojieTitleView.llWifi.setVisibility(visible);


        if (viewModel.getMainState().isGameUserOfMine()) {
            getBinding().mojieTitleView.props.setVisibility(visible);
            boolean isBaoJi = viewModel.getMainState().isMyBaoJi();
            getBinding().mojieTitleView.pushCoinMachineBaojiBtn.setVisibility(isBaoJi ? View.GONE : visible);
        }
    }

    /**
     * needPay returns early and leaves the lock icon and count untouched. A max of -1 hides the
     * count. Otherwise it reads "(num/max)", for example "(3/10)".
     */
    private void _lambda$initObserve$15(CircusEeStatus status) {
        if (status.isNeedPay()) {
            viewModel.updateNeedPay(status.isLockMachine(), false);
            if (requireActivity() instanceof ActivityCallback) {
                ((ActivityCallback) requireActivity()).onAction("needPay:4");
            }
            return;
        }
        if (status.isLockMachine()) {
            getBinding().mojieTitleView.circusee.setImageResource(R.drawable.common_icon_gbwg);
        } else {
            getBinding().mojieTitleView.circusee.setImageResource(R.drawable.common_icon_kqwg);
        }
        int online = status.getMaxNum();
        getBinding().mojieTitleView.tvCircusee.setVisibility(online == -1 ? View.GONE : View.VISIBLE);
        String display = String.format("(%s/%s)", status.getNum(), status.getMaxNum());
        getBinding().mojieTitleView.tvCircusee.setText(display);
    }

    private void _lambda$initObserve$16(JsonResult result) throws Throwable {
        if (result.isSuccess()) {
            // Only a successful result with reliefTrigger 1 opens the relief activity; failures
            // are ignored here.
            if (((TriggerReliefGifResponse) result.getData()).getReliefTrigger() == 1) {
                GameActivities.fetchNewCqgActivity(requireActivity());
            }
        }
    }

    /**
     * alreadyRequested lets the relief request fire once each time the user becomes the game user.
     * It resets when they stop being the game user, so the next game asks again.
     */
    private void _lambda$initObserve$18(AtomicBoolean alreadyRequested, GameStatus statues) {
        if (statues.isGameUserOfMine()) {
            if (!alreadyRequested.get()) {
                alreadyRequested.set(true);
                ReliefRepository.triggerReliefGif(UserSession.getInstance().getUserId())
                        .subscribe(given0 -> lambda$made$60(this, (JsonResult) given0),
                                given0 -> lambda$made$30((Throwable) given0));
            }
        } else {
            alreadyRequested.set(false);
        }

        LogUtils.error("gameStatus:" + GsonUtils.toJson(statues));
        playerHeadsAdapter.isMyGame(statues.isGameUserOfMine());

        // While the panel is open these buttons stay as the panel toggle left them; showing them
        // here would undo that hiding.
        if (!Boolean.TRUE.equals(viewModel.getPanelVisibleLive().getValue())) {
            boolean isBaoJi = viewModel.getMainState().isMyBaoJi();
            getBinding().mojieTitleView.pushCoinMachineBaojiBtn.setVisibility(
                    (statues.isGameUserOfMine() && !isBaoJi) ? View.VISIBLE : View.GONE);
            getBinding().mojieTitleView.props.setVisibility(statues.isGameUserOfMine() ? View.VISIBLE : View.GONE);
        }

        getBinding().mojieTitleView.circuseeConstraintLayout.setVisibility(statues.isGameUserOfMine() ? View.VISIBLE : View.GONE);

        if (statues.isGameUserOfMine()) {
            playerHeadRecyclerView.setVisibility(View.VISIBLE);
            getBinding().startGameCl.setVisibility(View.GONE);
            getBinding().reservationCl.setVisibility(View.INVISIBLE);
            getBinding().cancelReservationCl.setVisibility(View.INVISIBLE);
            getBinding().tvPeople.setVisibility(View.INVISIBLE);
        } else {
            // Queue entry shows the start button instead of player heads for preset or
            // head-forbidden machines. Otherwise the idle and waiting states pick exactly one of
            // reserve or cancel, and set queued to match.
            if (statues.shouldEnterQueue()) {
                if (statues.containsPresetMachine(BaseGameActivity.machineGame.data) || isForBidHeadMachine()) {
                    playerHeadRecyclerView.setVisibility(View.GONE);
                    getBinding().startGameCl.setVisibility(View.VISIBLE);
                } else {
                    playerHeadRecyclerView.setVisibility(View.VISIBLE);
                    getBinding().startGameCl.setVisibility(View.GONE);
                }
                getBinding().reservationCl.setVisibility(View.INVISIBLE);
                getBinding().cancelReservationCl.setVisibility(View.INVISIBLE);
                getBinding().tvPeople.setVisibility(View.INVISIBLE);

                // 如果是预约游戏，显示 tips
                if (statues.isReservationGame()) {
                    showYuYueSuccessTips();
                }

            } else {
                getBinding().tvPeople.setVisibility(View.VISIBLE);
                getBinding().tvPeople.setText(String.format(Locale.getDefault(), "当前排队人数：%d", statues.getQueueNum()));
                if (statues.isIdle()) {
                    viewModel.queued = false;
                    getBinding().reservationCl.setVisibility(View.VISIBLE);
                    getBinding().startGameCl.setVisibility(View.INVISIBLE);
                    getBinding().cancelReservationCl.setVisibility(View.INVISIBLE);
                }
                if (statues.isQueueWaiting()) {
                    viewModel.queued = true;
                    getBinding().cancelReservationCl.setVisibility(View.VISIBLE);
                    getBinding().startGameCl.setVisibility(View.INVISIBLE);
                    getBinding().reservationCl.setVisibility(View.INVISIBLE);
                }


                if (statues.containsPresetMachine(BaseGameActivity.machineGame.data)) {
                    playerHeadRecyclerView.setVisibility(View.GONE);
                    Log.d("playerHeadRecyclerView", "hide");
                } else {
                    playerHeadRecyclerView.setVisibility(View.VISIBLE);
                    Log.d("playerHeadRecyclerView", "show");
                }
            }
        }

    }

    private void _lambda$initObserve$19(JsonResult it) throws Throwable {
        ToastUtils.showToastOnUi(requireActivity(), it.getInfo());
        requireActivity();
    }

    private void _lambda$initObserve$20(Throwable it) throws Throwable {
        ToastUtils.showToastOnUi(requireActivity(), it.getMessage());
    }

    /**
     * The value is taken only once, so a redelivered event does not reopen the dialog. A gadgets
     * id of -1 binds the machine instead of showing the lock dialog.
     */
    private void _lambda$initObserve$21(ConsumableValue consumable) {
        if (!consumable.isConsumed()) {
            GameStartReturn.GadgetSuoMachine data = (GameStartReturn.GadgetSuoMachine) consumable.take();
            if (data != null) {
                String machineId = BaseGameActivity.machineGame.getData().getMachine_id();

                if (data.getGadgetsId() == -1) {
                    MachineBindApi.bindMachine(machineId, UserSession.getInstance().getUserInfo().getUser_id())
                            .subscribe(given0 -> lambda$made$80(this, (JsonResult) given0),
                                    given0 -> lambda$made$35(this, (Throwable) given0));
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putLong("seconds", data.getGadgetSuoLeftSeconds());
                bundle.putInt("smallGadgetsType", data.getSmallGadgetsType());
                bundle.putString("machineId", machineId);
                AppRouter.showDialogFragment("/home/df_lock_machine", bundle, requireActivity().getSupportFragmentManager(), "锁机中");
            }
        }
    }

    private void _lambda$initObserve$22(Boolean isShow) {
        LogUtils.errorWithTag(TAG, "getIsShowProps");
        if (isShow && BaseGameActivity.machineGame != null) {
            String machineId = BaseGameActivity.machineGame.data.getMachine_id();
            Bundle bundle = new Bundle();
            bundle.putString("machineId", machineId);
            // While no watch state has arrived yet, the backpack opens as unlocked.
            bundle.putBoolean("isLockMachine", viewModel.getWatchStateLive().getValue() != null
                    && ((CircusEeStatus) viewModel.getWatchStateLive().getValue()).isLockMachine());
            mOtherFragment = AppRouter.attachFragmentWithBundle("/home/f_backpack", bundle, requireActivity().getSupportFragmentManager(), R.id.otherFragment);
        } else {
            AppRouter.dismissDialogFragments(getChildFragmentManager());
            getBinding().otherFragment.removeAllViews();
            mOtherFragment = null;
        }
    }

    private void _lambda$initShouCangAndTiXing$88(final View v) {
        if (BaseGameActivity.machineGame.data.getCollect_status()) {
            concelCollectMachine(BaseGameActivity.machineGame.data.getMachine_group_num());
        } else {
            collectMachine(BaseGameActivity.machineGame.data.getMachine_group_num());
        }
    }

    private void _lambda$initShouCangAndTiXing$89(final View v) {
        gameActivity.requestTiXing(BaseGameActivity.machineGame.data.getMachine_group_num());
    }

    private void _lambda$initShouCangAndTiXing$90(final View view) {
        if (gameActivity != null) {
            gameActivity.sendEndEvent("showGame");
        }
    }

    /**
     * Results that name a target machine are dropped unless their source id equals the current
     * user id and their room epoch matches the room manager's. A result with a target but no epoch
     * reads as -1 and is rejected. Action 2 restarts the countdown, 3 starts AI settlement, and 1
     * acts only when a target is present.
     */
    private void _lambda$initView$7(String requestKey, Bundle bundle) {
        int action = bundle.getInt("result_action");
        String logImage = bundle.getString("result_log_image", "");
        String targetMachineId = bundle.getString("result_target_machine_id", "");
        if (!TextUtils.isEmpty(targetMachineId)) {
            String sourceMachineId = bundle.getString("result_source_machine_id", "");
            if (!TextUtils.equals(sourceMachineId, AccountHelper.INSTANCE.getCurrentUser().getUserId())
                    || bundle.getLong("result_room_epoch", -1L) != AccountHelper.INSTANCE.getRoomManager().getEpoch()) {
                return;
            }
        }
        if (action == 2) {
            if (!TextUtils.isEmpty(targetMachineId)) {
                restoreAfterReservedSettlement();
            }
            myGameStatusType = GameStatusType.START_GAME;
            startCountdownRun(); // 重新开始倒计时
        } else if (action == 3) {
            showLoadingDialog();
            requestAiSettlePre(logImage, targetMachineId);
        } else if (action == 1 && !TextUtils.isEmpty(targetMachineId)) {
            enterTargetMachineAfterSettle(targetMachineId);
        }
    }

    private void _lambda$initView$8(List list) {
        sharedViewModel.setActivitiesCenterList(list);
    }

    private void _lambda$initView$9(final View view) {
        //截屏分享
        if (gameActivity != null && BaseGameActivity.machineGame != null && BaseGameActivity.machineGame.data != null) {
            gameActivity.shareGameScreen(BaseGameActivity.machineGame.data.getMachine_id());
        }
    }

    /**
     * The flag is set before the cancel event is sent, so the response can be recognised as part
     * of an appointment change.
     */
    private boolean _lambda$onGameRoomOrder$83(AppointInfoResponse s) {
        isProcessingChangeAppointment = true;
        AccountHelper.INSTANCE.getRoomManager().sendRoomEvent(RoomEvent.QUXIAO_YUYUE_GAME, s.getMachineId(),
                given0 -> lambda$made$43((HttpResponse) given0));
        return true;
    }

    /**
     * rtt of 80 or less shows good, 81 to 199 shows average, and 200 or more shows poor.
     */
    private void _lambda$onNetWordRtt$2(long rtt) {
        if (rtt <= 80) {
            getBinding().mojieTitleView.ivNetword.setImageResource(R.drawable.ttl_netword_1);
            getBinding().mojieTitleView.tvNetwordStatus.setText("较好");
            getBinding().mojieTitleView.tvNetwordStatus.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_33c888));
        } else if (rtt < 200) {
            getBinding().mojieTitleView.ivNetword.setImageResource(R.drawable.ttl_netword_2);
            getBinding().mojieTitleView.tvNetwordStatus.setText("一般");
            getBinding().mojieTitleView.tvNetwordStatus.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_fdc72f));
        } else {
            getBinding().mojieTitleView.ivNetword.setImageResource(R.drawable.ttl_netword_3);
            getBinding().mojieTitleView.tvNetwordStatus.setText("较差");
            getBinding().mojieTitleView.tvNetwordStatus.setTextColor(ContextCompat.getColor(requireActivity(), R.color.bg_custom_fafafa));
        }
    }

    /**
     * Every link is null-checked because this may run before the view model or its state exists.
     */
    private boolean _lambda$onResume$73() {
        return viewModel != null 
                && viewModel.getMainState() != null 
                && viewModel.getMainState().isGameUserOfMine();
    }

    /**
     * The target view falls back step by step: the avatar, then the row, then the list when the
     * row is off screen, and the room count when the user is missing or the list has no layout
     * manager.
     */
    private View _lambda$onResume$74(String userId, boolean isWinner) {
        if (playerHeadRecyclerView == null || playerHeadRecyclerView.getLayoutManager() == null) {
            return getBinding().mojieTitleView.roomCount.getRoot();
        }
        
        int position = playerHeadsAdapter.findPositionByUserId(userId);
        
        if (position >= 0) {
            View itemView = playerHeadRecyclerView.getLayoutManager().findViewByPosition(position);
            if (itemView != null) {
                // 尝试找到头像控件
                View avatarView = itemView.findViewById(R.id.flAvatar);
                if (avatarView != null) {
                    return avatarView;
                }
                // 如果找不到，返回itemView
                return itemView;
            }
            // 条目未显示时返回列表本身
            return playerHeadRecyclerView;
        }
        
        // 如果找不到玩家，降级为观看人数
        return getBinding().mojieTitleView.roomCount.getRoot();
    }

    /**
     * This returns null once the view is gone, so the caller must handle no target. The chat box
     * is the target only while it is both selected and shown.
     */
    private View _lambda$onResume$75() {
        if (isAdded() && getView() != null) {
            View user = getBinding().mojieTitleView.showChat;
            View chatBox = getBinding().mojieTitleView.includeChat;
            return user.isSelected() && chatBox.isShown() ? chatBox : user;
        } else {
            return null;
        }
    }

    private void _lambda$onResume$76(GameRoomChitchatListResponse messages) {
        gameDanmuMarquee.onChatMessages(messages);
        roomRedPacketAnimation.onNewMessages(messages);
    }

    /**
     * The pending auto task is removed first, so a repeated confirm never leaves two loops posted.
     * Progress values are zero-based, so each level is progress + 1. For example, fireSpanProgress
     * 2 gives 3 * 60 * 1000 = 180000 ms.
     */
    private void _lambda$onShowSettingDialog$71(final Runnable autoOpenFireTask, final int type, final View showView, final boolean isAuto, final int levelProgress, final int fireSpanProgress) {
        handler.removeCallbacks(autoOpenFireTask);
        if (type == 1) {
            isCoinAutoPush = isAuto;
            mCoinProgress = levelProgress + 1;
        } else {
            isFireAutoPush = isAuto;
            mFireProgress = levelProgress + 1;
            mAutoFireTime = (fireSpanProgress + 1) * 60 * 1000L;
            mAutoFireStartTime = System.currentTimeMillis();
        }
        if (isAuto) {
            if (type == 1) {
                isLongCoin = true;
                postGameOrder(MachineCommand.MJ_PUSH_COIN, 1, mCoinProgress);
            } else {
                isLongOpenCannon = true;
                getBinding().directionKey.testA1Time.setVisibility(View.INVISIBLE);
                postGameOrder(MachineCommand.MJ_OPEN_FIRE, 1, mFireProgress);
            }

            // The first command goes out at once, and the repeating task follows after 300 ms.
            handler.postDelayed(autoOpenFireTask, 300);
        } else if (type != 1) {
            clearAutoFire();
        }
        // The idle background comes back only when auto is off and no long press of that type is
        // active.
        if (!isAuto && type == 2 && !isLongOpenCannon) {
            showView.setBackgroundResource(R.drawable.btn_kp);
        } else if (!isAuto && type == 1 && !isLongCoin) {
            showView.setBackgroundResource(R.drawable.btn_toubi);
        }

    }

    private void _lambda$openLuckyTree$66() {
        AppRouter.buildPostcard("/home/recharge")
                .withBoolean("is_baoji", (boolean) viewModel.getMainState().isMyBaoJi())
                .navigation();
    }

    private void _lambda$openSetDialog$67(boolean isSoundEffect, boolean isSoundControl, boolean sth) {
        setSoundCheckbox(isSoundEffect);
        viewModel.setEffectEnabled(isSoundControl);
    }

    /**
     * The settle callback can arrive late, so it stops if the fragment is detached, the activity
     * is finishing, or the id or epoch has changed. A null errorCode means success. "-2" leaves
     * the activity. "-3" and "-4" show the out-money failure dialog. Any other code restores this
     * room and shows a toast.
     */
    private void _lambda$requestAiSettlePre$84(String machineId, long roomEpoch, String logImage, String errorCode) {
        if (!isAdded() || gameActivity == null || gameActivity.isFinishing()) return;
        if (!TextUtils.equals(machineId, AccountHelper.INSTANCE.getCurrentUser().getUserId())
                || roomEpoch != AccountHelper.INSTANCE.getRoomManager().getEpoch()) return;

        hideLoadingDialog();
        if (errorCode == null) {
            // 结算成功 → 进入目标房间
            enterTargetMachineAfterSettle(logImage);
        } else if ("-2".equals(errorCode)) {
            // -2 → 直接退出
            reservedSettlementPending = false;
            requireActivity().finish();
        } else {
            // 其他结算失败 → 回到自己房间
            restoreAfterReservedSettlement();
            if ("-3".equals(errorCode) || "-4".equals(errorCode)) {
                showOutMoneyFailFragmentDialog();
            } else {
                ToastUtils.showLong(requireActivity(), "结算失败，请重试");
            }
        }
    }

    /**
     * Settlement answers from an older room epoch, or arriving after detach, are ignored. When
     * logImage is set, the current user id must also still match machineId.
     */
    private void _lambda$requestAiSettlePre$85(long roomEpoch, String logImage, String machineId, String targetMachineId, DollAiSettleResponse aiResult) {
        if (!isAdded() || roomEpoch != AccountHelper.INSTANCE.getRoomManager().getEpoch()) {
            return;
        }
        // logImage 非空时校验当前身份未变
        if (!TextUtils.isEmpty(logImage) && !TextUtils.equals(machineId, AccountHelper.INSTANCE.getCurrentUser().getUserId())) {
            return;
        }
        if (aiResult != null && aiResult.isAi()) {
            GameItem gameItem = GameState.getGameItem();
            if (gameItem == null || gameItem.data == null) return;
            hideLoadingDialog();
            RefundDialog refundDialog = RefundDialog.newInstance(aiResult, gameItem.data.getMachine_id(), targetMachineId, logImage);
            if (!TextUtils.isEmpty(logImage)) {
                // The epoch goes into the dialog's arguments so that its fragment result passes
                // the epoch check in the result listener.
                refundDialog.requireArguments().putLong("result_room_epoch", roomEpoch);
            }
            refundDialog.show(getParentFragmentManager(), "ai_settle_refund");
        } else {
            // A non-empty logImage sends a settle signal whose callback comes back into the
            // handler below. Otherwise an out-money command for count coins goes to the target.
            if (!TextUtils.isEmpty(logImage)) {
                // 预设模式：发送结算信号
                AccountHelper.INSTANCE.getRoomManager().settle(machineId, count, targetMachineId, (Consumer<String>) errorCode ->
                        _lambda$requestAiSettlePre$84(machineId, roomEpoch, logImage, errorCode));
            } else {
                // 非预设模式：下发出币指令
                postGameOrder(MachineCommand.MJ_OUT_MONEY, count, targetMachineId);
            }
        }
    }

    /**
     * An error restores the room only if no newer epoch has started since the request.
     */
    private void _lambda$requestAiSettlePre$86(long roomEpoch) {
        if (roomEpoch != AccountHelper.INSTANCE.getRoomManager().getEpoch()) return;
        hideLoadingDialog();
        restoreAfterReservedSettlement();
    }

    private boolean _lambda$showBaoJiOutTips$68() {
        baoji_backGame();
        return true;
    }

    /**
     * pendingMachineId is stored before leaving the game, so the next machine is known once the
     * exit finishes.
     */
    private boolean _lambda$showChangePosTip$1(String nodeId) {
        viewModel.pendingMachineId = nodeId;
        if (gameActivity != null) {
            backGame();
        }
        return true;
    }

    /**
     * pendingMachineId is set before backGame, just as for a position change.
     */
    private boolean _lambda$showChuanSongTip$0(String s) {
        viewModel.pendingMachineId = s;
        if (gameActivity != null) {
            backGame();
        }
        return true;
    }

}
