/*
 * Keeps one LiveData of welfare task groups, fed only through onTasks by the first load, by
 * refreshTasks and by the reload after each successful claim. Claims, of one task by id or of
 * every task of a period type, both end in onClaimed, which reloads on success and otherwise posts
 * the server's info as a single message. A network error during a load posts a failed ResultData
 * with a fixed network-failure text; one during a claim posts the error's own message.
 */
package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.http.retrofit.JsonResult;

import app.api.WelfareTaskApi;
import app.event.MessageViewModel;
import app.event.ResultData;
import app.session.UserSession;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The welfare task groups read by the recharge-task tabs of one activity. The groups load when
 * the model is created; a claim, of one task or of a whole period, reloads them.
 */
public class RechargeTaskViewModel extends MessageViewModel {
    private final MutableLiveData<ResultData> tasks = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Loading starts at construction, so data can already be waiting when the first observer
     * attaches.
     */
    public RechargeTaskViewModel() {
        refreshTasks();
    }

    /**
     * Exposed as read-only LiveData so callers cannot post into it.
     */
    public LiveData<ResultData> taskData() {
        return tasks;
    }

    public void refreshTasks() {
        disposables.add(WelfareTaskApi.fetchWelfareTaskList(userId()).subscribe(
                result -> onTasks((JsonResult) result),
                error -> postValue(tasks, new ResultData(null, "网络请求失败", false))));
    }

    /**
     * Claims every finished task of the period (reward time) type.
     */
    public void loadTasks(int type) {
        disposables.add(WelfareTaskApi.getAllWelfareTasks(userId(), type).subscribe(
                result -> onClaimed((JsonResult) result),
                error -> postSingleMessage(((Throwable) error).getMessage())));
    }

    public void receiveReward(int rewardId) {
        disposables.add(WelfareTaskApi.getWelfareTask(userId(), rewardId).subscribe(
                result -> onClaimed((JsonResult) result),
                error -> postSingleMessage(((Throwable) error).getMessage())));
    }

    private void onTasks(JsonResult result) {
        String info = result.getInfo();
        postValue(tasks, new ResultData(result.isSuccess() ? result.getData() : null, info == null ? "" : info, result.isSuccess()));
    }

    private void onClaimed(JsonResult result) {
        if (result.isSuccess()) {
            refreshTasks();
        } else {
            postSingleMessage(result.getInfo());
        }
    }

    /**
     * Read on each call, so every request follows whoever is signed in at that moment.
     */
    private static String userId() {
        return UserSession.getInstance().getUserId();
    }

    @Override
    public void onCleared() {
        // Disposing pending requests keeps their callbacks from posting into a cleared model.
        disposables.clear();
        super.onCleared();
    }
}
