/*
 * Shows a dialog of group pages, with a horizontal tab bar above a ViewPager2 whose swiping is
 * disabled. initView reads the arguments and wires the tabs and the pager. initData then fills
 * both from the shared app view model. A tab click moves the pager, and the pager's page callback
 * marks the matching tab selected, which keeps the two in step. In landscape the dialog has a
 * fixed width and full height; in portrait it has full width and a fixed height.
 */
package com.renrario.portal

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.game.cache.TabPagerAdapter
import app.elvitix.TabEvviZaType
import com.alibaba.android.arouter.facade.annotation.Route
import com.gz.common.ui.binding.BaseDialogFragment
import com.sybelix.SharedApp
import com.yc.game.machine.R
import com.yc.game.machine.databinding.FragmentPagePortalBinding

@Route(path = "/game_machine/df_portal_page")
class PortalDialogFragment : BaseDialogFragment<FragmentPagePortalBinding>() {

    companion object {
    }

    private var groupId: String? = null
    /**
     * Starts empty; it is filled by submitList each time index data arrives.
     */
    private var portalBarAdapter = PortalBarAdapter(mutableListOf())
    /**
     * Created on first access, which happens in initViewPager2, and owned by this fragment.
     */
    private val viewPagerAdapter: TabPagerAdapter by lazy { TabPagerAdapter(this) }
    private var mGroupType: String? = ""

    private var spanCount = 1

    private fun initTitleTab() {
        binding.titleBar.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.titleBar.adapter = portalBarAdapter
        // Clicking the already selected tab does nothing. Any other click selects that tab and
        // moves the pager to the same index.
        portalBarAdapter.setOnItemClickListener { adapter, view, position ->
            if (portalBarAdapter.isSelected(position)) {
                return@setOnItemClickListener
            }
            portalBarAdapter.selected(position)
            binding.viewPager2.setCurrentItem(position)
        }
    }

    private fun initViewPager2() {
        binding.viewPager2.adapter = viewPagerAdapter
        // Swiping is off, so pages change only through tab clicks or code.
        binding.viewPager2.isUserInputEnabled = false

        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            // Page changes, including programmatic ones, select the tab with the same index.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                portalBarAdapter.selected(position)
            }
        })
    }

    override fun initData() {

        val appViewModel = (requireActivity().application as SharedApp).appViewModel

        // Index i in fragments and index i in tabs describe the same group. The page at position i
        // matches tab i.
        appViewModel.indexData.observe(viewLifecycleOwner) {
            // Null emissions are ignored, so the current pages stay in place.
            if (it == null) {
                return@observe
            }
            val fragments = mutableListOf<Fragment>()
            val tabs = mutableListOf<TabEvviZaType>()
            val groups = TabEvviZaType.parseGroups(it.groupList)
            groups.forEach { group ->
                val fragment = PortalPageFragment.newInstance(group)
                fragments.add(fragment)
                tabs.add(group)
            }
            viewPagerAdapter.setFragments(fragments)
            if (fragments.isNotEmpty()) {
                // Setting the limit to the page count keeps every group page alive instead of
                // recreating pages on switch.
                binding.viewPager2.offscreenPageLimit = fragments.size
                // Every non-null emission jumps back to the first page without animation. An empty
                // group list leaves the pager with no pages and the tab bar with no tabs.
                binding.viewPager2.setCurrentItem(0, false)
            }
            portalBarAdapter.submitList(tabs)
        }
    }

    override fun initView() {
        // With no arguments at all, groupId stays null, mGroupType stays "" and spanCount stays 1.
        // A missing key sets groupId or mGroupType to null, while spanCount defaults to 1.
        arguments?.also {
            groupId = it.getString("id")
            mGroupType = it.getString("groupType")
            spanCount = it.getInt("spanCount", 1)
        }
        initTitleTab()
        initViewPager2()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The portrait dimensions are reused: the width is applied as the side-panel width in
        // landscape, and the height is applied as the sheet height in portrait.
        val portraitW = requireActivity().resources.getDimensionPixelSize(R.dimen.dp_360)
        val portraitH = requireActivity().resources.getDimensionPixelSize(R.dimen.dp_473)
        val configuration = requireActivity().resources.configuration
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // show runs before the view is created, so in landscape this RIGHT gravity is set
            // after the BOTTOM gravity chosen in show.
            setGravity(BaseDialogFragment.DialogGravity.RIGHT)
            setSize(portraitW, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            setSize(ViewGroup.LayoutParams.MATCH_PARENT, portraitH)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Back presses cannot dismiss the dialog, while touching outside is still allowed to close
        // it through the base class setting.
        isCancelable = false
        setCanceledOnTouchOutside(true)
        setGravity(BaseDialogFragment.DialogGravity.BOTTOM)
        super.show(manager, tag)
    }
}
