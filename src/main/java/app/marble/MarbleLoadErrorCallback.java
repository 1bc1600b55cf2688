/*
 * Handles a failed record load by turning the throwable into a message event posted to the view
 * model's records, with the event kind chosen by page.
 */
package app.marble;

import app.event.ConsumableMessage;
import app.event.EventEnvelope;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class MarbleLoadErrorCallback implements Consumer {

    public final int page;

    public final MarbleRecordViewModel viewModel;

    public MarbleLoadErrorCallback(int page, MarbleRecordViewModel viewModel) {
        this.page = page;
        this.viewModel = viewModel;
    }

    public final void onError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");

        String errorMessage = throwable.getMessage();

        // A throwable with no message gets a fixed fallback text, so the posted message is never
        // null.
        if (errorMessage == null) {
            errorMessage = "未知异常";
        }

        ConsumableMessage error = new ConsumableMessage(errorMessage, false, 2, null);

        // Page 0 posts a sticky event; any other page posts a single event.
        if (page == 0) {
            viewModel.getRecords().postValue(new EventEnvelope.StickySingleEvent(page, error));
        } else {
            viewModel.getRecords().postValue(new EventEnvelope.SingleEvent(page, error));
        }
    }

    @Override
    public void accept(Object o) {
        onError((Throwable) o);
    }
}
