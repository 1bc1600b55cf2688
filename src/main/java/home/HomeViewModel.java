/*
 * Keeps one LiveData per home data set, which the screens observe through the getters, and fills
 * them from four independent requests that refreshData starts together. Each handler writes only
 * when the reply carries data. The three RxJava subscriptions share one CompositeDisposable that
 * onCleared clears. The activity list instead uses a Retrofit-style enqueue callback.
 */
package home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.data.response.ChannelAppInfoResponse;
import com.data.response.UserCurrency;
import com.data.response.UserTask;
import com.data.response.WelfareTaskResponse;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.JsonResult;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.utils.AppGlobals;
import com.sybelix.bean.ActivityBean;

import java.util.List;

import app.api.ActivityApi;
import app.api.TicketApi;
import app.api.WelfareTaskApi;
import app.session.UserSession;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Data of the home screens (HomeFragment and NewHomeFragment): the activity centre list that
 * gives the activity icons their red dots and countdowns, the task red dot, the channel's
 * signboard and the user's currencies. refreshData reloads all four; a failed request keeps the
 * last value.
 */
public class HomeViewModel extends ViewModel {
    /**
     * Holds no value until the first successful load, so observers get nothing before then.
     */
    private final MutableLiveData<List<ActivityBean.ActivityData>> activitiesCenterList = new MutableLiveData<>();
    private final MutableLiveData<Boolean> taskBenefitsLiveData = new MutableLiveData<>();
    private final MutableLiveData<ChannelAppInfoResponse> channelAppInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<UserCurrency> userCurrencyLiveData = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The getters hand out the mutable objects themselves, so a caller can also set values into
     * them.
     */
    public MutableLiveData<List<ActivityBean.ActivityData>> getActivitiesCenterList() {
        return activitiesCenterList;
    }

    public MutableLiveData<Boolean> getTaskBenefitsLiveData() {
        return taskBenefitsLiveData;
    }

    public MutableLiveData<ChannelAppInfoResponse> getChannelAppInfoLiveData() {
        return channelAppInfoLiveData;
    }

    public MutableLiveData<UserCurrency> getUserCurrencyLiveData() {
        return userCurrencyLiveData;
    }

    public void refreshData() {
        String userId = UserSession.getInstance().getUserId();
        ActivityApi.fetchActivityList(userId).enqueue(new MyRetrofitCallback<ActivityBean>() {
            @Override
            public void onSuccess(ActivityBean data, String msg) {
                if (data != null) {
                    activitiesCenterList.setValue(data.getActivityList());
                }
            }

            @Override
            public void onFailure(String msg, String code) {
            }
        });
        // The reply arrives untyped and is cast to the welfare task payload. A failed flag,
        // missing data or a null task list returns before the LiveData is touched.
        disposables.add(WelfareTaskApi.fetchWelfareTaskList(userId).subscribe(result -> {
            JsonResult<WelfareTaskResponse> jsonResult = (JsonResult<WelfareTaskResponse>) result;
            WelfareTaskResponse data = jsonResult.getData();
            if (!jsonResult.isSuccess() || data == null || data.getUserTask() == null) {
                return;
            }
            // The task entry gets a red dot when any task group has a reward to collect.
            boolean dot = false;
            // Stops at the first task whose status is 1. For statuses 0, 1, 2 the loop ends on the
            // second task with dot true. An empty list sets false.
            for (UserTask userTask : data.getUserTask()) {
                if (userTask.getStatus() == 1) {
                    dot = true;
                    break;
                }
            }
            taskBenefitsLiveData.setValue(dot);
        }, error -> {
        }));
        disposables.add(TicketApi.fetchUserCurrency(userId).subscribe(result -> {
            JsonResult<UserCurrency> jsonResult = (JsonResult<UserCurrency>) result;
            if (jsonResult.isSuccess() && jsonResult.getData() != null) {
                userCurrencyLiveData.setValue(jsonResult.getData());
            }
        }, error -> {
        }));
        // Only this request picks its threads here: the call runs on the I/O pool and the result
        // reaches the main thread, which LiveData.setValue requires.
        disposables.add(ApiUtil.getTtlApi().getChannelAppId(AppGlobals.getUserType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess() && result.getData() != null) {
                        channelAppInfoLiveData.setValue(result.getData());
                    }
                }, error -> {
                }));
    }

    @Override
    protected void onCleared() {
        // Disposes the three subscriptions so their handlers no longer write after the view model
        // is gone. The enqueued activity call is not in this set.
        disposables.clear();
    }
}
