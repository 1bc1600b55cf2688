/*
 * Handles a thrown error from the record list request started by ExchangeViewModel.loadRecords: it
 * wraps the exception message in a ConsumableMessage, stores it under the request's category in
 * the view model's record state map, and posts that map to recordState.
 */
package com.ui.recharge.exchange;

import app.event.EventEnvelope;
import app.event.ConsumableMessage;

import io.reactivex.rxjava3.functions.Consumer;

public final class RecordErrorHandler implements Consumer {
    public final int loadType;
    public final ExchangeViewModel viewModel;
    public final String categoryType;


    public RecordErrorHandler(int loadType, ExchangeViewModel viewModel, String categoryType) {
        this.loadType = loadType;
        this.viewModel = viewModel;
        this.categoryType = categoryType;
    }

    public final void handleError(Throwable it) {
        String message = it.getMessage();
        // A throwable without a message gives an empty text rather than null.
        if (message == null) {
            message = "";
        }
        // loadType 0 stores a StickySingleEvent, any other value a SingleEvent, replacing the
        // category's previous entry.
        final ConsumableMessage error = new ConsumableMessage(message, false, 2, null);
        //发布失败信号
        if(loadType == 0){
            ExchangeViewModel.getRecordStateMap(viewModel).put(categoryType, new EventEnvelope.StickySingleEvent(loadType, error));
        }else{
            ExchangeViewModel.getRecordStateMap(viewModel).put(categoryType, new EventEnvelope.SingleEvent(loadType, error));
        }
        ExchangeViewModel.postState(viewModel, viewModel.getRecordState(), ExchangeViewModel.getRecordStateMap(viewModel));
    }

    @Override
    public void accept(Object value) {
        handleError((Throwable) value);
    }
}
