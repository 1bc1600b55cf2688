package app.marble;

import androidx.lifecycle.h0_2;

import app.api.MarbleRepository;

import app.event.MessageViewModel;

import tj.a_2;

import tj.b_2;

import app.collections.o_2;

public final class MarbleRecordViewModel extends MessageViewModel {

    public final a_2 disposables = new a_2();

    public final h0_2 records = new h0_2();

    /**
     * Each call subscribes once; the same page goes to both callbacks, so every result or failure
     * reaches records tagged with that page.
     */
    public final void loadRecords(String machineId, int page) {
        o_2.f(machineId, "machineId");

        b_2 subscription = MarbleRepository.getMarbleRecord2(machineId, page).i(new MarbleLoadSuccessCallback(page, this), new MarbleLoadErrorCallback(page, this));

        o_2.e(subscription, "subscribe(...)");
        disposables.b(subscription);
    }

    public final h0_2 getRecords() {
        return records;
    }
}
