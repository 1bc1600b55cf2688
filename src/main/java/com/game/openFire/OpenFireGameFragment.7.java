package com.game.openFire;

import app.activity.icon.ActivityIconDispatcher;
import app.base2.BaseGameActivity;
import app.chat.BulletOverlay;
import app.chat.ChitchatPoller;
import app.chat.GameBulletCache;
import app.coin.RepeatScheduler;
import app.game.callback.OutMoneyCallback;
import app.game.command.GameStatus;
import app.game.command.GameTitle;
import app.game.command.MachineCommand;
import app.game.command.RoomEvent;
import app.game.order.AccountHelper;
import app.norrator.GameNavigator;
import app.proxy.EventRegistry;
import app.redpacket.RedPacketAnimator;
import app.route.AppRouter;
import app.session.UserSession;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import androidx.fragment.app.Fragment;

import coin.CoinCallback;
import coin.dialog.PushCoinSettingDialog;

import com.common.utils.GsonUtils;
import com.common.utils.LogUtils;
import com.data.response.AppointInfoResponse;
import com.game.base.frt.BaseGameBindingFragment;
import com.game.bean.GameStartReturn;
import com.game.dialog.SaveAutoUtil;
import com.gz.common.ui.dialog.SystemSettingDialog;
import com.gz.common.ui.dialog.reservation.ReservationDialogFragment;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.PicUploadCallback;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.OpenFireLayoutBinding;

import app.helper.ImageSaver;
import app.helper.NoticeHelper;

import app.reservation.ReservationType;

public class OpenFireGameFragment extends BaseGameBindingFragment<OpenFireLayoutBinding> implements ActivityIconDispatcher.ActivityIconCallbacks {
    /**
     * Static, so every instance of this fragment shares one handler; each removeCallbacks call
     * below must name this instance's runnables, or they keep firing after the view is gone.
     */
    private static final Handler handler = new Handler();
    public int mCoinProgress = 1;
    public int mFireProgress = SaveAutoUtil.currentSpeed();
    private static Fragment mOtherFragment = null;
    private GameStartReturn mGameStartReturn = null;
    public boolean mIsPlayMyPosAni = false;
    private boolean isProcessingChangeAppointment = false; // 添加标志位
    private boolean getTimeRefresh = false; // 添加标志位
    private final RepeatScheduler autoPushCoin = new RepeatScheduler();

    private boolean isDirectionKeyHiddenByUser;

    private ChitchatPoller worldChatPreview;
    private BulletOverlay gameDanmuMarquee;
    private RedPacketAnimator roomRedPacketAnimation;
    private ChitchatPoller machineChatPreview;
    private boolean reservedSettlementPending;
    private long reservedSettlementEpoch;

    /**
     * The pending flag only counts while the manager's epoch still equals the one recorded with
     * it, so a flag left over from an earlier epoch reads as false without being cleared.
     */
    public boolean isReservedSettlementPending() {
        return reservedSettlementPending
                && reservedSettlementEpoch == AccountHelper.INSTANCE.getManager().getEpoch();
    }

    @Override
    public boolean isStartSearch() {
        return false;
    }


    public void jumpOtherGame() {
        if (viewModel.pendingGameItem != null) {
            GameNavigator.startGame(gameActivity, viewModel.pendingGameItem);
            viewModel.pendingGameItem = null;
        }
    }


    @Override
    public void onBackClickListener() {
        closeActivity();
    }


    @Override
    public void onDestroy() {
        // The reserved screenshot wait and polling are stopped before super.onDestroy(), then
        // repeating runnables and pending image messages are dropped so nothing posts into a
        // destroyed fragment.
        finishReservedScreenshotWait();
        stopWorldChatPolling();
        super.onDestroy();
        autoPushCoin.cancelAll();
        handler.removeCallbacks(strengthenCannonRunnable);
        handler.removeCallbacks(openCannonRunnable);
        handler.removeCallbacks(coinRunnable);
        // The machine is told to stop on every destroy, including when no game was running.
        viewModel.sendMachineCommand(MachineCommand.MJ_STOP_ORDER);
        imageHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDumpConfirmClickListener(String machineId, String newAlias, String machineNumber) {
        if (gameActivity != null && !gameActivity.isFinishing()) {
            // Countdown and repeating cannon and coin runnables are cancelled before the machine
            // identity changes, so no command is sent to the wrong machine.
            removerCountdownRun();
            handler.removeCallbacks(openCannonRunnable);
            handler.removeCallbacks(coinRunnable);
            handler.removeCallbacks(strengthenCannonRunnable);
            gameActivity.cancelRefresh();
            if (gameActivity != null && !gameActivity.isFinishing()) {
                // The old id is read before setMachine_id overwrites it, so ROOM_DUMP carries the
                // machine being left while the saved JSON already describes the new one.
                String originalId = BaseGameActivity.machineGame.data.getMachine_id();
                BaseGameActivity.machineGame.data.setMachine_alias(newAlias);
                BaseGameActivity.machineGame.data.setMachine_id(machineId);
                BaseGameActivity.machineGame.data.setMachine_number(machineNumber);
                AccountHelper.INSTANCE.getStorage().save(GsonUtils.toJson2(BaseGameActivity.machineGame));
                AccountHelper.INSTANCE.getManager().post(RoomEvent.ROOM_DUMP, originalId);
            }
        }
    }

    @Override
    public void onEndGameTime() {
        myGameStatusType = GameStatus.MJ_GAME_END_TIME_OUT_COIN;
        removerCountdownRun();
        outMoney("end_time");
    }

    @Override
    public void onGameReturn(String operation) {

    }

    @Override
    public void onGameRoomOrder(RoomEvent event, GameStartReturn mGameStartReturn) {
        // The view model sees every room event; only YUYUE_GAME gets extra handling here.
        viewModel.handleRoomOrder(requireActivity(), event.getCode());
        switch (event) {
            case YUYUE_GAME:
                AppointInfoResponse mAppointInfoResponse = mGameStartReturn.getAppointInfo();
                int levelStr = 0;
                try {
                    // An unparsable member level leaves the level at 0, so the user is treated as
                    // below any positive limit and gets the level dialog.
                    levelStr = Integer.parseInt(UserSession.getInstance().getUserInfo().getMember_level_num());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (levelStr < mGameStartReturn.getAppointLimitLevel()) {
                    // With no appointment info, a placeholder carrying only the maximum seconds is
                    // built so the dialog still has data.
                    AppointInfoResponse data = mAppointInfoResponse == null ?
                            new AppointInfoResponse(null, null, null, null, null
                                    , mGameStartReturn.getAppointMaxSecond()) : mAppointInfoResponse;
                    ReservationDialogFragment.newInstance(data, ReservationType.TYPE_LEVEL, mGameStartReturn.getAppointLimitLevel())
                            .setLeftBtnDialogListener(() -> {
                                return true;
                            }).setRightBtnDialogListener(() -> {
                                AppRouter.buildPostcard("/home/recharge").withString("labelName", "豪华连购").navigation();
                                return true;
                            })
                            .show(requireActivity().getSupportFragmentManager(), "预约");
                } else {
                    if (mAppointInfoResponse != null) {
                        if (mAppointInfoResponse.getMachineId() != null && mAppointInfoResponse.getMachineId().equals(BaseGameActivity.machineGame.data.getMachine_id())) {
                            isProcessingChangeAppointment = false; // 重置标志位
                            ReservationDialogFragment.newInstance(mAppointInfoResponse, ReservationType.TYPE_RESERVATION).setLeftBtnDialogListener(() -> {
                                AccountHelper.INSTANCE.getManager().post(RoomEvent.QUXIAO_YUYUE_GAME, mAppointInfoResponse.getMachineId());
                                return true;
                            })
                                    .setRightBtnDialogListener(() -> {
                                        return true;
                                    }).show(requireActivity().getSupportFragmentManager(), "预约");
                        } else if (mAppointInfoResponse.getMachineId() != null && !mAppointInfoResponse.getMachineId().equals(BaseGameActivity.machineGame.data.getMachine_id()) && !isProcessingChangeAppointment) {
                            ReservationDialogFragment.newInstance(mAppointInfoResponse, ReservationType.TYPE_OTHERS)
                                    .setLeftBtnDialogListener(() -> {
                                        return true;
                                    })
                                    .setRightBtnDialogListener(() -> {
                                        return handleOtherMachineAppointment(mAppointInfoResponse);
                                    }).show(requireActivity().getSupportFragmentManager(), "预约");
                        }
                    }
                }
                // The notice is shown whichever dialog branch ran, and also when none did.
                if (mGameStartReturn.getInfo() != null && !mGameStartReturn.getInfo().isEmpty()) {
                    NoticeHelper.show(gameActivity, mGameStartReturn.getInfo());
                }
                break;
        }
    }

    @Override
    public void onGameRoomOrderSuc() {
        if (gameActivity != null && !gameActivity.isFinishing()) {
            gameActivity.postRefreshDelayed();
        }
    }

    @Override
    public void onGamingBackClickListener() {
        outGameMoney();
    }

    @Override
    public void onIsOutMoneyClickListener() {
        myGameStatusType = GameStatus.MJ_GAME_OUT_COIN;
        isOutCoins = true;
        outMoney();
    }

    public void onNetWordRtt(long rtt) {
        // May be called off the main thread; the UI update is moved onto it. requireActivity
        // throws if the fragment is detached.
        requireActivity().runOnUiThread(() -> updateNetworkRtt(rtt));
    }

    @Override
    public void onOutMoneyConfirmClickListener() {
        super.onOutMoneyConfirmClickListener();
        myGameStatusType = GameStatus.MJ_GAME_OUT_COIN;
        outMoney();
    }

    @Override
    public void onOutMoneyFailClickListener() {
        super.onOutMoneyFailClickListener();
        viewModel.sendRoomEvent(RoomEvent.OUT_GAME);
        closeActivity();
    }

    @Override
    public void onOutMoneyResultListener(boolean isAuth) {
        if (isAuth) {
            viewModel.sendRoomEvent(RoomEvent.OUT_GAME);
            viewModel.sendRoomEvent(RoomEvent.OUT_ROOM);
            closeActivity();
        } else {
            // The pending room is entered at most once and then cleared.
            if (viewModel.pendingRoomId != null) {
                enterRoom(viewModel.pendingRoomId);
                viewModel.pendingRoomId = null;
            }
        }
    }

    @Override
    public void onPause() {
        stopWorldChatPolling();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty id is used when no machine data is loaded yet.
        String machineId = BaseGameActivity.machineGame != null && BaseGameActivity.machineGame.data != null
                ? BaseGameActivity.machineGame.data.getMachine_id() : "";
        // Pollers and overlays are created on the first resume and reused; listeners and target
        // ids are set again on each resume in case the machine changed.
        if (worldChatPreview == null) {
            worldChatPreview = new ChitchatPoller(getBinding().mojieTitleView.includeChat);
        }
        if (gameDanmuMarquee == null) {
            gameDanmuMarquee = new BulletOverlay(requireActivity());
        }
        gameDanmuMarquee.setActiveChecker(this::canShowDanmu);
        gameDanmuMarquee.setAnchorFinder(this::resolveDanmuAnchor);
        gameDanmuMarquee.setTargetId(machineId);
        gameDanmuMarquee.attach();
        GameBulletCache.prefetch(UserSession.getInstance().getUserId());
        if (roomRedPacketAnimation == null) {
            roomRedPacketAnimation = new RedPacketAnimator(requireActivity(), this::resolveRedPacketAnchor);
        }
        // The red packet animation stays detached while a reserved settlement is pending.
        if (isReservedSettlementPending()) {
            roomRedPacketAnimation.detach();
        } else {
            roomRedPacketAnimation.attach(machineId);
        }
        worldChatPreview.setMessageListener(roomRedPacketAnimation::onHistoryMessages);
        worldChatPreview.start();
        if (machineChatPreview == null) {
            machineChatPreview = new ChitchatPoller(getBinding().mojieTitleView.includeChat, machineId);
        }
        machineChatPreview.setRoomId(machineId);
        machineChatPreview.setMessageListener(this::onMachineChatMessages);
        machineChatPreview.start();
    }

    @Override
    public void onSaveSuccess(String eachPic, Bitmap screenshotBitmap, String param) {
        boolean reservedScreenshot = isReservedScreenshot(param);

        // A reserved screenshot with no bitmap or no path is reported as failed at once and never
        // reaches the upload thread.
        if (reservedScreenshot && (screenshotBitmap == null || TextUtils.isEmpty(eachPic))) {
            reportReservedScreenshotFailure(param);
            return;
        }

        // Saving and uploading run on a new thread; results return to the main thread as a Message
        // holding img_url and saveparam.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // File name is the current time in milliseconds plus ".png".
                    String name = System.currentTimeMillis() + ".png";
                    ImageSaver mImageSaver = new ImageSaver();
                    mImageSaver.saveImage(eachPic, name, screenshotBitmap, gameActivity);
                    PicUploadCallback callback = new PicUploadCallback() {
                        @Override
                        public void onFailure() {
                            // On upload failure img_url is sent as an empty string so the handler
                            // still gets a result.
                            Message mMsg = new Message();
                            Bundle mBundle = new Bundle();
                            mBundle.putString("img_url", "");
                            mBundle.putString("saveparam", param);
                            mMsg.setData(mBundle);
                            LogUtils.infoWithTag("onSaveSuccess", "request====" + param);
                            getImageHandler(OpenFireGameFragment.this).sendMessage(mMsg);
                            // Reserved settlement uploads stop here; all others also trigger the
                            // out-money callback after a failed upload.
                            if (param != null && param.startsWith("reserved-settlement:")) {
                                return;
                            }
                            ((OutMoneyCallback) EventRegistry.INSTANCE.getCallback(OutMoneyCallback.class)).onOutMoney();
                        }

                        @Override
                        public void onSuccess(String urlResult) {
                            Message mMsg = new Message();
                            Bundle mBundle = new Bundle();
                            mBundle.putString("img_url", urlResult);
                            mBundle.putString("saveparam", param);
                            mMsg.setData(mBundle);
                            LogUtils.infoWithTag("onSaveSuccess", "request=" + urlResult + "===" + param);
                            getImageHandler(OpenFireGameFragment.this).sendMessage(mMsg);
                        }
                    };
                    mImageSaver.uploadImage(gameActivity, eachPic + "/" + name, param, callback);
                } catch (RuntimeException exception) {
                    // Runtime errors are rethrown for ordinary screenshots; reserved ones are
                    // logged and reported instead.
                    if (!reservedScreenshot) {
                        throw exception;
                    }
                    Log.e("ReservedSettlement", "预约截图保存或上传失败", exception);
                    reportScreenshotFailure(OpenFireGameFragment.this, param);
                }
            }
        }).start();
    }

    public void onShowSettingDialog(Runnable runnable, View view, int type) {
        PushCoinSettingDialog pushCoinSettingDialog = new PushCoinSettingDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        // Progress fields are 1-based, the dialog is 0-based: mCoinProgress 1 is sent as 0. Type 1
        // selects coin, any other type selects fire.
        if (type == 1) {
            bundle.putInt("progress", mCoinProgress - 1);
        } else {
            bundle.putInt("progress", mFireProgress - 1);
        }
        pushCoinSettingDialog.setArguments(bundle);
        pushCoinSettingDialog.setListener((isAuto, coin, fire) -> applySettingDialogResult(runnable, type, view, isAuto, coin, fire));
        pushCoinSettingDialog.show(getChildFragmentManager(), pushCoinSettingDialog.toString());
    }

    public void onTouchStartBtn() {
        // The status becomes WAITING_GAME even when the method returns early below.
        myGameStatusType = GameStatus.WAITING_GAME;
        if (!getTimeRefresh)
            return;
        // Coins must be strictly greater than the price: with 100 coins and a price of 100 the low
        // balance dialog is shown.
        if (myCoin > BaseGameActivity.machineGame.data.getMachine_price()) {
            ((CoinCallback) EventRegistry.INSTANCE.getCallback(CoinCallback.class)).onGetMyCoinSuc(myCoin);
            playStartBtnAction();
        } else {
            showLessMoneyDialog();
        }

    }


    @Override
    public void openActivityCunQianGuan() {
        getCunQianGuan();
    }


    @Override
    public void openActivityHelp(String ruleType) {
        AppRouter.buildPostcard("/home/help_question_details").withString("data", ruleType)
                .withBoolean("show_title", false).navigation();
    }


    @Override
    public void openActivityLuckyTree() {
        openLuckyTree();
    }


    @Override
    public void openActivityRank() {
        AppRouter.buildPostcard("/rank/integral_rank").withInt("hideBar",1).navigation();
    }


    @Override
    public void openActivityRecharge(int type, String val) {
        // Kept in a static field, so the reference outlives this fragment instance.
        mOtherFragment = (Fragment) AppRouter.buildPostcard("/home/f_game_coin_recharge")
                .withBoolean("is_baoji", viewModel.getGameState().isBaoji())
                .withString("labelName", val)
                .navigation();
        showFragment(R.id.otherFragment, mOtherFragment);
    }


    @Override
    public void openEveryDayGift() {
        getEveryDayGift();
    }


    @Override
    public MachineCommand openFireGameOrder() {
        return MachineCommand.MJ_OPEN_FIRE;
    }

    @Override
    public void openSetDialog() {
        SystemSettingDialog setDialog = new SystemSettingDialog(requireActivity());
        setDialog.show(requireActivity().getSupportFragmentManager(), "系统设置");
        setDialog.doSomething(this::onSystemSettingChanged);
    }

    public void playEnterPosAction() {
        // Skipped when the animation already ran, no start data exists, the user is watching, or
        // the machine is NewXinYunCaiShen.
        if (!(mIsPlayMyPosAni || mGameStartReturn == null || viewModel.getGameState().isWatching() ||
                BaseGameActivity.machineGame.data.getMachine_types() == GameTitle.NewXinYunCaiShen.getCode())) {
            int resultMyPos = 4;
            if (!hasPlayerHeadPositions(mGameStartReturn))
                return;
            // Positions are 1-based and mapped to a 0-based head index; parseInt throws if the
            // position is not numeric.
            if (mGameStartReturn.getPositionData().size() == 8) {
                // Eight seats wrap onto four heads: position 6 gives (6-1)%4 = 1.
                resultMyPos = (Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position()) - 1) % 4;
            } else if (mGameStartReturn.getPositionData().size() == 6) {
                // Machine type 9011 pairs seats from the outside in: 1 and 6 map to 3, 3 and 4 map
                // to 5.
                if (BaseGameActivity.machineGame.data.getMachine_types() == 9011) {
                    int i = Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position());
                    switch (i) {
                        case 1:
                        case 6:
                            resultMyPos = 3;
                            break;
                        case 2:
                        case 5:
                            resultMyPos = 4;
                            break;
                        case 3:
                        case 4:
                            resultMyPos = 5;
                            break;
                        default:
                            resultMyPos = 0;
                            break;
                    }
                } else if (BaseGameActivity.machineGame.data.getMachine_types() == 9009) {
                    int i = Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position());
                    switch (i) {
                        case 1:
                        case 4:
                            resultMyPos = 4;
                            break;
                        case 2:
                        case 3:
                            resultMyPos = 5;
                            break;
                        case 5:
                            resultMyPos = 2;
                            break;
                        case 6:
                            resultMyPos = 3;
                            break;
                        default:
                            resultMyPos = 0;
                            break;
                    }
                } else {
                    resultMyPos = (Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position()) - 1) % 6;
                }
            } else if (mGameStartReturn.getPositionData().size() == 5) {
                resultMyPos = (Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position()) - 1) % 5;
            } else if (BaseGameActivity.machineGame.data.getMachine_name().contains("财神")) {
                // Names containing 财神 use heads 2 and 3 only: position 1 gives 2 and position 2
                // gives 3.
                resultMyPos = (Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position()) - 1) % 2 + 2;
            } else if (BaseGameActivity.machineGame.data.getMachine_types() == 9013) {
                int i = Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position());
                switch (i) {
                    case 1:
                    case 4:
                        resultMyPos = 2;
                        break;
                    case 2:
                    case 3:
                        resultMyPos = 3;
                        break;
                    default:
                        resultMyPos = 0;
                        break;
                }

            } else {
                resultMyPos = (Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position()) - 1) % 4;
            }
            LogUtils.debugWithTag("playEnterPosActionPos=", resultMyPos + "");

            // The animation is marked as played only once the head view is laid out, so earlier
            // calls can be repeated until it exists.
            if (playerHeadRecyclerView.getLayoutManager().findViewByPosition(resultMyPos) != null) {
                mIsPlayMyPosAni = true;
                playerHeadsAdapter.setPosition(resultMyPos);
                // The title view takes the 1-based position, hence the +1.
                getBinding().mojieTitleView.gameUser.setMyPosition(viewModel.getGameState().isWatching(), resultMyPos + 1);
            }
        }
    }

    public void playStartBtnAction() {
        // 添加安全检查，防止空指针异常
        if (mGameStartReturn == null) {
            return;
        }

        // The start button is hidden for NewXinYunCaiShen and whenever no head positions are
        // available.
        if (BaseGameActivity.machineGame.data.getMachine_types() == GameTitle.NewXinYunCaiShen.getCode()) {
            getBinding().startGameCl.setVisibility(View.GONE);
            return;
        } else {
            if (!hasPlayerHeadPositions(mGameStartReturn)) {
                getBinding().startGameCl.setVisibility(View.GONE);
                return;
            }
            if (mGameStartReturn.getPositionData().size() == 8) {
                int i = Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position());
            } else if (mGameStartReturn.getPositionData().size() == 6) {
                if (BaseGameActivity.machineGame.data.getMachine_types() == 9011) {
                    int i = Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position());
                } else if (BaseGameActivity.machineGame.data.getMachine_types() == 9009) {
                    int i = Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position());
                } else {
                    int i = Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position());
                }
            } else if (mGameStartReturn.getPositionData().size() == 5) {
                int i = Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position());
            } else if (BaseGameActivity.machineGame.data.getMachine_name().contains("财神")) {
                int i = Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position());
            } else if (BaseGameActivity.machineGame.data.getMachine_types() == 9013) {
                int i = Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position());
            } else {
                int i = Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position());
            }

        }
    }


    public void quXiaoAuto() {
        // Zero arguments are sent for coin, fire and cannon upgrade.
        postGameOrder(MachineCommand.MJ_PUSH_COIN, 0, 0);
        postGameOrder(MachineCommand.MJ_OPEN_FIRE, 0, 0);
        postGameOrder(MachineCommand.MJ_UPGRADE_CANNON, 0, 0);
    }

    /**
     * 刷新所有活动列表
     */
    public void refreshActivityList() {
        getBinding().mojieTitleView.luckyTreeFl.setVisibility(AppGlobals.isLuckyTreeOpen() ? View.VISIBLE : View.GONE);
        refreshLuckyTree();
    }


    /**
     * 刷新摇钱树红点
     */
    public void refreshLuckyTree() {
        getBinding().mojieTitleView.luckyTreeRedPoint.setVisibility(AppGlobals.hasSpinTimes() ? View.VISIBLE : View.INVISIBLE);
    }

    public void refreshMoverVisible() {
        boolean isForbidRocker = isForBidRockerMachine();
        // The direction pad needs both a machine that allows the rocker and the user not having
        // hidden it; the arrow image shows which way it will toggle.
        getBinding().directionKey.frtMojieRlMover.setVisibility(!isForbidRocker && !isDirectionKeyHiddenByUser ? View.VISIBLE : View.GONE);
        getBinding().dirshow.setVisibility(!isForbidRocker ? View.VISIBLE : View.GONE);
        getBinding().dirshowjt.setVisibility(!isForbidRocker ? View.VISIBLE : View.GONE);
        if (!isForbidRocker) {
            getBinding().dirshowjt.setImageResource(isDirectionKeyHiddenByUser ? R.drawable.mgc_yxn_jt_r : R.drawable.mgc_yxn_jt_l);
        }
    }

    @Override
    public void refreshShouCang(boolean isShouCang) {
        // The shared machine data is updated before the icon so later reads agree with it.
        BaseGameActivity.machineGame.data.setCollect_status(isShouCang);
        resetShouCangImage(isShouCang);
    }

    /**
     * Reposts itself every 333 ms (about three upgrade commands a second) until removed; onDestroy
     * and onDumpConfirmClickListener are the places that remove it.
     */
    Runnable strengthenCannonRunnable = new Runnable() {
        @Override
        public void run() {
            postGameOrder(MachineCommand.MJ_UPGRADE_CANNON, 3, 0);
            handler.postDelayed(this, 333);
        }
    };

}
