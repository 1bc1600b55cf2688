/*
 * Shows a centered, fixed-width dialog after auto-fire stops: a list of VIP-tier rows, a toggle
 * bound to the view model, a link to the recharge screen and a continue button. getContentView
 * wraps the binding's view in a shared style frame and assigns todayReminder, which initView and
 * initData read, so it has to run before them. initData asks the view model to load, then mirrors
 * autoFireLiveData onto the toggle's selected state and feeds successful results, filtered to rows
 * with beginVip above zero, into FireCannonOverAdapter.
 */
package com.game.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.common.utils.DensityUtils
import com.data.response.DrpTime
import com.data.response.MachineDrpSetResponse
import com.gz.common.ui.base.RecyclerDividerDecoration
import com.gz.common.ui.binding.BaseDialogFragment
import com.gz.common.ui.binding.BaseDialogStyleFragment
import com.midalor.live.qisheng.R
import com.midalor.live.qisheng.databinding.DfAutoFireCannonOverBinding

import app.route.AppRouter
import app.listener.ConfirmListener2

class AutoFireCannonOverDialogFragment : BaseDialogStyleFragment<DfAutoFireCannonOverBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = create()

        fun create(): AutoFireCannonOverDialogFragment {
            val args = Bundle()
            val fragment = AutoFireCannonOverDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Optional; when it is null, the continue button simply dismisses.
     */
    private var mConfirmListener: ConfirmListener2? = null
    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * with it.
     */
    private val viewModel: AutoFireViewModel by viewModels()
    private lateinit var todayReminder: ImageView
    /**
     * Created with the fragment and attached to the list in initAdapter.
     */
    private val adapter = FireCannonOverAdapter()

    override fun getTitle(): String = "自动发炮已结束"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Dialog width matches the style frame width set in getContentView; with WRAP_CONTENT
        // the height follows the content.
        setSize(requireActivity().resources.getDimensionPixelSize(R.dimen.dp_478), ViewGroup.LayoutParams.WRAP_CONTENT)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initView() {
        binding.title.text = "本次自动发炮已停止提升VIP等级享更多特权"

        initAdapter()

        // The click only asks the view model to toggle; the icon's selected state changes later,
        // when the autoFireLiveData observer in initData fires.
        todayReminder.setOnClickListener {
            viewModel.toggleAutoFire()
        }

        binding.upgrade.setOnClickListener {
            AppRouter
                .buildPostcard("/home/recharge")
                .withString("labelName", "豪华连购")
                .navigation()
        }

        binding.continuing.setOnClickListener {
            // The listener, if set, runs before the dialog is dismissed.
            mConfirmListener?.apply {
                if (onConfirm()) {
                    dismiss()
                    return@setOnClickListener
                }
            }
            dismiss()
        }
    }

    override fun initData() {
        super.initData()
        viewModel.loadData()
        // Observing with the fragment as owner stops updates once the fragment is destroyed.
        viewModel.autoFireLiveData.observe(this) {
            todayReminder.isSelected = it
        }
        viewModel.resultLiveData.observe(this) { data ->
            if (data.result) {
                // A null response or a null drpTimeList yields an empty list, which clears the
                // adapter.
                val response = data.data as MachineDrpSetResponse?
                val drpTimeList = response?.drpTimeList
                val filterDrpTimeList = ArrayList<DrpTime>()
                // Drops entries whose beginVip is zero or less: inputs with beginVip 0, 3 and 5
                // leave two rows, 3 and 5.
                drpTimeList?.filterTo(filterDrpTimeList) {
                    it.beginVip > 0
                }
                adapter.submitList(filterDrpTimeList)
            }
        }
    }

    /**
     * Returns this fragment so the call can be chained after create().
     */
    fun setConfirmListener(confirmListener: ConfirmListener2) = apply {
        this.mConfirmListener = confirmListener
    }

    private fun initAdapter() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Adds a divider 0.5 dp thick between rows, converted to pixels.
        binding.recyclerView.addItemDecoration(
            RecyclerDividerDecoration(
                DensityUtils.dp2px(0.5f).toInt(),
                Color.parseColor("#483BAD")
            )
        )
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Back press does not cancel the dialog, but a touch outside it does; these settings are
        // applied before super.show displays it.
        setCancelable(false)
        setCanceledOnTouchOutside(true)
        setGravity(BaseDialogFragment.DialogGravity.CENTER)
        super.show(manager, tag)
    }

    override fun getContentView(view: View): View {
        val root = inflate(R.layout.dialog_today_reminder_style)
        val closeImageView = root.findViewById<ImageView>(com.gz.common.R.id.close)
        val titleTextView = root.findViewById<TextView>(com.gz.common.R.id.title)
        val styleView = root.findViewById<FrameLayout>(com.gz.common.R.id.style)
        // Same dimension as the setSize width in onCreateView, so the frame fills the dialog.
        styleView.layoutParams.width = requireActivity().resources.getDimensionPixelSize(R.dimen.dp_478)
        // Assigns the lateinit field; reading it before this line throws.
        todayReminder = root.findViewById(R.id.today_reminder)
        titleTextView.text = getTitle()
        closeImageView.visibility = if (isShowClose()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        closeImageView.setOnClickListener(getCloseListener())

        // Places the binding's view inside the style frame, under the shared title and close
        // button.
        styleView.addView(view)
        return root
    }
}
