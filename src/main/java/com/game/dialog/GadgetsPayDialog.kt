/*
 * Shows a list of purchasable props for one of two modes, chosen by the "type" argument, and hands
 * the selected item to RechargeDialog for payment. newInstance stores the type in the arguments.
 * initView reads it, sets the matching explanation text, wires the grid adapter, then requests the
 * list for the current user through GamePropsRepository. Both the request result and each item tap
 * rewrite the buy button label from the selected price. The request subscription lives in
 * compositeDisposable, which is cleared when the view is destroyed.
 */
package com.game.dialog

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import app.api.GamePropsRepository
import app.session.UserSession
import com.bumptech.glide.Glide
import com.data.response.GadgetsPayItem
import com.example.http.retrofit.JsonResult
import com.gz.common.databinding.ItemGadgetsPayBinding
import com.gz.common.ui.binding.BaseBindingSelectAdapter
import com.gz.common.ui.binding.BaseDialogFragment
import com.gz.common.ui.binding.BaseDialogStyleFragment
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.gz.common.ui.dialog.RechargeDialog
import com.midalor.live.qisheng.R
import com.midalor.live.qisheng.databinding.DfGadgetsPayBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * 道具购买
 */
class GadgetsPayDialog : BaseDialogStyleFragment<DfGadgetsPayBinding>() {

    /**
     * Holds the list request subscription for the life of the view; clear() in onDestroyView
     * disposes it but leaves the container usable if the view is created again.
     */
    private val compositeDisposable = CompositeDisposable()

    companion object {

        @JvmStatic
        fun newInstance(type: String): GadgetsPayDialog {
            val bundle = Bundle()
            bundle.putString("type", type)
            val fragment = GadgetsPayDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun initAdapter() {
        val layoutManager = GridLayoutManager(requireContext(), 3)
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            // The grid has 3 spans, so with several items each gets span 1 and three sit in a row.
            override fun getSpanSize(position: Int): Int {
                // a single item takes the whole row
                if (adapter.itemCount == 1) {
                    return layoutManager.spanCount
                } else {
                    return 1
                }
            }
        })
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // A tap marks the row selected, then rebuilds the label from that item's price: a
        // listMoney of 6.0 gives "6.0立即使用", while a missing item or a price of 0 or less leaves
        // the plain "立即使用".
        adapter.setOnItemClickListener { adapter, view, position ->
            this.adapter.selected(position)

            val listMoney = this.adapter.getItem(position)?.listMoney ?: 0.0

            binding.strokeTextView.text =
                if (listMoney <= 0.0) "立即使用" else "${listMoney}立即使用"
        }
    }

    /**
     * Although declared below initAdapter, this property is initialised during construction,
     * before initView runs, so initAdapter can already use it.
     */
    private val adapter = object :
        BaseBindingSelectAdapter<GadgetsPayItem, ItemGadgetsPayBinding>(mutableListOf()) {
        override fun onBindViewHolder(
            holder: VBViewHolder<ItemGadgetsPayBinding>,
            position: Int,
            item: GadgetsPayItem?
        ) {
            item ?: return
            // Glide is tied to the host activity here, so image loads follow the activity's
            // lifecycle rather than this dialog's.
            Glide.with(requireActivity()).load(item.listImg).into(holder.binding.props)
            holder.binding.propNum.text = "￥${item.listMoney}"
            // INVISIBLE rather than GONE keeps the marker's space reserved, so cells do not change
            // size when the selection moves.
            holder.binding.selected.setVisibility(if (isSelected(position)) View.VISIBLE else View.INVISIBLE)
        }
    }

    override fun initView() {

        // Without a type, setup stops here: no adapter, no request and no buy button handler are
        // installed.
        val type = arguments?.getString("type") ?: return

        binding.title.text =
            if (type == "0") "购买成功后，房间将被锁定，期间只有你可以进入。" else "购买成功后，将为你清场围观用户，禁止其它用户围观下机自动失效。"

        initAdapter()

        val userId = UserSession.getInstance().userId
        // On success the items replace the adapter's data, and the label is set from whatever the
        // adapter reports as selected after the submit. A failed result or an error leaves the
        // list empty and the label unchanged.
        val subscribe = GamePropsRepository.getGadgetsPayList(userId, type)
            .subscribe({ result ->
                result as JsonResult<List<GadgetsPayItem>>
                if (result.isSuccess) {
                    adapter.submitList(result.data)

                    val listMoney = adapter.getSelectedItem()?.listMoney ?: 0.0

                    if (listMoney <= 0.0) {
                        binding.strokeTextView.text = "立即使用"
                    } else {
                        binding.strokeTextView.text = listMoney.toString() + "立即使用"
                    }
                }
            }, { })

        compositeDisposable.add(subscribe)

        binding.use.setOnClickListener {
            // Buying needs a selection; with none, the tap does nothing.
            val item = adapter.getSelectedItem() ?: return@setOnClickListener

            val fragment = RechargeDialog(
                item.listId.toString(),
                item.listMoney.toString(),
                item.listName,
                if (type == "0") "购买成功后，房间将被锁定，期间只有你可以进入。" else "购买成功后，将为你清场围观用户，禁止其它用户围观下机自动失效。",
                item.listType,
                false
            )

            // This dialog closes itself before the payment sheet opens, which is why the sheet is
            // shown through the activity's fragment manager rather than through this fragment.
            this.dismiss()

            fragment
                .setGravity(BaseDialogFragment.DialogGravity.BOTTOM)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCanceledOnTouchOutside(true)
                .show(requireActivity().supportFragmentManager, "支付")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // In landscape the width is capped at the dp_478 dimension; in portrait it stretches to
        // the full width. Both cases are centred and wrap their height.
        val width = requireActivity().resources
            .getDimensionPixelSize(R.dimen.dp_478)

        val displayMetrics = requireActivity().resources.configuration

        setGravity(BaseDialogFragment.DialogGravity.CENTER)

        if (displayMetrics.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setSize(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // After showing, the dialog is made non-cancelable and reset to centred, wrap-content
        // sizing through the base class setters.
        isCancelable = false
        setCanceledOnTouchOutside(true)
        setGravity(BaseDialogFragment.DialogGravity.CENTER)
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
