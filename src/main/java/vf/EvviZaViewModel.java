/*
 * Drives a machine list screen and the checks that run before a machine opens. loadGroup fetches a
 * group's machine list and its collected list. The machine list reply also builds the filter tabs,
 * and compareMachines orders the groups that sortMachines returns. Entering a machine runs a chain
 * of steps: enterMachine, launchMachine, checkEntry, onUserCurrencyLoaded and verifyEntry, with
 * possible detours through an activation dialog or ZslbManager that call back into checkEntry or
 * verifyEntry. On success it ends in openMachineFromId and handleFindMachineResponse. Every step
 * compares the shared requestId and the user id it captured at the start, so a newer launch, a
 * user change or onCleared ends older chains.
 */
package vf;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.common.utils.ListUtils;
import com.common.utils.GsonUtils;
import com.common.utils.LogUtils;
import com.common.utils.PreferenceUtils;
import com.data.domain.EvviZa;
import com.data.response.AppointInfoResponse;
import com.data.response.EvviZaData;
import com.data.response.EvviZaResponse;
import com.data.response.JpRankListResponse;
import com.data.response.Ranking;
import com.data.response.TriggerReliefGifResponse;
import com.data.response.UserCurrency;
import com.data.response.UserMap;
import com.example.bean.EmptyBean;
import com.example.bean.RecentMachine;
import com.example.event.HttpEvent;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.JsonResult;
import com.example.http.retrofit.MyRetrofitCallback;
import com.google.gson.JsonSyntaxException;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.utils.GameActivities;
import com.gz.common.ui.utils.MessageType;
import com.gz.common.ui.views.changwan.ChangWanActivationViewModel;
import com.gz.common.ui.views.changwan.PlayCardManager;
import com.gz.common.ui.views.zslb.ZslbManager;
import com.sybelix.bean.GameItem;
import com.sybelix.bean.IndexBean;
import com.sybelix.bean.MachineCoinIntervalData;
import com.sybelix.config.EvviZaType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.api.PollingApi;
import app.api.RankApi;
import app.api.ReliefRepository;
import app.api.RoomRepository;
import app.api.TicketApi;

import app.session.UserSession;

import app.route.AppRouter;
import app.route.GameRoomLauncher;

import event.EventBusHelper;

import app.listener.ConfirmListener2;

import app.elvitix.TabBarCategory;
import app.elvitix.TabBarType;
import app.elvitix.TabEvviZaType;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.comparisons.ComparisonsKt;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.event.ConsumableValue;
import app.event.MessageViewModel;

import avatar.AssociatedAvatarHelper;
import mapper.GameMachineDataMapper;

import payment.GameStateEvent;

public class EvviZaViewModel extends MessageViewModel {
    /**
     * Holds each Rx subscription started here, including the Zslb request and the relief requests,
     * so that onCleared can dispose them together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MediatorLiveData<List<EvviZa>> eventLiveData = new MediatorLiveData<>();
    /**
     * Receives the group's machine list. On null data or a request error it receives an empty
     * EvviZaResponse instead, so observers still get a value.
     */
    public final MutableLiveData<EvviZaResponse> machineListLive = new MutableLiveData<>();
    /**
     * Receives the collected-machine reply for the group, posted only when its data is non-null.
     */
    public final MutableLiveData<EvviZaResponse> zoneListLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasCollectLive = new MutableLiveData<>(false);
    /**
     * Read inside compareMachines as an extra tie-break by max VIP, separate from the sortByVip
     * argument passed to sortMachines.
     */
    public MutableLiveData<Boolean> sortByVipLive = new MutableLiveData<>(false);
    /**
     * Set synchronously by applyZoneLevels before machineListLive is posted for the same reply.
     */
    public final MutableLiveData<List<TabBarCategory>> filterItemsLive = new MutableLiveData<>();
    public final MutableLiveData<TabBarType> selectedFilterLive = new MutableLiveData<>(TabBarType.allTab);
    /**
     * Set by loadGroup and passed to GameMachineDataMapper when a machine is entered.
     */
    public EvviZaType machineType;
    public MachineCoinIntervalData coinInterval;
    /**
     * fetchMachineDetail posts a GameItem here when the machine is tied to a gadget machine or
     * when the reply is not OK.
     */
    public final MutableLiveData<ConsumableValue<GameItem>> stateLive = new MutableLiveData<>(new ConsumableValue<>(null, true));
    public final MutableLiveData<List<Ranking>> rankListLive = new MutableLiveData<>();
    public final List filterList = new ArrayList();
    public IndexBean.GroupList group;

    /**
     * Latest ZslbManager request, which launchMachine disposes before starting a new entry chain.
     */
    public Disposable pendingRequest;
    /**
     * Generation counter for entry chains. launchMachine and onCleared increment it, and each
     * async step drops its work if the value it captured no longer matches.
     */
    public long requestId;


    public void setSortByVip(boolean sortByVip) {
        sortByVipLive.setValue(sortByVip);
    }

    public void setHasCollect(boolean hasCollect) {
        hasCollectLive.setValue(hasCollect);
    }

    public void setSelectedFilter(TabBarType tabBarType) {
        selectedFilterLive.setValue(tabBarType);
    }

    /**
     * Sorts a copy, so the caller's list is never reordered. Null or empty input yields a new
     * empty list.
     */
    public List<EvviZa> sortMachines(List data, boolean sortByVip) {
        if (data == null || data.isEmpty()) {
            return new ArrayList<>();
        }
        List<EvviZa> hotList = new ArrayList<>(data);
        Collections.sort(hotList, (first, second) -> compareMachines(sortByVip, first, second));
        return hotList;
    }


    /**
     * The callback and the collect-refresh event fire on both success and failure, so the screen
     * refreshes whatever the server answers.
     */
    public void cancelCollect(String groupNum, final ConfirmListener2 callback) {
        HttpBody httpBody = HttpBody.getBody();
        httpBody.add("user_id", UserSession.getInstance().getUserInfo().getUser_id());
        httpBody.add("machine_group_num", groupNum);
        ApiUtil.getTtlApi().cancelCollectMachine(httpBody.toJson()).enqueue(new MyRetrofitCallback<EmptyBean>() {
            @Override
            public void onFailure(String error_code, String info) {
                callback.onConfirm();
                EventBusHelper.post(new HttpEvent(MessageType.FrameReFresh_Collect.getId()));
            }

            @Override
            public void onSuccess(EmptyBean data, String info) {
                callback.onConfirm();
                EventBusHelper.post(new HttpEvent(MessageType.FrameReFresh_Collect.getId()));
            }
        });
    }

    /**
     * Out-of-range positions and a null group are ignored rather than throwing.
     */
    public void openMachineAt(EvviZa machine, int position, FragmentActivity activity) {
        if (machine == null || position < 0 || machine.getMachineList().size() <= position) {
            return;
        }
        enterMachine(machine, machine.getMachineList().get(position), activity);
    }

    /**
     * A machine id with no match in the group yields no entry; enterMachine returns on null data.
     */
    public void openMachineById(EvviZa machine, String machineId, FragmentActivity activity) {
        if (machine == null) {
            return;
        }
        EvviZaData data = (EvviZaData) ListUtils.findFirst(machine.getMachineList(), item -> TextUtils.equals(((EvviZaData) item).machine_id, machineId));
        enterMachine(machine, data, activity);
    }

    /**
     * Disposing the pending request and bumping requestId makes every earlier chain stop at its
     * next staleness check. The new chain starts with all three check flags false.
     */
    public void launchMachine(EvviZaData data, FragmentActivity activity, final ConfirmListener2 callback) {
        if (pendingRequest != null) pendingRequest.dispose();
        requestId++;
        checkEntry(data, activity, callback, false, false, false, requestId, UserSession.getInstance().getUserId());
    }

    /**
     * Ends quietly if this chain is stale, the user changed or the activity is finishing or
     * destroyed. Otherwise it fetches the user's currency and pairs the result with a play-card
     * flag.
     */
    public final void checkEntry(EvviZaData data, FragmentActivity activity, final ConfirmListener2 callback, boolean activationChecked, boolean zslbChecked, boolean skipRechargeTip, final long expectedRequestId, final String expectedUserId) {
        if (expectedRequestId != requestId || !TextUtils.equals(expectedUserId, UserSession.getInstance().getUserId()) || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Read once per check. With the default false, the play-card flag is always false and a
        // low level does not block entry later.
        final boolean isOpenShenFenJudge = PreferenceUtils.getBoolean("IS_OPEN_SHEN_FEN_JUDGE", false);

        Observable<JsonResult<UserCurrency>> currency = TicketApi.fetchUserCurrency(UserSession.getInstance().getUserId());
        Disposable disposable = currency.flatMap(jsonResult -> {
            // A failed fetch or a level already high enough needs no play-card lookup. For
            // example, level 4 against a required 3 gives a pair of the result and false.
            if (!jsonResult.isSuccess() ||
                    jsonResult.getData().getUserMap().getMemberLevelNum() >= data.member_level) {
                return Observable.just(new Pair(jsonResult, false));
            }
            // Required level above the user's: the flag is true only when the preference is on and
            // PlayCardManager reports the card for that level. With the preference off, the result
            // is false.
            return PlayCardManager.observeRemaining(data.member_level)
                    .map(result -> new Pair(jsonResult, isOpenShenFenJudge && result));

        }).subscribe(result -> {
            onUserCurrencyLoaded(expectedRequestId, expectedUserId, activity, data, callback, activationChecked, zslbChecked, skipRechargeTip, isOpenShenFenJudge, result);
        }, throwable -> {
            handleEntryError(throwable);
        });
        // Kept in disposables so onCleared ends the subscription.
        disposables.add(disposable);
    }

    /**
     * Uses a plain Retrofit callback, so it is not tracked in disposables. Failures and unreadable
     * bodies are dropped with no message to the user.
     */
    public void fetchMachineDetail(String machineId) {
        RoomRepository.findMachineById2(machineId, UserSession.getInstance().getUserInfo().getUser_code()).enqueue(new Callback() {
            public void onFailure(Call api, Throwable throwable) {
            }

            public void onResponse(Call api, Response response) {
                try {
                    ResponseBody body = (ResponseBody) response.body();
                    if (body == null) {
                        return;
                    }
                    // OkHttp lets a body's string be read only once. The same text is parsed here
                    // and passed raw to enterRoom.
                    String json = body.string();
                    GameItem item = GsonUtils.fromJsonClass(json, GameItem.class);
                    if (item.isOK()) {
                        String code = item.getData().getGadget_suo_machine();
                        // A non-empty gadget machine code means the room is not entered directly;
                        // the item is handed to stateLive observers instead.
                        if (!TextUtils.isEmpty(code))
                            postValue(stateLive, new ConsumableValue<>(item));
                        else GameRoomLauncher.enterRoom(json);
                    } else {
                        postValue(stateLive, new ConsumableValue<>(item));
                    }
                } catch (IOException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void findMachineById(String machineId, FragmentActivity context) {
        Log.d("findMachineById", "BBBmachine_id=" + machineId);
        // The reply is handled on whatever thread the repository delivers on. Errors are only
        // logged.
        Disposable disposable = RoomRepository.findMachineByCode(machineId, UserSession.getInstance().getUserInfo().getUser_code()).subscribe(responseBody -> handleFindMachineResponse(context, (ResponseBody) responseBody), throwable -> LogUtils.error(((Throwable) throwable).getMessage()));
        disposables.add(disposable);
    }


    public void onMachineTagClick(View view, EvviZa machine, FragmentActivity context) {
        // Assumes every tag view carries a non-null tag; toString would throw otherwise.
        Object tagObj = view.getTag();
        String id = tagObj.toString();
        // The placeholder tag is shown as a message instead of opening a machine.
        if ("暂无机器".equals(id)) {
            postSingleMessage("暂无机器");
            return;
        }
        openMachineById(machine, id, context);

    }


    /**
     * The mapped data's machine_id is captured for the success callback. Once all entry checks
     * pass, the machine is looked up by that id and opened.
     */
    public final void enterMachine(EvviZa machine, EvviZaData data, FragmentActivity activity) {
        if (data == null) {
            return;
        }
        EvviZaData result = GameMachineDataMapper.toData(machine, machineType, data);
        final String newId = result.machine_id;
        launchMachine(result, activity, () -> openMachineFromId(newId, activity));
    }

    public void fetchJpRankList() {
        String userId = UserSession.getInstance().getUserId();
        // A missing user id is sent as an empty string rather than null.
        Disposable disposable = RankApi.fetchJpRankList(
                userId != null ? userId : "", 1, 1, null
        ).subscribe(
                result -> handleJpRankResult((JsonResult) result),
                throwable -> LogUtils.error("fetchJpRankList error: " + ((Throwable) throwable).getMessage())
        );
        disposables.add(disposable);
    }

    /**
     * The result reaches zoneListLive on the main thread. The machineType argument is not read.
     */
    public final void fetchCollectList(String group_id, EvviZaType machineType) {
        HttpBody httpBody = HttpBody.getBody();
        httpBody.add("group_id", group_id);
        httpBody.add("user_id", UserSession.getInstance().getUserId());
        Disposable disposable = ApiUtil.getTtlApi().getCollectMachineList2(httpBody.toJson()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> handleGroupResult(result), throwable -> LogUtils.error(throwable.getMessage()));
        disposables.add(disposable);
    }

    public final void fetchMachineList(String group_id, EvviZaType machineType) {
        HttpBody httpBody = HttpBody.getBody();
        httpBody.add("group_id", group_id);
        httpBody.add("user_id", UserSession.getInstance().getUserId());
        // Delivered on the main thread, so handleMachineListResult can call setValue on the filter
        // tabs directly.
        Disposable disposable = ApiUtil.getTtlApi().getMachineList(httpBody.toJson()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> handleMachineListResult(result), throwable -> handleMachineListError(throwable));
        disposables.add(disposable);
    }

    public void loadGroup(TabEvviZaType gm) {
        // Set before either request, so enterMachine maps with this group's type. The two replies
        // can arrive in either order.
        machineType = gm.getEvviZaType();
        fetchMachineList(gm.getGroupId(), gm.getEvviZaType());
        fetchCollectList(gm.getGroupId(), gm.getEvviZaType());
    }


    /**
     * A successful reply leads to fetchMachineDetail for the most recent machine, with the same
     * gadget and room handling.
     */
    public void fetchRecentMachine() {
        HttpBody httpBody = HttpBody.getBody();
        httpBody.add("user_id", UserSession.getInstance().getUserInfo().getUser_id());
        Disposable disposable = ApiUtil.getTtlApi().getRecentMachine(httpBody.toJson()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> handleRecentMachineResult(result), throwable -> handleRecentMachineError(throwable));
        disposables.add(disposable);
    }


    /**
     * Builds the filter tabs. The all tab is always first and the collect tab always last. Each
     * level 1, 2 or 3 adds its tab in input order, and other levels are skipped. For example, [2,
     * 1, 5] gives all, advanced, newbie, collect.
     */
    public void applyZoneLevels(List machineZoneLevels, boolean firstUser) {
        if (machineZoneLevels == null) {
            // A null list still yields the all and collect tabs.
            machineZoneLevels = new ArrayList();
        }
        filterList.clear();
        List list = new ArrayList();
        list.add(new TabBarCategory("全部", TabBarType.allTab));
        // Each element is unboxed for the comparisons, so a null element would throw.
        for (Integer level : (List<Integer>) machineZoneLevels) {
            if (level == 1) {
                list.add(new TabBarCategory("新手场", TabBarType.newbieTab));
            } else if (level == 2) {
                list.add(new TabBarCategory("进阶场", TabBarType.advancedTab));
            } else if (level == 3) {
                list.add(new TabBarCategory("大师场", TabBarType.masterTab));
            }
        }
        list.add(new TabBarCategory("收藏", TabBarType.collectTab));

        List result = ListUtils.filterList(list, item -> (((TabBarCategory) item).getTabBarType() != TabBarType.emptyTab));

        filterItemsLive.setValue(result);
    }


    public MutableLiveData<List<TabBarCategory>> getFilterItemsLive() {
        return filterItemsLive;
    }

    public MutableLiveData<ConsumableValue<GameItem>> getStateLive() {
        return stateLive;
    }

    /**
     * Decides the outcome of an entry check. It also stops when fragment state is saved, because
     * showing a dialog then would throw. A failed currency result ends the chain with no message.
     */
    public final void verifyEntry(Pair pair, EvviZaData data, FragmentActivity activity, final ConfirmListener2 callback, boolean activationChecked, boolean zslbChecked, boolean skipRechargeTip, final long expectedRequestId, final String expectedUserId, boolean openShenFenJudge) {
        if (expectedRequestId != requestId || !TextUtils.equals(expectedUserId, UserSession.getInstance().getUserId()) || activity.isFinishing() || activity.isDestroyed() || activity.getSupportFragmentManager().isStateSaved()) {
            return;
        }
        JsonResult jsonResult = (JsonResult) pair.first;
        if (!jsonResult.isSuccess()) {
            return;
        }

        boolean changwanActive = (boolean) pair.second;

        // Once the Zslb step has run with the level check on, the play-card flag is recomputed
        // from the current snapshot. A null snapshot counts as not available.
        if (zslbChecked && openShenFenJudge) {
            PlayCardManager.Snapshot snapshot = PlayCardManager.getCurrentSnapshot();
            if (snapshot != null ?
                    snapshot.isPaidAvailable(data.member_level) : false) {
                changwanActive = true;
            } else {
                changwanActive = false;
            }
        }

        UserMap userMap = ((UserCurrency) jsonResult.getData()).getUserMap();
        // Offers the activation dialog only once per chain. Its callback re-runs checkEntry with
        // activationChecked true. If nothing is shown, the chain falls through to the next steps.
        if (!activationChecked && !changwanActive && userMap.getMemberLevelNum() < data.member_level) {
            // 显示激活畅玩卡对话框，回调中重新检查入场
            boolean shown = ChangWanActivationViewModel.tryShowActivation(
                    activity,
                    data.member_level,
                    () -> checkEntryAfterVip(data, activity, callback, zslbChecked, skipRechargeTip, expectedRequestId, expectedUserId)
            );
            if (shown) {
                return;  // 对话框已显示，由回调重新检查
            }

        }
        // First pass: ZslbManager takes over. One callback continues verifying with the same
        // currency pair and both flags true. The other re-fetches through checkEntryAfterZslb with
        // all flags true.
        if (!zslbChecked) {
            // 交给 ZslbManager 处理，两个回调分别继续校验或重新检查
            this.pendingRequest = ZslbManager.requestGiftInfo(
                    activity,
                    data.member_level,
                    () -> verifyEntryAfterPay(pair, data, activity, callback, skipRechargeTip, expectedRequestId, expectedUserId, openShenFenJudge),
                    () -> checkEntryAfterZslb(data, activity, callback, expectedRequestId, expectedUserId)
            );
            // Stored both here and in pendingRequest, so either a new launch or onCleared disposes
            // it.
            disposables.add(pendingRequest);

        } else if (((UserCurrency) jsonResult.getData()).getUserMap().getMemberLevelNum() >= data.member_level || changwanActive) {
            if (!"9044".equals(data.machine_types)) {
                // For example, an entry cost of 500 against 300 coins asks the relief endpoint
                // first. A trigger of 1 opens the relief flow; any other value offers the coin
                // store. The success callback is not called either way.
                if (((UserCurrency) jsonResult.getData()).getCoin() < data.machine_entry_cost) {
                    Disposable disposable = ReliefRepository.triggerReliefGif(UserSession.getInstance().getUserId()).subscribe(reply -> {
                        JsonResult result = (JsonResult) reply;
                        if (result.isSuccess()) {
                            if (((TriggerReliefGifResponse) result.getData()).getReliefTrigger() == 1) {
                                GameActivities.openJbpDuringReliefFlow(activity);
                            } else {
                                String content = "进入本机至少需要" + data.machine_entry_cost + "金币，是否前往商城？";
                                new TipsDialog("提示",
                                        content,
                                        "确定", false
                                ).setConfirmListener(() -> {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("labelName", "豪华连购");
                                    AppRouter.showDialogFragment("/home/df_game_coin_recharge", bundle, activity.getSupportFragmentManager(), "游戏内 弹珠商城");
                                    return true;
                                }).show(activity.getSupportFragmentManager(), "提示");
                            }
                        }
                    }, throwable -> {

                    });
                    disposables.add(disposable);
                } else {
                    callback.onConfirm();
                }
            } else if (((UserCurrency) jsonResult.getData()).getMarble() < data.machine_entry_cost) {
                final FragmentActivity host = activity;
                Disposable disposable = ReliefRepository.triggerReliefGif(UserSession.getInstance().getUserId()).subscribe(reply -> {
                    JsonResult result = (JsonResult) reply;
                    if (result.isSuccess()) {
                        if (((TriggerReliefGifResponse) result.getData()).getReliefTrigger() == 1) {
                            GameActivities.openJbpDuringReliefFlow(host);
                        } else {
                            String content = "进入本机至少需要" + data.machine_entry_cost + "弹珠，是否前往商城？";
                            new TipsDialog("提示",
                                    content,
                                    "确定", false
                            ).setConfirmListener(() -> {
                                AppRouter.showDialogFragmentByPath("/home/df_game_hoodle_recharge", host.getSupportFragmentManager(), "游戏内 弹珠商城");
                                return true;
                            }).show(host.getSupportFragmentManager(), "提示");
                        }
                    }
                }, throwable -> {

                });
                disposables.add(disposable);
            } else {
                callback.onConfirm();
            }
        } else if (!openShenFenJudge) {
            callback.onConfirm();
        } else if (!skipRechargeTip) {
            String content = "该机器只能V" + data.member_level + "及以上等级用户可以进入";
            new TipsDialog("提示",
                    content,
                    "确定", "充值提升", false
            ).setConfirmListener(() -> {
                AppRouter.navigateToPath("/home/recharge");
                return true;
            }).show(activity.getSupportFragmentManager(), "提示");
        }
    }

    /**
     * Returns true whatever the detail request later returns; the outcome arrives through
     * stateLive or enterRoom.
     */
    public final boolean openGadgetMachine(String machineId) {

        fetchMachineDetail(machineId);

        return true;
    }

    /**
     * The lookup runs asynchronously, and the constant false says nothing about its outcome.
     */
    public final boolean openMachineFromId(String machineId, FragmentActivity activity) {
        findMachineById(machineId, activity);
        return false;
    }

    /**
     * Handles the lookup by code. A gadget machine id leads to a dialog whose confirm fetches that
     * machine's detail. A plain OK reply enters the room, and a failed reply shows the server's
     * info text. Read or parse errors are only logged.
     */
    public final void handleFindMachineResponse(FragmentActivity activity, ResponseBody responseBody) {
        try {
            String json = responseBody.string();
            GameItem item = GsonUtils.fromJsonClass(json, GameItem.class);
            if (item.isOK()) {
                String id = item.getData().getGadget_suo_machine();
                if (!TextUtils.isEmpty(id)) {
                    new TipsDialog("提示",
                            item.getInfo(),
                            "立即前往", false).setConfirmListener(() -> {
                        return openGadgetMachine(id);
                    }).show(activity.getSupportFragmentManager(), "提示");

                } else {
                    GameRoomLauncher.enterRoom(json);
                }
            } else {
                new TipsDialog("提示",
                        item.getInfo(),
                        "确定", true
                ).show(activity.getSupportFragmentManager(), "提示");
            }
        } catch (IOException | JsonSyntaxException e) {
            LogUtils.error("findMachineById JSONException= " + e.getLocalizedMessage());
        }
    }

    public final void onUserCurrencyLoaded(long expectedRequestId, String expectedUserId, FragmentActivity activity, EvviZaData data, ConfirmListener2 callback, boolean activationChecked, boolean zslbChecked, boolean skipRechargeTip, boolean openShenFenJudge, Pair pair) {
        // The currency fetch is async, so staleness and the activity's state are checked again
        // before touching the session or showing anything.
        if (expectedRequestId == requestId
                && TextUtils.equals(expectedUserId, UserSession.getInstance().getUserId())
                && !activity.isFinishing()
                && !activity.isDestroyed()
                && !activity.getSupportFragmentManager().isStateSaved()) {
            if (((JsonResult) pair.first).isSuccess()) {
                // The session's user info is refreshed from the fresh currency reply before the
                // level comparisons in verifyEntry.
                UserSession.getInstance().updateUserInfo(((UserCurrency) ((JsonResult) pair.first).getData()).getUserMap());
            }
            verifyEntry(pair, data, activity, callback, activationChecked, zslbChecked, skipRechargeTip, expectedRequestId, expectedUserId, openShenFenJudge);
        }
    }

    public final void handleEntryError(Throwable throwable) {
        postSingleMessage(throwable.getMessage());
    }

    public final void handleJpRankResult(JsonResult result) {
        if (result.isSuccess()) {
            JpRankListResponse data = (JpRankListResponse) result.getData();
            if (data != null && data.getRankingList() != null) {
                // The subList view holds at most the first three entries; a list of two gives
                // both.
                List<Ranking> top3 = data.getRankingList().subList(0, Math.min(3, data.getRankingList().size()));
                rankListLive.setValue(top3);
            }
        } else {
            LogUtils.error("fetchJpRankList: " + result.getInfo());
        }
    }

    public final void handleGroupResult(JsonResult result) {
        EvviZaResponse data = (EvviZaResponse) result.getData();
        // A null payload is dropped, leaving the last collected list in place.
        if (data == null) return;
        postValue(zoneListLive, data);
    }

    public final void handleMachineListResult(JsonResult result) {
        EvviZaResponse data = (EvviZaResponse) result.getData();
        if (data == null) {
            postValue(machineListLive, new EvviZaResponse(false, new ArrayList(), new ArrayList()));
        } else {
            // Tabs are rebuilt before the list is posted, so list observers see the matching
            // filters.
            applyZoneLevels(data.getMachineZoneLevels(), data.getFirstUser());
            postValue(machineListLive, data);
        }
    }


    @Override
    public void onCleared() {
        // Bumping requestId makes callbacks outside disposables, such as dialog and activation
        // callbacks, stop at their staleness check.
        requestId++;
        super.onCleared();
        // clear disposes the current subscriptions but leaves the container usable.
        disposables.clear();
    }

    public final void handleMachineListError(Throwable throwable) {
        postValue(machineListLive, new EvviZaResponse(false, new ArrayList(), new ArrayList()));
        postSingleMessage("未知异常");
        LogUtils.error(throwable.getMessage());
    }

    public final void handleRecentMachineResult(JsonResult result) {
        // Loading is cleared on every outcome, success or failure.
        setLoading(false);
        if (result.isSuccess()) {
            RecentMachine recentMachine = (RecentMachine) result.getData();
            // Assumes a successful reply always carries machine detail; a null would throw here.
            String machineId = recentMachine.getMachineDetail().getMachineId();
            fetchMachineDetail(machineId);
        } else {
            postSingleMessage(result.getInfo());
        }
    }

    public final void handleRecentMachineError(Throwable throwable) {
        setLoading(false);
        postSingleMessage(throwable.getMessage());
    }

    public final void verifyEntryAfterPay(Pair pair, EvviZaData data, FragmentActivity activity, final ConfirmListener2 callback, boolean isPhoneBind, long requestId, String userId, boolean isCurrency) {
        // Marks both activation and Zslb as done and reuses the earlier currency result. The
        // argument named isPhoneBind fills skipRechargeTip, and isCurrency fills openShenFenJudge.
        verifyEntry(pair, data, activity, callback, true, true, isPhoneBind, requestId, userId, isCurrency);
    }

    public void setMachineCoinIntervalData(MachineCoinIntervalData machineCoinIntervalData) {
        coinInterval = machineCoinIntervalData;
    }

    public final void checkEntryAfterZslb(EvviZaData data, FragmentActivity activity, final ConfirmListener2 callback, long requestId, String userId) {
        // Re-fetches currency with every flag set, so neither dialog nor a second Zslb request can
        // start and the recharge tip is skipped.
        checkEntry(data, activity, callback, true, true, true, requestId, userId);
    }

    public final void checkEntryAfterVip(EvviZaData data, FragmentActivity activity, final ConfirmListener2 callback, boolean skipVipCheck, boolean isPhoneBind, long requestId, String userId) {
        // activationChecked is forced true so the activation dialog is not offered again.
        // skipVipCheck fills zslbChecked and isPhoneBind fills skipRechargeTip.
        checkEntry(data, activity, callback, true, skipVipCheck, isPhoneBind, requestId, userId);
    }

    public final void handleAppointResult(JsonResult result) {
        if (result.isSuccess()) {
            AppointInfoResponse response = (AppointInfoResponse) result.getData();
            // An empty machine id means there is nothing booked; a message is shown and no event
            // is posted. A failed result is ignored.
            if (TextUtils.isEmpty(response.getMachineId())) {
                postSingleMessage("暂无预约信息");
                return;
            }
            EventBusHelper.post(new GameStateEvent(response));
        }
    }


    /**
     * Ordering key by key: groups flagged by AssociatedAvatarHelper go last. With the sortByVip
     * argument, groups of more than one machine go first. Groups with a max use time above 0 come
     * next. If sortByVipLive is true, lower max VIP comes first. Group number breaks any remaining
     * tie.
     */
    public final int compareMachines(boolean sortByVip, EvviZa first, EvviZa second) {
        boolean gadget1 = AssociatedAvatarHelper.isAssociated(first);
        boolean gadget2 = AssociatedAvatarHelper.isAssociated(second);
        if (gadget1 && !gadget2) return 1;
        if (!gadget1 && gadget2) return -1;
        if (sortByVip) {
            boolean multi1 = first.getMachineList().size() > 1;
            boolean multi2 = second.getMachineList().size() > 1;
            if (multi1 && !multi2) return -1;
            if (!multi1 && multi2) return 1;
        }
        boolean timed1 = first.getMaxUserUseTime() > 0;
        boolean timed2 = second.getMaxUserUseTime() > 0;
        if (timed1 && !timed2) return -1;
        if (!timed1 && timed2) return 1;
        Boolean isSortByVip = sortByVipLive.getValue();
        if (isSortByVip != null && isSortByVip) {
            if (first.getMaxVip() < second.getMaxVip()) return -1;
            if (first.getMaxVip() > second.getMaxVip()) return 1;
        }
        // Kotlin's compareValues puts a null group number before any non-null one.
        return ComparisonsKt.compareValues(first.getGroupNum(), second.getGroupNum());
    }

    public void fetchUserPlayInfo() {
        // Errors are swallowed, so a failed poll changes nothing.
        Disposable disposable = PollingApi.poll(UserSession.getInstance().getUserInfo().getUser_code()).subscribe(result -> handleAppointResult((JsonResult) result), throwable -> {

        });
        disposables.add(disposable);
    }


    /**
     * The position argument is not read; only the tab type is stored.
     */
    public void onFilterSelected(TabBarCategory tabBarCategory, int position) {
        if (tabBarCategory == null) return;
        setSelectedFilter(tabBarCategory.getTabBarType());

    }

    public void setGroup(IndexBean.GroupList group) {
        this.group = group;
    }
}
