/*
 * Collects a consignee name, phone number and delivery address in a dialog and saves them through
 * MallRepository. initView reads an optional Mall from the JSON arguments. If that mall carries an
 * address snapshot, the fields are prefilled from it; otherwise the user's stored address is
 * requested and used to prefill them. On submit, the input is checked, copied onto the mall as an
 * AddressSnapshot and saved, and ResultConsumer then either opens the exchange dialog for the mall
 * or dismisses. Every subscription goes into one CompositeDisposable that is cleared when the view
 * is destroyed.
 */
package com.ui.recharge.exchange.dialog

import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import app.api.MallRepository
import app.session.UserSession
import com.common.utils.GsonUtils
import com.common.utils.ToastUtils
import com.data.response.AddressSnapshot
import com.data.response.Mall
import com.data.response.UserAddressResponse
import com.example.http.retrofit.JsonResult
import com.gz.common.ui.binding.BaseDialogFragment
import com.gz.common.ui.binding.BaseDialogStyleFragment
import com.gz.common.ui.binding.DialogDismissListener
import com.yc.home.databinding.DialogStyleDeliveryAddressBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer

class DeliveryAddressDialog : BaseDialogStyleFragment<DialogStyleDeliveryAddressBinding>() {
    override fun getTitle(): String = "实物地址填写"
    /**
     * Holds both the address load and every save subscription so onDestroyView can drop them
     * together; clear() leaves the container usable for later adds.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    override fun initView() {
        // mall may be null here; then the saved address is loaded instead, and a successful save
        // ends by dismissing rather than opening the exchange dialog.
        val json = arguments?.getString("mall")
        val mall = GsonUtils.fromJsonClass(json, Mall::class.java)
        // Prefill from the mall's snapshot, otherwise load the user's saved address
        if (mall != null && mall.addressSnapshot != null) {
            val addressSnapshot = mall.addressSnapshot
            if (addressSnapshot != null) {
                binding.consignee.setText(addressSnapshot.userRealName)

                binding.contactNumber.setText(addressSnapshot.userPhone)

                binding.detailedAddress.setText(addressSnapshot.detail)
            }

        } else {
            val userId = UserSession.getInstance().getUserId()

            val disposable = MallRepository.instance.getUserAddress(userId)
                .subscribe(Consumer<JsonResult<UserAddressResponse>> { result ->
                    if (result.isSuccess()) {
                        // Only a successful result fills the fields; a failed result, or an error
                        // sent to EmptyErrorConsumer, leaves them empty. The phone input gets
                        // userPhoneShow, and that text is what submit later checks for exactly 11
                        // characters.
                        val address = result.getData().address
                        binding.consignee.setText(address.userRealName)
                        binding.contactNumber.setText(address.userPhoneShow)
                        binding.detailedAddress.setText(address.detail)
                    }
                }, EmptyErrorConsumer)

            compositeDisposable.add(disposable)
        }
        binding.submit.setOnClickListener {
            val consignee = binding.consignee.text.toString()
            val contactNumber = binding.contactNumber.text.toString()
            val detailedAddress = binding.detailedAddress.text.toString()
            // The checks run in order and stop at the first failure, so only one toast shows; a
            // 1-character name with a 10-digit number reports only the name.
            if (consignee.length < 2) {
                ToastUtils.showToastOnUi(requireActivity(), "收货人信息不少于两位")
                return@setOnClickListener
            }
            if (contactNumber.length != 11) {
                ToastUtils.showToastOnUi(requireActivity(), "请输入正确的电话号码")
                return@setOnClickListener
            }
            if (detailedAddress.length < 5) {
                ToastUtils.showToastOnUi(requireActivity(), "地址长度不少于5位")
                return@setOnClickListener
            }
            val addressSnapshot = AddressSnapshot(
                detail = detailedAddress,
                userPhone = contactNumber,
                userRealName = consignee
            )

            // The snapshot is set on the mall before the save request is made, so the mall handed
            // to ResultConsumer already carries the new address, whether or not the save succeeds.
            if (mall != null) {
                mall.addressSnapshot = addressSnapshot
            }
            val saveUserAddress = MallRepository.instance.saveUserAddress(
                UserSession.getInstance().getUserId(),
                addressSnapshot.userRealName,
                addressSnapshot.userPhone,
                addressSnapshot.detail
            ).subscribe(ResultConsumer(mall, this), ErrorConsumer(this))

            compositeDisposable.add(saveUserAddress)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
    }

    /**
     * The window settings are applied just before showing: back cannot cancel the dialog, a touch
     * outside can, and it is centred at full width and content height.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        setCancelable(false)
        setCanceledOnTouchOutside(true)
        setGravity(BaseDialogFragment.DialogGravity.CENTER)
        setSize(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        super.show(manager, tag)
    }


    /**
     * Shows the throwable's message as a toast, or a fixed fallback text when the message is null.
     */
    class ErrorConsumer(private val dialog: DeliveryAddressDialog) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            ToastUtils.showToastOnUi(dialog.requireActivity(), t.message ?:"未知异常")

        }
    }

    /**
     * Ignores errors from loading the saved address, so the user can still type one in by hand.
     */
    object EmptyErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            //空错误处理
        }
    }

    class ResultConsumer(
        private val mall: Mall?,
        private val dialog: DeliveryAddressDialog
    ) :
        Consumer<JsonResult<*>> {
        override fun accept(result: JsonResult<*>) {
            if (result.isSuccess) {
                if (mall != null) {
                    // On success with a mall, this dialog stays open under the exchange dialog and
                    // is dismissed only when that dialog reports its own dismissal.
                    ExchangeRechargeDialog.newInstance(mall)
                        .setDialogDismissListener(object : DialogDismissListener {
                            override fun onDialogDismissed() {
                                dialog.dismiss()
                            }
                        })
                        .show(
                            dialog.requireActivity().supportFragmentManager,
                            "兑换"
                        )
                } else {
                    // Without a mall there is nothing to exchange, so the dialog closes and the
                    // server's info text is shown.
                    dialog.dismiss()
                    ToastUtils.showToastOnUi(
                        dialog.requireActivity(),
                        result.getInfo()
                    )
                }
            } else {
                // A failed save keeps the dialog open with the entered values and shows the
                // server's info text.
                ToastUtils.showToastOnUi(dialog.requireActivity(), result.getInfo())
            }
        }
    }

    companion object {

        // The mall is passed to the dialog as JSON in its arguments
        fun newInstance(
            mall: Mall? = null
        ): DeliveryAddressDialog {
            val bundle = Bundle()
            bundle.putString("mall", GsonUtils.toJson(mall))
            val fragment = DeliveryAddressDialog()
            fragment.arguments = bundle
            return fragment
        }

    }
}
