/*
 * A full-screen dialog shows lucky packets in a paged grid, with a second mode that lists the
 * user's sent and grabbed packets. refresh() fetches the config, and onConfigLoaded builds the
 * tabs and calls setTabType. setTabType resets paging on a new adapter and starts loadNextPage,
 * and onPageLoaded keeps pulling pages while the grid cannot scroll. Each reset bumps requestGen,
 * and async callbacks that captured an older value drop their result. While the dialog is started,
 * a one-second runnable redraws countdowns and may call refreshInPlace, which refetches every
 * loaded page and swaps them in without losing the scroll position. The flags loading, refreshing,
 * refreshQueued and autoRefreshRequesting keep these requests from overlapping.
 */
package app.redpacket

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.data.response.LuckyPacketConfigResponse
import com.data.response.LuckyPacketItem
import com.gz.common.R

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

class RedPacketDialog : BaseBottomDialog(R.layout.dialog_redpacket) {
    /**
     * Generation token; refresh, setTabType and onDestroyView increment it, so any response that
     * captured an earlier value is ignored.
     */
    private var requestGen = 0
    private var loading = false
    private var hasMore = true
    /**
     * 0 lists grabbable packets from getLuckyPacketList; any other value uses getLuckyPacketMy,
     * and tab clicks only ever set 0 or 1.
     */
    private var tabType = 0
    /**
     * Zero-based index of the next page to request; refreshInPlace also reuses it as the number of
     * pages already loaded.
     */
    private var nextPage = 0
    private var adapter: ItemAdapter<PacketRow>? = null

    private val pageSize = 10
    /**
     * Stays null until the first config response; loadNextPage refuses to run while it is null.
     */
    private var config: LuckyPacketConfigResponse? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.window?.apply {
                setWindowAnimations(0)
                setLayout(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The same flags are applied again from onStart and onConfigurationChanged.
                applyWindowFlags(this)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.iv_back).setOnClickListener { dismiss() }
        val checkImg = view.findViewById<ImageView>(R.id.iv_check)
        val checkClick = View.OnClickListener {
            // Flips the setting held by RedPacketAnimator and redraws the icon; the icon and its
            // tip text share this listener.
            val enabled = RedPacketAnimator.companion.isEnabled(requireContext())
            RedPacketAnimator.companion.setEnabled(requireContext(), !enabled)
            updateCheckIcon(checkImg)
        }
        checkImg.setOnClickListener(checkClick)
        view.findViewById<View>(R.id.tv_check_tip).setOnClickListener(checkClick)
        updateCheckIcon(checkImg)
        val vipRule = view.findViewById<TextView>(R.id.tv_vip_tequan_tip)
        // On first creation config is normally still null, so the plain label shows until
        // onConfigLoaded overwrites it.
        vipRule.text = config?.let { "VIP${it.userVipLevel}特权" } ?: "VIP特权"
        vipRule.paintFlags = vipRule.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        fun showRule() {
            val rule = config?.rule
            if (!rule.isNullOrEmpty() && !rule.isBlank()) {
                PopupHelper.show(parentFragmentManager, RedPacketRuleDialog.create(userId(), rule), "红包规则")
            } else {
                // A null config means the first load has not answered yet, which is a different
                // message from a loaded config with no rule text.
                toast(if (config == null) "规则加载中，请稍后重试" else "暂无规则说明")
            }
        }
        vipRule.setOnClickListener { showRule() }
        // Another dialog posting this result for the same userId triggers a full reload; the
        // listener follows the view lifecycle.
        parentFragmentManager.setFragmentResultListener("lucky_packet_changed", viewLifecycleOwner) { _, b ->
            if (b.getString("userId") == userId()) refresh()
        }
        view.findViewById<RecyclerView>(R.id.rv).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    val lm = rv.layoutManager as? androidx.recyclerview.widget.GridLayoutManager
                    // Prefetch on tab 0: with 3 columns and 30 items, a last visible position of
                    // 24 gives 30-1-24=5 <= 6, so the next page starts loading before the bottom;
                    // tab 1 loads only at the true bottom.
                    val nearEnd = tabType == 0 &&
                            lm != null &&
                            lm.findLastVisibleItemPosition() != -1 &&
                            lm.itemCount - 1 - lm.findLastVisibleItemPosition() <= lm.spanCount * 2
                    // Firing on every scroll event is fine because loadNextPage returns early
                    // while a load is running or nothing is left.
                    if (nearEnd || !rv.canScrollVertically(1)) loadNextPage()
                }
            }
        })
        refresh()
    }

    private fun applyWindowFlags(dialogWindow: Window?) {
        dialogWindow ?: return
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = dialogWindow.attributes
            // From Android P on, lets the window extend into the display cutout on short edges.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            dialogWindow.attributes = lp
        }
        WindowCompat.setDecorFitsSystemWindows(dialogWindow, false)
        WindowCompat.getInsetsController(dialogWindow, dialogWindow.decorView).apply {
            systemBarsBehavior = 2
            // Together with FLAG_FULLSCREEN and not fitting the decor to system windows, this lets
            // the content cover the whole display.
            hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    override fun onDestroyView() {
        // Stops the ticker and bumps requestGen so responses still in flight are dropped, then
        // detaches the adapters and clears every flag so a recreated view starts from a clean
        // state.
        handler.removeCallbacks(autoRefreshTask)
        requestGen++
        view?.findViewById<RecyclerView>(R.id.rv)?.adapter = null
        view?.findViewById<RecyclerView>(R.id.rv_title)?.adapter = null
        adapter = null
        refreshing = false
        refreshQueued = false
        loading = false
        lastAutoRefresh = 0L
        nextAutoRefresh = 0L
        autoRefreshRequesting = false
        super.onDestroyView()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Updates the column count in place (3 in portrait, 6 in landscape) without rebuilding the
        // adapter.
        applyWindowFlags(dialog?.window)
        (view?.findViewById<RecyclerView>(R.id.rv)?.layoutManager as? androidx.recyclerview.widget.GridLayoutManager)?.spanCount =
            spanCount(newConfig.orientation)
    }

    private var refreshing = false
    private var refreshQueued = false
    /**
     * A refresh that arrives while one is in flight is only recorded; when that request answers or
     * fails, the queued refresh runs instead of applying the stale config.
     */
    private fun refresh() {
        // Nothing happens without a view or when sameAccount() returns false.
        if (view == null || !sameAccount()) return
        if (refreshing) {
            refreshQueued = true
            return
        }
        refreshQueued = false
        // Invalidates page loads and in-place reloads still pending, and clears their flags so the
        // coming setTabType can load.
        requestGen++
        loading = false
        autoRefreshRequesting = false
        refreshing = true
        subscribe(api().getLuckyPacketConfig(userId()), onNext = {
            refreshing = false
            if (refreshQueued) refresh() else onConfigLoaded(it)
        }, onError = {
            refreshing = false
            if (refreshQueued) refresh()
        })
    }

    private fun onConfigLoaded(config: LuckyPacketConfigResponse) {
        this.config = config
        setText(R.id.tv_vip_tequan_tip, "VIP${config.userVipLevel}特权")
        setText(
            R.id.tv_lingqutip,
            SpannableString("今日已获得金币：${config.todayGotCoin}").apply {
                // Index 8 is the length of the fixed prefix "今日已获得金币：", so only the coin amount
                // after it is coloured.
                setSpan(ForegroundColorSpan(Color.parseColor("#FFD97C")), 8, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
        setText(R.id.tv_limit, "今日可领次数：${config.todayGrabCount}/${config.grabLimit}")
        // Falls back to tab 0 when the "my" tab is no longer offered; this is the same condition
        // setupTabs uses to add tab 2.
        if (tabType != 0 && !(config.entryMyOpen == 1 && config.userVipLevel >= config.tabMinVip)) tabType = 0
        setupTabs(config)
        // Called even when the tab is unchanged, so every config load reloads the list from page
        // 0.
        setTabType(tabType)
    }

    private var autoRefreshRequesting = false
    /**
     * elapsedRealtime deadline for the next periodic reload; lastAutoRefresh holds the earliest
     * time an expiry-triggered reload may run again.
     */
    private var nextAutoRefresh: Long = 0

    // Reloads the loaded pages every 20s, or sooner once a packet has expired or opened.
    private fun tickAutoRefresh() {
        val root = view
        // Never starts while any other load or refresh is pending, so only one request chain runs
        // at a time.
        if (root == null || loading || refreshing || refreshQueued || autoRefreshRequesting) return
        val elapsed = SystemClock.elapsedRealtime()
        val nowSeconds = System.currentTimeMillis() / 1000
        val expired = adapter?.getItems().orEmpty().any {
            // Unopened packets (status 0 or 1) are compared by expireTime and status 3 by
            // openTime, both in epoch seconds.
            val item = it.item; val t = when (item.status) { 0, 1 -> item.expireTime; 3 -> item.openTime; else -> null }; t != null && t > 0 && t <= nowSeconds
        }
        // && binds tighter than ||. For example, at elapsed 100000 with an expired row and
        // lastAutoRefresh 0, the reload runs and both values become 120000, so a row that stays
        // expired forces at most one extra reload every 20 s.
        if (elapsed >= nextAutoRefresh || expired && elapsed >= lastAutoRefresh) {
            nextAutoRefresh = elapsed + 20000L
            if (expired) lastAutoRefresh = nextAutoRefresh
            autoRefreshRequesting = true
            // Reloads as many pages as are loaded, at least one, starting from page 0 into an
            // empty list.
            refreshInPlace(requestGen, root, maxOf(nextPage, 1), 0, ArrayList())
        }
    }

    // Loads the pages one after another, then replaces the list and keeps the first visible row in place.
    private fun refreshInPlace(gen: Int, sourceView: View, pages: Int, page: Int, loaded: MutableList<PacketRow>) {
        // Recurses one page at a time. A result is discarded once requestGen has moved on or the
        // view has been replaced.
        subscribe(api().getLuckyPacketList(userId(), page, pageSize), onNext = { body ->
            if (gen != requestGen || view !== sourceView) return@subscribe
            val rows = (body.list ?: emptyList()).map { PacketRow(it) }
            loaded += rows
            val morePages = rows.isNotEmpty() && page + 1 < pages && (page + 1).toLong() * pageSize < body.total
            if (morePages) {
                // For example, with pages 3, page 1 and total 25, the check 2 < 3 and 20 < 25
                // holds, so page 2 is fetched next.
                refreshInPlace(gen, sourceView, pages, page + 1, loaded)
                return@subscribe
            }
            val rv = sourceView.findViewById<RecyclerView>(R.id.rv)
            val lm = rv.layoutManager as? androidx.recyclerview.widget.GridLayoutManager
            val firstPos = lm?.findFirstVisibleItemPosition() ?: -1
            val anchorKey = adapter?.getItems()?.getOrNull(firstPos)?.key
            val top = lm?.findViewByPosition(firstPos)?.let { it.top - rv.paddingTop } ?: 0
            val next = sortRows(replaceRows(emptyList(), loaded) { it.key })
            adapter?.setItems(next)
            autoRefreshRequesting = false
            if (next.isNotEmpty() && firstPos != -1) {
                // The old first visible row is found again by key; if it is gone, the same index
                // clamped to the new list is used, with the old pixel offset.
                val idx = anchorKey?.let { k -> next.indexOfFirst { it.key == k } } ?: -1
                lm?.scrollToPositionWithOffset(if (idx >= 0) idx else firstPos.coerceAtMost(next.lastIndex), top)
            }
            onPageLoaded(rows.size, body.total, page)
        }, onError = { if (gen == requestGen && view === sourceView) autoRefreshRequesting = false })
    }

    /**
     * Creates a new adapter and layout manager each time, so rows from the other tab never mix in;
     * the periodic reload is pushed 20 s out.
     */
    private fun setTabType(type: Int) {
        tabType = type
        requestGen++
        loading = false
        autoRefreshRequesting = false
        nextAutoRefresh = SystemClock.elapsedRealtime() + 20000L
        hasMore = true
        nextPage = 0
        view?.findViewById<RecyclerView>(R.id.rv)?.run {
            this@RedPacketDialog.adapter = ItemAdapter<PacketRow>(R.layout.redpacket_item) { v, row, _ -> bindRow(v, row) }
            layoutManager = GridLayoutManager(requireContext(), spanCount(this@RedPacketDialog.resources.configuration.orientation))
            adapter = this@RedPacketDialog.adapter
            loadNextPage()
        }
    }

    private fun loadNextPage() {
        // No load starts before config exists or while a refresh, in-place reload or other page
        // load is pending.
        if (loading || autoRefreshRequesting || refreshing || !hasMore || config == null) return
        loading = true
        val gen = requestGen
        val page = nextPage
        // Tab 0 merges pages by key and sorts them. The other tab joins sent rows (source 1) with
        // grabbed rows (source 2), mapping the grab coin to totalCoin, leaves them unsorted, and
        // uses the larger of the two totals as the total.
        if (tabType == 0) subscribe(api().getLuckyPacketList(userId(), page, pageSize), onNext = { body ->
            if (gen != requestGen) return@subscribe
            val rows = (body.list ?: emptyList()).map { PacketRow(it) }
            adapter?.setItems(sortRows(replaceRows(if (page == 0) emptyList() else adapter?.getItems().orEmpty(), rows) { it.key }))
            onPageLoaded(rows.size, body.total, page)
        }, onError = { if (gen == requestGen) loading = false }) else subscribe(api().getLuckyPacketMy(userId(), page, pageSize), onNext = { body ->
            if (gen != requestGen) return@subscribe
            val rows = body.sentList.orEmpty().map { PacketRow(it, 1) } + body.grabList.orEmpty().map { PacketRow(LuckyPacketItem(packetId = it.packetId, skinName = it.skinName, sendType = it.sendType, totalCoin = it.coin, isGrabbed = 1), 2, it.coin) }
            adapter?.setItems(replaceRows(if (page == 0) emptyList() else adapter?.getItems().orEmpty(), rows) { it.key })
            onPageLoaded(rows.size, maxOf(body.sentTotal, body.grabTotal), page)
        }, onError = { if (gen == requestGen) loading = false })
    }

    private fun onPageLoaded(count: Int, total: Long, page: Int) {
        // For example, page 1 with total 25 gives 25 > 20, so more remain; page 2 gives 25 > 30,
        // which is false. An empty page also ends paging.
        loading = false; hasMore = count > 0 && total > (page + 1).toLong() * pageSize; nextPage = page + 1
        val gen = requestGen
        view?.findViewById<RecyclerView>(R.id.rv)?.run {
            // Posted so the check runs after layout; if the new rows still do not fill the grid,
            // the next page loads at once.
            post {
                if (view == null || gen != requestGen) return@post
                if (hasMore && !loading && !canScrollVertically(1)) loadNextPage()
            }
        }
    }

    private fun bindRow(holder: View, row: PacketRow) {
        val item = row.item
        holder.findViewById<View>(R.id.iv_gf_icon).setVisibility(if (item.sendType == 2 || item.sendType == 3) View.VISIBLE else View.GONE)
        holder.findViewById<TextView>(R.id.tv_name).apply {
            maxWidth = holder.resources.getDimensionPixelSize(R.dimen.dp_99)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            textSize = 15f
        }.text = item.skinName.orEmpty()
        // Packets with a zero totalCoin show perCoin instead.
        holder.setText(R.id.tv_num, (if (item.totalCoin == 0L) item.perCoin else item.totalCoin).toString())
        holder.findViewById<TextView>(R.id.tv_vip_limit).apply {
            text = "VIP${item.grabVipLevel}限定"
            setVisibility(if (item.grabVipLevel > 0) View.VISIBLE else View.GONE)
        }
        // Rows from the "my" tab and packets already grabbed, status 1 or status 2 open the detail
        // view instead of the grab dialog.
        val done = row.source != 0 || item.isGrabbed == 1 || item.status == 1 || item.status == 2
        val waitingOpen = item.status == 3
        holder.findViewById<ImageView>(R.id.bg).setImageResource(if (waitingOpen) R.drawable.redpacket_dt_hbwkq else if (item.isGrabbed == 1 || row.source == 2) R.drawable.redpacket_dt_hbysx else R.drawable.redpacket_dt_hb)
        holder.findViewById<View>(R.id.fl_chakan).setVisibility(if (done && !waitingOpen) View.VISIBLE else View.GONE)
        holder.findViewById<View>(R.id.ly_chakan_num).setVisibility(View.GONE)
        holder.setText(R.id.tv_chakan, "查看")
        val nowSeconds = System.currentTimeMillis() / 1000
        val expireAt = item.expireTime
        // The first matching case wins, so a status 0 row already past expireTime reads as expired
        // before the next reload corrects its status.
        holder.findViewById<TextView>(R.id.tv_date).text = when {
            row.source == 2 -> "我抢的"
            row.source == 1 -> "我发的"
            item.status == 2 -> "已失效"
            item.status == 3 -> formatCountdown(item.openTime).takeIf { it.isNotEmpty() }?.let { "${it}后开启" }.orEmpty()
            expireAt != null && expireAt > 0 && expireAt <= nowSeconds -> "已失效"
            else -> formatCountdown(item.expireTime).takeIf { it.isNotEmpty() }?.let { "${it}后失效" }.orEmpty()
        }
        holder.contentDescription = "${nullToEmpty(item.sendNickname)} ${item.skinName.orEmpty()}"
        // Checks run in order: waiting to open, then detail for finished rows, then the daily
        // limit (skipped when grabLimit is negative), then the VIP level, and only then the open
        // dialog for a non-empty packetId.
        holder.setOnClickListener {
            if (waitingOpen) return@setOnClickListener toast("待开启，敬请期待")
            val cfg = config
            if (done) openDetail(item.packetId, row.receivedCoin)
            else if (cfg != null && cfg.grabLimit >= 0 && cfg.todayGrabCount >= cfg.grabLimit) toast("今日领取次数已用完")
            else if (item.grabVipLevel > 0 && item.grabVipLevel > (config?.userVipLevel ?: 0)) toast("VIP等级不足，需VIP${item.grabVipLevel}及以上才可领取")
            else if (!item.packetId.isNullOrEmpty()) PopupHelper.show(parentFragmentManager, RedPacketOpenDialog.create(userId(), item), "拆红包")
        }
    }

    /**
     * Tab 0 is always present; the send and "my" tabs need their entry flag set to 1 and a VIP
     * level of at least tabMinVip.
     */
    private fun setupTabs(config: LuckyPacketConfigResponse) {
        val tabs = mutableListOf(0)
        if (config.entrySendOpen == 1 && config.userVipLevel >= config.tabMinVip) tabs += 1
        if (config.entryMyOpen == 1 && config.userVipLevel >= config.tabMinVip) tabs += 2
        view?.findViewById<RecyclerView>(R.id.rv_title)?.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val tabAdapter = ItemAdapter<Int>(R.layout.redpacket_tab_item) { v, row, _ ->
                val icon = when (row) { 1 -> R.drawable.redpacket_icon_fahb; 2 -> R.drawable.redpacket_icon_wode; else -> R.drawable.redpacket_icon_qianghb }
                v.findViewById<ImageView>(R.id.iv_icon).setImageResource(icon)
                v.contentDescription = when (row) { 1 -> "发红包"; 2 -> "我的红包"; else -> "抢红包" }
                // The "my" tab maps to tabType 1, so it is highlighted whenever tabType is not 0.
                v.findViewById<View>(R.id.choose_bg).setVisibility(if ((row == 0 && tabType == 0) || (row == 2 && tabType != 0)) View.VISIBLE else View.INVISIBLE)
                v.setOnClickListener {
                    when (row) {
                        1 -> {
                            // Prefers the latest loaded config over the one these tabs were built
                            // with.
                            val cfg = this@RedPacketDialog.config ?: config
                            when {
                                cfg.userVipLevel < cfg.sendVipLevel -> toast("当前VIP等级暂不能发红包")
                                cfg.dailySendLimit > 0 && cfg.todaySendCount >= cfg.dailySendLimit -> toast("今日发红包次数已达上限")
                                else -> PopupHelper.show(parentFragmentManager, RedPacketSendDialog.newInstance(userId(), cfg), "发红包")
                            }
                        }
                        // The tabs are rebuilt so the highlight follows the new tabType.
                        2 -> { setTabType(1); setupTabs(config) }
                        0 -> { setTabType(0); setupTabs(config) }
                    }
                }
            }
            tabAdapter.setItems(tabs)
            adapter = tabAdapter
        }
    }

    private fun openDetail(packetId: String?, receivedCoin: Long?) {
        // Rows without a packetId do nothing.
        if (packetId.isNullOrEmpty()) return
        PopupHelper.show(parentFragmentManager, RedPacketDetailDialog.create(userId(), packetId, receivedCoin), "红包详情")
    }

    private fun updateCheckIcon(view: ImageView) {
        val enabled = RedPacketAnimator.companion.isEnabled(requireContext())
        view.setSelected(enabled)
        view.setImageResource(if (enabled) R.drawable.redpacket_tixing_check else R.drawable.redpacket_tixing_uncheck)
    }

    private fun spanCount(orientation: Int) = if (orientation == Configuration.ORIENTATION_LANDSCAPE) 6 else 3

    data class PacketRow(val item: LuckyPacketItem, val source: Int = 0, val receivedCoin: Long? = null) {
        /**
         * The source prefix keeps a packet that is both sent and grabbed as two rows; an empty
         * packetId gives null, so replaceRows appends such rows without merging.
         */
        val key: String? get() = item.packetId?.takeIf { it.isNotEmpty() }?.let { "$source:$it" }
    }

    companion object {
        /**
         * sortedWith is stable, so ungrabbed packets come first and each group keeps its loaded
         * order.
         */
        private fun sortRows(rows: List<PacketRow>) = rows.sortedWith(GrabStateComparator())

        private class GrabStateComparator : java.util.Comparator<PacketRow> {
            override fun compare(a: PacketRow, b: PacketRow): Int = compareValues(if (a.item.isGrabbed == 1) 1 else 0, if (b.item.isGrabbed == 1) 1 else 0)
        }

        /**
         * Replaces rows in place by key and appends unseen ones: old [A,B] and new [B',C] give
         * [A,B',C]. Rows without a key are always appended.
         */
        private fun replaceRows(old: List<PacketRow>, new: List<PacketRow>, key: (PacketRow) -> String?): List<PacketRow> {
            val result = ArrayList(old)
            val positions = mutableMapOf<String, Int>()
            result.forEachIndexed { index, row -> key(row)?.takeIf { it.isNotEmpty() }?.let { positions[it] = index } }
            new.forEach { row ->
                val id = key(row)?.takeIf { it.isNotEmpty() }
                val pos = id?.let { positions[it] }
                if (pos != null) result[pos] = row else {
                    id?.let { positions[it] = result.size }
                    result += row
                }
            }
            return result
        }
    }
    private var lastAutoRefresh = 0L
    /**
     * Posts to the main thread, where views and adapters are touched.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Runs every second while the view exists: redraws countdowns and checks for an automatic reload.
    private val autoRefreshTask = object : Runnable {
        override fun run() {
            // Redraws countdowns and checks for reloads only on tab 0, and reschedules itself only
            // while a view exists.
            if (view != null) { if (tabType == 0) { adapter?.notifyDataSetChanged(); tickAutoRefresh() }; handler.postDelayed(this, 1000L) }
        }
    }
    override fun onStart() {
        super.onStart()
        applyWindowFlags(dialog?.window)
        // onStop removes the pending callback, so repeated start/stop cycles leave a single
        // ticker.
        handler.post(autoRefreshTask)
    }

    override fun onStop() {
        handler.removeCallbacks(autoRefreshTask)
        super.onStop()
    }

}
