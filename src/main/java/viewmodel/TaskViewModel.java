package viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.example.http.retrofit.JsonResult;

import app.api.WelfareTaskApi;
import app.event.ConsumableMessage;
import app.event.ConsumableValue;
import app.event.MessageViewModel;
import app.event.ResultData;
import app.session.UserSession;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The task centre's welfare tasks, shared by the task tabs of one activity: the task groups of
 * every period, the claim of one task and the claim of all tasks of one period. A claim posts its
 * prizes to the reward data and reloads the groups.
 */
public class TaskViewModel extends MessageViewModel {
    public final MutableLiveData<ResultData> taskResult = new MutableLiveData<>();
    public final MutableLiveData<ConsumableValue> rewardResult = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public MutableLiveData<ResultData> getTaskLiveData() {
        return taskResult;
    }

    public MutableLiveData<ConsumableMessage> getMessageLiveData() {
        return getSingleMessage();
    }

    public MutableLiveData<ConsumableValue> getRewardLiveData() {
        return rewardResult;
    }

    public void loadTasks() {
        fetchTasks();
    }

    public void fetchTasks() {
        disposables.add(WelfareTaskApi.fetchWelfareTaskList(userId()).subscribe(
                result -> onTasks((JsonResult) result),
                error -> onTasks(null)));
    }

    /**
     * Claims every finished task of the period (reward time) type.
     */
    public void fetchTasksByType(int type) {
        disposables.add(WelfareTaskApi.getAllWelfareTasks(userId(), type).subscribe(
                result -> onReward((JsonResult) result),
                error -> postSingleMessage(((Throwable) error).getMessage())));
    }

    public void claimReward(int rewardId) {
        disposables.add(WelfareTaskApi.getWelfareTask(userId(), rewardId).subscribe(
                result -> onReward((JsonResult) result),
                error -> postSingleMessage(((Throwable) error).getMessage())));
    }

    private void onTasks(JsonResult result) {
        if (result != null && result.isSuccess()) {
            postValue(taskResult, new ResultData(result.getData(), "", true));
        } else {
            String info = result == null ? "网络请求失败" : result.getInfo();
            postValue(taskResult, new ResultData(null, info == null ? "" : info, false));
            postSingleMessage(info);
        }
    }

    private void onReward(JsonResult result) {
        if (result.isSuccess()) {
            postValue(rewardResult, new ConsumableValue(result.getData()));
            fetchTasks();
        } else {
            postSingleMessage(result.getInfo());
        }
    }

    private static String userId() {
        return UserSession.getInstance().getUserId();
    }

    @Override
    public void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
