/*
 * Loads marble records for a machine page by page and publishes each outcome through one LiveData
 * that both callbacks write into.
 */
package app.marble;

import androidx.lifecycle.MutableLiveData;

import app.api.MarbleRepository;

import app.event.EventEnvelope;
import app.event.MessageViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class MarbleRecordViewModel extends MessageViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * postValue hands values to the main thread; several posts made before it runs collapse to the
     * last one.
     */
    public final MutableLiveData<EventEnvelope> records = new MutableLiveData<>();

    public final void loadRecords(String machineId, int page) {
        Intrinsics.checkNotNullParameter(machineId, "machineId");

        // Each callback receives this page number, so the posted event tells which page it belongs
        // to.
        Disposable subscription = MarbleRepository.getMarbleRecord(machineId, page).subscribe(new MarbleLoadSuccessCallback(page, this), new MarbleLoadErrorCallback(page, this));

        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        // Keeping the subscription lets all pending loads be disposed together.
        disposables.add(subscription);
    }

    public final MutableLiveData<EventEnvelope> getRecords() {
        return records;
    }
}
