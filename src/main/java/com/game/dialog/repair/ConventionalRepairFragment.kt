/*
 * Fills the view model's shared cachedItems list with machineErrors when type is 0, or with
 * screenErrors otherwise. It shows that list with dividers, and it copies the tapped item's text
 * into primaryContext.userContext. The first item is written into that field before any tap.
 */
package com.game.dialog.repair

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.faultreport.FaultReportViewModel
import com.adapter.GameFixMsgAdapter
import com.common.utils.DensityUtils
import com.gz.common.ui.base.RecyclerDividerDecoration
import com.gz.common.ui.binding.BaseBindingFragment
import com.midalor.live.qisheng.databinding.ConventionalRepairBinding

class ConventionalRepairFragment(val type: Int = 0) :
    BaseBindingFragment<ConventionalRepairBinding>() {
    private val viewModel: FaultReportViewModel by activityViewModels()
    override fun initView() {
        // The list is cleared first because initView may run again on the same activity-scoped
        // view model, and each run would otherwise append a second copy of the errors.
        viewModel.cachedItems.clear()
        if (type == 0)
            viewModel.cachedItems.addAll(viewModel.machineErrors)
        else
            viewModel.cachedItems.addAll(viewModel.screenErrors)
        // The adapter is given viewModel.cachedItems itself, so the rows show the list that was
        // just refilled.
        val adapter = GameFixMsgAdapter(viewModel.cachedItems)
        binding.rlv.adapter = adapter
        binding.rlv.layoutManager = LinearLayoutManager(requireContext())
        binding.rlv.addItemDecoration(RecyclerDividerDecoration(DensityUtils.dp(5), 0))
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selected(position)
            viewModel.primaryContext.userContext = adapter.getItem(position) ?: ""
        }
        // The first item is preselected, so userContext is set even if the user never taps. It
        // falls back to an empty string when getItem gives null.
        viewModel.primaryContext.userContext = adapter.getItem(0) ?: ""
    }
}
