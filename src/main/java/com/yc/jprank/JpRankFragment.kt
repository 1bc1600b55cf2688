/*
 * Renders a ranking screen from an activity-scoped RankViewModel: three top tabs choose the date
 * type, a spinner chooses the category, and a hidden bottom bar chooses the range type, each
 * passing its choice to the view model. The listData observer redraws the top three cards, the
 * points label, a one-second countdown and the scrolling announcements, and resets them on empty
 * or failed results. The single timer field is shared by that observer and onDestroyView, which
 * cancels it. likeData shows a coin reward dialog, and the rule button reads the last loaded
 * ranking list.
 */
package com.yc.jprank

import android.os.CountDownTimer
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.utils.WatermarkUtils
import com.data.response.JpRankLikeResponse
import com.data.response.JpRankListResponse
import com.data.response.Ranking
import com.example.bean.GxhdBean
import com.gz.common.tools.BottomTitleAdapter
import com.gz.common.ui.binding.BaseBindingFragment
import com.gz.common.ui.dialog.ActivityRuleDialog
import com.gz.common.ui.dialog.NewGxhdDialog
import com.gz.common.ui.views.MarqueeView
import com.yc.rank.R
import com.yc.rank.databinding.CommonJpRoleBinding
import com.yc.rank.databinding.FragmentJpRankBinding
import app.game.countdown.TimeSpan
import solnovia.NewYearBinder
import app.image.ImageRequests.loadResId
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.event.ConsumableMessage
import app.game.cache.TabPagerAdapter
import ranking.RankViewModel

@Route(path = "/rank/f_integral_rank")
class JpRankFragment : BaseBindingFragment<FragmentJpRankBinding>() {
    /**
     * activityViewModels makes this fragment share one RankViewModel instance with its host
     * activity, so state set elsewhere in that activity is seen here.
     */
    private val viewModel by activityViewModels<RankViewModel>()

    /**
     * At most one timer runs; it is cancelled before being replaced, on null or failed results and
     * in onDestroyView, so an old countdown never writes into a later or destroyed view.
     */
    private var timer: CountDownTimer? = null

    /**
     * Starts with the two day labels; its contents are replaced by viewModel.rangeLabels on each
     * successful result and by day or week labels on each tab change.
     */
    private val arrayAdapter by lazy {
        ArrayAdapter<String>(requireActivity(), R.layout.spinner_item_jp_rank, mutableListOf("今日", "昨日"))
    }

    /**
     * Tab position maps to dateType as position plus one (0 -> 1, 1 -> 2, 2 -> 3) in the click
     * handler set up in initView.
     */
    private val rankTitleTabAdapter by lazy {
        val list = buildList {
            add("南瓜英雄榜")
            add("JP大师榜")
            add("时来运转榜")
        }
        RankTitleAdapter(WatermarkUtils.wrapItems(list))
    }

    override fun initData() = with(viewModel) {
        singleMessage.observe(this@JpRankFragment) {
            // A null message also passes this check, since null != true, and showToast then
            // receives null.
            if (it?.isConsumed != true) showToast(it?.take())
        }

        listData.observe(this@JpRankFragment) { x ->
            if (x.isResult) {
                // All three cards are hidden first, so any place missing from the new list stays
                // hidden instead of showing the previous user.
                showRole(this@JpRankFragment.binding.ranking1, false, 1)
                showRole(this@JpRankFragment.binding.ranking2, false, 2)
                showRole(this@JpRankFragment.binding.ranking3, false, 3)
                val rangeLabels = viewModel.rangeLabels
                // viewModel.category must be a valid index into rangeLabels; the label is read
                // once here, and the timer callbacks reuse this captured value.
                val countdownTitle = rangeLabels[viewModel.category]
                (x.data as JpRankListResponse?)?.let { rankList ->
                    //积分
                    this@JpRankFragment.binding.seasonPointsWord.text = if (viewModel.dateType == 2) "本赛制积分："
                    else if (viewModel.dateType == 3) "盈利数："
                    else "南瓜数："
                    // The label prefix depends on dateType (2 and 3 have their own, anything else
                    // uses the default), and the points image shows only for dateType 1.
                    this@JpRankFragment.binding.seasonPoints.text = rankList.currentRankingPoints.toString()
                    this@JpRankFragment.binding.seasonPointsImage.isVisible = viewModel.dateType == 1
                    //前三
                    rankList.rankingList
                        .filter { it.ranking <= 3 }
                        .sortedBy { it.ranking }
                        .forEach {
                            // Entries with ranking 0 or below pass the filter but match no branch
                            // and are ignored; if two entries share a place, the later one
                            // overwrites the card.
                            when (it.ranking) {
                                1 -> this@JpRankFragment.binding.ranking1.jpRole(it, rankList.firstLike, 1)
                                2 -> this@JpRankFragment.binding.ranking2.jpRole(it, rankList.firstLike, 2)
                                3 -> this@JpRankFragment.binding.ranking3.jpRole(it, rankList.firstLike, 3)
                            }
                        }

                    timer?.cancel()
                    // countdownTimestamp is used as the remaining duration in milliseconds, not as
                    // a point in time; the text is refreshed every 1000 ms.
                    timer = object : CountDownTimer(rankList.countdownTimestamp, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Integer division drops the part below one second, e.g. 90500 ms
                            // becomes 90 seconds.
                            val timeSpan = TimeSpan.fromSeconds(millisUntilFinished / 1000)
                            this@JpRankFragment.binding.countdown.text = "${countdownTitle}倒计时：" + timeSpan.toCompactString()
                        }

                        override fun onFinish() {
                            val timeSpan = TimeSpan.fromSeconds(0)
                            this@JpRankFragment.binding.countdown.text = "${countdownTitle}倒计时：" + timeSpan.toCompactString()
                        }
                    }.also { it.start() }

                    arrayAdapter.clear()
                    // This replaces whatever labels the last tab click put into the spinner with
                    // the labels supplied by the view model.
                    arrayAdapter.addAll(rangeLabels)
                    rankList.globalAnnounce?.let { list ->
                        for (announce in list) {
                            val subject = announce.subject
                            val target = announce.target
                            // The other user is shown only when present, with a non-zero userId
                            // and a non-empty nickname; otherwise the sentence ends right after
                            // the subject's score.
                            val shownTarget = if (target == null || target.userId == 0 || target.nickname.length <= 0) null else target
                            MarqueeView.MarqueeItem().apply {
                                leadText = "重磅喜报！"
                                iconUrl = subject.avatar
                                // An empty level logo becomes null, so no badge is set for it.
                                badgeUrl = subject.levelLogo.ifEmpty { null }
                                middleText = subject.nickname + " 勇斩" + announce.scoreLabel + "数" + announce.subjectScore

                                // Only announcements of type "ranking_change" get the extra image.
                                if (announce.type == "ranking_change") imageDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.icon_ng)
                                if (shownTarget != null) {
                                    trailingText = "超过 "
                                    avatarUrl = shownTarget.avatar
                                    avatarBadgeUrl = shownTarget.levelLogo.ifEmpty { null }
                                    tailText = shownTarget.nickname + "冲上【${announce.rankingName}】第${announce.rank}位！"
                                } else {
                                    trailingText = "冲上【${announce.rankingName}】第${announce.rank}位！"
                                }
                            }.let { mi -> addMarqueeMessage(mi) }
                        }
                    }
                    // Without this explicit Unit, a null globalAnnounce would make the let return
                    // null and run the elvis branch below, cancelling the timer that was just
                    // started and zeroing the points.
                    Unit
                } ?: run {
                    // A successful result with no data keeps the cards hidden, stops the
                    // countdown, shows 0 points and clears the countdown text.
                    timer?.cancel()
                    //积分
                    this@JpRankFragment.binding.seasonPointsWord.text = if (viewModel.dateType == 2) "本赛制积分："
                    else if (viewModel.dateType == 3) "盈利数："
                    else "南瓜数："
                    this@JpRankFragment.binding.seasonPoints.text = "0"
                    this@JpRankFragment.binding.seasonPointsImage.isVisible = viewModel.dateType == 1
                    this@JpRankFragment.binding.countdown.text = ""
                }

            } else {
                // A failed result resets the screen the same way as a result with no data.
                timer?.cancel()
                showRole(this@JpRankFragment.binding.ranking1, false, 1)
                showRole(this@JpRankFragment.binding.ranking2, false, 2)
                showRole(this@JpRankFragment.binding.ranking3, false, 3)

                //积分
                this@JpRankFragment.binding.seasonPointsWord.text = if (viewModel.dateType == 2) "本赛制积分："
                else if (viewModel.dateType == 3) "盈利数："
                else "南瓜数："
                this@JpRankFragment.binding.seasonPoints.text = "0"
                this@JpRankFragment.binding.seasonPointsImage.isVisible = viewModel.dateType == 1
                this@JpRankFragment.binding.countdown.text = ""
            }
        }

        likeData.observe(this@JpRankFragment) {
            // Each like result is handled once; already consumed results and null payloads are
            // skipped.
            if (it.isConsumed) return@observe
            val data = it.take() as JpRankLikeResponse? ?: return@observe
            // The reward dialog appears only when at least one coin was granted and holds a single
            // coin item.
            if (data.coinCount > 0) {
                val list = mutableListOf<GxhdBean>()
                list.add(
                    GxhdBean().apply {
                        rewardNum = data.coinCount.toLong()
                        localImgRes = R.drawable.icon_common_jb
                    }
                )
                NewGxhdDialog(list, "").show(requireActivity().supportFragmentManager, "恭喜获得")
            }
        }
    }

    override fun initListener() {
        binding.rule.setOnClickListener { openRule() }
    }

    override fun onDestroyView() {
        // The timer is cancelled before the view is torn down, so onTick cannot touch a released
        // binding.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    override fun initView() {
        // The activity-scoped view model outlives this view, so its state is reset each time the
        // view is created.
        viewModel.reset()
        // Reading the lazy property builds the tab adapter at this point.
        rankTitleTabAdapter
        // The top system-bar inset becomes top padding on the root; the insets are returned
        // unconsumed for child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { it, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            it.updatePadding(top = top)
            insets
        }
        //pagers
        val pagerAdapter = TabPagerAdapter(this).apply {
            // Only one page is added, and swiping is turned off below, so the pager always shows
            // this list.
            addFragment(JpRankListFragment.newInstance(1, 1), "")
        }
        binding.viewPage2.apply {
            isUserInputEnabled = false
            setAdapter(pagerAdapter)
        }
        val bottomTitleAdapter = BottomTitleAdapter(WatermarkUtils.wrapItems(listOf("周排名", "月排名", "赛季排名")))
        binding.titleRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            adapter = bottomTitleAdapter
        }
        // Bottom position maps to range type as position plus one; tapping the selected item does
        // nothing.
        bottomTitleAdapter.setOnItemClickListener { _, _, position ->
            if (bottomTitleAdapter.isSelected(position)) return@setOnItemClickListener
            bottomTitleAdapter.selected(position)
            viewModel.setRangeType(position + 1)
        }
        // The bottom bar starts hidden and is shown only while dateType is 2.
        binding.titleRecyclerView.isVisible = false
        val isHide = arguments?.getInt("hideBar", 0) ?: 0
        // A non-zero "hideBar" argument hides the top tabs but keeps their space in the layout.
        binding.rankTitleRecyclerView.visibility = if (isHide != 0) View.INVISIBLE else View.VISIBLE
        arrayAdapter.setDropDownViewResource(R.layout.spinner_item_jp_rank2)
        binding.spinner.adapter = arrayAdapter
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // The spinner position is sent as the category; Android usually also reports the
                // initial selection once the adapter is attached.
                viewModel.setCategory(pos)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        rankTitleTabAdapter.selected(0)
        binding.rankTitleRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            adapter = rankTitleTabAdapter.setOnItemClickListener { _, _, position ->
                if (rankTitleTabAdapter.isSelected(position)) return@setOnItemClickListener
                rankTitleTabAdapter.selected(position)
                // Position 0 gives 1, position 1 gives 2, and any other position gives 3.
                val dateType = when (position) {
                    0 -> 1
                    1 -> 2
                    else -> 3
                }
                viewModel.setDateType(dateType)

                arrayAdapter.clear()
                // Only dateType 2 uses week labels; the other tabs use day labels.
                val list = if (dateType == 2) mutableListOf("本周", "上周") else mutableListOf("今日", "昨日")
                arrayAdapter.addAll(list)
                // The spinner goes back to its first entry each time the tab changes.
                binding.spinner.setSelection(0)

                binding.titleRecyclerView.isVisible = dateType == 2
                // The header image follows dateType, and any value other than 1 or 2 uses the last
                // image.
                binding.iconMasterRank.setImageResource(when (dateType) {
                    1 -> R.drawable.jprank_dt_ngb
                    2 -> R.drawable.jp_master_rank
                    else -> R.drawable.slyz_dt_ngb
                })
            }
        }
    }

    /**
     * A null entry, or a userId of -1 or 0, leaves the card hidden; otherwise the card is shown
     * and filled with the user's data.
     */
    private fun CommonJpRoleBinding.jpRole(data: Ranking?, firstLike: Boolean, r: Int = -1) {
        if (data == null || data.userId == -1 || data.userId == 0) showRole(this, false, r)
        else data.let { x ->
            showRole(this, true, r)
            NewYearBinder.instance.bindCardByCode(requireActivity(), x.modelCode, true, role, roleCompose, x.modelFrontUrl)
            //reward
            reward.isVisible = firstLike
            likeCount.text = x.likeCount.toString()
            name.text = x.userNickname.orEmpty()
            vipName.text = "VIP" + x.memberLevelNum
            //点赞申请
            like.setOnClickListener { viewModel.sendLike(x.userId) }
        }
    }

    fun openRule() {
        // The rule dialog opens only after a ranking list has been loaded; before that, the tap is
        // ignored.
        val data = viewModel.rankList ?: return
        ActivityRuleDialog(data.ruleText).show(requireActivity().supportFragmentManager, "规则说明")
    }


    @DrawableRes
    fun rankingIcon(rank: Int): Int? = when (rank) {
        1 -> R.drawable.icon_no1
        2 -> R.drawable.icon_no2
        3 -> R.drawable.icon_no3
        else -> null
    }

    /**
     * Each view's visibility follows isShowRole, except xwyd, which does the opposite; the place
     * icon loads only when the card is shown and a place other than -1 is given.
     */
    fun showRole(rankingBinding: CommonJpRoleBinding, isShowRole: Boolean, ranking: Int = -1) {
        with(rankingBinding) {
            role.isInvisible = !isShowRole
            roleCompose.isInvisible = !isShowRole
            likeGroup.isInvisible = !isShowRole
            name.isInvisible = !isShowRole
            vipName.isInvisible = !isShowRole
            iconJpVip.isInvisible = !isShowRole
            xwyd.isInvisible = isShowRole
            this.ranking.isInvisible = !isShowRole
            if (ranking != -1 && isShowRole) loadResId(requireActivity(), rankingIcon(ranking)).into(this.ranking)
        }
    }
}
