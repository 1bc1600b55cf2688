/*
 * Loads server data for the main screen and turns it into LiveData values and popup decisions for
 * a lazily created PelnoNexManager. Each load method builds a JSON body from the current
 * UserSession and sends it in one of two ways: Retrofit calls tracked by callManager, or RxJava
 * subscriptions tracked by disposables. Their callbacks post a LiveData value, post a one-shot
 * message, or report popup types with a true or false flag through queuePopup or
 * queuePopupWithCallback. switchStates and sequenceCounters are shared by setPopupEnabled and
 * requestNewCqgInfo, so a NewCqg reply that arrives after its switch changed is discarded.
 * onCleared resets the popup manager, disposes the Rx work and clears callManager.
 */
package com.ui.main;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.api.ActivityApi;
import app.api.PollingApi;
import app.api.RoomRepository;
import app.event.ConsumableValue;
import app.event.MessageViewModel;
import app.event.ResultData;
import event.EventBusHelper;
import payment.GameStateEvent;
import app.pelnonex.PelnoNexManager;
import app.pelnonex.PopupType;
import app.route.GameRoomLauncher;
import app.session.UserSession;

import com.common.utils.GsonUtils;
import com.common.utils.LogUtils;
import com.common.utils.PreferenceUtils;
import com.common.utils.RedDotData;
import com.common.utils.TodayReminder;
import com.data.response.AppointInfoResponse;
import com.data.response.NewCqgResponse;
import com.data.response.VipUpgradeGiftResponse;
import com.example.bean.CardVoucherBean;
import com.example.bean.CheckUserBean;
import com.example.bean.HiringInfoBean;
import com.example.bean.RecentMachine;
import com.example.bean.VersionBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.CallManager;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.JsonResult;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.views.zslb.ZslbManager;
import com.gz.goldcoin.config.AppUtil;
import com.sybelix.bean.GameItem;
import com.sybelix.bean.HomeEmailData;
import com.sybelix.bean.IndexBean;
import com.sybelix.bean.UserInfo;
import com.sybelix.config.ActivityTypeEnum;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.collections.CollectionsKt;

public final class PopupViewModel extends MessageViewModel {
    /**
     * Handle of the single in-flight NewCqg request. requestNewCqgInfo refuses to start another
     * while it is non-null and not disposed, and both of its callbacks set it back to null when
     * they run.
     */
    public Disposable newCqgRequest;
    /**
     * Holds the Rx subscriptions of loadAppointInfo, checkNewInvite, loadUserData and
     * loadRecentMachine. onCleared disposes them together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds the Retrofit calls enqueued by this class. onCleared clears it along with the Rx work.
     */
    public final CallManager callManager = new CallManager();
    /**
     * Per-type on/off switch keyed by an activity index. A missing key counts as off, because
     * every reader compares the value against Boolean.TRUE.
     */
    public final Map<Integer, Boolean> switchStates = new LinkedHashMap<>();
    /**
     * Per-type change counter, bumped by setPopupEnabled each time a switch actually flips; a
     * missing key reads as 0. requestNewCqgInfo snapshots it to tell whether a reply still matches
     * the current switch state.
     */
    public final Map<Integer, Long> sequenceCounters = new LinkedHashMap<>();
    /**
     * Balance text per activity index. updateCoinMap replaces it with a fresh map on every change,
     * so observers always receive a new instance. It starts as an empty map, not null.
     */
    public final MutableLiveData<Map<Integer, String>> coinMapLiveData = new MutableLiveData<>(Collections.emptyMap());
    /**
     * Creates the popup manager on first use through createPopupManager. getPopupManager is its
     * only reader, so every caller shares one instance.
     */
    public final Lazy popupManagerLazy;
    /**
     * User id taken from the last ZslbManager state that matched the session user; it stays empty
     * until such a state arrives.
     */
    public String userId;
    public final MediatorLiveData<VipUpgradeGiftResponse> zslbLiveData;
    public final MutableLiveData<Boolean> cardVoucherLiveData;
    public final MutableLiveData<Boolean> rewardLiveData;
    public final MutableLiveData<Boolean> machineLiveData;
    public final MutableLiveData<IndexBean> indexLiveData;
    public final MutableLiveData<ResultData> versionLiveData;
    public final MutableLiveData<ResultData> emailLiveData;
    public final MutableLiveData<ConsumableValue> gameItemLiveData;
    public final MutableLiveData<ConsumableValue> checkUserLiveData;
    public final MutableLiveData<String> homePageLiveData;

    public PopupViewModel() {
        // The lambda captures this, but nothing runs until getPopupManager first reads the lazy
        // value.
        this.popupManagerLazy = LazyKt.lazy(() -> createPopupManager(this));
        this.userId = "";
        MediatorLiveData<VipUpgradeGiftResponse> mediatorLiveData = new MediatorLiveData<>();
        // ZslbManager's shared observer becomes a source of the mediator. Each emitted state
        // passes through onZslbInfoChanged, which filters by user before anything is posted.
        LiveData infoLiveData = ZslbManager.INSTANCE.getObserver();
        Function1 onInfoChanged = state -> onZslbInfoChanged(this, mediatorLiveData, (ZslbManager.InfoState) state);
        mediatorLiveData.addSource(infoLiveData, new FunctionObserver(onInfoChanged));
        this.zslbLiveData = mediatorLiveData;
        this.cardVoucherLiveData = new MutableLiveData<>();
        this.rewardLiveData = new MutableLiveData<>();
        this.machineLiveData = new MutableLiveData<>();
        this.indexLiveData = new MutableLiveData<>();
        this.versionLiveData = new MutableLiveData<>();
        this.emailLiveData = new MutableLiveData<>();
        // Starts with a ConsumableValue wrapping null instead of having no value, so an observer
        // receives a value as soon as it attaches; checkUserLiveData below is set up the same way.
        this.gameItemLiveData = new MutableLiveData<>(new ConsumableValue(null, true));
        this.checkUserLiveData = new MutableLiveData<>(new ConsumableValue(null, true));
        // A lottery-times value of exactly 1 selects the new home route, and any other value the
        // regular one. selectPage later replaces this value.
        this.homePageLiveData = AppGlobals.getLotteryTimes() == 1 ? new MutableLiveData<>("/home/f_new_home") : new MutableLiveData<>("/home/f_home");
    }

    /**
     * Builds the manager in a fixed order: init first, then initPopupState queues its first type.
     * It runs once, from the lazy initializer.
     */
    public static final PelnoNexManager createPopupManager(PopupViewModel popupViewModel) {
        PelnoNexManager pelnoNexManager = new PelnoNexManager();
        pelnoNexManager.init();
        popupViewModel.initPopupState(pelnoNexManager);
        return pelnoNexManager;
    }

    /**
     * Copies the current map, then puts balanceText under typeId, or removes that key when the
     * text is null or empty. For example, starting from {5:"120"}, updateCoinMap(5, "") yields {}
     * and updateCoinMap(7, "30") yields {5:"120", 7:"30"}. On the main thread setValue makes the
     * change visible at once; other threads must use postValue, which delivers later.
     */
    private void updateCoinMap(int typeId, String balanceText) {
        Map<Integer, String> map = this.coinMapLiveData.getValue();
        // A null current value is treated as empty so the copy never fails.
        HashMap<Integer, String> hashMap = new HashMap<>(map == null ? Collections.<Integer, String>emptyMap() : map);
        if (balanceText != null && balanceText.length() != 0) {
            hashMap.put(Integer.valueOf(typeId), balanceText);
        } else {
            hashMap.remove(Integer.valueOf(typeId));
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.coinMapLiveData.setValue(hashMap);
        } else {
            this.coinMapLiveData.postValue(hashMap);
        }
    }

    public static final Unit onZslbInfoChanged(PopupViewModel popupViewModel, MediatorLiveData<VipUpgradeGiftResponse> mediatorLiveData, ZslbManager.InfoState infoState) {
        // States for any other user are dropped without touching userId or the mediator, so an
        // emission for a different account never reaches this screen's observers.
        if (Intrinsics.areEqual(infoState.getUserId(), UserSession.getInstance().getUserId())) {
            popupViewModel.userId = infoState.getUserId();
            mediatorLiveData.postValue(infoState.getInfo());
        }
        return Unit.INSTANCE;
    }

    public final MutableLiveData<Boolean> getCardVoucherLiveData() {
        return this.cardVoucherLiveData;
    }

    public final MutableLiveData<Boolean> getMachineLiveData() {
        return this.machineLiveData;
    }

    public final MutableLiveData<Boolean> getRewardLiveData() {
        return this.rewardLiveData;
    }

    /**
     * Asks for version info for the current user and user type. Success posts a ResultData with
     * the model and the message, using an empty string when the message is null; failure posts
     * nothing.
     */
    public final void requestVersionUpdate() {
        Call<JsonResult<VersionBean>> loginUpdateVersion = ApiUtil.getTtlApi()
                .loginUpdateVersion(UserSession.getInstance().getUserId(), AppGlobals.getUserType());
        this.callManager.add(loginUpdateVersion).enqueue(new MyRetrofitCallback<VersionBean>() {
            @Override
            public void onSuccess(VersionBean model, String msg) {
                PopupViewModel.this.getVersionLiveData().postValue(new ResultData(model, msg == null ? "" : msg, false, 4, null));
            }

            @Override
            public void onFailure(String errMsg, String info) {
            }
        });
    }

    public final MutableLiveData<ConsumableValue> getGameItemLiveData() {
        return this.gameItemLiveData;
    }

    public final MutableLiveData<ResultData> getVersionLiveData() {
        return this.versionLiveData;
    }

    public final MediatorLiveData<VipUpgradeGiftResponse> getZslbLiveData() {
        return this.zslbLiveData;
    }

    public final String getUserId() {
        return this.userId;
    }

    /**
     * Returns true when page is already the current value, and does nothing else. Otherwise it
     * posts page and returns false. Because postValue is delivered later, two calls with the same
     * new page made before delivery both return false.
     */
    public final boolean selectPage(String page) {
        if (Intrinsics.areEqual(this.homePageLiveData.getValue(), page)) {
            return true;
        }
        this.homePageLiveData.postValue(page);
        return false;
    }

    /**
     * Polls appointment info for the session's user code. A non-empty SuojiMsg is shown first.
     * Otherwise an empty machine id yields a fixed text, and a present one is broadcast as a
     * GameStateEvent. Unsuccessful results are ignored, and errors post their message, or an empty
     * string when there is none.
     */
    public final void loadAppointInfo() {
        String user_code = UserSession.getInstance().getUserInfo().getUser_code();
        Disposable subscribe = PollingApi.poll(user_code).subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                JsonResult result = (JsonResult) value;
                if (result.isSuccess()) {
                    AppointInfoResponse appointInfoResponse = (AppointInfoResponse) result.getData();
                    if (!TextUtils.isEmpty(appointInfoResponse.getSuojiMsg())) {
                        PopupViewModel.this.postSingleMessage(appointInfoResponse.getSuojiMsg());
                    } else if (TextUtils.isEmpty(appointInfoResponse.getMachineId())) {
                        PopupViewModel.this.postSingleMessage("暂无预约信息");
                    } else {
                        EventBusHelper.post(new GameStateEvent(appointInfoResponse));
                    }
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object error) {
                Throwable throwable = (Throwable) error;
                String message;
                if (throwable != null) {
                    message = throwable.getMessage();
                } else {
                    message = null;
                }
                if (message == null) {
                    message = "";
                }
                PopupViewModel.this.postSingleMessage(message);
            }
        });
        this.disposables.add(subscribe);
    }

    /**
     * Sends user_id and user_code (the given data) to the hiring-info endpoint, then always
     * continues to receiveReward with the same JSON body. The new-invite reward is chosen only
     * when the result succeeds, has data and has new_invite_open equal to 1. Every other outcome,
     * a network error included, takes the regular reward call.
     */
    public final void checkNewInvite(final String data, final OnSuccessCallback callback) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        body.add("user_code", data);
        final String json = body.toJson();
        // Work runs on the io scheduler and results arrive on the main thread, so receiveReward is
        // called from the main thread.
        Disposable subscribe = ApiUtil.getTtlApi().getHiringInfo(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                JsonResult result = (JsonResult) value;
                HiringInfoBean hiringInfoBean;
                boolean newInvite;
                if (result.isSuccess() && (hiringInfoBean = (HiringInfoBean) result.getData()) != null && hiringInfoBean.new_invite_open == 1) {
                    newInvite = true;
                } else {
                    newInvite = false;
                }
                PopupViewModel.this.receiveReward(json, newInvite, callback);
            }
        }, new Consumer() {
            @Override
            public void accept(Object error) {
                PopupViewModel.this.receiveReward(json, false, callback);
            }
        });
        this.disposables.add(subscribe);
    }

    /**
     * Runs only while NewCqg is switched on, and never starts a second request while newCqgRequest
     * is held and not yet disposed.
     */
    public final void requestNewCqgInfo() {
        // Worked example of the staleness check: enabling the switch once makes the counter 1, and
        // this call captures 1. If the switch is turned off and on again before the reply arrives,
        // the counter is 3. The reply is then discarded, and because the switch is on again, a
        // fresh request starts that captures 3.
        final int index = ActivityTypeEnum.NewCqg.getIndex();
        if (!Intrinsics.areEqual(this.switchStates.get(Integer.valueOf(index)), Boolean.TRUE)) {
            return;
        }
        Disposable subscription = this.newCqgRequest;
        if (subscription != null && !subscription.isDisposed()) {
            return;
        }
        // Snapshot of the change counter at send time; both callbacks compare it with the value
        // current when they run.
        Long counter = this.sequenceCounters.get(Integer.valueOf(index));
        final long sequence = counter != null ? counter.longValue() : 0L;
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        this.newCqgRequest = ApiUtil.getTtlApi().getNewCqgInfo(body.toJson()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                JsonResult result = (JsonResult) value;
                // The handle is cleared first, so the retry below or any later call is not blocked
                // by this finished request.
                PopupViewModel.this.newCqgRequest = null;
                Long current = PopupViewModel.this.sequenceCounters.get(Integer.valueOf(index));
                // The switch changed while the request was running: the result is stale
                if (sequence != (current == null ? 0L : current.longValue())) {
                    if (Intrinsics.areEqual(PopupViewModel.this.switchStates.get(Integer.valueOf(index)), Boolean.TRUE)) {
                        PopupViewModel.this.requestNewCqgInfo();
                    }
                    return;
                }
                NewCqgResponse newCqgResponse;
                if (result != null) {
                    newCqgResponse = (NewCqgResponse) result.getData();
                } else {
                    newCqgResponse = null;
                }
                // The balance is shown only for a successful reply whose activity is open. Any
                // other reply clears the entry for this index, so an earlier balance does not stay
                // visible.
                if (result != null && result.isSuccess() && newCqgResponse != null && newCqgResponse.isActivityOpen()) {
                    PopupViewModel.this.updateCoinMap(index, String.valueOf(newCqgResponse.getPaid().getExtractCoin()));
                    return;
                }
                PopupViewModel.this.updateCoinMap(index, null);
            }
        }, new Consumer() {
            @Override
            public void accept(Object error) {
                Throwable throwable = (Throwable) error;
                PopupViewModel.this.newCqgRequest = null;
                LogUtils.error("getNewCqgInfo: " + throwable.getMessage());
                // Same staleness rule as the success path. A failure that is still current clears
                // this index's balance.
                Long current = PopupViewModel.this.sequenceCounters.get(Integer.valueOf(index));
                if (sequence != (current == null ? 0L : current.longValue())) {
                    if (Intrinsics.areEqual(PopupViewModel.this.switchStates.get(Integer.valueOf(index)), Boolean.TRUE)) {
                        PopupViewModel.this.requestNewCqgInfo();
                    }
                    return;
                }
                PopupViewModel.this.updateCoinMap(index, null);
            }
        });
    }

    /**
     * Reports StraightGiftType with false as soon as the manager exists, before any network result
     * arrives.
     */
    public final void initPopupState(PelnoNexManager pelnoNexManager) {
        pelnoNexManager.queuePopup(PopupType.StraightGiftType.INSTANCE, false);
    }

    /**
     * Only an actual change is recorded: setting the same value twice leaves the counter
     * untouched. A change stores the new state and bumps the counter, which makes any in-flight
     * requestNewCqgInfo reply stale. Disabling also removes the type's balance from
     * coinMapLiveData.
     */
    public final void setPopupEnabled(int type, boolean enable) {
        if (!Intrinsics.areEqual(this.switchStates.get(Integer.valueOf(type)), Boolean.valueOf(enable))) {
            this.switchStates.put(Integer.valueOf(type), Boolean.valueOf(enable));
            Map<Integer, Long> map = this.sequenceCounters;
            Integer valueOf = Integer.valueOf(type);
            Long counter = this.sequenceCounters.get(Integer.valueOf(type));
            map.put(valueOf, Long.valueOf((counter != null ? counter.longValue() : 0L) + 1L));
            if (!enable) {
                updateCoinMap(type, null);
            }
        }
    }

    /**
     * Returns a new mutable list without the entries whose IndexIconList data carries the ZSLB
     * promotion id. Entries with null data are kept, and a null input list gives an empty result.
     */
    public final List<RedDotData> filterZslbIcons(List<RedDotData> list, String packageName) {
        Iterable<RedDotData> iterable = list == null
                ? Collections.<RedDotData>emptyList() : list;
        Collection<RedDotData> arrayList = new ArrayList<>();
        for (RedDotData redDot : iterable) {
            IndexBean.IndexIconList iconData = (IndexBean.IndexIconList) redDot.getData();
            if (iconData != null && iconData.getPromotionId() == ActivityTypeEnum.ZSLB.getIndex()) {
                continue;
            }
            arrayList.add(redDot);
        }
        return CollectionsKt.toMutableList(arrayList);
    }

    /**
     * newInvite picks between the two reward endpoints, both sent the same body. Failure posts the
     * error text. Success posts the server's info text and then runs the callback, which may be
     * null.
     */
    public final void receiveReward(String json, boolean newInvite, final OnSuccessCallback callback) {
        Call<JsonResult<Object>> call;
        if (newInvite) {
            call = ApiUtil.getTtlApi().newInviteReceivedReward(json);
        } else {
            call = ApiUtil.getTtlApi().receivedReward(json);
        }
        this.callManager.add(call).enqueue(new MyRetrofitCallback<Object>() {
            @Override
            public void onFailure(String errMsg, String info) {
                PopupViewModel.this.postSingleMessage(errMsg);
            }

            @Override
            public void onSuccess(Object data, String info) {
                PopupViewModel.this.postSingleMessage(info);
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * Skipped entirely while AppUtil reports the discount dialog as open. The body asks for type
     * 3, use_status 2 and page 0. Success stores the voucher bean in AppUtil and reports
     * DiscountCouponType as true only when its voucher list is non-empty. A null bean, an empty
     * list or a failure reports false, so this type is reported on every path.
     */
    public final void loadCardVouchers() {
        if (AppUtil.getIsOpenDiscountDlg()) {
            return;
        }
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        body.add("type", "3");
        body.add("use_status", "2");
        body.add("page", "0");
        this.callManager.add(ApiUtil.getTtlApi().getCardVoucherList(body.toJson())).enqueue(new MyRetrofitCallback<CardVoucherBean>() {
            @Override
            public void onSuccess(CardVoucherBean data, String info) {
                AppUtil.setCardVoucherBean(data);
                PelnoNexManager popupManager = PopupViewModel.this.getPopupManager();
                PopupType.DiscountCouponType discountCouponType = PopupType.DiscountCouponType.INSTANCE;
                boolean hasVouchers = false;
                if (data != null) {
                    List<CardVoucherBean.CardVoucherData> voucherList = data.getVoucherList();
                    if (voucherList != null && !voucherList.isEmpty()) {
                        hasVouchers = true;
                    }
                } else {
                    hasVouchers = false;
                }
                popupManager.queuePopup(discountCouponType, hasVouchers);
            }

            @Override
            public void onFailure(String errMsg, String info) {
                PopupViewModel.this.getPopupManager().queuePopup(PopupType.DiscountCouponType.INSTANCE, false);
            }
        });
    }

    /**
     * The popup manager is reset first, and this read creates the manager if it was never used.
     * After the superclass cleanup, the Rx subscriptions, the NewCqg request and the calls in
     * callManager are released.
     */
    @Override
    public void onCleared() {
        LogUtils.error("pelnoNex,onCleared");
        getPopupManager().reset();
        super.onCleared();
        this.disposables.clear();
        Disposable subscription = this.newCqgRequest;
        if (subscription != null) {
            subscription.dispose();
        }
        this.callManager.clear();
    }

    /**
     * Runs only when channelCode is null or empty. It then clears the global channel code, asks
     * whether the user is in a game and posts the answer into checkUserLiveData. A non-empty code
     * does nothing, and a failed check posts nothing.
     */
    public final void checkUserInGame(String channelCode) {
        if (channelCode == null || channelCode.length() <= 0) {
            AppGlobals.setChannelCode("");
            HttpBody body = HttpBody.getBody();
            body.add("user_code", UserSession.getInstance().getUserInfo().getUser_code());
            this.callManager.add(ApiUtil.getTtlApi().checkUserIsInGame(body.toJson())).enqueue(new MyRetrofitCallback<CheckUserBean>() {
                @Override
                public void onSuccess(CheckUserBean model, String message) {
                    PopupViewModel popupViewModel = PopupViewModel.this;
                    popupViewModel.postValue(popupViewModel.getCheckUserLiveData(), new ConsumableValue(model, false, 2, null));
                }

                @Override
                public void onFailure(String errMsg, String info) {
                }
            });
        }
    }

    /**
     * A null or empty id returns before loading is shown. Every failure path resets the current
     * tab index to 0 and ends loading.
     */
    public final void findMachineById(String machineId) {
        if (machineId == null || machineId.length() == 0) {
            return;
        }
        setLoading(true);
        String user_code = UserSession.getInstance().getUserInfo().getUser_code();
        this.callManager.add(RoomRepository.findMachineById2(machineId, user_code)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                AppGlobals.setCurrentTabIndex(0);
                PopupViewModel.this.setLoading(false);
                String message;
                // Timeouts and connection failures get fixed texts. Other errors use their
                // localized message, with a fixed fallback text when that message is null.
                if (t instanceof SocketTimeoutException) {
                    message = "\u7f51\u7edc\u8bf7\u6c42\u8d85\u65f6\uff0c\u8bf7\u91cd\u8bd5";
                } else if (t instanceof ConnectException) {
                    message = "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc";
                } else {
                    message = t.getLocalizedMessage();
                    if (message == null) {
                        message = "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5";
                    }
                }
                PopupViewModel.this.postSingleMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    PopupViewModel.this.setLoading(false);
                    // The raw body is read as a string so the same JSON can be passed to the room
                    // launcher after the code check. Any exception thrown while reading or parsing
                    // is handled by the catch below, which resets the tab index, ends loading and
                    // logs.
                    String json = ((ResponseBody) response.body()).string();
                    GameItem item = GsonUtils.fromJsonClass(json, GameItem.class);
                    // A SUCCESS code enters the room directly. Any other code goes to
                    // gameItemLiveData, wrapped as a ConsumableValue for the screen to handle.
                    if (Intrinsics.areEqual(GameItem.SUCCESS, item.getCode())) {
                        GameRoomLauncher.enterRoomWithDefaults(json, false, null, false, 14, null);
                        return;
                    }
                    AppGlobals.setCurrentTabIndex(0);
                    PopupViewModel popupViewModel = PopupViewModel.this;
                    popupViewModel.postValue(popupViewModel.getGameItemLiveData(), new ConsumableValue(item, false, 2, null));
                } catch (Exception e) {
                    AppGlobals.setCurrentTabIndex(0);
                    PopupViewModel.this.setLoading(false);
                    e.printStackTrace();
                    LogUtils.error("findMachineById error= " + e.getLocalizedMessage());
                }
            }
        });
    }

    public final MutableLiveData<Map<Integer, String>> getCoinMapLiveData() {
        return this.coinMapLiveData;
    }

    public final MutableLiveData<ConsumableValue> getCheckUserLiveData() {
        return this.checkUserLiveData;
    }

    public final MutableLiveData<ResultData> getEmailLiveData() {
        return this.emailLiveData;
    }

    public final MutableLiveData<IndexBean> getIndexLiveData() {
        return this.indexLiveData;
    }

    /**
     * Builds the login popup plan from the index data. Each popup type is reported to the manager
     * with a flag computed from this response, from app globals or from stored reminders. A
     * successful reply with null data sends another loadIndexData request instead of reporting
     * anything, and a failure reports the main types as false.
     */
    public final void loadIndexData() {
        String currentUserId = UserSession.getInstance().getUserId();
        this.callManager.add(ActivityApi.fetchIndexData(currentUserId)).enqueue(new MyRetrofitCallback<IndexBean>() {
            @Override
            public void onSuccess(IndexBean data, String msg) {
                if (data != null) {
                    PopupViewModel popupViewModel = PopupViewModel.this;
                    popupViewModel.getIndexLiveData().postValue(data);
                    UserInfo userMap = data.getUserMap();
                    // Teen mode is flagged when qsn_lock is a non-empty string; null or empty
                    // gives false.
                    if (userMap.getQsn_lock() != null) {
                        CharSequence qsn_lock = userMap.getQsn_lock();
                        if (qsn_lock.length() != 0) {
                            popupViewModel.getPopupManager().queuePopup(PopupType.TeenModeType.INSTANCE, true);
                        } else {
                            popupViewModel.getPopupManager().queuePopup(PopupType.TeenModeType.INSTANCE, false);
                        }
                    } else {
                        popupViewModel.getPopupManager().queuePopup(PopupType.TeenModeType.INSTANCE, false);
                    }
                    // The real-name popup is flagged only when is_show_real_name is exactly 1.
                    popupViewModel.getPopupManager().queuePopup(PopupType.RealNameAuthType.INSTANCE, data.getIs_show_real_name() == 1);
                    PelnoNexManager popupManager = popupViewModel.getPopupManager();
                    PopupType.NewPlayerType newPlayerType = PopupType.NewPlayerType.INSTANCE;
                    boolean isNewPlayer;
                    // Any non-empty is_new other than "0" marks a new player: "1" gives true,
                    // while "0" or "" gives false.
                    if (userMap.getIs_new() != null) {
                        CharSequence is_new = userMap.getIs_new();
                        if (is_new.length() != 0 && !Intrinsics.areEqual("0", userMap.getIs_new())) {
                            isNewPlayer = true;
                        } else {
                            isNewPlayer = false;
                        }
                    } else {
                        isNewPlayer = false;
                    }
                    popupManager.queuePopup(newPlayerType, isNewPlayer);
                    // The newbie gift popup follows whether AppGlobals reports the NewPlayerGift
                    // activity as open.
                    popupViewModel.getPopupManager().queuePopup(PopupType.NewbieGiftType.INSTANCE, AppGlobals.isActivityOpen(ActivityTypeEnum.NewPlayerGift.getIndex()));
                    List<IndexBean.IndexIconList> indexIconList = data.getIndexIconList();
                    if (indexIconList != null) {
                        if (!indexIconList.isEmpty()) {
                            Iterator<IndexBean.IndexIconList> it = indexIconList.iterator();
                            int i = 0;
                            while (it.hasNext()) {
                                int next = i + 1;
                                IndexBean.IndexIconList iconEntry = it.next();
                                // The reminder key is "pupActivity" plus the MD5 of the icon's
                                // reminder text. For remindId 1 the popup shows when
                                // TodayReminder.isNotToday holds for the key, and for 2 when
                                // isReminderStale does not. Any other id always shows it.
                                String reminderKey = "pupActivity" + AppGlobals.md5(iconEntry.getReminderStr());
                                boolean showReminder;
                                if (iconEntry.getRemindId() == 1) {
                                    showReminder = TodayReminder.isNotToday(reminderKey);
                                } else if (iconEntry.getRemindId() == 2) {
                                    showReminder = !TodayReminder.isReminderStale(reminderKey);
                                } else {
                                    showReminder = true;
                                }
                                // One login popup per icon, in list order, with index i. The list
                                // is non-empty here, so only showReminder decides.
                                popupViewModel.getPopupManager().queuePopupWithCallback(new PopupType.LoginPopupType(i), !indexIconList.isEmpty() && showReminder, false, () -> {
                                    // The callback calls startSequence on the same shared manager
                                    // instance.
                                    popupViewModel.getPopupManager().startSequence();
                                    return Unit.INSTANCE;
                                });
                                i = next;
                            }
                            // After the per-icon entries, LoginPopupType(0) is also reported with
                            // false, as in the empty-list and null-list branches.
                            popupViewModel.getPopupManager().queuePopup(new PopupType.LoginPopupType(0), false);
                        } else {
                            popupViewModel.getPopupManager().queuePopup(new PopupType.LoginPopupType(0), false);
                        }
                    } else {
                        popupViewModel.getPopupManager().queuePopup(new PopupType.LoginPopupType(0), false);
                    }
                    IndexBean indexBean = AppUtil.getIndexBean();
                    boolean showInviteCode;
                    // Reads the cached IndexBean from AppUtil, not this response. The invite-code
                    // popup needs its showBindInvite equal to 1, and the stored
                    // show_promoterdialog preference, which defaults to 1, still equal to 1.
                    if (indexBean != null && indexBean.getShowBindInvite() == 1 && PreferenceUtils.getInt("show_promoterdialog", 1) == 1) {
                        showInviteCode = true;
                    } else {
                        showInviteCode = false;
                    }
                    popupViewModel.getPopupManager().queuePopup(PopupType.InviteCodeType.INSTANCE, showInviteCode);
                    // The check-in popup needs the NewPlayerSign activity open and
                    // TodayReminder.isNotToday to hold for the fixed key NewPlayerSign.
                    popupViewModel.getPopupManager().queuePopup(PopupType.NewbieCheckInType.INSTANCE, AppGlobals.isActivityOpen(ActivityTypeEnum.NewPlayerSign.getIndex()) && TodayReminder.isNotToday("NewPlayerSign"));
                    popupViewModel.getPopupManager().queuePopup(PopupType.SevenDayFrenzyType.INSTANCE, AppGlobals.isActivityOpen(ActivityTypeEnum.Day7Carnival.getIndex()));
                    // Mail popups need an online tip block with has_online_tip equal to 1 and a
                    // non-empty mail list. Each mail becomes a RealEmailType carrying its position
                    // and its mail id, or an empty id when that is null.
                    if (data.getOnlineTipMail() != null && data.getOnlineTipMail().getHas_online_tip() == 1 && data.getOnlineTipMail().getMailInfoList() != null) {
                        List<IndexBean.EmailDetailData> mailInfoList = data.getOnlineTipMail().getMailInfoList();
                        if (!mailInfoList.isEmpty()) {
                            List<IndexBean.EmailDetailData> mailInfoList2 = data.getOnlineTipMail().getMailInfoList();
                            Iterator<IndexBean.EmailDetailData> mailIterator = mailInfoList2.iterator();
                            int mailIndex = 0;
                            while (mailIterator.hasNext()) {
                                int nextMailIndex = mailIndex + 1;
                                mailIterator.next();
                                PelnoNexManager mailPopupManager = popupViewModel.getPopupManager();
                                String mailId = mailInfoList2.get(mailIndex).getMail_id();
                                PopupType.RealEmailType realEmailType = new PopupType.RealEmailType(mailIndex, mailId == null ? "" : mailId);
                                // mailPopupManager is the same lazily created instance that
                                // getPopupManager returns.
                                mailPopupManager.queuePopupWithCallback(realEmailType, !mailInfoList2.isEmpty(), false, () -> {
                                    mailPopupManager.startSequence();
                                    return Unit.INSTANCE;
                                });
                                mailIndex = nextMailIndex;
                            }
                            popupViewModel.getPopupManager().queuePopup(new PopupType.RealEmailType(0, ""), false);
                            // This return and the one below end the method before the
                            // loadIndexData call, which is reached only when data is null.
                            return;
                        }
                    }
                    popupViewModel.getPopupManager().queuePopup(new PopupType.RealEmailType(0, ""), false);
                    return;
                }
                // Reached only for a successful reply with no data; a new request is sent for the
                // same user.
                PopupViewModel.this.loadIndexData();
            }

            @Override
            public void onFailure(String errMsg, String info) {
                // Failure reports eight types with false. The mail entries are not reported on
                // this path.
                PopupViewModel.this.getPopupManager().queuePopup(PopupType.TeenModeType.INSTANCE, false);
                PopupViewModel.this.getPopupManager().queuePopup(PopupType.RealNameAuthType.INSTANCE, false);
                PopupViewModel.this.getPopupManager().queuePopup(PopupType.NewPlayerType.INSTANCE, false);
                PopupViewModel.this.getPopupManager().queuePopup(new PopupType.LoginPopupType(0), false);
                PopupViewModel.this.getPopupManager().queuePopup(PopupType.NewbieGiftType.INSTANCE, false);
                PopupViewModel.this.getPopupManager().queuePopup(PopupType.InviteCodeType.INSTANCE, false);
                PopupViewModel.this.getPopupManager().queuePopup(PopupType.NewbieCheckInType.INSTANCE, false);
                PopupViewModel.this.getPopupManager().queuePopup(PopupType.SevenDayFrenzyType.INSTANCE, false);
            }
        });
    }

    /**
     * Fetches machine coin interval data for the current user. The listener receives the data only
     * for a successful result, and errors are swallowed by ErrorIgnoringConsumer.
     */
    public final void loadUserData(Function1 onDataListener) {
        String currentUserId = UserSession.getInstance().getUserId();
        Disposable subscribe = ActivityApi.fetchMachineCoinInterval(currentUserId).subscribe(new DataResultConsumer(onDataListener), ErrorIgnoringConsumer.IGNORE);
        this.disposables.add(subscribe);
    }

    /**
     * On success the email result is always posted, even for a null model. Then one EmailType is
     * reported per popup mail, followed by EmailType(0) with false. A null model or a null mail
     * list reports only EmailType(0) with false, and a failure also posts the error text.
     */
    public final void loadEmailList() {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        Call<JsonResult<HomeEmailData>> emailList = ApiUtil.getTtlApi().getEmailList(body.toJson());
        this.callManager.add(emailList).enqueue(new MyRetrofitCallback<HomeEmailData>() {
            @Override
            public void onSuccess(HomeEmailData model, String msg) {
                PopupViewModel.this.getEmailLiveData().postValue(new ResultData(model, msg == null ? "" : msg, false, 4, null));
                // The null check is on getMailList, while the loop below walks getPopupMails.
                if (model != null && model.getMailList() != null) {
                    PopupViewModel popupViewModel = PopupViewModel.this;
                    List<HomeEmailData.HomeEmailList> popupMails = model.getPopupMails();
                    if (!popupMails.isEmpty()) {
                        int i = 0;
                        for (HomeEmailData.HomeEmailList mail : popupMails) {
                            popupViewModel.getPopupManager().queuePopupWithCallback(new PopupType.EmailType(i), !popupMails.isEmpty(), false, () -> {
                                    popupViewModel.getPopupManager().startSequence();
                                    return Unit.INSTANCE;
                                });
                            i++;
                        }
                        popupViewModel.getPopupManager().queuePopup(new PopupType.EmailType(0), false);
                        return;
                    }
                    popupViewModel.getPopupManager().queuePopup(new PopupType.EmailType(0), false);
                    return;
                }
                PopupViewModel.this.getPopupManager().queuePopup(new PopupType.EmailType(0), false);
            }

            @Override
            public void onFailure(String errMsg, String info) {
                PopupViewModel.this.postSingleMessage(errMsg);
                PopupViewModel.this.getPopupManager().queuePopup(new PopupType.EmailType(0), false);
            }
        });
    }

    /**
     * Reads the lazy holder, creating and initializing the manager on first access.
     */
    public final PelnoNexManager getPopupManager() {
        return (PelnoNexManager) this.popupManagerLazy.getValue();
    }

    /**
     * Shows loading and looks up the user's recent machine by user id. On success the machine id
     * goes to findMachineById, which raises loading again while it looks the machine up.
     * Unsuccessful results post the info text, and errors post the throwable's message; both end
     * loading first.
     */
    public final void loadRecentMachine() {
        setLoading(true);
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserInfo().getUser_id());
        Disposable subscribe = ApiUtil.getTtlApi().getRecentMachine(body.toJson()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                JsonResult result = (JsonResult) value;
                PopupViewModel.this.setLoading(false);
                if (result.isSuccess()) {
                    PopupViewModel.this.findMachineById(((RecentMachine) result.getData()).getMachineDetail().getMachineId());
                } else {
                    PopupViewModel.this.postSingleMessage(result.getInfo());
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object error) {
                Throwable throwable = (Throwable) error;
                PopupViewModel.this.setLoading(false);
                PopupViewModel.this.postSingleMessage(throwable.getMessage());
            }
        });
        this.disposables.add(subscribe);
    }

    /**
     * Invoked by receiveReward after a successful claim, once the success message has been posted.
     */
    public interface OnSuccessCallback {
        void onSuccess();
    }

    /**
     * Forwards only a successful result's data to the Kotlin listener; unsuccessful results are
     * dropped without a call.
     */
    public static final class DataResultConsumer implements Consumer {
        public final Function1 onDataListener;

        public DataResultConsumer(Function1 onDataListener) {
            this.onDataListener = onDataListener;
        }

        @Override
        public void accept(Object value) {
            JsonResult result = (JsonResult) value;
            if (result.isSuccess()) {
                this.onDataListener.invoke(result.getData());
            }
        }
    }

    public static final class ErrorIgnoringConsumer implements Consumer {
        /**
         * Shared stateless instance used as the error handler in loadUserData.
         */
        public static final ErrorIgnoringConsumer IGNORE = new ErrorIgnoringConsumer();

        @Override
        public void accept(Object error) {
            // Errors are ignored.
        }
    }

    /**
     * Observer that forwards changes to a Kotlin function and compares equal by that function.
     */
    public static final class FunctionObserver implements Observer, FunctionAdapter {
        /**
         * The wrapped function; it also serves as the identity used by equals and hashCode.
         */
        public final Function1 function;

        public FunctionObserver(Function1 function) {
            this.function = function;
        }

        /**
         * Any Observer that is also a FunctionAdapter compares equal when it wraps an equal
         * function, and hashCode follows the same function. Two wrappers of one function therefore
         * count as the same observer.
         */
        @Override
        public final boolean equals(Object obj) {
            if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            }
            return false;
        }

        @Override
        public final Function getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final int hashCode() {
            return getFunctionDelegate().hashCode();
        }

        @Override
        public final void onChanged(Object value) {
            // Passes the LiveData value on unchanged; the wrapped function casts it to the type it
            // expects.
            this.function.invoke(value);
        }
    }
}
