/*
 * Shows a full-screen, dimmed dialog holding two pages, personal center and dress-up, in a
 * ViewPager2 whose swiping is turned off, so pages change only through the two tab buttons. Both
 * the tab clicks and the pager's page-change callback call selectTab to restyle the tabs. initData
 * observes an activity-scoped view model. Index info from it is passed on to the app-wide shared
 * view model and the user session, and one-shot messages are shown as toasts. initView calls
 * initViewPager2 first, so both pages are registered before page 0 is selected.
 */
package com.ui.person.dressup

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import app.event.ConsumableMessage
import app.game.cache.TabPagerAdapter
import app.session.UserSession
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.utils.ToastUtils
import com.gz.common.ui.binding.BaseDialogFragment
import com.sybelix.SharedApp
import com.sybelix.bean.IndexBean
import com.sybelix.viewmodel.SharedViewModel
import com.yc.home.databinding.DfDressupBinding

@Route(path = "/home/df_dress_up")
class DressUpDialogFragment : BaseDialogFragment<DfDressupBinding>() {
    companion object {

        /**
         * 创建一个新的 DialogFragment 实例，并设置相关的参数.
         *
         */
        @JvmStatic
        fun newInstance(): DressUpDialogFragment {
            // The bundle is empty, so no arguments reach the fragment.
            val args = Bundle()
            val fragment = DressUpDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Being lazy defers requireActivity until first use after attach; the cast throws if the
     * application is not a SharedApp.
     */
    private val sharedViewModel: SharedViewModel by lazy {
        (requireActivity().application as SharedApp).appViewModel
    }

    /**
     * This model is scoped to the host activity, so its data outlives this dialog.
     */
    private val viewModel: DressUpViewModel by activityViewModels()

    private val viewPagerAdapter by lazy {
        TabPagerAdapter(this)
    }

    override val dimAmount: Float
        get() {
            return 0.85f
        }

    override fun initData() {
        super.initData()
        // A null value is ignored, which leaves the shared view model and the session unchanged.
        viewModel.indexInfo.observe(this) { it: IndexBean? ->
            if (it == null) {
                return@observe
            }
            sharedViewModel.setIndexData(it)
            // 更新个人信息
            UserSession.instance.saveUserInfo(it.userMap)
        }
        viewModel.singleMessage.observe(this) { message ->
            val event = message as ConsumableMessage
            if (!event.isConsumed) {
                ToastUtils.showLong(context, event.take())
            }
        }
    }

    override fun initView() {
        // A tap anywhere on the root that a child view does not handle closes the dialog.
        binding.root.setOnClickListener {
            dismiss()
        }
        initViewPager2()

        // This styles the initial tab directly rather than waiting for the page callback, which is
        // registered only further down.
        selectTab(0)
        binding.viewPager2.offscreenPageLimit = 1
        binding.viewPager2.adapter = viewPagerAdapter
        binding.viewPager2.setCurrentItem(0)
        binding.viewPager2.isUserInputEnabled = false


        // This keeps the tab styling in step with every page change, including programmatic
        // setCurrentItem calls.
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(tabIndex: Int) {
                super.onPageSelected(tabIndex)
                selectTab(tabIndex)
            }
        })
        binding.personalCenter.setOnClickListener {
            // selectTab is also called directly here; running it a second time from the callback
            // only reapplies the same state.
            binding.viewPager2.setCurrentItem(0)
            selectTab(0)
        }
        binding.dressup.setOnClickListener {
            binding.viewPager2.setCurrentItem(1)
            selectTab(1)
        }


    }

    /**
     * 初始化并设置ViewPager2的适配器及相关属性，同时添加了“个人中心”和“装扮”两个页面.
     *
     */
    private fun initViewPager2() {
        binding.viewPager2.adapter = viewPagerAdapter
        binding.viewPager2.isUserInputEnabled = false

        // The order of the pages fixes their indices, with personal center at 0 and dress-up at 1,
        // which selectTab relies on.
        viewPagerAdapter.addFragment(DressUpPersonalCenterFragment(), "个人中心")
        viewPagerAdapter.addFragment(DressUpFragment(), "装扮")
    }

    /**
     * 更新选中标签的UI效果，根据传入的索引设置对应标签的背景和文字颜色.
     * @param tabIndex Int类型，表示要选中的标签索引.
     */
    fun selectTab(tabIndex: Int) {
        // color1 is for the selected tab and color2 for the unselected one.
        val color1 = Color.parseColor("#FFFFFF")
        val color2 = Color.parseColor("#FF464996")

        // An index other than 0 or 1 leaves both tabs unselected.
        binding.personalCenter.isSelected = (tabIndex == 0)
        binding.personalCenterTv.setTextColor(if (tabIndex == 0) color1 else color2)

        binding.dressup.isSelected = (tabIndex == 1)
        binding.dressupTv.setTextColor(if (tabIndex == 1) color1 else color2)

    }

    /**
     * 显示当前对话框，设置取消触摸外部可关闭及全屏尺寸，然后调用父类方法完成显示操作.
     * @param manager FragmentManager类型，用于管理Fragment事务.
     * @param tag String类型，可选参数，用于标识该Fragment对象的唯一标签.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        setCanceledOnTouchOutside(true)
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        super.show(manager, tag)
    }
}
