/*
 * Hosts a horizontal strip of top tabs over a ViewPager2 of per-type page fragments, built once
 * from the first index data the shared view model emits. Three things change the page: tab clicks,
 * horizontal flings over the pager and programmatic selection. All of them keep the strip's
 * selected position, the pager's current item and evviZaType in step. A fling first moves within
 * the current page's own tab bar and moves to the neighbouring top tab only when that page reports
 * no further tab. Every index emission also refreshes the user session, the global caches and the
 * online mail notice.
 */
package com.renrario.type

import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.game.cache.SoundPlayer
import app.game.cache.TabPagerAdapter
import app.elvitix.TabEvviZaType
import app.route.AppRouter
import app.session.UserSession
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.utils.LogUtils
import com.example.event.HttpEvent
import com.example.http.retrofit.ApiUtil
import com.gz.common.ui.binding.BaseBindingActivity
import com.gz.common.ui.utils.AppGlobals
import com.gz.common.ui.utils.MessageType
import com.gz.goldcoin.config.AppUtil
import com.sybelix.SharedApp
import com.sybelix.bean.IndexBean
import com.sybelix.bean.UserInfo
import com.sybelix.config.EvviZaType
import com.sybelix.viewmodel.SharedViewModel
import com.yc.game.machine.databinding.ActivityEvviZaTypeBinding
import event.EventBusHelper
import gesture.MachineGestureDetector
import kotlin.math.abs

@Route(path = "/game_machine/game_machine_type")
class EvviZaTypeActivity : BaseBindingActivity<ActivityEvviZaTypeBinding>() {
    /**
     * The application's view model, shared with other screens. It is lazy, so the cast of
     * application to SharedApp happens on first use.
     */
    private val sharedViewModel: SharedViewModel by lazy {
        (application as SharedApp).appViewModel
    }
    private val viewModel: GameListViewModel by viewModels()
    /**
     * Overwritten in initData from the intent, where a missing extra gives 0, and again on every
     * tab selection. The first index emission uses it to pick the starting page.
     */
    private var evviZaType = EvviZaType.PUSHING_MACHINE.type
    private val selectEvviZaTypeAdapter = SelectEvviZaTypeAdapter()
    private lateinit var viewPagerAdapter: TabPagerAdapter
    /**
     * Set by onScroll once a move is mostly horizontal, cleared on ACTION_DOWN, and read at
     * ACTION_UP in dispatchTouchEvent.
     */
    private var isHorizontalScroll = false
    private lateinit var gestureDetector: MachineGestureDetector
    /**
     * Makes the tab and fragment lists build only on the first indexData emission, because later
     * emissions would otherwise rebuild the pager.
     */
    private var isInitMachineList = false

    // 获取当前Fragment
    private fun getCurrentPageFragment(): EvviZaTypePageFragment? {
        val currentPosition = binding.viewPager2.currentItem
        // Looks the fragment up by the pager's current index. Touch handling, flings, tab switches
        // and showMachineYuYueBtn all reach the visible page through this.
        val fragment = viewPagerAdapter.getFragment(currentPosition)
        // Null when the page at the current position is not a EvviZaTypePageFragment.
        return if (fragment is EvviZaTypePageFragment) {
            fragment
        } else {
            null
        }
    }

    /**
     * 构建用户信息
     */
    private fun getUserInfo(indexBean: IndexBean): UserInfo {
        // apply returns its receiver, so this changes the object UserSession returns and hands
        // back that same object. Profile fields come from indexBean.userMap, and the token with
        // its refresh and expiry times comes from ApiUtil's stored header values.
        return UserSession.getInstance().userInfo.apply {
            user_integral = indexBean.userMap.user_integral
            user_cost = indexBean.userMap.user_cost
            member_level_logo = indexBean.userMap.member_level_logo
            user_img = indexBean.userMap.user_img
            user_nickname = indexBean.userMap.user_nickname
            user_is_hide_vip = indexBean.userMap.user_is_hide_vip
            user_is_hide = indexBean.userMap.user_is_hide
            refreshTime = ApiUtil.getHeaderTokenRefreshtime()
            expireTime = ApiUtil.getHeaderTokenExpiretime()
            token = ApiUtil.getHeaderToken()
        }
    }

    private fun initAdapter() {
        binding.tabRecyclerView.apply {
            adapter = selectEvviZaTypeAdapter
            layoutManager = LinearLayoutManager(this@EvviZaTypeActivity, LinearLayoutManager.HORIZONTAL, false)
        }
        selectEvviZaTypeAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<TabEvviZaType> {
            override fun onClick(adapter: BaseQuickAdapter<TabEvviZaType, *>, view: View, position: Int) {
                // onPageSelected also calls selected(position) after this page change, so the
                // strip is set to the same position twice.
                binding.viewPager2.setCurrentItem(position)
                selectEvviZaTypeAdapter.selected(position)
                // Falls back to 0 when the adapter has no selected item.
                evviZaType = selectEvviZaTypeAdapter.getSelectedItem()?.evviZaType?.type ?: 0
                // Posted so it runs after the pager has applied the new page. Otherwise
                // getCurrentPageFragment could still return the old page and reset the wrong tab
                // bar.
                binding.viewPager2.post {
                    val currentFragment = getCurrentPageFragment()
                    currentFragment?.resetTabBarToFirst()
                }
            }
        })
    }

    companion object {
        // 用于去重的变量
        private var lastPostedMailList: List<*>? = null
    }

    private fun setupGestureDetector() {
        gestureDetector = MachineGestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {

            // A fling counts only when it is mostly horizontal, travels more than 100 px and is
            // faster than 200 px/s. Example: deltaX -150, deltaY 30, velocityX -500 passes and
            // calls onSwipeToNext. Returning true marks the fling as handled.
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // Without the starting event no distance can be measured, so the fling is ignored.
                if (e1 == null) return false

                val deltaX = e2.x - e1.x
                val deltaY = e2.y - e1.y

                // 检查是否为主要水平滑动
                if (abs(deltaX) > abs(deltaY) &&
                    abs(deltaX) > 100 &&
                    abs(velocityX) > 200
                ) {

                    // A positive deltaX means the finger moved right, which goes to the previous
                    // tab.
                    if (deltaX > 0) {
                        onSwipeToPrevious()
                    } else {
                        onSwipeToNext()
                    }
                    return true
                }
                return false
            }

            // Only records that the gesture is horizontal, once a single step moves more than 20
            // px sideways. Returning false leaves the scroll unconsumed.
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                // 检查是否为水平滑动
                if (abs(distanceX) > abs(distanceY) && abs(distanceX) > 20) {
                    isHorizontalScroll = true
                }
                return false
            }
        })
    }


    private fun switchTopTab(direction: Int) {
        val totalCount = selectEvviZaTypeAdapter.itemCount
        // Nothing to switch to while the strip is empty.
        if (totalCount <= 0) return
        
        val currentPosition = selectEvviZaTypeAdapter.selectedPosition
        val nextPosition = currentPosition + direction
        // There is no wrap-around: at the first tab, direction -1 gives -1 and nothing happens,
        // and likewise past the last tab.
        if (nextPosition in 0 ..< totalCount) {
            selectEvviZaTypeAdapter.selected(nextPosition)
            // Animated page change; onPageSelected then updates evviZaType from the new selection.
            binding.viewPager2.setCurrentItem(nextPosition, true)
            binding.tabRecyclerView.smoothScrollToPosition(nextPosition)
            binding.viewPager2.post {
                val cur = getCurrentPageFragment()
                cur?.resetTabBarToFirst()
            }
        }
    }

    /**
     * Gives the page's own tab bar the first chance to advance. The top tab changes only when
     * selectNextTabBar returns false. Nothing happens when no page fragment is showing.
     */
    private fun onSwipeToNext() {
        val currentFragment = getCurrentPageFragment()
        currentFragment?.let { fragment ->
            if (!fragment.selectNextTabBar()) {
                switchTopTab(1)
            }
        }
    }

    /**
     * The mirror of onSwipeToNext: the inner tab bar moves back first, then the top tab.
     */
    private fun onSwipeToPrevious() {
        val currentFragment = getCurrentPageFragment()
        currentFragment?.let { fragment ->
            if (!fragment.selectPreviousTabBar()) {
                switchTopTab(-1)
            }
        }
    }

    private fun initViewPager() {
        viewPagerAdapter = TabPagerAdapter(this)
        binding.viewPager2.adapter = viewPagerAdapter
        // The pager cannot be swiped directly, so pages change only through tab clicks, flings
        // seen by the gesture detector and setCurrentItem calls.
        binding.viewPager2.isUserInputEnabled = false
        
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the top tab strip and evviZaType in step with the pager, however the
                // page changed.
                selectEvviZaTypeAdapter.selected(position)
                evviZaType = selectEvviZaTypeAdapter.getSelectedItem()?.evviZaType?.type ?: 0
            }
        })
    }

    /**
     * Runs for every touch in the activity. Views' visible bounds are taken in screen coordinates
     * each time and compared with the raw event position.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val viewPagerRect = Rect()
        binding.viewPager2.getGlobalVisibleRect(viewPagerRect)

        val titleRect = Rect()
        binding.tabRecyclerView.getGlobalVisibleRect(titleRect)

        val isInViewPager = viewPagerRect.contains(ev.rawX.toInt(), ev.rawY.toInt())
        val isInTitle = titleRect.contains(ev.rawX.toInt(), ev.rawY.toInt())

        // Only touches inside the pager but outside the top strip feed the gesture detector.
        // Touches on the page's tab bar pass straight through below.
        if (isInViewPager && !isInTitle) {
            val currentFragment = getCurrentPageFragment()
            val tabBarRecyclerView = currentFragment?.tabBarRecyclerView
            if (tabBarRecyclerView != null) {
                val tabRect = Rect()
                tabBarRecyclerView.getGlobalVisibleRect(tabRect)
                if (tabRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    // 事件在 TabBarRecyclerView 上，直接分发给子 View，不处理滑动
                    return super.dispatchTouchEvent(ev)
                }
            }
            
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> isHorizontalScroll = false
                // After a horizontal drag the UP event is given to the detector so it can
                // recognise a fling. The event is then consumed, so child views never receive the
                // UP and no click fires at the end of a swipe.
                MotionEvent.ACTION_UP -> {
                    if (isHorizontalScroll) {
                        gestureDetector.onTouchEvent(ev)
                        return true
                    }
                }
            }
            // Every other event in the pager area goes to the detector and then continues to
            // normal dispatch.
            gestureDetector.onTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun initData() {
        isInitMachineList = false
        evviZaType = intent.getIntExtra("EvviZaType", 0)
        LogUtils.errorWithTag("TAG", "传入参数：$evviZaType")
        // Runs on every emission. The session and global caches below are refreshed each time,
        // while the pager is built only once.
        sharedViewModel.indexData.observe(this, Observer { indexBean: IndexBean ->
            AppUtil.setIndexBean(indexBean)
            val userInfo: UserInfo = getUserInfo(indexBean)
            UserSession.getInstance().saveUserInfo(userInfo)
            AppGlobals.setPaywayChannels(indexBean.payway)
            AppGlobals.setPaidLevel(indexBean.wxPayIsHidden)
            AppGlobals.setQsnLock(indexBean.userMap.qsn_lock)
            AppGlobals.setIsPhoneValid(indexBean.userMap.isPhoneValid)
            AppGlobals.setPhoneValidRewards(indexBean.userMap.phoneValidRewards)
            AppGlobals.setPaywayComments(indexBean.paywayComment)
            AppGlobals.setGameList(indexBean.gameIconList)
            AppGlobals.setCachedIndex(indexBean)
            AppUtil.setIndexGroupList(indexBean.groupList)
            AppGlobals.setIndexBean(indexBean)
            if (!isInitMachineList) {
                isInitMachineList = true // 避免重复执行
                // Each parsed group becomes one page fragment and one top tab, so position N in
                // the strip matches page N.
                val fragmentList = ArrayList<Fragment>()
                val tabList = ArrayList<TabEvviZaType>()
                val groupList = indexBean.groupList
                val parsedTabs = TabEvviZaType.parseGroups(groupList)
                parsedTabs.forEach { tabItem ->
                    val fragment: EvviZaTypePageFragment =
                        EvviZaTypePageFragment.newInstance(tabItem)
                    fragmentList.add(fragment)
                    tabList.add(tabItem)
                }
                selectEvviZaTypeAdapter.submitList(tabList)
                viewPagerAdapter.setFragments(fragmentList)
                // The preload limit is set only when there is at least one page.
                if (!fragmentList.isEmpty()) {
                    // 设置 ViewPager2 预加载限制
                    binding.viewPager2.offscreenPageLimit = 1
                }
                // Chooses the starting page whose type matches the passed-in evviZaType. Example:
                // tab types [3, 5, 7] with evviZaType 5 give index 1. When no tab matches, the
                // pager stays on its first page.
                val tab = tabList.find { tabItem -> tabItem.evviZaType?.type == evviZaType }
                if (tab != null) {
                    val index = tabList.indexOf(tab).coerceAtLeast(0)
                    binding.viewPager2.setCurrentItem(index, false)
                }
            }
            val onlineTipMail = indexBean.onlineTipMail
            val mailInfoList = onlineTipMail?.mailInfoList
            // A mail notice needs has_online_tip equal to 1 and a non-empty mail list.
            val hasMail = indexBean.onlineTipMail?.has_online_tip == 1 && mailInfoList != null && mailInfoList.isNotEmpty()
            
            // 使用Event方式，只在数据变化时才发送
            if (hasMail) {
                // 避免重复发送相同的邮件列表数据
                if (lastPostedMailList !== mailInfoList) {
                    // Because the check is by reference, a new list object with the same contents
                    // is posted again.
                    lastPostedMailList = mailInfoList
                    EventBusHelper.post(
                        HttpEvent(
                            MessageType.Show_Email_List.id,
                            mailInfoList
                        )
                    )
                }
            } else {
                // 没邮件时清除缓存，下次有邮件时会重新发送
                lastPostedMailList = null
            }
            // Called on every emission, not only the first.
            startJpRankPoll()
        })
        viewModel.showHeader.observe(this) {
        }
        viewModel.sortVisible.observe(this) {
            // The sort icon's selected state follows the view model, so the icon and its label
            // below both toggle the same flag.
            binding.searchTitle.recently.isSelected = it
        }
        viewModel.filterVisible.observe(this) {
            // Same pattern as the sort icon, driven by filterVisible.
            binding.searchTitle.kongXian.isSelected = it
        }
    }

    override fun initListener() {
        binding.searchTitle.backPage.setOnClickListener { finish() }
        binding.searchTitle.searchBg.setOnClickListener {
            AppRouter.buildPostcard("/game_machine/search_machine")
                .withBoolean("checkUserIsInGame", true)
                .navigation()
        }
        binding.searchTitle.recently.setOnClickListener { viewModel.toggleSortVisible() }
        binding.searchTitle.textRecently.setOnClickListener { viewModel.toggleSortVisible() }
        binding.searchTitle.kongXian.setOnClickListener { viewModel.toggleFilterVisible() }
        binding.searchTitle.textKongXian.setOnClickListener { viewModel.toggleFilterVisible() }
        // A second back control; like backPage, it just finishes the activity.
        binding.tabBack.setOnClickListener { finish() }
    }

    /**
     * Sets up the lateinit viewPagerAdapter and gestureDetector that dispatchTouchEvent and the
     * index observer use.
     */
    override fun initView() {
        initViewPager()
        initAdapter()
        setupGestureDetector()
        binding.switchingListStyle.setOnClickListener { viewModel.toggleListStyle() }
    }

    override fun onPause() {
        super.onPause()
        // Stops any sound still playing when the screen leaves the foreground.
        SoundPlayer.pauseAll()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Forwards to the page now showing. When no page fragment is current, the call is ignored.
     */
    override fun showMachineYuYueBtn(ishow: Boolean) {
        val currentFragment = getCurrentPageFragment()
        currentFragment?.setYuYueBtnVisible(ishow)
    }



}
