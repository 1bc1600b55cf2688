/*
 * Shows an unopened lucky packet from a serialized LuckyPacketItem and, on tap, asks
 * RedPacketOpenViewModel to open it. The view model's state LiveData drives the busy flag, which
 * disables the open button, close taps and cancelling, and it also drives the result. A coin
 * result, or a grab restored from saved state, posts a deferred showResult that opens
 * RedPacketDetailDialog and dismisses this dialog. A message without a coin is toasted and
 * consumed. Results are held back unless the fragment is resumed and its manager has not saved
 * state, and onResume re-applies the latest state to catch anything that arrived meanwhile.
 */
package app.redpacket

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.data.response.LuckyPacketItem
import com.gz.common.R

/**
 * Lucky packet open dialog.
 */
class RedPacketOpenDialog : BaseBottomDialog(R.layout.dialog_redpacket_open) {

    /**
     * Lazy, so the view model is fetched on first use, scoped to this fragment.
     */
    private val viewModel by lazy { ViewModelProvider(this)[RedPacketOpenViewModel::class.java] }
    private var packetItem: LuckyPacketItem? = null
    /**
     * Mirrors the busy state and blocks both open and close taps.
     */
    private var opening = false
    // A grab was in progress when the instance state was saved.
    private var restoredGrabbing = false
    /**
     * Keeps at most one posted result check queued.
     */
    private var viewRefreshPending = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener { onCloseClick(it) }
        view.findViewById<View>(R.id.iv_bg).isClickable = true
        Glide.with(this).load(R.drawable.redpacket_bg_hb).dontTransform().into(view.findViewById<ImageView>(R.id.iv_bg))
        Glide.with(this).load(R.drawable.redpacket_kaiqi).dontTransform().into(view.findViewById<ImageView>(R.id.iv_kaiqi))

        val packet = arguments?.getSerializable("packet") as? LuckyPacketItem
        packetItem = packet
        if (packet == null || packet.packetId.isNullOrEmpty()) {
            dismissAllowingStateLoss()
            return
        }

        bindUserInfo(view, TimeFormatUtils.nullToEmpty(packet.sendNickname), packet.memberLevelName, packet.userImg, packet.avatarFrame)
        // Falls back to perCoin when totalCoin is 0, for example totalCoin 0 and perCoin 20 shows
        // 20.
        val totalCoin = if (packet.totalCoin != 0L) packet.totalCoin else packet.perCoin
        setText(R.id.tv_num, totalCoin.toString())

        view.findViewById<View>(R.id.iv_kaiqi).setOnClickListener { onOpenClick(it) }
        // Set only if the saved state recorded a grab and the view model's isOpening is false.
        restoredGrabbing = savedInstanceState?.getBoolean("grabbing") == true && !viewModel.isOpening
        // Applies busy state from the current value before the observer delivers.
        updateBusyState(viewModel.stateLiveData.value?.busy == true || viewModel.stateLiveData.value?.coin != null || restoredGrabbing)
        viewModel.stateLiveData.observe(viewLifecycleOwner) { onStateChanged(it!!) }
    }

    override fun onStart() {
        super.onStart()
        updateBusyState(viewModel.stateLiveData.value?.busy == true || viewModel.stateLiveData.value?.coin != null || restoredGrabbing)
    }

    override fun onResume() {
        super.onResume()
        // applyState skips showing results while not resumed, so the latest state is applied again
        // here.
        viewModel.stateLiveData.value?.let { applyState(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Persists whether a grab was running, so a recreated dialog stays busy.
        outState.putBoolean("grabbing", viewModel.stateLiveData.value?.busy == true || restoredGrabbing)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        viewRefreshPending = false
        view?.findViewById<ImageView>(R.id.iv_bg)?.let { Glide.with(this).clear(it) }
        view?.findViewById<ImageView>(R.id.iv_kaiqi)?.let { Glide.with(this).clear(it) }
        super.onDestroyView()
    }

    private fun onOpenClick(view: View) {
        val item = packetItem ?: return
        val packetId = item.packetId ?: return
        // Ignores taps while busy or when sameAccount() is false.
        if (opening || !sameAccount()) return
        viewModel.open(userId(), packetId)
    }

    private fun onStateChanged(state: RedPacketOpenViewModel.State) {
        applyState(state)
    }

    private fun applyState(state: RedPacketOpenViewModel.State) {
        val currentView = view ?: return
        // Stays busy while a coin is held, so the dialog can't be dismissed before the detail
        // opens.
        updateBusyState(state.busy || state.coin != null || restoredGrabbing)
        if (!sameAccount()) {
            dismissAllowingStateLoss()
            return
        }
        // Opening another dialog needs a resumed fragment and a manager whose state isn't saved.
        // Otherwise this waits for onResume to re-apply.
        if (!isResumed || parentFragmentManager.isStateSaved || parentFragmentManager.isDestroyed) return
        if (state.coin == null && !restoredGrabbing && state.message == null) return
        // A queued post already reads the latest value, so another is not needed.
        if (viewRefreshPending) return
        viewRefreshPending = true
        currentView.post {
            // Checks again after the post, since the view may have been replaced or the fragment
            // paused in between.
            if (view !== currentView || !isResumed || !sameAccount() || parentFragmentManager.isStateSaved || parentFragmentManager.isDestroyed) {
                viewRefreshPending = false
                return@post
            }
            viewRefreshPending = false
            viewModel.stateLiveData.value?.let(::showResult)
        }
    }

    private fun showResult(state: RedPacketOpenViewModel.State) {
        val packetId = packetItem?.packetId ?: return
        // For a message only, the toast is followed by consumeMessage so the same message isn't
        // shown again on resume.
        if (state.coin == null && !restoredGrabbing) {
            state.message?.let {
                showToast(it)
                viewModel.consumeMessage()
            }
            return
        }
        dismissLoading()
        // state.coin may be null after a restored grab, in which case the detail dialog finds the
        // user's amount in the record list.
        PopupHelper.show(parentFragmentManager, RedPacketDetailDialog.create(userId(), packetId, state.coin), "红包详情")
        dismissAllowingStateLoss()
    }

    private fun onCloseClick(view: View) {
        if (!opening) dismissAllowingStateLoss()
    }

    private fun updateBusyState(busy: Boolean) {
        opening = busy
        // Back and cancel are disabled while busy, and outside touches never cancel.
        isCancelable = !busy
        dialog?.setCanceledOnTouchOutside(false)
        view?.findViewById<View>(R.id.iv_kaiqi)?.isEnabled = !busy
    }

    companion object {
        fun create(userId: String, item: LuckyPacketItem) = RedPacketOpenDialog().apply {
            arguments = Bundle().apply {
                putString("userId", userId)
                putSerializable("packet", item)
            }
        }
    }
}
