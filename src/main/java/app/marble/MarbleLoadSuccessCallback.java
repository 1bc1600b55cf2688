/*
 * Handles a finished record load: a successful result posts that page's record list to the view
 * model, and a failed one posts its info text as an error, with event types chosen by page.
 */
package app.marble;

import com.data.response.MarbleRecord;
import com.data.response.MarbleRecordResponse;
import com.example.http.retrofit.JsonResult;

import java.util.List;

import app.event.ConsumableMessage;
import app.event.EventEnvelope;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class MarbleLoadSuccessCallback implements Consumer {

    public final int page;

    public final MarbleRecordViewModel viewModel;

    public MarbleLoadSuccessCallback(int page, MarbleRecordViewModel viewModel) {
        this.page = page;
        this.viewModel = viewModel;
    }

    public final void onSuccess(JsonResult result) {
        Intrinsics.checkNotNullParameter(result, "result");

        if (result.isSuccess()) {
            // Assumes the data of a successful result is a MarbleRecordResponse; any other type
            // throws ClassCastException.
            List<MarbleRecord> dataList = ((MarbleRecordResponse) result.getData()).getDataList();

            // Page 0 gets a ListUpdateEvent and later pages a ListEvent, so observers can tell the
            // first page from further ones.
            if (page == 0) {
                viewModel.getRecords().postValue(new EventEnvelope.ListUpdateEvent(page, null, dataList, 2, null));
            } else {
                viewModel.getRecords().postValue(new EventEnvelope.ListEvent(page, null, dataList, 2, null));
            }
        } else {
            // Mirrors the error callback: page 0 sticky, other pages single.
            ConsumableMessage error = new ConsumableMessage(result.getInfo(), false, 2, null);

            if (page == 0) {
                viewModel.getRecords().postValue(new EventEnvelope.StickySingleEvent(page, error));
            } else {
                viewModel.getRecords().postValue(new EventEnvelope.SingleEvent(page, error));
            }
        }
    }

    @Override
    public void accept(Object o) {
        onSuccess((JsonResult) o);
    }
}
