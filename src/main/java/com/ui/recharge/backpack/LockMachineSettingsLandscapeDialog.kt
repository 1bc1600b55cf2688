/*
 * Shows a landscape dialog where the user picks how to lock a machine and then submits that
 * choice. The machine id from the arguments goes to both view models, and the game props are then
 * loaded. When the props arrive, an observer picks a default lock mode and decides whether payment
 * is needed. The Compose UI writes the user's picks into LockSelectViewModel. The button builds a
 * request from that state and sends it through GamePropsViewModel. The result may notify the host
 * activity and open a lock countdown dialog before this dialog closes.
 */
package com.ui.recharge.backpack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.DiamondLabel
import com.LockButton
import com.LockMachineLandscape
import com.alibaba.android.arouter.facade.annotation.Route
import com.dialog.ContentDialog
import com.example.bean.UseGamePropsBean
import com.gz.common.ui.binding.BaseDialogFragment
import com.gz.common.ui.binding.BaseDialogStyleFragment
import callback.ActivityCallback
import com.sybelix.SharedApp
import com.sybelix.viewmodel.SharedViewModel
import com.yc.home.R
import com.yc.home.databinding.DialogLockMachineSettingsLandscapeBinding

import app.callback.RouteCallback
import app.props.GamePropsViewModel
import app.props.LockSelectViewModel
import app.props.LockType
import app.route.AppRouter
import app.session.UserSession

@Route(path = "/home/df_lock_machine_settings_landscape")
class LockMachineSettingsLandscapeDialog : BaseDialogStyleFragment<DialogLockMachineSettingsLandscapeBinding>() {
    /**
     * Set in onStart to true only when FLAG_FULLSCREEN was clear beforehand, so onStop clears the
     * flag only if this dialog was the one that set it.
     */
    private var shouldRestoreStatusBar = false
    /**
     * Assigned in getContentView, so reading it before that method has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var titleSjsz: ImageView
    private val sharedViewModel: SharedViewModel by lazy {
        (requireActivity().application as SharedApp).appViewModel
    }

    /**
     * Activity-scoped, so the loaded props and machine id are shared with the host activity and
     * with its other fragments.
     */
    private val backpackViewModel by activityViewModels<GamePropsViewModel>()

    private val viewModel by viewModels<LockSelectViewModel>()

    /**
     * Wraps the given content view in the shared dialog frame by adding it to the style
     * FrameLayout; whether the close button is shown depends on isShowClose.
     */
    override fun getContentView(view: View): View {
        val rootView = inflate(R.layout.base_lock_machine_dialog_style)
        val closeImageView = rootView.findViewById<ImageView>(R.id.close)
        titleSjsz = rootView.findViewById(R.id.titleSjsz)
        val styleFrameLayout = rootView.findViewById<FrameLayout>(R.id.style)
        closeImageView.visibility = if(isShowClose()) View.VISIBLE else View.GONE
        closeImageView.setOnClickListener(getCloseListener())
        styleFrameLayout.addView(view)

        return rootView
    }

    override fun initData() {
        // With no arguments no machine id is set, but the props are still loaded.
        arguments?.let {
            val machineId = it.getString("machineId")
            viewModel.setMachineId(machineId)
            backpackViewModel.setMachineId(machineId)
        }
        backpackViewModel.loadGameProps(0)
    }

    override fun initView() {
        // Shows the description of the current props
        titleSjsz.setOnClickListener {
            backpackViewModel.userDiamondData.value?.let {
                ContentDialog.newInstance("说明", it.description)
                    .show(requireActivity().supportFragmentManager, "说明")
            }
        }
        // Only seeds a default when nothing is selected yet; the observer below still overrides it
        // on each props emission.
        if (viewModel.lockType == null) {
            viewModel.setLockType(LockType.FREE_LOCK)
        }
        backpackViewModel.userDiamondData.observe(this) { props ->
            if (props == null) return@observe
            viewModel.setPropsCard(props.gadgets2)
            viewModel.setFreedomCard(props.gadgets1)
            val gadgets2 = props.gadgets2
            // Free lock while free uses remain, otherwise fall back to freedom lock with 3 as default times
            val remaining = gadgets2.sendTimes - gadgets2.usedTimes
            if (remaining > 0L) {
                viewModel.setLockType(LockType.FREE_LOCK)
            } else {
                viewModel.setTimes(3)
                viewModel.setLockType(LockType.FREEDOM_LOCK)
            }
            // Payment is flagged only when vipLock equals 0.
            viewModel.setNeedPay(gadgets2.vipLock == 0)
        }
        binding.apply {
            compose.setContent {

                // Holds null until the first load finishes; a change to the LiveData triggers
                // recomposition.
                val gameProps = backpackViewModel.userDiamondData.observeAsState()

                Column {
                    val lockType = viewModel.lockTypeData.observeAsState()

                    LockMachineLandscape(
                        gameProps = gameProps,
                        modifier = Modifier.background(Color.Transparent),
                        lockType = lockType,
                        onSelect = { type, propsCard, freedomCard, times ->
                            viewModel.setLockType(type)
                            when (type) {
                                // Free lock takes gadgets2 from the loaded props, not the
                                // propsCard passed to the callback.
                                LockType.FREE_LOCK -> viewModel.setPropsCard(gameProps.value?.gadgets2)
                                LockType.FREEDOM_LOCK -> {
                                    viewModel.setFreedomCard(freedomCard)
                                    // Falls back to the same default of 3 times that the props
                                    // observer uses.
                                    viewModel.setTimes(times ?: 3)
                                }

                                LockType.PROPS_LOCK -> viewModel.setSelectedGadget(propsCard)
                            }
                        },
                    )

                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Shows 0 while the props are still null.
                        DiamondLabel(
                            diamondNumText = (gameProps.value?.userCostDiamond ?: 0L).toString()
                        )

                        Spacer(
                            modifier = Modifier
                                .weight(1f)
                        )

                        LockButton("锁机&下机结算") {
                            useGameProps()
                        }
                    }
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Fixes the width to the dp_560 dimension with a wrapping height. show runs before
        // onCreateView, so these calls come after the ones made in show.
        setSize(requireActivity().resources.getDimensionPixelSize(com.yc.screen_match.R.dimen.dp_560), ViewGroup.LayoutParams.WRAP_CONTENT)
        setGravity(BaseDialogFragment.DialogGravity.CENTER)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Hide the status bar while shown; remember whether it was visible before
        activity?.window?.let { window ->
            shouldRestoreStatusBar = window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN == 0
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    override fun onStop() {
        // Clears the flag before super.onStop, while the activity window is still reachable.
        if (shouldRestoreStatusBar) {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        super.onStop()
    }

    private fun useGameProps() {
        // If buildRequest returns null, pressing the button does nothing.
        val request = viewModel.buildRequest(UserSession.getInstance().userInfo.user_id) ?: return
        backpackViewModel.useProps(
            request.toJson(),
            object : RouteCallback<UseGamePropsBean> {
                override fun onResult(result: UseGamePropsBean?): Boolean {
                    // A null result leaves the dialog open.
                    val bean = result ?: return false
                    // Stops here if the fragment is no longer attached, because the require calls
                    // below would throw.
                    if (!isAdded) return false
                    if (requireContext() is ActivityCallback || requireActivity() is ActivityCallback) {
                        // needPay takes priority, so isOff is acted on only when payment is not
                        // needed.
                        if (true == bean.needPay) {
                            (requireActivity() as ActivityCallback).onAction("needPay:0")
                        } else if (bean.isOff) {
                            (requireActivity() as ActivityCallback).onAction("onDownMachine")
                        }
                    }
                    if (bean.gadgetsType == 1) {
                        // Converts minutes to seconds, so 30 becomes 1800.
                        val seconds = bean.gadgetsTimes * 60L
                        val bundle = Bundle()
                        bundle.putLong("seconds", seconds)
                        // Passes the numeric code of the current lock type and the machine id on
                        // to the lock countdown dialog.
                        bundle.putInt("smallGadgetsType", viewModel.getLockType().type)
                        bundle.putString("machineId", viewModel.machineId)
                        AppRouter.showDialogFragment(
                            "/home/df_lock_machine",
                            bundle,
                            requireActivity().supportFragmentManager,
                            "锁机中",
                        )
                    }
                    // Runs for every non-null result received while attached, whether or not the
                    // countdown dialog was opened.
                    dismiss()
                    return false
                }
            }
        )
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Size and gravity are set before super.show so that they are in place when the dialog is
        // created.
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setGravity(BaseDialogFragment.DialogGravity.CENTER)
        super.show(manager, tag)
    }
}
