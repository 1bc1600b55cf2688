/*
 * Exposes LiveData for one-shot single and list messages and for a loading flag. Every setter goes
 * through postValue, which writes synchronously on the main thread and posts from any other
 * thread.
 */
package app.event;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class MessageViewModel extends ViewModel {
    public final MutableLiveData<ConsumableMessage> singleMessage = new MutableLiveData<>();
    public final MutableLiveData<ConsumableMessage> listMessage = new MutableLiveData<>();
    public final MutableLiveData loading = new MutableLiveData(Boolean.FALSE);

    public final MutableLiveData<ConsumableMessage> getSingleMessage() {
        return this.singleMessage;
    }

    public final MutableLiveData<ConsumableMessage> getListMessage() {
        return this.listMessage;
    }

    public final MutableLiveData getLoading() {
        return this.loading;
    }

    public final void setLoading(boolean loading) {
        MutableLiveData liveData = this.loading;
       postValue(liveData,loading);
    }

    public final void postSingleMessage(String msg) {
        if (msg != null) {
            // Null messages are dropped, and each message is wrapped unconsumed so an observer can
            // take() it once.
            this.postValue(this.singleMessage, new ConsumableMessage(msg, false, 2, (DefaultConstructorMarker)null));
        }

    }

    public final void postListMessage(String msg) {
        if (msg != null) {
            this.postValue(this.listMessage, new ConsumableMessage(msg, false, 2, (DefaultConstructorMarker)null));
        }

    }

    public final void postValue(MutableLiveData liveData, Object value) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        // setValue must run on the main thread, while postValue queues the write to the main
        // thread; a background caller's value therefore appears only later, and rapid posts may
        // collapse to the last one.
        if (this.isMainThread()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }

    }

    public final boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
