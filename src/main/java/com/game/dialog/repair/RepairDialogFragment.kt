/*
 * Shows a centered fault-report dialog for one machine, with two tabs for conventional and urgent
 * maintenance, backed by an activity-scoped view model. The factory methods store the machine id
 * and alias as arguments. initData resets the view model, copies those values into it and observes
 * its status. Tapping a title tab sets that status, which toggles the customer-service button and,
 * on the urgent tab, submits a report. The confirm button checks the matching context and passes
 * it to onDataListener, closing the dialog only when the callback returns true.
 */
package com.game.dialog.repair

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.faultreport.FaultReportViewModel
import app.faultreport.UserContext
import app.game.cache.TabPagerAdapter
import app.callback.RouteCallback
import com.common.utils.DensityUtils
import com.common.utils.RedDotData
import com.common.utils.ToastUtils
import com.gz.common.R
import com.gz.common.tools.BottomTitleAdapter
import com.gz.common.ui.base.RecyclerDividerDecoration
import com.gz.common.ui.binding.BaseDialogFragment
import com.gz.common.ui.binding.BaseDialogStyleFragment
import com.gz.common.ui.utils.CustomerServiceLauncher
import com.midalor.live.qisheng.databinding.DfStyleRepairBinding
import com.sybelix.bean.GameItem

/**
 * 故障报修
 */
class RepairDialogFragment : BaseDialogStyleFragment<DfStyleRepairBinding>() {

    /**
     * Receives the chosen context on confirm. A true result dismisses the dialog; false, or no
     * listener set, leaves it open.
     */
    var onDataListener: RouteCallback<UserContext>? = null

    companion object {
        @JvmStatic
        fun newInstance(dataBean: GameItem.DataBean): RepairDialogFragment {
            // Both factories write the same two keys that initData reads back.
            val bundle = Bundle().apply {
                putString("machineId", dataBean.machine_id)
                putString("machineAlias", dataBean.machine_alias)
            }
            val fragment = RepairDialogFragment()
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(machineId: String, machineAlias: String): RepairDialogFragment {
            val bundle = Bundle().apply {
                putString("machineId", machineId)
                putString("machineAlias", machineAlias)
            }
            val fragment = RepairDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Activity scope lets this state outlive a single dialog instance, which is why initData
     * resets it before filling it.
     */
    private val viewModel: FaultReportViewModel by activityViewModels()

    private val viewPagerAdapter by lazy { TabPagerAdapter(this) }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sizing, cancel and gravity settings are applied before super inflates the view.
        val width = requireActivity().resources.getDimensionPixelSize(com.core.yc.common.R.dimen.dp_313)
        setSize(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(false)
        setCanceledOnTouchOutside(true)
        setGravity(BaseDialogFragment.DialogGravity.CENTER)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initData() {
        super.initData()
        // Reset runs first, so the id and alias set below are not wiped.
        viewModel.reset()
        arguments?.let {
            // A missing key falls back to an empty string rather than null.
            viewModel.setGameCode(it.getString("machineId", ""))
            viewModel.setTicketNumber(it.getString("machineAlias", ""))
        }
        // Status 0 only hides the customer-service button. Any other value, such as 1 for the
        // urgent tab, submits a report and shows the button.
        viewModel.status.observe(this) {
            when (it) {
                0 -> conventionalRepair()
                else -> {
                    viewModel.submitReport()
                    exigencyRepair()
                }
            }
        }
    }

    override fun initView() {
        binding.leftBtnSmall.btnSmall.setBackgroundResource(R.drawable.icon_btn_l_s)
        binding.leftBtnSmall.btnSmallStrokeText.text = "咨询客服"
        // Starts hidden, matching the conventional page.
        binding.leftBtnSmall.root.isVisible = false
        binding.rightBtnSmall.btnSmallStrokeText.text = "确认"
        initTitleTab()
        initViewPager2()

        binding.leftBtnSmall.root.setOnClickListener {
            CustomerServiceLauncher.openQuestionPage(requireActivity(), "常见问题", "")
        }

        binding.rightBtnSmall.root.setOnClickListener {
            // A null status, meaning no tab was ever tapped, falls into the else branch and takes
            // the urgent path.
            when (viewModel.status.value) {
                0 -> conventionalRepairClick()
                else -> exigencyRepairClick()
            }
        }
    }

    private fun conventionalRepair() {
        binding.leftBtnSmall.root.isVisible = false
    }

    /**
     *  常规维修 点击确认
     */
    private fun conventionalRepairClick() {
        // The primary context must have a fault reason before it is handed to the listener.
        if (viewModel.primaryContext.isContextEmpty()) {
            ToastUtils.showToastOnUiContext(requireContext(), "请选择故障原因")
            return
        }
        if (onDataListener?.onResult(viewModel.primaryContext) == true) {
            dismiss()
        }
    }

    private fun exigencyRepair() {
        binding.leftBtnSmall.root.isVisible = true
    }

    /**
     * 紧急维修 点击确认
     */
    private fun exigencyRepairClick() {
        // The enabled check runs before the empty check. An already reported machine therefore
        // shows the wait message even when no reason is chosen.
        if (viewModel.secondaryContext.enabled.not()) {
            ToastUtils.showToastOnUiContext(requireContext(), "该机器已上报，请耐心等待")
            return
        }
        if (viewModel.secondaryContext.isContextEmpty()) {
            ToastUtils.showToastOnUiContext(requireContext(), "请选择故障原因")
            return
        }
        if (onDataListener?.onResult(viewModel.secondaryContext) == true) {
            dismiss()
        }
    }

    private fun initTitleTab() {
        binding.recyclerViewTitle.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        val adapter = BottomTitleAdapter(mutableListOf())
        binding.recyclerViewTitle.adapter = adapter
        binding.recyclerViewTitle.addItemDecoration(RecyclerDividerDecoration(DensityUtils.dpToPx(5), 0))
        // Clicks on the tab that is already selected are ignored, so status is not set again. The
        // position doubles as the status value: 0 is conventional and 1 is urgent, in the same
        // order as the pager pages.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.isSelected(position).not()) {
                viewModel.status.value = position
                adapter.selected(position)
                binding.viewPager2.currentItem = position
            }
        }
        val tabList = listOf(
            RedDotData("常规维护"),
            RedDotData("紧急维护")
        )
        adapter.submitList(tabList)
    }

    private fun initViewPager2() {
        binding.viewPager2.adapter = viewPagerAdapter
        // Swiping is off, so the page changes only through the tabs and stays in step with status.
        binding.viewPager2.isUserInputEnabled = false
        // Insertion order must match the tab list, because tab position selects the pager item.
        viewPagerAdapter.addFragment(ConventionalRepairFragment(), "常规维护")
        viewPagerAdapter.addFragment(ExigencyRepairFragment(), "紧急维护")
    }

}
