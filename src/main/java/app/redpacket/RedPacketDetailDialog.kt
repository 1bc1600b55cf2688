/*
 * Shows a lucky packet's sender, totals, the current user's share and the list of receive records,
 * loaded by the packet id in the arguments. onViewCreated fills placeholders, showing a coin
 * amount right away only if the caller passed one, then calls loadDetail. The `loading` flag stops
 * overlapping requests and is cleared on success, on error and when the view is destroyed. On
 * error the tip text becomes a retry prompt, and tapping it calls loadDetail again. bindDetail
 * then fills the header, the summary line and the RecyclerView from the response.
 */
package app.redpacket

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.data.response.LuckyPacketDetailResponse
import com.data.response.LuckyPacketReceiveRecord
import com.gz.common.R

/**
 * Lucky packet detail dialog.
 */
class RedPacketDetailDialog : BaseBottomDialog(R.layout.dialog_redpacket_get) {

    private var loading = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener { onCloseClick(it) }
        view.findViewById<View>(R.id.iv_bg).isClickable = true
        bindUserInfo(view, "")
        setVisible(R.id.tv_no_gettip, false)
        setVisible(R.id.tv_num, arguments?.containsKey("coin") == true)
        setVisible(R.id.iv_jb, arguments?.containsKey("coin") == true)
        // When "coin" is absent, getLong falls back to 0, but tv_num stays hidden by the
        // visibility call above.
        setText(R.id.tv_num, arguments?.getLong("coin").toString())
        setText(R.id.tv_num_1, "")
        setText(R.id.tv_lingqutip, "加载中")
        view.findViewById<View>(R.id.tv_lingqutip).setOnClickListener { onRetryClick(it) }
        loadDetail()
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onRetryClick(view: View) {
        loadDetail()
    }

    private fun loadDetail() {
        // Ignores retry taps while a request is still in flight.
        if (loading) return
        val packetId = arguments?.getString("packetId")
        // Without a packet id there is nothing to load, so the dialog closes.
        if (packetId.isNullOrEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        loading = true
        subscribeTo(api().getLuckyPacketDetail(userId(), packetId), onError = {
            loading = false
            setText(R.id.tv_lingqutip, "加载失败，点击重试")
        }) { response -> bindDetail(response) }
    }

    private fun bindDetail(response: LuckyPacketDetailResponse) {
        loading = false
        // The response can arrive after the view is gone; the flag is already reset, so only
        // binding is skipped.
        val view = view ?: return
        bindUserInfo(view, TimeFormatUtils.nullToEmpty(response.sendNickname), response.memberLevelName, response.userImg, response.avatarFrame)

        // With totalCount 0, the received total is perCoin × receivedCount (for example 50 × 3
        // shows "150金币"). Otherwise the coins of the listed records are summed and shown against
        // totalCoin (for example "120/200").
        val canReceive = response.totalCount == 0
        val receivedCoin = if (canReceive) {
            response.perCoin * response.receivedCount
        } else {
            response.list.orEmpty().sumOf { it.coin }
        }
        setText(R.id.tv_tips1, if (canReceive) "共领了" else "共")
        setVisible(R.id.iv_jb_1, !canReceive)
        setText(R.id.tv_num_1, if (canReceive) "${receivedCoin}金币" else "$receivedCoin/${response.totalCoin}")
        val state = if (canReceive) "已领" else "已领取"
        val count = if (canReceive) "${response.receivedCount}" else "${response.receivedCount}/${response.totalCount}"
        // Colours the state word from 0 to state.length and the count part after it white.
        setText(R.id.tv_lingqutip, SpannableString("$state${count}个红包").apply {
            setSpan(ForegroundColorSpan(Color.parseColor("#FDE28B")), 0, state.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(Color.WHITE), state.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        })

        // A coin amount passed by the caller wins. Otherwise the list entry whose userId, as a
        // string, equals userId() is used, and null means the user received nothing.
        val currentCoin = arguments?.takeIf { it.containsKey("coin") }?.getLong("coin")
            ?: response.list.orEmpty().firstOrNull { it.userId?.toString() == userId() }?.coin
        setVisible(R.id.tv_num, currentCoin != null)
        setVisible(R.id.iv_jb, currentCoin != null)
        currentCoin?.let { setText(R.id.tv_num, it.toString()) }
        // The no-share tip appears only when the user got nothing and status is 1 or 2. Status 2
        // picks the expired text, and any other status the sold-out text.
        setVisible(R.id.tv_no_gettip, currentCoin == null && response.status in 1..2)
        setText(R.id.tv_no_gettip, if (response.status == 2) "红包已过期" else "红包被抢光了")

        view.findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ItemAdapter(R.layout.redpacket_record_item) { row, item: LuckyPacketReceiveRecord, _ ->
                bindUserInfo(row, item.userNickname.orEmpty(), item.memberLevelName, item.userImg, item.avatarFrame)
                row.tvText(R.id.tv_num, item.coin.toString())
                row.tvText(R.id.tv_date, TimeFormatUtils.formatTimestamp(item.receiveTime))
                // The luckiest badge shows only when status is 1 and the record's isLuckiest is 1.
                row.findViewById<View>(R.id.iv_luckyicon).visibility = if (response.status == 1 && item.isLuckiest == 1) View.VISIBLE else View.GONE
            }.apply { items = response.list.orEmpty() }
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter drops rows bound to this view. Resetting `loading` lets a
        // recreated view start a new request.
        view?.findViewById<RecyclerView>(R.id.rv)?.adapter = null
        loading = false
        super.onDestroyView()
    }

    companion object {
        fun create(userId: String, packetId: String, coin: Long? = null) = RedPacketDetailDialog().apply {
            arguments = Bundle().apply {
                putString("userId", userId)
                putString("packetId", packetId)
                // "coin" is stored only when non-null, so containsKey("coin") tells whether the
                // amount is known.
                coin?.let { putLong("coin", it) }
            }
        }
    }
}
