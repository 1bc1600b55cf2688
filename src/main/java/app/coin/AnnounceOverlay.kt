/*
 * Plays announcement banners over a container, one at a time for each owner. observe turns a
 * LiveData of game-start results into a flow that drops results without announcements. It sends
 * each announcement into an unbounded channel, and a consumer loop suspends on each one until its
 * banner ends. Each banner enters off-screen right, slides to the horizontal center over 1200 ms,
 * holds for 2000 ms, slides off left over 800 ms, and is then removed so the loop can resume. The
 * owner's jobs sit in a JobSlots held in a weak map, so cancel can stop both the loop and the
 * pending slide-out.
 */
package app.coin

import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.game.bean.GameStartReturn
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import callback.DismissCallback
import java.util.LinkedList
import java.util.WeakHashMap
import kotlin.coroutines.resume

object AnnounceOverlay {
    private val pending = LinkedList<Any>()
    private val scope = MainScope()
    /**
     * Keys are held weakly, so an entry does not keep its owner reachable.
     */
    private val jobsByOwner = WeakHashMap<Any, JobSlots>()

    fun show(
        v: View,
        parent: ViewGroup,
        y: Float,
        slots: JobSlots,
        onEnd: () -> Unit,
    ) {
        // show and showAt both just forward to placeAndStart.
        showAt(v, parent, y, slots, onEnd)
    }

    fun showAt(
        v: View,
        parent: ViewGroup,
        y: Float,
        slots: JobSlots,
        onEnd: () -> Unit,
    ) {
        placeAndStart(v, parent, y, slots, onEnd)
    }

    private fun placeAndStart(v: View, parent: ViewGroup, y: Float, slots: JobSlots, onEnd: () -> Unit) {
        parent.addView(v)
        // Places the view past the parent's right edge; with a parent 1080 wide and a view 300
        // wide, x becomes 1380.
        v.x = parent.width.toFloat() + v.width
        v.y = y
        // Posting defers the slide until the view has been through a layout pass, so the widths
        // read in slideIn are measured.
        v.post {
            slideIn(v, onEnd, slots, parent)
        }
    }

    private fun slideIn(
        v: View,
        onEnd: () -> Unit,
        slots: JobSlots,
        parent: ViewGroup,
    ) {
        val p = v.parent as? ViewGroup
        // If the view is detached or the parent has no size, the banner is dropped and onEnd still
        // runs, so the waiting consumer loop is not left suspended.
        if (p == null || p.width == 0 || p.height == 0) {
            p?.removeView(v)
            onEnd.invoke()
            return
        }

        // With widths of 1080 and 300, centerX is (1080 - 300) / 2 = 390.
        val centerX = (p.width - v.width) / 2f

        v.animate().x(centerX).setDuration(1200)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction {
                slideOut(slots, v, parent, onEnd)
            }.start()
    }

    private fun slideOut(
        slots: JobSlots,
        v: View,
        parent: ViewGroup,
        onEnd: () -> Unit,
    ) {
        // The hold-and-exit job is stored in second so cancel can stop it during the 2000 ms wait;
        // each banner replaces the previous one's job.
        slots.second = scope.launch {
            delay(2000)
            v.animate().x(-v.width.toFloat()).setDuration(800)
                .setInterpolator(DecelerateInterpolator())
                .withEndAction {
                    removeAndInvoke(parent, v, onEnd)
                }.start()
        }
    }

    private fun removeAndInvoke(parent: ViewGroup, v: View, onEnd: () -> Unit) {
        parent.removeView(v)
        onEnd.invoke()
    }

    /**
     * 取消某个 owner 的当前飞屏任务与队列中待播放的动画
     */
    @JvmStatic
    fun cancel(owner: Any) {
        // Removing the entry before cancelling means a later observe for the same owner starts
        // with fresh slots.
        val job = jobsByOwner.remove(owner)
        job?.first?.cancel()
        job?.second?.cancel()
    }

    /**
     * first holds the consumer loop, whose child collects the LiveData; second holds the current
     * banner's slide-out job.
     */
    class JobSlots(
        var first: Job? = null,
        var second: Job? = null,
    )

    @JvmStatic
    fun observe(
        owner: Any,
        liveData: LiveData<GameStartReturn>,
        createView: Function1<GameStartReturn.Announce, View?>,
        parentContainer: ViewGroup,
        y: Float,
        dismissCallback: DismissCallback?,
    ) {
        /**
         * An unlimited buffer keeps send from suspending the collector while banners are still
         * playing.
         */
        val channel: Channel<GameStartReturn.Announce> = Channel(capacity = Channel.UNLIMITED)
        cancel(owner) // 覆盖同一 owner 的动画
        val slots = JobSlots()
        jobsByOwner[owner] = slots
        slots.first = scope.launch {
            // The collector runs as a child of the loop, so cancelling first also stops it;
            // closing the channel when collection ends lets the for loop finish.
            launch {
                liveData.asFlow().announceOnly().collect(AnnounceEmitter(channel))
                channel.close()
            }
            for (ann in channel) {
                // Suspends until ResumeOnCancel resumes it after the banner is removed, or until
                // the job is cancelled.
                suspendCancellableCoroutine<Unit> { cont ->
                    val view = createView(ann)
                    if (view == null) {
                        // A null view skips this announcement right away.
                        cont.resume(Unit)
                    } else {
                        show(view, parentContainer, y, slots, ResumeOnCancel(cont, dismissCallback))
                        cont.invokeOnCancellation {
                            ViewCancelHandler(view).cancelAnimation(it)
                        }
                    }
                }
            }
        }
    }

    // 只放行带有公告的数据
    private fun Flow<GameStartReturn>.announceOnly(): Flow<GameStartReturn> =
        AnnounceFlow(this)

    private class AnnounceEmitter(private val channel: Channel<GameStartReturn.Announce>) :
        FlowCollector<GameStartReturn> {
        override suspend fun emit(value: GameStartReturn) {
            // Each entry of the announce list is queued on its own, in list order.
            value.announce?.forEach { channel.send(it) }
        }
    }

    private class AnnounceFlow(private val source: Flow<GameStartReturn>) :
        Flow<GameStartReturn> {
        override suspend fun collect(collector: FlowCollector<GameStartReturn>) {
            source.collect(AnnounceFilter(collector))
        }
    }

    private class AnnounceFilter(private val downstream: FlowCollector<GameStartReturn>) :
        FlowCollector<GameStartReturn> {
        override suspend fun emit(value: GameStartReturn) {
            if (!value.announce.isNullOrEmpty()) {
                downstream.emit(value)
            }
        }
    }

    private class ResumeOnCancel(
        private val continuation: CancellableContinuation<Unit>,
        private val onDone: DismissCallback?,
    ) : () -> Unit {
        override fun invoke() {
            // The isActive check keeps a cancelled or already-resumed continuation from being
            // resumed again, and in that case the dismiss callback is not fired.
            if (continuation.isActive) {
                continuation.resume(Unit)
                onDone?.onDismiss()
            }
        }
    }

    private class ViewCancelHandler(private val view: View) {
        fun cancelAnimation(cause: Throwable?) {
            // The cancellation cause is ignored; any running animation is stopped before the view
            // is detached.
            view.animate().cancel()
            // 如果已 attach，则移除 view
            (view.parent as? ViewGroup)?.removeView(view)
        }
    }
}
