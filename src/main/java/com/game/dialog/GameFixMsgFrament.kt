/*
 * Offers a fixed list of fault reports in a two-column grid and sends the chosen text to a
 * caller-supplied FixMsgSender on submit. The type constructor argument picks the list: 0 uses the
 * nine entries of chatList, and any other value uses the seven entries of chatList2. initView
 * calls init, which fills chatWordList, wires the adapter and connects the submit and cancel
 * buttons. Taps only record curIndex, and sendFix reads it.
 */
package com.game.dialog

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.adapter.GameFixMsgAdapter
import com.common.utils.DensityUtils
import app.game.cache.SpaceItemDecoration
import com.gz.common.ui.binding.BaseDialogStyleFragment
import com.midalor.live.qisheng.databinding.DialogStyleGameFixmsgBinding
import com.sybelix.bean.GameItem

class GameFixMsgFrament @JvmOverloads constructor(private val mGameItem: GameItem, val type: Int = 0) :
    BaseDialogStyleFragment<DialogStyleGameFixmsgBinding>() {
    /**
     * Set directly or through doSomething; while it is null, submitting just closes the dialog.
     */
    var sendFixMsgFunction: FixMsgSender? = null
    private val chatWordList: MutableList<String> = mutableListOf()
    /**
     * Starts at 0, so submitting without tapping a row sends the first entry of the active list.
     */
    private var curIndex = 0

    private val chatList: List<String> = listOf(
        "机器异常/卡币",
        "中奖出故障，紧急！谢谢",
        "机器离线/无法上机",
        "投币不出币/不加积分",
        "无法正常下机",
        "视频黑屏/摄像头不正",
        "玻璃板较黑，请清洁",
        "spin不转/屏幕自动转",
        "雨刷控制不了"
    )

    private val chatList2: List<String> = listOf(
        "机器异常/黑屏",
        "投币不加分/加分异常",
        "机器离线/无法上机",
        "机器没有声音/卡顿",
        "按键失灵/无效",
        "无法退票",
        "有人占机"
    )

    private fun init() {
        isCancelable = true

        setCanceledOnTouchOutside(true)

        // Clearing first stops the entries from doubling if init runs again for a recreated view.
        chatWordList.clear()
        if (type == 0) {
            chatWordList.addAll(chatList)
        } else {
            chatWordList.addAll(chatList2)
        }


        val adapter = GameFixMsgAdapter(chatWordList)
        binding.rlv.adapter = adapter

        binding.rlv.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rlv.addItemDecoration(SpaceItemDecoration(DensityUtils.dp2px(5), 0))

        // A tap both highlights the row in the adapter and remembers its position for sendFix.
        adapter.setOnItemClickListener { _, view, position ->
            adapter.selected(position)
            curIndex = position
        }

        binding.tvSubmit.setOnClickListener { sendFix() }
        binding.tvCancel.setOnClickListener(getCloseListener())
    }

    fun closeDlg() {
        this.dismiss()
    }

    /**
     * 提交
     *
     */
    fun sendFix() {
        // Sends the text at curIndex only when a sender is registered; the dialog is dismissed in
        // every case.
        if ((sendFixMsgFunction != null) && (chatWordList[curIndex] != null)) {
            sendFixMsgFunction?.send(chatWordList[curIndex])
        }
        closeDlg()
    }

    interface FixMsgSender {
        fun send(text: String)
    }

    fun doSomething(function: FixMsgSender) {
        sendFixMsgFunction = function
    }

    override fun initView() {
        init()
    }

    override fun getTitle(): String {
        return "问题反馈"
    }

    override fun getCloseListener(): View.OnClickListener {
        return View.OnClickListener {
            closeDlg()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Wrap-content sizing is applied before the base class shows the dialog.
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        super.show(manager, tag)
    }
}
