package app.carnival;

import androidx.lifecycle.h0_2;

import com.data.response.SevenDay;
import com.data.response.SevenDayCarnivalResponse;
import com.example.http.retrofit.JsonResult;

import app.api.CarnivalApi;
import app.event.ConsumableValue;
import app.event.MessageViewModel;
import app.session.UserSession;

import jk.c0_2;

import tj.a_2;
import tj.b_2;

import vj.c_2;

/**
 * Each request subscription is added to disposables, and g() runs on them once the view model is
 * cleared.
 */
public final class SevenDayCarnivalViewModel extends MessageViewModel {
    public final a_2 disposables = new a_2();
    public final h0_2 responseLiveData = new h0_2();
    public final h0_2 dailyTaskLiveData = new h0_2();
    public final h0_2 giftLiveData = new h0_2();
    public final h0_2 rewardLiveData = new h0_2();

    public final h0_2 getResponseLiveData() {
        return this.responseLiveData;
    }

    public final h0_2 getDailyTaskLiveData() {
        return this.dailyTaskLiveData;
    }

    public final h0_2 getGiftLiveData() {
        return this.giftLiveData;
    }

    public final h0_2 getRewardLiveData() {
        return this.rewardLiveData;
    }

    public final String getUserId() {
        String userId = UserSession.getInstance().getUserId();
        return userId;
    }

    public final void loadSevenDay() {
        // Loading is set before the request goes out. Both the success and error callbacks clear
        // it before doing anything else.
        setLoading(true);
        b_2 subscribe = CarnivalApi.fetchSevenDayCarnival(getUserId())
                .i(new c_2() {
                    public final void onResult(JsonResult jsonResult) {
                        SevenDayCarnivalViewModel.this.setLoading(false);
                        if (jsonResult.isSuccess()) {
                            SevenDayCarnivalViewModel viewModel = SevenDayCarnivalViewModel.this;
                            // Only a successful result replaces the response; selectDay reads from
                            // it later.
                            viewModel.assignLiveData(viewModel.getResponseLiveData(), jsonResult.getData());
                            return;
                        }
                        SevenDayCarnivalViewModel.this.postSingleMessage("获取活动数据失败");
                    }

                    @Override
                    public void accept(Object obj) {
                        onResult((JsonResult) obj);
                    }
                }, new c_2() {
                    public final void onError(Throwable th) {
                        SevenDayCarnivalViewModel.this.setLoading(false);
                        SevenDayCarnivalViewModel.this.postSingleMessage("网络请求失败");
                        // Errors post a generic message and print the stack trace, leaving every
                        // LiveData unchanged.
                        th.printStackTrace();
                    }

                    @Override
                    public void accept(Object obj) {
                        onError((Throwable) obj);
                    }
                });
        this.disposables.b(subscribe);
    }

    /**
     * Index i is sent as given; no range check happens here.
     */
    public final void claimGift(int i) {
        setLoading(true);
        b_2 subscribe = CarnivalApi.receiveSevenDayReward(getUserId(), i)
                .i(new c_2() {
                    public final void onResult(JsonResult jsonResult) {
                        SevenDayCarnivalViewModel.this.setLoading(false);
                        if (jsonResult.isSuccess()) {
                            SevenDayCarnivalViewModel viewModel = SevenDayCarnivalViewModel.this;
                            // The claim result is wrapped in a ConsumableValue before being
                            // assigned.
                            viewModel.assignLiveData(viewModel.getRewardLiveData(), new ConsumableValue(jsonResult.getData(), false, 2, null));
                            return;
                        }
                        String info = jsonResult.getInfo();
                        // The server's info text is shown when present, and a fixed message
                        // otherwise.
                        SevenDayCarnivalViewModel.this.postSingleMessage(info == null ? "领取失败" : info);
                    }

                    @Override
                    public void accept(Object obj) {
                        onResult((JsonResult) obj);
                    }
                }, new c_2() {
                    public final void onError(Throwable th) {
                        SevenDayCarnivalViewModel.this.setLoading(false);
                        SevenDayCarnivalViewModel.this.postSingleMessage("网络请求失败");
                        th.printStackTrace();
                    }

                    @Override
                    public void accept(Object obj) {
                        onError((Throwable) obj);
                    }
                });
        this.disposables.b(subscribe);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.disposables.g();
    }

    public final void selectDay(int i) {
        // This does nothing until a response has been loaded.
        SevenDayCarnivalResponse sevenDayCarnivalResponse = (SevenDayCarnivalResponse) this.responseLiveData.f();
        if (sevenDayCarnivalResponse != null) {
            h0_2 dailyTask = this.dailyTaskLiveData;
            // The same index i selects both the daily task and the gift. When the W lookup gives
            // null, the list's e0 result is used instead.
            SevenDay sevenDay = (SevenDay) c0_2.W(sevenDayCarnivalResponse.getDailyTaskList(), i);
            if (sevenDay == null) {
                sevenDay = (SevenDay) c0_2.e0(sevenDayCarnivalResponse.getDailyTaskList());
            }
            dailyTask.p(sevenDay);
            h0_2 gift = this.giftLiveData;
            SevenDay sevenDay2 = (SevenDay) c0_2.W(sevenDayCarnivalResponse.getGiftList(), i);
            if (sevenDay2 == null) {
                sevenDay2 = (SevenDay) c0_2.e0(sevenDayCarnivalResponse.getGiftList());
            }
            gift.p(sevenDay2);
        }
    }
}
