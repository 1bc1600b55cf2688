/*
 * Shows a chat panel with a world-chat tab and, only when the arguments carry a non-blank
 * machineId, a game-chat tab; both pages receive this fragment's arguments. The selected tab index
 * lives in a ChatViewModel shared with the activity. initView builds the pager and title strip,
 * then observes that index to move both. onCreateView sizes the root when its container is a
 * FrameLayout: a bottom sheet in portrait and a left-docked column in landscape.
 */
package com.ui.recharge.game

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat2.ChatViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.gz.common.ui.binding.BaseBindingFragment
import com.ui.chat.ChatGameFragment
import com.ui.chat.ChatTitleAdapter
import com.ui.chat.ChatWorldFragment
import com.yc.home.R
import com.yc.home.databinding.FragmentChatBinding
import app.game.cache.TabPagerAdapter
import app.session.UserSession
import app.ui.tabs.TabViewPagerBinder

@Route(path = "/home/f_chat_fragment")
class ChatFragment : BaseBindingFragment<FragmentChatBinding>() {
    /**
     * Scoped to the activity, so selectTab calls and the getTabIndex observer share one index with
     * anything else in that activity.
     */
    private val viewModel by activityViewModels<ChatViewModel>()
    private val titles = arrayListOf<String>()
    /**
     * Only a labelName already present in titles moves the tab. titles is filled in initView, so a
     * match is possible only after initView has run.
     */
    override fun initData() {
        super.initData()
        arguments?.let { bundle ->
            val radarSelectLabel = bundle.getString("labelName", "")
            val index = titles.indexOf(radarSelectLabel)
            if (index >= 0) {
                viewModel.selectTab(index)
            }
        }
    }

    override fun initView() {
        viewModel.search(UserSession.getInstance().userId)
        val worldChatFragment = ChatWorldFragment()
        worldChatFragment.arguments = arguments
        val adapter = TabPagerAdapter(this).apply {
            addFragment(worldChatFragment, "0")
            // A missing or null machineId becomes "", which counts as blank, so only the world tab
            // is added.
            if (!(arguments?.getString("machineId") ?: "").isBlank()) {
                val gameChatFragment = ChatGameFragment()
                gameChatFragment.arguments = arguments
                addFragment(gameChatFragment, "1")
            }
        }
        // The containsKey check lets an explicit 0 in arguments win; getInt alone would also
        // return 0 for a missing key and hide the intent fallback.
        val intent = requireActivity().intent
        // The fragment arguments take precedence over the activity intent
        val labelIndex = arguments?.takeIf { it.containsKey("labelIndex") }?.getInt("labelIndex")
            ?: intent.getIntExtra("labelIndex", 0)
        // Clamps to the tabs that exist: labelIndex 1 with only the world tab gives itemCount 1,
        // so the range is 0..0 and tab 0 is selected.
        viewModel.selectTab(labelIndex.coerceIn(0, adapter.itemCount - 1))
        titles.clear()
        titles.addAll(adapter.getTitles())
        binding.viewPager2.apply {
            isUserInputEnabled = true
            this.adapter = adapter
            // With the limit equal to the page count, every tab's page stays created while the
            // user swipes.
            offscreenPageLimit = titles.size
        }

        val titleBarAdapter = ChatTitleAdapter(titles)
        val tabViewPagerBinder = TabViewPagerBinder()
        tabViewPagerBinder.attach(binding.viewPager2, adapter)
        // In portrait the title strip scrolls horizontally and in landscape vertically, matching
        // the layout chosen in onCreateView.
        tabViewPagerBinder.setupTabs(
            binding.rlvTitle,
            binding.viewPager2,
            titleBarAdapter,
            LinearLayoutManager(
                requireActivity(),
                if (resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                    RecyclerView.HORIZONTAL
                } else {
                    RecyclerView.VERTICAL
                },
                false
            )
        )
        // Skips indexes beyond either adapter, for example 1 when only the world tab exists, then
        // jumps the pager without animation.
        viewModel.getTabIndex().observe(this) { selectIndex ->
            if (titleBarAdapter.itemCount > selectIndex && adapter.itemCount > selectIndex) {
                titleBarAdapter.selected(selectIndex)
                binding.rlvTitle.scrollToPosition(selectIndex)
                binding.viewPager2.setCurrentItem(selectIndex, false)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        root?.let {
            // A clickable root consumes taps, so they do not reach views behind the panel.
            it.isClickable = true
            if (container is FrameLayout) {
                val isLandscape =
                    root.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                // Portrait: full width, content height, pinned to the bottom. Landscape: dp_410
                // wide, full height, at the bottom of the start edge.
                val height = if (!isLandscape) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT

                val layoutParams = FrameLayout.LayoutParams(
                    if (!isLandscape) ViewGroup.LayoutParams.MATCH_PARENT else root.resources.getDimensionPixelSize(R.dimen.dp_410),
                    height,
                    if (!isLandscape) {
                        Gravity.BOTTOM
                    } else {
                        Gravity.START or Gravity.BOTTOM
                    }
                )
                root.layoutParams = layoutParams
            }
        }
        return root
    }
}
