/*
 * Shows a dialog with a grid of marble recharge packages and opens a payment dialog when a package
 * is tapped. getHoodleRechargeList requests the list. On success it passes the rows to the base
 * list handling and stores the whole result in this dialog's own RechargeViewModel. Item clicks go
 * on only once that stored value exists and no package period is active. The dialog's size and
 * side depend on screen orientation and are set in onCreateView; show fixes cancel behaviour and
 * bottom gravity before display.
 */
package com.ui.recharge.game

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.utils.DensityUtils
import com.common.utils.ToastUtils
import com.core.yc.common.R
import com.example.bean.RechargeBean
import com.example.http.retrofit.ApiUtil
import com.example.http.retrofit.HttpBody
import com.example.http.retrofit.MyRetrofitCallback
import com.gz.common.ui.base.RecyclerDividerDecoration
import com.gz.common.ui.binding.BaseBindingListDialog
import com.gz.common.ui.binding.BaseDialogFragment
import com.gz.goldcoin.ui.dialog.RechargeDialog
import com.ui.recharge.hoodle.HoodleRechargeAdapter
import com.yc.home.databinding.DfHoodleRechargeBinding
import com.yc.home.databinding.ItemRechargeHoodleBinding
import app.session.UserSession
import viewmodel.RechargeViewModel

/**
 * 彈珠充值界面
 */
@Route(path = "/home/df_game_hoodle_recharge")
class HoodleRechargeDialogFragment :
    BaseBindingListDialog<DfHoodleRechargeBinding, RechargeBean.RechargeList, ItemRechargeHoodleBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(machineId: String): HoodleRechargeDialogFragment =
            HoodleRechargeDialogFragment().apply {
                this.arguments = Bundle().apply {
                    this.putString("machineId", machineId)
                }
            }
    }

    /**
     * Scoped to this dialog, so it is not the activity-scoped instance that the lottery fragment
     * uses.
     */
    private val viewModel: RechargeViewModel by viewModels()

    //机器id
    private var machineId: String? = null

    /**
     * Used both in the payment dialog's title, which becomes "充值弹珠", and as the type passed to
     * RechargeDialog.
     */
    private val type: String = "弹珠"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // In landscape the first size is used as the width with full height, docked right. In
        // portrait the dialog is full width with the second size as its height.
        val dialogHeightLandscape = requireActivity().resources.getDimensionPixelSize(R.dimen.dp_360)
        val dialogHeightPortrait = requireActivity().resources.getDimensionPixelSize(R.dimen.dp_473)
        val configuration: Configuration = requireActivity().resources.configuration
        // Because view creation runs after show, this RIGHT gravity replaces the BOTTOM set in
        // show whenever the screen is landscape.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) { //横屏
            setGravity(BaseDialogFragment.DialogGravity.RIGHT)
            setSize(dialogHeightLandscape, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            setSize(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeightPortrait)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
    override fun initAdapter(): BaseQuickAdapter<RechargeBean.RechargeList, *> {
        return HoodleRechargeAdapter(arrayListOf()).apply {
            this.setOnItemClickListener { adapter, _, i ->
                if (viewModel.isInPackagePeriod()) {
                    ToastUtils.showLong(requireActivity(), "包机期间，不允许充值。")
                    return@setOnItemClickListener
                }
                // Stays null until the first successful load, so taps made before then do nothing.
                val data = viewModel.getRechargeData().value
                if (data != null) {
                    val item = adapter.getItem(i)
                    if (null != item) {
                        // An is_first value of "1" counts as first recharge, and any other value,
                        // including null, does not. The result is passed to RechargeDialog twice.
                        val isFirst = item.is_first == "1"
                        val rechargeDialog =
                            RechargeDialog(item, isFirst, isFirst, "充值${type}", false, type)
                        rechargeDialog.setGravity(BaseDialogFragment.DialogGravity.BOTTOM)
                        rechargeDialog.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        rechargeDialog.setCanceledOnTouchOutside(true)
                        rechargeDialog.show(
                            requireActivity().supportFragmentManager,
                            "支付"
                        )
                    }
                }
            }
        }
    }

    override fun setAdapter(mAdapter: BaseQuickAdapter<RechargeBean.RechargeList, *>) {
        // Three packages per row.
        val manager = GridLayoutManager(activity, 3)
        binding.mRecyclerView.adapter = mAdapter
        binding.mRecyclerView.layoutManager = manager
        binding.mRecyclerView.addItemDecoration(RecyclerDividerDecoration(DensityUtils.dp2px(5), 0))
    }

    //获取弹珠充值列表
    fun getHoodleRechargeList() {
        // Sends the current user id in the request body.
        val body = HttpBody.getBody()
        body.add("user_id", UserSession.getInstance().getUserId())
        body.add("type", "1")
        ApiUtil.getTtlApi().getMarbleRechargeList(body.toJson())
            .enqueue(object : MyRetrofitCallback<RechargeBean>() {
                // The list is shown first and then the whole result is stored, and that stored
                // value is what unlocks item clicks.
                override fun onSuccess(result: RechargeBean, msg: String?) {
                    setSuccessData(result.rechargeList)
                    viewModel.getRechargeData().value = result
                }

                // The error text goes to the base class failure handling, and the stored recharge
                // data is left as it was.
                override fun onFailure(error: String, msg: String?) {
                    setFailure(error)
                }
            })
    }

    //刷新数据
    override fun refresh() {
        // Each refresh sends one new full request, and the result replaces the list.
        getHoodleRechargeList()
    }

    override fun loadMore(page: Int) {

    }


    override fun initView() {
        // If there are no arguments, or the key is missing, this falls back to an empty string, so
        // machineId is never null after initView.
        machineId = arguments?.getString("machineId", "") ?: ""
        setOnRefreshListener(binding.mRefreshLayout, false)
        setOnLoadMoreListener(binding.mRefreshLayout, false)
        setOnRetryClickListener(binding.multipleStatusView)
        super.initView()
    }

    /**
     * These settings are applied on every call to show, before the base class displays the dialog.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        this.setCancelable(false) //点击返回键不可取消对话框
        setCanceledOnTouchOutside(true) //点击Dialog外可取消对话框
        setGravity(BaseDialogFragment.DialogGravity.BOTTOM)

        super.show(manager, tag)
    }


}
