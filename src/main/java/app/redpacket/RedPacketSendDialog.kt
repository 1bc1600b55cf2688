/*
 * Shows a bottom dialog for sending a lucky packet: the user enters a total coin amount and a
 * packet count and picks a skin, and the dialog checks them against a config passed in its
 * arguments. After a confirm dialog, the send goes through LuckyPacketViewModel, and its
 * publicState drives the rest: the dialog locks while a send is in flight or has succeeded, and it
 * dismisses itself on success. The sending field is the lock shared by tap-to-dismiss, skin
 * selection, the pay button and the confirm callback. Selection and whether a send was in flight
 * survive recreation through the saved state.
 */
package app.redpacket

import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.data.response.LuckyPacketConfigResponse
import com.gz.common.R
import com.gz.common.ui.dialog.TipsDialog
import app.listener.ConfirmListener2

class RedPacketSendDialog : BaseBottomDialog(R.layout.dialog_redpacket_send) {

    /**
     * Scoped to this fragment, so the send state outlives view recreation and configuration
     * changes.
     */
    private val viewModel: LuckyPacketViewModel by lazy {
        ViewModelProvider(this).get(LuckyPacketViewModel::class.java)
    }
    /**
     * Index into the config's skinNames, not the skin itself.
     */
    private var selectedIndex = 0
    /**
     * Lock flag, written only by setInputsEnabled.
     */
    private var sending = false
    private var config: LuckyPacketConfigResponse? = null

    companion object {
        /**
         * The config goes into the arguments as a Serializable and is read back in onViewCreated,
         * where a missing or mistyped value closes the dialog.
         */
        fun newInstance(userId: String, config: LuckyPacketConfigResponse): RedPacketSendDialog {
            return RedPacketSendDialog().apply {
                arguments = Bundle().apply {
                    putString("userId", userId)
                    putSerializable("config", config)
                }
            }
        }
    }

    /**
     * Passing true locks the dialog: it marks it as sending, makes it non-cancelable and disables
     * both pay views and both inputs. False reverses all of that except touch-outside, which stays
     * off either way.
     */
    private fun setInputsEnabled(enabled: Boolean) {
        sending = enabled
        isCancelable = !enabled
        dialog?.setCanceledOnTouchOutside(false)

        view?.findViewById<View>(R.id.tv_pay)?.isEnabled = !enabled
        view?.findViewById<View>(R.id.iv_pay)?.isEnabled = !enabled
        view?.findViewById<View>(R.id.et_input_num)?.isEnabled = !enabled
        view?.findViewById<View>(R.id.et_input_packetnum)?.isEnabled = !enabled
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A confirm dialog restored from an earlier instance is dropped.
        childFragmentManager.findFragmentByTag("确认发送红包")
            ?.let { childFragmentManager.beginTransaction().remove(it).commitNow() }

        // Taps on the root close the dialog unless it is locked. Making iv_bg clickable stops taps
        // on the panel from reaching the root.
        view.setOnClickListener {
            if (!sending) dismissAllowingStateLoss()
        }
        view.findViewById<View>(R.id.iv_bg).isClickable = true

        config = arguments?.getSerializable("config") as? LuckyPacketConfigResponse
        val cfg = config
        if (cfg == null) {
            dismissAllowingStateLoss()
            return
        }
        // A send was in flight when the state was saved, but its result is gone.
        if (savedInstanceState?.getBoolean("sending") == true && !viewModel.isSending()) {
            showToast("上次发送结果待确认，请到我的红包查看")
            clearPendingSend()
            dismissAllowingStateLoss()
            return
        }
        // A saved index past the current list falls back to 0. For example, a saved 3 with two
        // skins becomes 0.
        selectedIndex = savedInstanceState?.getInt("selected") ?: 0
        val skinList = cfg.skinNames ?: emptyList()
        if (selectedIndex !in skinList.indices) {
            selectedIndex = 0
        }

        val etCoin = view.findViewById<EditText>(R.id.et_input_num)
        etCoin.inputType = InputType.TYPE_CLASS_NUMBER
        // A Long has at most 19 digits. Longer or out-of-range text fails toLongOrNull and gets
        // the range toast.
        etCoin.filters = arrayOf(InputFilter.LengthFilter(19))
        val coinHint = "${cfg.minCoin}-${cfg.maxCoin}"
        etCoin.hint = if (etCoin.hasFocus()) "" else coinHint
        etCoin.setOnFocusChangeListener { _, hasFocus ->
            etCoin.hint = if (hasFocus) "" else coinHint
        }

        val etCount = view.findViewById<EditText>(R.id.et_input_packetnum)
        etCount.inputType = InputType.TYPE_CLASS_NUMBER
        // Likewise 10 digits fits an Int, but values above the Int maximum still parse as null.
        etCount.filters = arrayOf(InputFilter.LengthFilter(10))
        val countHint = "${cfg.minCount}-${cfg.maxCount}"
        etCount.hint = if (etCount.hasFocus()) "" else countHint
        etCount.setOnFocusChangeListener { _, hasFocus ->
            etCount.hint = if (hasFocus) "" else countHint
        }

        val rv = view.findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(rv.context)

        // Each row is colored from selectedIndex at bind time. A click changes the index and
        // rebinds every row, and clicks are ignored while locked.
        val adapter = ItemAdapter<String>(R.layout.redpacket_type_item) { row, name, pos ->
            row.setTextViewText(R.id.tv_word, name)
            row.findViewById<TextView>(R.id.tv_word).setTextColor(
                if (pos == selectedIndex) Color.parseColor("#B8212C") else Color.WHITE
            )
            row.findViewById<View>(R.id.selectbg).isSelected = pos == selectedIndex
            row.isSelected = pos == selectedIndex
            row.setOnClickListener {
                if (!sending) {
                    selectedIndex = pos
                    rv.adapter?.notifyDataSetChanged()
                }
            }
        }
        adapter.setItems(skinList)
        rv.adapter = adapter

        setViewText(R.id.tv_pay, "发送红包")
        view.findViewById<View>(R.id.tv_pay).setOnClickListener {
            trySendRedPacket()
        }
        view.findViewById<View>(R.id.iv_pay).setOnClickListener {
            trySendRedPacket()
        }

        // Restores the lock straight away, so a recreated view cannot be edited before the
        // observer first fires.
        setInputsEnabled(
            viewModel.publicState.value?.isSending == true ||
                viewModel.publicState.value?.isSuccess == true
        )
        // Closes the dialog if sameAccount() returns false. On an error it shows a toast and then
        // calls clearError, so the same error is not shown again when the observer receives the
        // state a second time.
        viewModel.publicState.observe(viewLifecycleOwner) { state ->
            if (!sameAccount()) {
                dismissAllowingStateLoss()
                return@observe
            }
            setInputsEnabled(state.isSending || state.isSuccess)
            if (state.isSuccess) {
                clearPendingSend()
                showToast("红包发送成功")
                dismissAllowingStateLoss()
            } else if (state.error != null) {
                showToast(state.error)
                viewModel.clearError()
            }
        }
    }

    private fun trySendRedPacket() {
        if (sending) return
        val cfg = config ?: return

        // Sending needs entrySendOpen to be exactly 1 and a VIP level at or above both tabMinVip
        // and sendVipLevel.
        if (cfg.entrySendOpen != 1 || cfg.userVipLevel < cfg.tabMinVip || cfg.userVipLevel < cfg.sendVipLevel) {
            showToast("当前VIP等级暂不能发红包")
            return
        }
        // A limit of 0 or less means no limit. With a limit of 5, a fifth send already made today
        // blocks the next one.
        if (cfg.dailySendLimit > 0 && cfg.todaySendCount >= cfg.dailySendLimit) {
            showToast("今日发红包次数已达上限")
            return
        }

        val coin = view?.findViewById<EditText>(R.id.et_input_num)
            ?.text?.toString()?.toLongOrNull()
        val count = view?.findViewById<EditText>(R.id.et_input_packetnum)
            ?.text?.toString()?.toIntOrNull()

        if (coin == null || coin <= 0 || coin !in cfg.minCoin..cfg.maxCoin) {
            showToast("总金币需在${cfg.minCoin}至${cfg.maxCoin}之间")
            return
        }
        if (count == null || count <= 0 || count !in cfg.minCount..cfg.maxCount) {
            showToast("红包份数需在${cfg.minCount}至${cfg.maxCount}之间")
            return
        }

        val skinList = cfg.skinNames ?: emptyList()
        val skinName = skinList.getOrNull(selectedIndex)
        if (skinName.isNullOrEmpty()) {
            showToast("暂无可用红包类型")
            return
        }

        // The current view is kept so the confirm callback can tell whether the view was recreated
        // while the dialog was open.
        val root = view ?: return
        if (!sameAccount()) {
            dismissAllowingStateLoss()
            return
        }
        val fm = childFragmentManager
        // showNow cannot run after state is saved, and the tag check stops a second confirm dialog
        // from opening on a double tap.
        if (fm.isStateSaved || fm.isDestroyed || fm.findFragmentByTag("确认发送红包") != null) {
            return
        }
        TipsDialog(
            "发送红包",
            "确认消耗${coin}游戏金币，发送${count}个红包？",
            "取消",
            "确认发送",
            false
        ).setConfirmListener(object : ConfirmListener2 {
            override fun onConfirm(): Boolean {
                // Skips the send if the view changed, the account check fails or a send is already
                // running. Every path returns true.
                if (view !== root || !sameAccount() || sending) {
                    return true
                }
                doSend(coin, count, skinName)
                return true
            }
        }).showNow(fm, "确认发送红包")
    }

    private fun doSend(coin: Long, count: Int, skinName: String) {
        // Locks the dialog before the request so that repeated taps are ignored until publicState
        // reports.
        setInputsEnabled(true)
        viewModel.sendLuckyPacket(userId(), coin, count, skinName)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("selected", selectedIndex)
        // Read back in onViewCreated to spot a send whose result was lost with the old instance.
        outState.putBoolean("sending", viewModel.publicState.value?.isSending == true)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Applies the lock again once the dialog window exists, because setInputsEnabled also
        // changes cancelability.
        setInputsEnabled(
            viewModel.publicState.value?.isSending == true ||
                viewModel.publicState.value?.isSuccess == true
        )
    }

    override fun onDestroyView() {
        // Detaches the adapter, whose row binder holds the RecyclerView and this fragment, before
        // the view is released.
        view?.findViewById<RecyclerView>(R.id.rv)?.adapter = null
        super.onDestroyView()
    }
}
