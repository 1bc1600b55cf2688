package com.game.openFire;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.f1_2;
import app.activity.icon.ActivityIconDispatcher;
import chat.ChatRecordAdapter;
import com.common.utils.ToastUtils;
import com.example.bean.CunQianGuanBean;
import com.example.event.HttpEvent;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.game.base.frt.BaseGameBindingFragment;
import com.game.bean.GameStartReturn;
import com.gz.common.ui.dialog.CunQianGuanDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.MessageType;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.OpenFireLayoutBinding;
import com.sybelix.SharedApp;
import com.sybelix.bean.IndexBean;
import com.sybelix.bean.UserInfo;
import com.sybelix.viewmodel.SharedViewModel;
import app.game.command.MachineCommand;
import app.game.command.RoomEvent;
import event.EventBusHelper;
import app.base2.BaseGameActivity;
import app.session.UserSession;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 炮机游戏
 */
public class OpenFireGameFragment extends BaseGameBindingFragment<OpenFireLayoutBinding> implements ActivityIconDispatcher.ActivityIconCallbacks {

    // 存储游戏数据实体，用于保存和传递当前状态
    private GameStartReturn mGameStartReturn = null;

    public boolean mIsPlayMyPosAni = false; //进入动画
    private boolean isLongOpenCannon = false;  //长按开火

    private String mLastInfoData = "";
    private ChatRecordAdapter adapterChat;
    private final List<GameStartReturn.ChatDataBean> chatBeans = new ArrayList<>();
    protected SharedViewModel sharedViewModel;
    private InputMethodManager imm;
    private String lastChat = "";


    @Override
    public void exitCoinCancel() {
        // Cancelling the coin exit re-enables the menu button.
        getBinding().mojieTitleView.menuShow.setEnabled(true);
    }

    @Override
    public FragmentActivity getActivityIconHost() {
        return requireActivity();
    }

    @Override
    public void initView(View view) {
        // The listener is tied to the view lifecycle and is removed when the view is destroyed.
        getParentFragmentManager().setFragmentResultListener("ai_settle_refund_result", getViewLifecycleOwner(),
                (s, bundle) -> onSettleRefundResult(s, bundle));
        sharedViewModel = ((SharedApp) requireActivity().getApplication()).getAppViewModel();
        imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // viewModel must be assigned before initObserve, initListener and initAdapter, which all
        // use it.
        viewModel = f1_2.e(requireActivity()).b(OpenFireViewModel.class);
        viewModel.init(getContext());
        initObserve();
        initListener();
        UserInfo userInfo = UserSession.getInstance().getUserInfo();

        getBinding().mojieTitleView.gameUser.setUserInfo(
                userInfo.getUser_img(),
                userInfo.getMember_level_logo(),
                userInfo.getUser_nickname(),
                userInfo.getUser_code()
        );
        getBinding().mojieTitleView.machineName.setText(BaseGameActivity.machineGame.data.getMachine_name());
        initCount(view);
        // 避免重复的 ID 警告
        playerHeadsAdapter.setHasStableIds(true);
        setplayerHeads(view);
        quXiaoAuto();
        inittSpecialBtn();
        initGameIconList();
        initShouCangAndTiXing();
        playEnterPosAction();
        refreshActivityList();

        // adapterChat is created here, and gameRoomInfo uses it when chat data arrives. Room
        // updates must not reach this fragment before initView has finished.
        initAdapter();
        viewModel.getActivitiesCenterList().observe(this, list -> onActivitiesCenterListChanged(this, (List) list));
        // The rank icon appears only when the machine name contains "魔鬼城".
        getBinding().mojieTitleView.ivNgRank.setVisibility(BaseGameActivity.machineGame.data.getMachine_name().contains("魔鬼城") ? View.VISIBLE : View.GONE);
        EventBusHelper.post(new HttpEvent(MessageType.KeFu_UnreadCount_Tip.getId(), AppGlobals.unreadCount));
        getBinding().mojieTitleView.includeChat.setOnBgClickListener(view1 -> onChatBgClicked(view1));
    }

    @Override
    public View getCountdownView() {
        return getBinding().directionKey.testA1Time;
    }

    @Override
    public int initCountdownTime() {
        // The countdown is narrowed from long to int.
        return (int) BaseGameActivity.machineGame.data.getCountDown();
    }

    @Override
    public int initOpenFireOrder() {
        return MachineCommand.MJ_OPEN_FIRE.getCode();
    }

    @Override
    public void gameRoomInfo(String roomId, RoomEvent event, boolean isOwner, String result, GameStartReturn gameStartReturn) {
        this.mGameStartReturn = gameStartReturn;

        // The head layout is rebuilt only when updatePlayerHeadLayout reports a change. The entry
        // animation flag is reset so the seat animation plays again.
        if (!isForBidHeadMachine()) {
            boolean changeData = updatePlayerHeadLayout(getView(),gameStartReturn);
            if(changeData) {
                mIsPlayMyPosAni = false;  //重新播放入座动画
                // 更新玩家头像数据
                View v = getView();
                Object genericTag = BaseGameActivity.machineGame;
                if (v != null) {
                    // Posting waits until the view has been laid out. genericTag is captured now,
                    // before the post runs.
                    v.post(() -> postHeadLayout(v, genericTag, gameStartReturn));
                }

            }
        }

        if(gameActivity != null) gameActivity.setGameStartReturn(gameStartReturn);

        // With no game user the queue count falls back to 0, so only the viewer count is shown.
        int queueNums = (gameStartReturn.getGameUser() != null) ? gameStartReturn.getGameUser().getQueue_nums() : 0;
        if(gameStartReturn.getNoLook() == 1) {
            if(queueNums > 0)
                personCount.setText(String.format(Locale.getDefault(),"%d谢绝围观中·预约%d人", gameStartReturn.getRoomData().size(), queueNums));
            else
                personCount.setText(String.format(Locale.getDefault(),"%d谢绝围观中", gameStartReturn.getRoomData().size()));
        } else {
            if (queueNums > 0) {
                personCount.setText(String.format(Locale.getDefault(),"预约%d人 围观%d人", queueNums, gameStartReturn.getRoomData().size()));
            } else {
                personCount.setText(String.format(Locale.getDefault(),"围观%d人", gameStartReturn.getRoomData().size()));
            }
        }
        // 2. 更新描述文本
        personDescription.setText("在房间");

        // This is called on every room update; mIsPlayMyPosAni decides whether anything plays.
        playEnterPosAction();

        // 3. 更新用户列表 (调用 Adapter)
        gameUserIconAdapter.setRoomUserList(gameStartReturn.getRoomData(), gameStartReturn.getUser_nickname(), gameStartReturn.getUser_img());
        if (positionAdapter != null) {
            positionAdapter.setRoomUserList(gameStartReturn.getPositionDataA(), gameStartReturn.getUser_nickname(), gameStartReturn.getUser_img());
        }

        //设置暴击详情
        if(viewModel.isBeanAvailable(BaseGameActivity.machineGame.data)) setBaoJiUserInfo(gameStartReturn);

        long userIntegral = gameStartReturn.getUserIntegral();

        getBinding().mojieTitleView.commonCoin.pushCoinMachineIntegralTv.setText(String.valueOf(userIntegral));
        getBinding().mojieTitleView.commonLottery.lotteryBg.setText(String.format("%s", gameStartReturn.getTicketCost()));
        getBinding().mojieTitleView.commonCoin.pushCoinMachineBalanceCoinTv.setText(String.valueOf(gameStartReturn.getUserCost()));
        getBinding().mojieTitleView.tvTime.setText(gameStartReturn.getService_time());

        String roomTimeOut = gameStartReturn.getRoomTimeOut();
        // The value "-1" means the room timed out. An idle player goes through outGameMoney and
        // any other state closes the activity directly.
        if (!TextUtils.isEmpty(roomTimeOut) && roomTimeOut.equals("-1")) {

            if (viewModel.getMainState().isIdle()) {
                outGameMoney();
            } else {
                closeActivity();
            }

        }

        String info_data = gameStartReturn.getInfo_data();
        if(!info_data.isEmpty()){
            if(!mLastInfoData.equals(info_data)) {
                mLastInfoData = info_data;
                getBinding().mojieTitleView.fireTvAnnouncement.setVisibility(View.VISIBLE);
                getBinding().mojieTitleView.fireTvAnnouncement.setText(info_data);
            }
        } else {
            getBinding().mojieTitleView.fireTvAnnouncement.setVisibility(View.GONE);
        }

        //处理暴击时间
        if (viewModel.getMainState().isInBaoJi() && !gameStartReturn.getGameUser().getIs_show_out_baoji_tip() && (gameStartReturn.getGameUser().getBaoji_cutdown_time().isEmpty() || Long.parseLong(gameStartReturn.getGameUser().getBaoji_cutdown_time()) <= 0)) {
            gameStartReturn.getGameUser().setBaoji_end_time("");
            gameStartReturn.getGameUser().setBaoji_cutdown_time("");
            gameStartReturn.getGameUser().setIs_show_out_baoji_tip(true);
            baoji_backGame();

            getBinding().directionKey.testA1Time.setVisibility(View.VISIBLE);
        }

        if (gameStartReturn.getBaoJiEnd() != null)  showBaoJiEndTip(gameStartReturn.getBaoJiEnd());

        if (viewModel.getMainState().isInBaoJi()) { //我方暴击倒计时
            getBinding().directionKey.testA1Time.setVisibility(View.INVISIBLE);
        } else if (viewModel.getMainState().isIdle()) { //空闲中
            getBinding().mojieTitleView.btnFix.setVisibility(View.VISIBLE);

            // While the cannon is held down for firing, the idle countdown stays as it is.
            if(!isLongOpenCannon) getBinding().directionKey.testA1Time.setVisibility(View.VISIBLE);
        }

        // Chat is rebuilt only when the first item's info_id differs from the last seen one. A
        // change further down the list alone does not refresh it.
        if(!gameStartReturn.getChatData().isEmpty() && !lastChat.equals(gameStartReturn.getChatData().get(0).getInfo_id())) { // 需要更新
            // chatBeans is the same list handed to the adapter in initAdapter, so it is cleared
            // and refilled in place.
            chatBeans.clear();
            chatBeans.addAll(gameStartReturn.getChatData());
            lastChat = chatBeans.get(0).getInfo_id();
            adapterChat.setUserImg(gameStartReturn.getUser_img());
            adapterChat.setChatList(chatBeans);
            adapterChat.notifyDataSetChanged();
            // Inside this branch the list is never empty, so this always shows the timer.
            viewModel.setTimerVisible(!chatBeans.isEmpty());
            getBinding().mojieTitleView.pushCoinMachineChatLv.post(() -> scrollChatToTop());
        }

        // 设置玩家头像点击监听
        if (null != this.playerHeadsAdapter) {
            this.playerHeadsAdapter.setOnItemClickListener(this::onPlayerHeadClicked);

            // 设置玩家头像数据
            if(!isForBidHeadMachine() && hasPlayerHeadPositions(gameStartReturn)) {

                // With eight seats the heads row shows only one half: seats 1 to 4 get entries 0
                // to 3, any higher seat gets entries 4 to 7. Every return in this block ends
                // gameRoomInfo, so new per-update work must go above the head block or it will be
                // skipped.
                if(gameStartReturn.getPositionData().size() == 8) {
                    // Integer.parseInt throws NumberFormatException if machine_position is not
                    // numeric. This applies to every seat check below.
                    if(Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position()) <= 4){
                        playerHeadsAdapter.setRoomUserList(gameStartReturn.getPositionData().subList(0,4), gameStartReturn.getUser_nickname(), gameStartReturn.getUser_img());
                        return;
                    }
                    playerHeadsAdapter.setRoomUserList(gameStartReturn.getPositionData().subList(4,8), gameStartReturn.getUser_nickname(), gameStartReturn.getUser_img());
                    return;
                }

                // The name check runs before the machine_types checks, so a name match wins. Seats
                // 1 to 2 show order 3,2,0,1 and other seats show 1,0,2,3. At least four position
                // entries are needed or get() throws.
                if(BaseGameActivity.machineGame.data.getMachine_name().contains("财神")){
                    List<GameStartReturn.PositionDataBean> reorderedList = new ArrayList<>();
                    if(Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position()) <= 2){
                        reorderedList.add(gameStartReturn.getPositionData().get(3));  // 3
                        reorderedList.add(gameStartReturn.getPositionData().get(2));  // 2
                        reorderedList.add(gameStartReturn.getPositionData().get(0));  // 0
                        reorderedList.add(gameStartReturn.getPositionData().get(1));  // 1
                        // 使用调整后的列表
                        playerHeadsAdapter.setRoomUserList(reorderedList, gameStartReturn.getUser_nickname(), gameStartReturn.getUser_img());
                        return;
                    }
                    reorderedList.add(gameStartReturn.getPositionData().get(1)); // 1
                    reorderedList.add(gameStartReturn.getPositionData().get(0)); // 0
                    reorderedList.add(gameStartReturn.getPositionData().get(2)); // 2
                    reorderedList.add(gameStartReturn.getPositionData().get(3)); // 3
                    // 使用调整后的列表
                    playerHeadsAdapter.setRoomUserList(reorderedList, gameStartReturn.getUser_nickname(), gameStartReturn.getUser_img());
                    return;
                }

                // Six entries are needed. Seats outside 1 to 3 show 2,1,0,5,4,3. Seats 1 to 3 show
                // 3,4,5,0,1,2, which is the other half of the seats first.
                if(BaseGameActivity.machineGame.data.getMachine_types() == 9011) {
                    List<GameStartReturn.PositionDataBean> reorderedList = new ArrayList<>();
                    if(Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position()) != 1 && Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position()) != 2 && Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position()) != 3){
                        reorderedList.add(gameStartReturn.getPositionData().get(2)); // 2
                        reorderedList.add(gameStartReturn.getPositionData().get(1)); // 1
                        reorderedList.add(gameStartReturn.getPositionData().get(0)); // 0
                        reorderedList.add(gameStartReturn.getPositionData().get(5)); // 5
                        reorderedList.add(gameStartReturn.getPositionData().get(4)); // 4
                        reorderedList.add(gameStartReturn.getPositionData().get(3)); // 3
                        // 使用调整后的列表
                        playerHeadsAdapter.setRoomUserList(reorderedList, gameStartReturn.getUser_nickname(), gameStartReturn.getUser_img());
                        return;
                    }
                    reorderedList.add(gameStartReturn.getPositionData().get(3)); // 3
                    reorderedList.add(gameStartReturn.getPositionData().get(4)); // 4
                    reorderedList.add(gameStartReturn.getPositionData().get(5)); // 5
                    reorderedList.add(gameStartReturn.getPositionData().get(0)); // 0
                    reorderedList.add(gameStartReturn.getPositionData().get(1)); // 1
                    reorderedList.add(gameStartReturn.getPositionData().get(2)); // 2
                    // 使用调整后的列表
                    playerHeadsAdapter.setRoomUserList(reorderedList, gameStartReturn.getUser_nickname(), gameStartReturn.getUser_img());
                    return;
                }

                // Seats 1 to 2 show 2,3,0,1. Other seats keep the first four entries in their own
                // order, so any entries past index 3 are dropped.
                if(BaseGameActivity.machineGame.data.getMachine_types() == 9013) {
                    List<GameStartReturn.PositionDataBean> reorderedList = new ArrayList<>();
                    if(Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position()) <= 2){
                        reorderedList.add(gameStartReturn.getPositionData().get(2));
                        reorderedList.add(gameStartReturn.getPositionData().get(3));
                        reorderedList.add(gameStartReturn.getPositionData().get(0));
                        reorderedList.add(gameStartReturn.getPositionData().get(1));
                    } else {
                        reorderedList.add(gameStartReturn.getPositionData().get(0));
                        reorderedList.add(gameStartReturn.getPositionData().get(1));
                        reorderedList.add(gameStartReturn.getPositionData().get(2));
                        reorderedList.add(gameStartReturn.getPositionData().get(3));
                    }
                    // 使用调整后的列表
                    playerHeadsAdapter.setRoomUserList(reorderedList, gameStartReturn.getUser_nickname(), gameStartReturn.getUser_img());
                    return;
                }

                // Seats 1, 2, 5 and 6 show 2,3,4,5,0,1. All other seats show 1,0,5,4,3,2. Six
                // entries are needed.
                if(BaseGameActivity.machineGame.data.getMachine_types() == 9009) {
                    List<GameStartReturn.PositionDataBean> reorderedList = new ArrayList<>();
                    if(Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position()) == 1 || Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position()) == 2 || Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position()) == 5 || Integer.parseInt(BaseGameActivity.machineGame.data.getMachine_position()) == 6){
                        reorderedList.add(gameStartReturn.getPositionData().get(2));
                        reorderedList.add(gameStartReturn.getPositionData().get(3));
                        reorderedList.add(gameStartReturn.getPositionData().get(4));
                        reorderedList.add(gameStartReturn.getPositionData().get(5));
                        reorderedList.add(gameStartReturn.getPositionData().get(0));
                        reorderedList.add(gameStartReturn.getPositionData().get(1));
                        // 使用调整后的列表
                        playerHeadsAdapter.setRoomUserList(reorderedList, gameStartReturn.getUser_nickname(), gameStartReturn.getUser_img());
                        return;
                    }
                    reorderedList.add(gameStartReturn.getPositionData().get(1));
                    reorderedList.add(gameStartReturn.getPositionData().get(0));
                    reorderedList.add(gameStartReturn.getPositionData().get(5));
                    reorderedList.add(gameStartReturn.getPositionData().get(4));
                    reorderedList.add(gameStartReturn.getPositionData().get(3));
                    reorderedList.add(gameStartReturn.getPositionData().get(2));
                    // 使用调整后的列表
                    playerHeadsAdapter.setRoomUserList(reorderedList, gameStartReturn.getUser_nickname(), gameStartReturn.getUser_img());
                    return;
                }



                // Any other machine passes the position list through unchanged.
                playerHeadsAdapter.setRoomUserList(gameStartReturn.getPositionData(), gameStartReturn.getUser_nickname(), gameStartReturn.getUser_img());
            }
        }
    }

    public void initAdapter() {
        adapterChat = new ChatRecordAdapter(requireActivity(), chatBeans);
        getBinding().mojieTitleView.pushCoinMachineChatLv.setAdapter(adapterChat);
        // The timer is shown only when chat history already has items.
        viewModel.setTimerVisible(!chatBeans.isEmpty());
    }

    public void getCunQianGuan() {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());

        ApiUtil.getTtlApi().cunQianGuan(body.toJson()).s(new MyRetrofitCallback<CunQianGuanBean>() {

            @Override
            public void onSuccess(CunQianGuanBean bean, String msg) {
                // The dialog opens only when the response carries a bean. A failure only shows the
                // message.
                if(bean != null) {
                    new CunQianGuanDialog(bean).show(requireActivity().getSupportFragmentManager() , "小猪福利罐");
                }
            }

            @Override
            public void onFailure(String msg, String code) {
                ToastUtils.showToastOnUi(gameActivity, msg);
            }
        });
    }

    public void initShouCangAndTiXing() {

        // 收藏按钮点击
        getBinding().mojieTitleView.btnShoucang.setOnClickListener(this::onShoucangClicked);
        resetShouCangImage(BaseGameActivity.machineGame.data.getCollect_status());

        // 提醒按钮点击
        getBinding().mojieTitleView.btnTixing.setOnClickListener(this::onTixingClicked);
        // 返券按钮点击
        getBinding().mojieTitleView.btnFaquan.setOnClickListener(this::onFaquanClicked);
    }

    @Override
    public ImageView getStartGameView() {
        return getBinding().startGame;
    }

    public void initGameIconList() {
        viewModel.fetchActivities();
        // 合并首页数据与活动中心列表
        MediatorLiveData mediatorLiveData = new MediatorLiveData();
        mediatorLiveData.addSource(sharedViewModel.getIndexData(), index -> mergeIndexData(this, mediatorLiveData, (IndexBean) index));
        mediatorLiveData.addSource(sharedViewModel.getActivitiesCenterList(), centerList -> mergeActivitiesCenterList(this, mediatorLiveData, (List) centerList));
        this.view.findViewById(R.id.iv_ng_rank).setOnClickListener(this::onRankClicked);
        // Six activity slots are used. The loop bound must match idList's length.
        int[] idList = new int[]{R.id.playActivity0, R.id.playActivity1, R.id.playActivity2, R.id.playActivity3, R.id.playActivity4,
                R.id.playActivity5};
        for (int i = 0; i < 6; i++) {
            ConstraintLayout machineItem = this.view.findViewById(idList[i]);
            if (machineItem != null) {
                // Each slot is tagged with its index 0 to 5 and hidden until icon data arrives.
                machineItem.setTag(i);
                machineItem.setVisibility(View.GONE);
            }
        }

        viewModel.getCoinTextMapLive().observe(getViewLifecycleOwner(), map -> onCoinTextMapChanged(this, (Map) map));

        // 统一观察 mediatorLiveData
        mediatorLiveData.observe(this, result -> onActivityIconsChanged(this, idList, (List) result));
    }

}
