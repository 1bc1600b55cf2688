/*
 * Fetches the relief gift list and claims free gifts for the signed-in user. A successful list
 * load posts the whole response to giftList and its recharge rows, or an empty list when there are
 * none, to events as a list update. A failed reply, a success without data, or a network error
 * instead posts a sticky one-shot message to events. A claim posts its outcome to result and does
 * not reload the list.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.data.response.ReliefGiftListResponse;
import com.example.http.retrofit.JsonResult;

import java.util.ArrayList;

import app.api.ReliefRepository;
import app.event.ConsumableMessage;
import app.event.EventEnvelope;
import app.event.MessageViewModel;
import app.event.ResultData;
import app.session.UserSession;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The relief gift offers: the gift list with its countdown and rules, the list rows as list
 * events, and the claim of a free gift.
 */
public class ReliefGiftViewModel extends MessageViewModel {
    public final MutableLiveData<ReliefGiftListResponse> giftList = new MutableLiveData<>();
    public final MutableLiveData<EventEnvelope> events = new MutableLiveData<>();
    public final MutableLiveData<ResultData> result = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void loadData() {
        disposables.add(ReliefRepository.getReliefGiftList(userId()).subscribe(
                response -> onGiftList((JsonResult) response),
                error -> postValue(events, new EventEnvelope.StickySingleEvent(0, new ConsumableMessage("网络请求失败")))));
    }

    public void receive(int listId) {
        disposables.add(ReliefRepository.getFreeReliefGif(userId(), listId).subscribe(
                response -> {
                    JsonResult jsonResult = (JsonResult) response;
                    String info = jsonResult.getInfo();
                    // The data is passed whatever the success flag says, unlike the list load; a
                    // null info becomes an empty string.
                    postValue(result, new ResultData(jsonResult.getData(), info == null ? "" : info, jsonResult.isSuccess()));
                },
                error -> postValue(result, new ResultData(null, "网络请求失败", false))));
    }

    private void onGiftList(JsonResult response) {
        ReliefGiftListResponse data = (ReliefGiftListResponse) response.getData();
        // A success with no data is handled as a failure, so giftList is only ever posted a
        // non-null response.
        if (response.isSuccess() && data != null) {
            postValue(giftList, data);
            postValue(events, new EventEnvelope.ListUpdateEvent(0, data.getRechargeList() == null ? new ArrayList() : data.getRechargeList()));
        } else {
            String info = response.getInfo();
            postValue(events, new EventEnvelope.StickySingleEvent(0, new ConsumableMessage(info == null ? "" : info)));
        }
    }

    private static String userId() {
        return UserSession.getInstance().getUserId();
    }

    @Override
    public void onCleared() {
        // Pending requests are disposed so none of them posts after the model is cleared.
        disposables.clear();
        super.onCleared();
    }
}
