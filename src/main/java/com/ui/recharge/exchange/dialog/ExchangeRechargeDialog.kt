/*
 * Shows a centered dialog for exchanging one mall item, where the user picks a quantity and
 * submits the exchange. newInstance stores the Mall as JSON in the arguments, and initView parses
 * it back, fills the views and wires up the quantity field, the minus and plus buttons and the
 * exchange button. The quantity is bounded by minValue and maxValue, and maxValue is derived from
 * limitNum before the input filters are built. The exchange request goes through MallRepository
 * and its outcome reaches ResultConsumer or ErrorConsumer; its subscription is held in
 * compositeDisposable until onDestroyView disposes it.
 */
package com.ui.recharge.exchange.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import app.api.MallRepository
import app.game.cache.DigitsOnlyFilter
import app.game.cache.NumberRangeFilter
import app.image.ImageRequests
import app.session.UserSession
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.common.utils.GsonUtils
import com.common.utils.LogUtils
import com.common.utils.ToastUtils
import com.data.response.Mall
import com.example.http.retrofit.JsonResult
import com.gz.common.R
import com.gz.common.ui.binding.BaseDialogFragment
import com.gz.common.ui.binding.BaseDialogStyleFragment
import com.yc.home.databinding.DialogStyleExchangeRechargeBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer

class ExchangeRechargeDialog : BaseDialogStyleFragment<DialogStyleExchangeRechargeBinding>() {
    private val compositeDisposable = CompositeDisposable()
    /**
     * Upper quantity bound; it keeps 999 only until initView replaces it from the item's limits.
     */
    private var maxValue = 999
    private var minValue = 1
    override fun getTitle(): String = ""

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun initView() {
        // Reads back the JSON that newInstance stored under the "mall" key.
        val mall = GsonUtils.fromJsonClass(
            arguments?.getString("mall"),
            Mall::class.java
        )

        ImageRequests.loadWithStrategy(
            requireContext(),
            mall.mallImage,
            50,
            DiskCacheStrategy.ALL
        ).into(binding.productIcon)

        // Tapping the dialog body clears the field's focus through hideKeyboard, and that focus
        // loss runs finalizeValidation.
        binding.root.setOnClickListener {
            hideKeyboard(binding.exit)
        }

        binding.name.text = mall.mallName
        // An exchangeType of 0 shows the reward card icon; any other value shows the other
        // drawable.
        binding.hoodleRewardCard.setImageResource(if (mall.exchangeType == 0) R.drawable.icon_hoodle_reward_card else R.drawable.icon_common_jb)
        binding.exchangeConsumption.text = mall.mallCostCard.toString()

        val limitNum = limitNum(mall)
        // A limit of -1 means unlimited and falls back to 999, so remainCount -1 with mallStock -1
        // gives maxValue 999.
        maxValue = if (limitNum == -1) 999 else limitNum

        // The filters are built only after maxValue is set, because NumberRangeFilter receives the
        // bounds when it is constructed.
        binding.exit.filters = arrayOf(
            DigitsOnlyFilter(),
            NumberRangeFilter(minValue, maxValue).setListener(object : NumberRangeFilter.RangeListener {
                override fun onValid(value: Int) {
                    LogUtils.debugWithTag("Input", "有效输入: $value")
                    binding.exit.error = null // 清除错误提示
                }
                override fun onOutOfRange(value: Int, belowMin: Boolean) {
                    // Reads minValue and maxValue when the callback runs, so the message matches
                    // the bounds in force.
                    val errorMsg = if (belowMin) {
                        "输入值不能小于 $minValue"
                    } else {
                        "输入值不能大于 $maxValue"
                    }
                    binding.exit.error = errorMsg
                    Toast.makeText(requireActivity(), errorMsg, Toast.LENGTH_SHORT).show()
                }
                override fun onInvalid() {
                    binding.exit.error = "请输入有效的数字"
                    Toast.makeText(requireActivity(), "请输入有效的数字", Toast.LENGTH_SHORT).show()
                }
            })
        )

        binding.exit.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // 失去焦点时最终校验
                finalizeValidation()
            }
        }

        binding.exit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The total is the unit cost times the typed quantity, so a cost of 20 with "3" shows
            // 60. Empty or unparseable text shows the single unit cost instead.
            override fun afterTextChanged(s: Editable?) {
                try {
                    val currentValue = s.toString().toInt()
                    binding.exchangeConsumption.text = "${(mall.mallCostCard * currentValue)}"
                } catch (e: NumberFormatException) {
                    // 无效数字时显示默认值
                    binding.exchangeConsumption.text = "${mall.mallCostCard}"
                }

            }
        })

        binding.reduce.setOnClickListener {
            hideKeyboard(binding.exit)

            // Parses the field, subtracts 1 and clamps to at least minValue, and also to at most
            // maxValue when a limit exists. Text "1" becomes 0 and then 1, while empty or
            // non-numeric text yields 1.
            val next = try {
                if (limitNum == -1) {
                    (((binding.exit.text.toString().toInt() -1).also { showLimitToast(it, maxValue) }).coerceAtLeast(minValue))
                } else {
                    (((binding.exit.text.toString().toInt() -1).also { showLimitToast(it, maxValue) }).coerceAtLeast(minValue).coerceAtMost(maxValue))
                }
            } catch (e: NumberFormatException) {
                1
            }

            setRemainNum(next, mall)
        }

        binding.add.setOnClickListener {
            hideKeyboard(binding.exit)

            // Adds 1 and then clamps. With maxValue 5 and text "5", the result 6 first triggers
            // the shortage toast and is then clamped back to 5.
            val next = try {
                if (maxValue == -1) {
                    (((binding.exit.text.toString().toInt() +1).also { showLimitToast(it, maxValue) }).coerceAtLeast(minValue))
                } else {
                    (((binding.exit.text.toString().toInt() +1).also { showLimitToast(it, maxValue) }).coerceAtLeast(minValue).coerceAtMost(maxValue))
                }
            } catch (e: NumberFormatException) {
                1
            }

            setRemainNum(next, mall)
        }

        binding.exchange.setOnClickListener {
            hideKeyboard(binding.exit)
            try {
                // Empty or non-numeric text throws here, and no request is sent.
                val value = binding.exit.text.toString().toInt()
                // When addressSnapshot is null, the name, phone and address detail are sent as
                // empty strings.
                val disposable = MallRepository.instance.exchangeMall(
                    UserSession.getInstance().getUserId(),
                    mall.mallId.toString(),
                    value.toString(),
                    mall.addressSnapshot?.userRealName ?: "",
                    mall.addressSnapshot?.userPhone ?: "",
                    mall.addressSnapshot?.detail ?: "",
                ).subscribe(ResultConsumer(this), ErrorConsumer(this))
                compositeDisposable.add(disposable)
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
    }

    fun limitNum(mall: Mall): Int {
        // Both values at -1 means unlimited. A single -1 defers to the other value, otherwise the
        // smaller one wins, so remainCount 5 with mallStock 3 gives 3.
        return if (mall.remainCount == -1) mall.mallStock else if (mall.mallStock == -1) mall.remainCount else mall.remainCount.coerceAtMost(mall.mallStock)
    }

    /**
     * Corrects the field once it loses focus. Empty text stays empty, a value below minValue
     * becomes minValue, a value above maxValue becomes maxValue (so "25" with maxValue 10 becomes
     * "10"), and unparseable text becomes minValue.
     */
    private fun finalizeValidation() {
        val text = binding.exit.text.toString().trim()
        if (text.isEmpty()) {
            binding.exit.setText("")
            return
        }

        // 最终校验并修正值
        try {
            val value = text.toInt()
            when {
                value < minValue -> {
                    binding.exit.setText(minValue.toString())
                }
                value > maxValue -> {
                    binding.exit.setText(maxValue.toString())
                }
            }
        } catch (e: NumberFormatException) {
            binding.exit.setText(minValue.toString())
        }

        // 移动光标到末尾
        binding.exit.setSelection(binding.exit.text.length)
    }

    /**
     * On success it shows the server's info and closes the dialog. On failure it shows the info
     * but keeps the dialog open, so the user can change the quantity and try again.
     */
    private class ResultConsumer(private val dialog: ExchangeRechargeDialog) : Consumer<JsonResult<*>> {
        override fun accept(result: JsonResult<*>) {
            if (result.isSuccess) {
                ToastUtils.showToastOnUi(dialog.requireActivity(), result.info)
                dialog.dismiss()
                return
            }
            ToastUtils.showToastOnUi(dialog.requireActivity(), result.info)
        }
    }

    private class ErrorConsumer(private val dialog: ExchangeRechargeDialog) :
        Consumer<Throwable> {
        /**
         * Shows the throwable's message as a toast, and the dialog stays open.
         */
        override fun accept(error: Throwable) {
            ToastUtils.showToastOnUi(dialog.requireActivity(), error.message)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing drops any pending exchange subscription, so its consumers cannot run after the
        // view is gone.
        compositeDisposable.dispose()
    }

    fun setRemainNum(remainNum: Int, mall: Mall) {
        // Setting the text also fires afterTextChanged, which computes the same total as the next
        // line.
        binding.exit.setText("${remainNum}")
        binding.exchangeConsumption.text = "${(mall.mallCostCard * remainNum)}"
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // These settings are applied before super.show, so they are in place when the dialog is
        // shown.
        setCancelable(false)
        setCanceledOnTouchOutside(true)
        setGravity(BaseDialogFragment.DialogGravity.CENTER)
        setSize(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        super.show(manager, tag)
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    fun showLimitToast(num: Int, limitNum: Int) {
        // Warns only for a positive count above the limit. For example, 6 with a limit of 5 shows
        // the toast, while 5 or 0 does not.
        if (num > 0 && num > limitNum) {
            ToastUtils.showToastOnUi(requireActivity(), "兑换数量不足")
        }
    }

    private fun hideKeyboard(view: View){
        // The service lookup is cast to a nullable type, so the hide call is skipped if no manager
        // is returned.
        val imm = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
        // Clearing focus triggers the field's focus listener and therefore finalizeValidation.
        view.clearFocus()
    }

    companion object {
        /**
         * 创建对话框实例
         */
        fun newInstance(mall: Mall): ExchangeRechargeDialog {
            val args = Bundle()
            // The Mall travels as a JSON string because initView parses it back from this same
            // key.
            args.putString("mall", GsonUtils.toJson(mall))
            val dialog = ExchangeRechargeDialog()
            dialog.arguments = args
            return dialog
        }
    }
}
