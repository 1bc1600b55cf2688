/*
 * Shows the state of an emergency repair report from resultLiveData. For each RepairResponse, the
 * code sets the prompt, title, colour and icon, and enables the repair button, based on
 * repairData.zt. While zt is "1", a coroutine works out the minutes since lrsj once a second and
 * moves a shared arrow across seven markers spaced five minutes apart. Tapping the button opens a
 * bubble popup that lists coinSlotErrors in two columns. The chosen reason goes into
 * secondaryContext.userContext and onto the button. initView resets the view and then starts
 * observing, so the defaults show until the first result arrives.
 */
package com.game.dialog.repair

import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.faultreport.FaultReportViewModel
import app.game.lock.BubblePopup
import app.image.ImageRequests
import app.session.UserSession
import com.alibaba.android.arouter.utils.TextUtils
import com.common.utils.DateUtils
import com.common.utils.DensityUtils
import com.common.utils.LogUtils
import com.common.utils.PreferenceUtils
import com.data.response.RepairResponse
import com.gz.common.ui.base.RecyclerDividerDecoration
import com.gz.common.ui.binding.BaseBindingFragment
import com.gz.common.ui.binding.BaseBindingSelectAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.midalor.live.qisheng.R
import com.midalor.live.qisheng.databinding.CommonRepairTimeArrowBinding
import com.midalor.live.qisheng.databinding.ExigencyRepairBinding
import com.midalor.live.qisheng.databinding.ItemOverlayTipsExigencyRepairBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ExigencyRepairFragment : BaseBindingFragment<ExigencyRepairBinding>() {
    private val viewModel: FaultReportViewModel by activityViewModels()
    /**
     * Holds the ticking loop so that each new result can cancel it before starting another. Only
     * one loop started here runs at a time.
     */
    private var repairTimerJob: Job? = null
    /**
     * Holds the seven markers in display order, with index i labelled i*5 minutes. The list is
     * lazy because binding only exists once the view is created.
     */
    private val repairTimeList:Array<CommonRepairTimeArrowBinding> by lazy {
        arrayOf(binding.repairTime.timeArrow1,
            binding.repairTime.timeArrow2,
            binding.repairTime.timeArrow3,
            binding.repairTime.timeArrow4,
            binding.repairTime.timeArrow5,
            binding.repairTime.timeArrow6,
            binding.repairTime.timeArrow7,)
    }

    private fun initObserve() {
        viewModel.resultLiveData.observe(this) {
            if(it==null) return@observe
            if (!it.isResult) return@observe
            // A result whose data is null stops here, and the view keeps its current state.
            val item = it.data as RepairResponse? ?: return@observe
            binding.exigencyText.text = item.repairPrompt
            var isOkRepair=false
            item.repairData?.let {info->
                repairTimerJob?.cancel()
                when(info.zt){
                    "1"->{
                        binding.repairTitle.setTextColor(Color.parseColor("#E6BD31"))
                        binding.repairTitle.setText("机器已上报，请勿下机")
                        ImageRequests.loadResId(requireContext(), R.drawable.repair_wx).into(binding.repairIcon)

                        // Refresh the elapsed minutes since the report every second
                        repairTimerJob = lifecycleScope.launch {
                            while (isActive){
                                val lrTime= DateUtils.parseTimestamp(info.lrsj)
                                val nowTime=System.currentTimeMillis()
                                val repairDiffTime=nowTime - lrTime
                                // Whole minutes are found by integer division. For example, 750000
                                // ms gives 12, which setArrow maps to marker 2 (10min).
                                val repairTime=repairDiffTime/(1000*60)
                                setArrow(repairTime.toInt())
                                delay(1000)
                            }

                        }
                        // The button shows the reason stored in the response, or the default label
                        // when that is empty.
                        binding.repair.text = if (!TextUtils.isEmpty(info.userContext)) info.userContext else "选择原因"
                        // While the report is pending, the button and secondaryContext stay
                        // disabled.
                        isOkRepair=false
                    }
                    "2"->{
                        // Only the user whose code matches the report's userCode can see the
                        // repaired state.
                        val isOk = UserSession.instance.userInfo.user_code == info.userCode
                        // The repaired state shows once per logId. After logId is saved under
                        // "exigencyRepairId", later results with the same logId fall to the else
                        // branch.
                        if (PreferenceUtils.getInt("exigencyRepairId", 0) != info.logId && isOk) {
                            binding.repairTitle.setTextColor(Color.parseColor("#4BEC84"))
                            binding.repairTitle.setText("机器已修复，请继续游戏!")
                            ImageRequests.loadResId(requireContext(), R.drawable.repair_jqyxf)
                                .into(binding.repairIcon)
                            setArrow(0)
                            binding.repair.text = "选择原因"
                            isOkRepair=true
                            PreferenceUtils.putInt("exigencyRepairId",info.logId)
                        } else {
                            binding.repairTitle.text = "请选择故障原因"
                            binding.repairTitle.setTextColor(Color.parseColor("#E6BD31"))
                            ImageRequests.loadResId(requireContext(), R.drawable.repair_icon)
                                .into(binding.repairIcon)
                            isOkRepair=true
                        }
                    }
                    else->{
                        setArrow(0)
                        binding.repairTitle.text = "请选择故障原因"
                        binding.repairTitle.setTextColor(Color.parseColor("#E6BD31"))
                        ImageRequests.loadResId(requireContext(), R.drawable.repair_icon)
                            .into(binding.repairIcon)
                        isOkRepair=true
                    }
                }
                // This runs only when repairData is present. A response without it leaves the
                // button's enabled state unchanged.
                setIsOkRepair(isOkRepair);
            }
        }
    }

    /**
     * Keeps the button's enabled state and secondaryContext.enabled in step.
     */
    private fun setIsOkRepair(isOkRepair:Boolean){
        binding.repair.isEnabled = isOkRepair
        viewModel.secondaryContext.enabled = isOkRepair
    }

    /**
     * Constrains the single arrow view's start and end to the given marker's root, which lines the
     * arrow up under that marker.
     */
    private fun setProgress(item:CommonRepairTimeArrowBinding){
        val params= binding.repairTime.arrow.layoutParams as ConstraintLayout.LayoutParams
        params.startToStart=item.root.id
        params.endToEnd=item.root.id
        binding.repairTime.arrow.layoutParams=params
    }

    /**
     * The popup is built on first use and reused for every later show.
     */
    val popup: BubblePopup by lazy {
        BubblePopup.BubblePopupBuilder(requireActivity()).setContentViewRes(R.layout.overlay_tips_exigency_repair)
            .setArrowPosition(0)
            .setArrowEnabled(false)
            .setAutoPosition(false)
            .build()
    }

    private fun showPopup() {
        popup.getContentView()?.let {
            val recyclerView = it.findViewById<RecyclerView>(R.id.recyclerView)
            // The adapter starts empty, and its rows come from submitList below.
            val adapter = object : BaseBindingSelectAdapter<String, ItemOverlayTipsExigencyRepairBinding>(emptyList()) {
                override fun onBindViewHolder(
                    holder: VBViewHolder<ItemOverlayTipsExigencyRepairBinding>,
                    position: Int,
                    item: String?
                ) {
                    if (item == null) return
                    holder.binding.text.text = item
                }

            }
            recyclerView.adapter = adapter
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
            recyclerView.addItemDecoration(RecyclerDividerDecoration(DensityUtils.dp(2), 0))

            adapter.submitList(viewModel.coinSlotErrors)
            // Choosing a reason stores it, shows it on the button, and closes the popup. A null
            // item writes an empty string and the fallback label.
            adapter.setOnItemClickListener { _, _, position ->
                adapter.selected(position)
                val item = adapter.getItem(position)
                viewModel.secondaryContext.userContext = item ?: ""
                binding.repair.text = item ?: "请选择"
                popup.dismiss()
            }
        }

        // The popup is anchored to the repair button.
        popup.show(binding.repair)
    }

    /**
     * Sets one marker's label and shows or hides its arrow. INVISIBLE keeps the marker's space, so
     * the layout does not shift.
     */
    fun arrow(timeArrow: CommonRepairTimeArrowBinding, time: String, isVisibility: Boolean) {
        timeArrow.arrow.visibility = if (isVisibility) View.VISIBLE else View.INVISIBLE
        timeArrow.time.text = time
    }

    override fun initView() {
        binding.repairTitle.text = "请选择故障原因"
        binding.repairTitle.setTextColor(Color.parseColor("#E6BD31"))
        ImageRequests.loadResId(requireContext(), R.drawable.repair_icon)
            .into(binding.repairIcon)
        binding.exigencyText.text = ""
        // Puts the arrow on marker 0 before any result arrives.
        setArrow(0)
        initObserve()

        binding.repair.setOnClickListener {
            showPopup()
        }

    }

    fun setArrow(time: Int) {
        // The marker index is time/5 rounded down, capped at the last index 6. For example, 7
        // gives 1 and 40 gives 6. A time of -7 gives -1, and then no marker matches.
        val position = minOf(time / 5, repairTimeList.size - 1)
         // 向下取整
        LogUtils.error("repair_time:$time")
        // Labels run from 0min to 30min. Only the marker at position shows its arrow and receives
        // the shared progress arrow.
        repairTimeList.forEachIndexed { index, commonRepairTimeArrowBinding ->
            arrow(
                repairTimeList[index],
                "${index * 5}min",
                index == position
            )
            if(index== position){
                setProgress(repairTimeList[index])
            }
        }

    }


}
