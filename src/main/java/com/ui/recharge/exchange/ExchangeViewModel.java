/*
 * Loads the exchange mall list and the exchange record list for the current user from
 * MallRepository and publishes the results through LiveData. Each load subscribes an RxJava
 * stream. A reply that reports success posts the raw response, stores a list event under its
 * category in a state map, and then posts the map. A reply that reports failure, or a thrown
 * error, stores a one-shot error event under the same category instead; thrown errors are handled
 * by MallErrorHandler or RecordErrorHandler. Every subscription is kept in one
 * CompositeDisposable, which onCleared empties.
 */
package com.ui.recharge.exchange;

import androidx.lifecycle.MutableLiveData;

import app.api.MallRepository;
import app.event.ConsumableMessage;
import app.event.EventEnvelope;
import app.event.MessageViewModel;
import app.session.UserSession;

import com.data.response.ExchangeRechargeResponse;
import com.data.response.ExchangeRecord;
import com.data.response.ExchangeRecordResponse;
import com.data.response.Mall;
import com.example.http.retrofit.JsonResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ExchangeViewModel extends MessageViewModel {
    /**
     * Collects the Disposable of every request started by loadMalls and loadRecords; onCleared
     * clears it so no callback posts after the ViewModel is gone.
     */
    public final CompositeDisposable repository = new CompositeDisposable();
    public final MutableLiveData<ExchangeRechargeResponse> rechargeData = new MutableLiveData<>();
    public final MutableLiveData<Map<String, EventEnvelope>> mallState = new MutableLiveData<>();
    /**
     * Latest event per mall category, keyed by the category string passed to loadMalls; a newer
     * result for the same category replaces the older one, and this same map field is posted to
     * mallState after each change.
     */
    public final HashMap<String, EventEnvelope> mallStateMap = new HashMap<>();

    public final MutableLiveData<ExchangeRecordResponse> recordData = new MutableLiveData<>();
    public final MutableLiveData<Map<String, EventEnvelope>> recordState = new MutableLiveData<>();
    /**
     * Same role for loadRecords: one latest event per record category, posted to recordState after
     * each change.
     */
    public final HashMap<String, EventEnvelope> recordStateMap = new HashMap<>();

    public final MutableLiveData<Map<String, EventEnvelope>> getMallState() {
        return this.mallState;
    }

    /**
     * Static bridge used by the anonymous callbacks and by the separate error handler classes to
     * publish through postValue.
     */
    public static final void postState(ExchangeViewModel viewModel, MutableLiveData liveData, Object value) {
        viewModel.postValue(liveData, value);
    }

    public final MutableLiveData<Map<String, EventEnvelope>> getRecordState() {
        return this.recordState;
    }

    public final MutableLiveData<ExchangeRechargeResponse> getRechargeData() {
        return this.rechargeData;
    }

    /**
     * Picks loadType from a bit mask: when the bit with value 2 is set, the given loadType is
     * replaced by 0, otherwise it is kept; for example mask 2 with loadType 1 loads with 0, and
     * mask 0 with loadType 1 loads with 1.
     */
    public static void loadMallsWithDefaults(ExchangeViewModel exchangeViewModel, String category, int loadType, int mask, Object marker) {
        if ((mask & 2) != 0) {
            loadType = 0;
        }
        exchangeViewModel.loadMalls(category, loadType);
    }

    public final void loadMalls(String category, int loadType) {
        // The request is subscribed with two callbacks: replies go to handleResult below, and
        // thrown errors go to MallErrorHandler, which writes the same kind of error entry using
        // the exception message.
        MallRepository mallRepository = MallRepository.instance;
        String userId = UserSession.getInstance().getUserId();
        //执行网络请求
        Disposable disposable = mallRepository.getExchangeCardMallList(userId, category).subscribe(new io.reactivex.rxjava3.functions.Consumer() {
            public final void handleResult(JsonResult<ExchangeRechargeResponse> jsonResult) {
                if (jsonResult.isSuccess()) {
                    Map<String, EventEnvelope> update = new HashMap<>();

                    // The full response is posted to rechargeData first, because the map entry
                    // written next carries only the mall list.
                    ExchangeViewModel.postState(ExchangeViewModel.this, ExchangeViewModel.this.getRechargeData(), jsonResult.getData());
                    ExchangeRechargeResponse exchangeRechargeResponse = jsonResult.getData();
                    List<Mall> list = exchangeRechargeResponse.getMallList();
                    // loadType 0 stores a ListUpdateEvent and any other value a ListEvent; both
                    // carry the mall list and replace this category's previous entry.
                    if (loadType == 0) {
                        ExchangeViewModel.getMallStateMap(ExchangeViewModel.this).put(category, new EventEnvelope.ListUpdateEvent(0, null, list, 2, null));
                    } else {
                        ExchangeViewModel.getMallStateMap(ExchangeViewModel.this).put(category, new EventEnvelope.ListEvent(0, null, list, 2, null));
                    }
                    ExchangeViewModel.postState(ExchangeViewModel.this, ExchangeViewModel.this.getMallState(), ExchangeViewModel.getMallStateMap(ExchangeViewModel.this));

                }else{
                    // A reply that arrives but reports failure uses the server's info text as the
                    // message; loadType 0 stores a StickySingleEvent, any other value a
                    // SingleEvent.
                    final ConsumableMessage error = new ConsumableMessage(jsonResult.getInfo(), false, 2, null);
                    //发布失败信号
                    if(loadType == 0){
                        ExchangeViewModel.getMallStateMap(ExchangeViewModel.this).put(category, new EventEnvelope.StickySingleEvent(loadType, error));
                    }else{
                        ExchangeViewModel.getMallStateMap(ExchangeViewModel.this).put(category, new EventEnvelope.SingleEvent(loadType, error));
                    }
                    ExchangeViewModel.postState(ExchangeViewModel.this, ExchangeViewModel.this.getMallState(), ExchangeViewModel.getMallStateMap(ExchangeViewModel.this));
                }
            }
            @Override
            public void accept(Object value) {
                handleResult((JsonResult<ExchangeRechargeResponse>) value);
            }
        }, new MallErrorHandler(loadType, this, category));
        repository.add(disposable);
    }

    public static final HashMap<String, EventEnvelope> getMallStateMap(ExchangeViewModel exchangeViewModel) {
        return exchangeViewModel.mallStateMap;
    }

    public static final HashMap<String, EventEnvelope> getRecordStateMap(ExchangeViewModel exchangeViewModel) {
        return exchangeViewModel.recordStateMap;
    }

    public final MutableLiveData<ExchangeRecordResponse> getRecordData() {
        return this.recordData;
    }

    /**
     * Mirrors loadMalls for the record list, but takes its parameters in the opposite order
     * (loadType first, category second) and also passes loadType to the repository call.
     */
    public final void loadRecords(int loadType, String category) {
        // Replies go to handleResult below, and thrown errors go to RecordErrorHandler, which
        // updates recordStateMap and posts it to recordState.
        MallRepository mallRepository = MallRepository.instance;
        String userId = UserSession.getInstance().getUserId();
        //执行网络请求
        Disposable disposable = mallRepository.getExchangeRecordList(userId, loadType,category).subscribe(new io.reactivex.rxjava3.functions.Consumer() {
            public final void handleResult(JsonResult<ExchangeRecordResponse> jsonResult) {
                if (jsonResult.isSuccess()) {
                    ExchangeViewModel.postState(ExchangeViewModel.this, ExchangeViewModel.this.getRecordData(), jsonResult.getData());
                    ExchangeRecordResponse exchangeRecordResponse = jsonResult.getData();
                    // The record list comes from getLogList and is keyed by category in
                    // recordStateMap, the same way the mall lists are.
                    List<ExchangeRecord> list = exchangeRecordResponse.getLogList();
                    if (loadType == 0) {
                        ExchangeViewModel.getRecordStateMap(ExchangeViewModel.this).put(category, new EventEnvelope.ListUpdateEvent(0, null, list, 2, null));
                    } else {
                        ExchangeViewModel.getRecordStateMap(ExchangeViewModel.this).put(category, new EventEnvelope.ListEvent(0, null, list, 2, null));
                    }
                    ExchangeViewModel.postState(ExchangeViewModel.this, ExchangeViewModel.this.getRecordState(), ExchangeViewModel.getRecordStateMap(ExchangeViewModel.this));
                }else{
                    final ConsumableMessage error = new ConsumableMessage(jsonResult.getInfo(), false, 2, null);
                    //发布失败信号
                    if(loadType == 0){
                        ExchangeViewModel.getRecordStateMap(ExchangeViewModel.this).put(category, new EventEnvelope.StickySingleEvent(loadType, error));
                    }else{
                        ExchangeViewModel.getRecordStateMap(ExchangeViewModel.this).put(category, new EventEnvelope.SingleEvent(loadType, error));
                    }
                    ExchangeViewModel.postState(ExchangeViewModel.this, ExchangeViewModel.this.getRecordState(), ExchangeViewModel.getRecordStateMap(ExchangeViewModel.this));
                }
            }

            @Override
            public void accept(Object value) {
                handleResult((JsonResult<ExchangeRecordResponse>) value);
            }
        }, new RecordErrorHandler(loadType, this, category));
        repository.add(disposable);
    }

    @Override // androidx.lifecycle.ViewModel
    public void onCleared() {
        super.onCleared();
        // Disposes every pending request so no callback posts into this ViewModel after it is
        // cleared.
        repository.clear();
    }
}
