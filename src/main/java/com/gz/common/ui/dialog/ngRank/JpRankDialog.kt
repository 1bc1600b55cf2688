/*
 * Shows a ranking list dialog. The caller builds it with newInstance, which stores the
 * pumpkin-or-JP flag in the arguments, and assigns resultData before it is shown. initView passes
 * the flag to the adapter, attaches the list, and renders the rankings from resultData once.
 */
package com.gz.common.ui.dialog.ngRank

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.event.ResultData
import com.data.response.JpRankListResponse
import com.gz.common.databinding.DialogNgrankBinding
import com.gz.common.ui.binding.BaseDialogFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * JP/南瓜 排行榜弹窗
 */
class JpRankDialog : BaseDialogFragment<DialogNgrankBinding>() {

    private val disposables = CompositeDisposable()
    private val adapter = JpRankDialogAdapter(emptyList())

    /**
     * Read only in initView, so it must be set before the view is created; a later assignment does
     * not refresh the list.
     */
    var resultData: ResultData? = null

    companion object {
        private const val KEY_IS_PUMPKIN = "is_pumpkin"
        fun newInstance(isPumpkin: Boolean): JpRankDialog {
            val dialog = JpRankDialog()
            val args = Bundle()
            args.putBoolean(KEY_IS_PUMPKIN, isPumpkin)
            dialog.arguments = args
            return dialog
        }
    }

    override fun initData() {
    }

    override fun initView() {
        // Missing arguments fall back to the pumpkin layout.
        val isPumpkin = arguments?.getBoolean(KEY_IS_PUMPKIN, true) ?: true
        adapter.isPumpkin = isPumpkin
        binding.rlv.layoutManager = LinearLayoutManager(requireContext())
        binding.rlv.adapter = adapter
        resultData?.let { render(it) }

        binding.ivClose.setOnClickListener { dismiss() }
    }

    private fun render(it: ResultData) {
        // A null payload returns early and leaves the adapter's empty starting list.
        val data = it.data as JpRankListResponse?
        data ?: return
        adapter.submitList(data.rankingList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }
}
