/*
 * A screen calls open and observes stateLiveData. Every step replaces the whole State, so a reply
 * never leaves busy set beside a coin or a message.
 */
package app.redpacket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.http.retrofit.ApiUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The grab of one lucky packet: busy while the request runs, then the coins won or the server's
 * message.
 */
class RedPacketOpenViewModel : ViewModel() {
    data class State(val busy: Boolean = false, val coin: Long? = null, val message: String? = null)

    private val state = MutableLiveData(State())
    val stateLiveData: LiveData<State> = state
    private val disposables = CompositeDisposable()

    val isOpening: Boolean get() = state.value?.busy == true

    fun open(userId: String, packetId: String) {
        // A second tap is ignored while a grab runs, and so is any grab after coins were won.
        // After a failure coin is null again, so the user can retry.
        if (isOpening || state.value?.coin != null) return
        state.value = State(busy = true)
        disposables.add(ApiUtil.getTtlApi().grabLuckyPacket(userId, packetId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val data = result.data
                state.value = if (result.isSuccess && data != null) State(coin = data.coin)
                else State(message = result.info ?: "红包领取失败")
            }, { error ->
                state.value = State(message = error.message ?: "请求失败，请稍后重试")
            }))
    }

    /**
     * Drops the shown message but keeps coin, so a new observer that gets the last value does not
     * see the message twice.
     */
    fun consumeMessage() {
        state.value = state.value?.copy(message = null)
    }

    /**
     * A pending reply is disposed here, so it cannot write to state after the view model is gone.
     */
    override fun onCleared() {
        disposables.clear()
    }
}
