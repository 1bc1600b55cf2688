/*
 * Shows a VIP upgrade gift offer to one user and hands the purchase to a payment dialog.
 * newInstance puts the user id and gift into the arguments, and every later step reads them back
 * from there. initView closes the dialog unless the gift is present, has show == 1 and belongs to
 * the logged-in account. Otherwise it fills in the artwork, coin amount, bonus, rate, price,
 * description and icon strip. A pay tap runs purchase, which checks everything again, opens the
 * payment dialog and closes this one. onResume checks the account again each time the dialog
 * resumes.
 */
package com.gz.common.ui.views.zslb

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.data.response.VipUpgradeGiftResponse
import com.gz.common.R
import com.gz.common.databinding.DialogZslbBinding
import com.gz.common.databinding.ZslbIconItemBinding
import com.gz.common.ui.binding.BaseDialogFragment
import com.gz.common.ui.dialog.RechargeDialog
import app.session.UserSession

class ZslbDialog : BaseDialogFragment<DialogZslbBinding>() {

    companion object {
        const val TAG = "直升礼包"
        private const val ARG_USER_ID = "userId"
        private const val ARG_INFO = "giftInfo"

        /**
         * The user id and gift go into the arguments Bundle so they survive recreation. This is
         * why the gift must be Serializable.
         */
        fun newInstance(
            userId: String,
            info: VipUpgradeGiftResponse
        ): ZslbDialog {
            return ZslbDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_USER_ID, userId)
                    putSerializable(ARG_INFO, info)
                }
            }
        }
    }

    /**
     * Loads each icon URL with no transformation. onViewRecycled clears the pending Glide request
     * so a reused holder never shows an image from an earlier position.
     */
    class IconAdapter(
        private val images: RequestManager,
        private val icons: List<String>
    ) : RecyclerView.Adapter<IconViewHolder>() {

        override fun getItemCount(): Int = icons.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): IconViewHolder {
            val binding = ZslbIconItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return IconViewHolder(binding)
        }

        override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
            images.load(icons[position]).dontTransform().into(holder.binding.icon)
        }

        override fun onViewRecycled(holder: IconViewHolder) {
            images.clear(holder.binding.icon)
            super.onViewRecycled(holder)
        }
    }

    class IconViewHolder(val binding: ZslbIconItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var privilegeRecycler: RecyclerView? = null
    /**
     * Becomes true only through the close button. Dismissals from purchase or failed checks leave
     * it false, so callers can tell the two apart.
     */
    internal var closedByUser: Boolean = false
        private set


    private fun info(): VipUpgradeGiftResponse? {
        return arguments?.getSerializable(ARG_INFO) as? VipUpgradeGiftResponse
    }

    /**
     * Returns false when the stored id is null or empty. A dialog built without an id therefore
     * always closes itself.
     */
    private fun sameAccount(): Boolean {
        val expectedUserId = arguments?.getString(ARG_USER_ID)
        return !expectedUserId.isNullOrEmpty() && expectedUserId == UserSession.getInstance().userId
    }

    private fun purchase() {
        val gift = info() ?: return
        if (!sameAccount()) {
            dismissAllowingStateLoss()
            return
        }
        val manager = parentFragmentManager
        // show() commits a transaction, which would throw after state is saved. The lookup by the
        // tag "支付" stops double taps from stacking two payment dialogs.
        if (!gift.canPurchase() || manager.isStateSaved || manager.isDestroyed || manager.findFragmentByTag("支付") != null) {
            return
        }
        binding.ivPay.isEnabled = false
        binding.tvPay.isEnabled = false
        RechargeDialog(
            gift.tierId.toString(),
            gift.needMoney,
            TAG,
            "",
            gift.listType.toString()
        )
            .setGravity(BaseDialogFragment.DialogGravity.BOTTOM)
            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setCanceledOnTouchOutside(true)
            .also { dialog ->
                mListener?.let {
                    dialog.setDialogDismissListener(it)
                    // Once handed over, this dialog no longer holds the dismiss listener. Only the
                    // payment dialog keeps it.
                    mListener = null
                }
            }
            .show(
                manager,
                "支付"
            )
        // This dialog closes only after the payment dialog has been queued on the same manager.
        dismiss()
    }

    override fun initView() {
        // The close button is wired before validation, so it works whatever path follows.
        binding.tvClose.setOnClickListener {
            closedByUser = true
            dismiss()
        }
        val gift = info()
        if (gift == null || gift.show != 1 || !sameAccount()) {
            dismissAllowingStateLoss()
            return
        }
        // Only targetVip 1 to 7 has a digit image. Any other value gives 0, and
        // setImageResource(0) leaves the view with no drawable.
        val numberRes = when (gift.targetVip) {
            1 -> R.drawable.zslb_number_1
            2 -> R.drawable.zslb_number_2
            3 -> R.drawable.zslb_number_3
            4 -> R.drawable.zslb_number_4
            5 -> R.drawable.zslb_number_5
            6 -> R.drawable.zslb_number_6
            7 -> R.drawable.zslb_number_7
            else -> 0
        }
        binding.ivNumFont.setImageResource(numberRes)
        binding.ivIcon.setImageResource(
            when (gift.targetVip) {
                // Tiers 1 and 2 get their own chest image. Every other tier, 0 included, falls
                // back to bx3.
                2 -> R.drawable.zslb_icon_bx2
                1 -> R.drawable.zslb_icon_bx1
                else -> R.drawable.zslb_icon_bx3
            }
        )
        binding.numview.setNumberBitmap(
            BitmapFactory.decodeResource(resources, R.drawable.jbp_sz)
        )
        binding.numview.setTrimTransparentPadding(true)
        binding.numview.setNumberText(gift.totalCoin.toString())

        binding.tvJiazeng.text = "额外加赠${gift.extraCoin}币"
        // The bonus line and its background are hidden together when extraCoin is 0 or negative.
        binding.tvJiazeng.visibility =
            if (gift.extraCoin > 0L) View.VISIBLE else View.GONE
        binding.ivJiazengbg.visibility = binding.tvJiazeng.visibility

        binding.tvShouyi.text = "${gift.profitRate}%"

        // If needMoney is null, the label reads "¥元购买" with no amount.
        binding.tvPay.text = "¥${gift.needMoney ?: ""}元购买"
        binding.tvPay.isEnabled = gift.canPurchase()
        binding.ivPay.isEnabled = gift.canPurchase()
        binding.tvPay.setOnClickListener { purchase() }
        binding.ivPay.setOnClickListener { purchase() }
        // Text is parsed as HTML only if it contains '<'. For example, "<b>VIP</b>" becomes a bold
        // "VIP" and plain text is kept unchanged. The second trim removes whitespace left at the
        // ends of the converted text.
        val desc = gift.privilegeDesc.orEmpty()
            .trim()
            .let { text ->
                if (text.contains('<')) {
                    HtmlCompat
                        .fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
                        .trim()
                } else {
                    text
                }
            }
        binding.gameDescription.text = desc
        // An empty description hides both the scroll area and its title image.
        binding.privilegeScroll.visibility =
            if (desc.isEmpty()) View.GONE else View.VISIBLE
        binding.ivItemtitle0.visibility =
            binding.privilegeScroll.visibility

        // Null and blank URLs are dropped, so the adapter never loads an empty path.
        val icons = gift.privilegeIcons.orEmpty().filterNotNull().filter { it.isNotBlank() }
        // A reference is kept so onDestroyView can detach the adapter.
        privilegeRecycler = binding.rv
        binding.rv.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rv.adapter = IconAdapter(
            Glide.with(this),
            icons
        )
        binding.rv.visibility = if (icons.isEmpty()) View.GONE else View.VISIBLE
        binding.ivItemtitle1.visibility = binding.rv.visibility
    }

    override fun onDestroyView() {
        // Detaching the adapter before super releases the adapter's RequestManager along with the
        // view.
        privilegeRecycler?.adapter = null
        privilegeRecycler = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // If the account has changed since the dialog was built, for example after switching users
        // and returning, the dialog closes.
        if (!sameAccount()) {
            dismissAllowingStateLoss()
        }
    }
}
