/*
 * Drives a send-lucky-packet action and exposes its progress as an immutable State in LiveData.
 * sendLuckyPacket moves the state from idle to sending, runs the request on an io thread, and
 * posts success or an error message back; clearError returns an errored state to idle. The
 * five-argument State constructor applies defaults through a bit mask, so each mask value picks
 * which of the three fields fall back to false, false or null. Pending requests are disposed in
 * onCleared.
 */
package app.redpacket;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.JsonResult;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public final class LuckyPacketViewModel extends ViewModel {

    /**
     * Mask 7 sets bits 1, 2 and 4, so all three fields take defaults: not sending, not successful,
     * no error.
     */
    public final MutableLiveData<State> state = new MutableLiveData<>(new State(false, false, null, 7, null));
    /**
     * Same object as state, handed out as read-only LiveData.
     */
    public final LiveData<State> publicState = state;

    public final LiveData<State> getState() {
        return publicState;
    }

    public boolean sending = false;
    public final boolean isSending() {
        return sending;
    }

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final void clearError() {
        State current = state.getValue();
        // A null value or an error-free state is left as it is, so a success state is not reset
        // here.
        boolean b = current != null && current.getError() != null;
        if (b) {
            state.postValue(new State(false, false, null, 7, null));
        }
    }

    public final void sendLuckyPacket(String userId, long amount, int count, String skin) {
        State cur = state.getValue();
        if (cur == null) {
            cur = new State(false, false, null, 7, null);
        }
        // Blocks a second send while one is running, and any send after a success.
        if (cur.isSending() || cur.isSuccess()) return;

        sending = true;
        // setValue updates synchronously, so a repeat call on the main thread sees the sending
        // state at once. Mask 6 sets bits 2 and 4: sending stays true while success and error take
        // defaults.
        state.setValue(
                new State(
                        true,
                        false,
                        null,6, null)
        );

        disposables.add(ApiUtil.getTtlApi().sendLuckyPacket(userId, amount, count, skin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JsonResult>() {
                    @Override
                    public void accept(JsonResult result) {
                        // A success flag with null data is treated as a failure.
                        boolean success = result.isSuccess() && result.getData() != null;
                        if (success) {
                            // Mask 5 sets bits 1 and 4, giving a state that is not sending,
                            // successful and without error.
                            state.postValue(
                                    new State(false, true, null, 5, null)
                            );
                        } else {
                            String msg = result.getInfo();
                            if (msg == null) {
                                msg = "\u7ea2\u5305\u53d1\u9001\u5931\u8d25";
                            }
                            // Mask 3 sets bits 1 and 2, so only the error message is kept; with no
                            // server info a fixed fallback text is used.
                            state.postValue(
                                new State(false, false, msg, 3, null)
                            );
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        String msg = error.getMessage();
                        if (msg == null) {
                            msg = "\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
                        }

                        // Network or parsing failures end the same way, using the throwable's
                        // message or a fixed fallback.
                        state.postValue(
                                new State(false, false, msg, 3, null)
                        );
                    }

                }));
    }

    @Override
    public void onCleared() {
        // Disposes the pending request so its callbacks no longer post to state after the view
        // model is gone.
        disposables.clear();
        super.onCleared();
    }
    public static final class State {
        public final boolean sending;
        public final boolean success;
        public final String error;
        public State(boolean sending, boolean success, String error) {
            this.sending = sending;
            this.success = success;
            this.error = error;
        }
        public final String getError() {
            return this.error;
        }
        public final boolean isSending() {
            return this.sending;
        }
        public final boolean isSuccess() {
            return this.success;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof State)) {
                return false;
            } else {
                LuckyPacketViewModel.State other = (LuckyPacketViewModel.State)object;
                if (this.sending != other.sending) {
                    return false;
                } else if (this.success != other.success) {
                    return false;
                } else {
                    // Intrinsics.areEqual treats two null errors as equal.
                    return Intrinsics.areEqual(this.error, other.error);
                }
            }
        }

        @Override
        public int hashCode() {
            int sendingHash = Boolean.hashCode(this.sending);
            int successHash = Boolean.hashCode(this.success);
            int errorHash = this.error == null ? 0 : this.error.hashCode();
            // Combines the three field hashes with factor 31; for State(false, false, null) that
            // is (1237*31+1237)*31+0 = 1227104.
            return (sendingHash * 31 + successHash) * 31 + errorHash;
        }

        @Override
        public String toString() {
            return "State(sending=" + this.sending + ", success=" + this.success + ", error=" + this.error + ")";
        }

        // Each set bit in mask replaces the matching argument with its default value
        public State(boolean sending, boolean success, String error, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? false : sending, (mask & 2) != 0 ? false : success, (mask & 4) != 0 ? null : error);
        }
    }
}
