/*
 * Loads the seven-day carnival data and claims its rewards through CarnivalApi, and hands the
 * results to observers through LiveData fields. loadSevenDay stores the whole response in
 * responseLiveData. selectDay reads that stored value back, so it does nothing until a load has
 * succeeded. claimGift publishes the claimed reward wrapped in a ConsumableValue. Both requests
 * turn the loading flag on before subscribing and off again on success, server failure and network
 * error alike, and report failures as single messages.
 */
package app.carnival;


import com.data.response.DailyTask;
import com.data.response.GiftTask;
import com.data.response.SevenDay;
import com.data.response.SevenDayCarnivalResponse;
import com.example.http.retrofit.JsonResult;

import app.api.CarnivalApi;
import app.event.ConsumableValue;
import app.event.MessageViewModel;
import app.session.UserSession;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.collections.CollectionsKt;




/**
 * Each request subscription is added to disposables, and clear() runs on them once the view
 * model is cleared.
 */
public final class SevenDayCarnivalViewModel extends MessageViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds the last successful response. A failed load leaves the previous value in place, and
     * selectDay reads this value.
     */
    public final MutableLiveData<SevenDayCarnivalResponse> responseLiveData = new MutableLiveData<>();
    public final MutableLiveData<SevenDay<DailyTask>> dailyTaskLiveData = new MutableLiveData<>();
    public final MutableLiveData<SevenDay<GiftTask>> giftLiveData = new MutableLiveData<>();
    /**
     * Receives the claim result wrapped in a ConsumableValue, only when the server reports
     * success.
     */
    public final MutableLiveData<ConsumableValue> rewardLiveData = new MutableLiveData<>();

    public final MutableLiveData<SevenDayCarnivalResponse> getResponseLiveData() {
        return this.responseLiveData;
    }

    public final MutableLiveData<SevenDay<DailyTask>> getDailyTaskLiveData() {
        return this.dailyTaskLiveData;
    }

    public final MutableLiveData<SevenDay<GiftTask>> getGiftLiveData() {
        return this.giftLiveData;
    }

    public final MutableLiveData<ConsumableValue> getRewardLiveData() {
        return this.rewardLiveData;
    }

    /**
     * The id is read from the session singleton on every call, so each request uses whichever user
     * is current at the moment it is sent.
     */
    public final String getUserId() {
        return UserSession.getInstance().getUserId();
    }

    public final void loadSevenDay() {
        setLoading(true);
        // The first Consumer handles every emitted JsonResult and the second handles the stream's
        // error. Each is a raw Consumer whose accept(Object) casts the value and delegates to the
        // typed method.
        Disposable disposable = CarnivalApi.fetchSevenDayCarnival(getUserId())
                .subscribe(new Consumer() {
                    public final void onResult(JsonResult jsonResult) {
                        SevenDayCarnivalViewModel.this.setLoading(false);
                        // On a non-success result nothing is posted, so observers keep the data
                        // they already had and only the fixed failure message appears.
                        if (jsonResult.isSuccess()) {
                            SevenDayCarnivalViewModel viewModel = SevenDayCarnivalViewModel.this;
                            viewModel.postValue(viewModel.getResponseLiveData(), jsonResult.getData());
                            return;
                        }
                        SevenDayCarnivalViewModel.this.postSingleMessage("获取活动数据失败");
                    }

                    @Override
                    public void accept(Object result) {
                        onResult((JsonResult) result);
                    }
                }, new Consumer() {
                    public final void onError(Throwable error) {
                        SevenDayCarnivalViewModel.this.setLoading(false);
                        SevenDayCarnivalViewModel.this.postSingleMessage("网络请求失败");
                        // Besides the user message, the stack trace is printed so the cause of a
                        // network failure is not lost.
                        error.printStackTrace();
                    }

                    @Override
                    public void accept(Object error) {
                        onError((Throwable) error);
                    }
                });
        // Adding the subscription here is what lets onCleared cut off a request that is still
        // pending.
        this.disposables.add(disposable);
    }

    /**
     * taskId is sent as given; no range check happens here.
     */
    public final void claimGift(int taskId) {
        setLoading(true);
        Disposable disposable = CarnivalApi.receiveSevenDayReward(getUserId(), taskId)
                .subscribe(new Consumer() {
                    public final void onResult(JsonResult jsonResult) {
                        SevenDayCarnivalViewModel.this.setLoading(false);
                        if (jsonResult.isSuccess()) {
                            SevenDayCarnivalViewModel viewModel = SevenDayCarnivalViewModel.this;
                            viewModel.postValue(viewModel.getRewardLiveData(), new ConsumableValue(jsonResult.getData(), false, 2, null));
                            return;
                        }
                        // The server's own info text is shown when present. The fixed
                        // claim-failure message is used only when info is null.
                        String info = jsonResult.getInfo();
                        SevenDayCarnivalViewModel.this.postSingleMessage(info == null ? "领取失败" : info);
                    }

                    @Override
                    public void accept(Object result) {
                        onResult((JsonResult) result);
                    }
                }, new Consumer() {
                    public final void onError(Throwable error) {
                        SevenDayCarnivalViewModel.this.setLoading(false);
                        SevenDayCarnivalViewModel.this.postSingleMessage("网络请求失败");
                        error.printStackTrace();
                    }

                    @Override
                    public void accept(Object error) {
                        onError((Throwable) error);
                    }
                });
        this.disposables.add(disposable);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // clear() disposes every subscription added so far, so callbacks from requests still in
        // flight no longer post to this view model.
        this.disposables.clear();
    }

    /**
     * Example: with seven daily entries and dayIndex 9, getOrNull returns null and the entry at
     * index 6 is posted. A negative index falls back in the same way. An empty list posts null.
     * The daily list and the gift list fall back independently, so a shorter gift list can yield
     * its last gift while the daily entry is exact.
     */
    public final void selectDay(int dayIndex) {
        SevenDayCarnivalResponse sevenDayCarnivalResponse = this.responseLiveData.getValue();
        if (sevenDayCarnivalResponse != null) {
            MutableLiveData dailyTask = this.dailyTaskLiveData;
            // The same dayIndex selects both the daily task and the gift. When getOrNull gives
            // null, the list's last item (lastOrNull) is used instead.
            SevenDay sevenDay = (SevenDay) CollectionsKt.getOrNull(sevenDayCarnivalResponse.getDailyTaskList(), dayIndex);
            if (sevenDay == null) {
                sevenDay = (SevenDay) CollectionsKt.lastOrNull(sevenDayCarnivalResponse.getDailyTaskList());
            }
            dailyTask.postValue(sevenDay);
            MutableLiveData gift = this.giftLiveData;
            SevenDay giftDay = (SevenDay) CollectionsKt.getOrNull(sevenDayCarnivalResponse.getGiftList(), dayIndex);
            if (giftDay == null) {
                giftDay = (SevenDay) CollectionsKt.lastOrNull(sevenDayCarnivalResponse.getGiftList());
            }
            gift.postValue(giftDay);
        }
    }
}
