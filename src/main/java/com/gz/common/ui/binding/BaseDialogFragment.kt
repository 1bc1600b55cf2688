/*
 * Base dialog fragment that inflates a ViewBinding, sizes and places its window, then hands
 * control to subclasses. The setters only record values, and onCreateView reads size, gravity,
 * animation and outside-touch cancelling, so these take effect only if set before the view is
 * created. dimAmount is applied later, in onStart. After onCreateView stores the binding,
 * onViewCreated calls initView and then initData, and onDismiss notifies the optional dismiss
 * listener.
 */
package com.gz.common.ui.binding

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.core.yc.common.R
import com.gz.common.ui.base.AutoClearedValue
import com.gz.common.ui.binding.viewbinding.inflateWithGeneric

/**
 * 全局弹窗
 * 方法 [initView] 用于对[binding]的初始化
 * @property binding VB
 * @property width Int
 * @property height Int
 * @property dialogCanceledOnTouchOutside Boolean
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    var binding: VB by AutoClearedValue(this)

    /**
     * 是否允许在界面外点击取消
     */
    private var dialogCanceledOnTouchOutside = false

    /**
     * By default the window fills the screen in both directions.
     */
    var width = ViewGroup.LayoutParams.MATCH_PARENT
    var height = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Window dim level applied in onStart. Subclasses override it, and 0 leaves the background
     * undimmed.
     */
    open val dimAmount = 0.75f

    enum class DialogGravity {
        CENTER, TOP, BOTTOM, LEFT, RIGHT, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
    }

    var mListener: DialogDismissListener? = null
    private var dialogGravity: DialogGravity = DialogGravity.CENTER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentDialogTheme) //设置样式
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must exist before getContentView runs and before onViewCreated calls
        // initView.
        binding = inflateWithGeneric(this, layoutInflater)

        dialog?.apply {

            setCancelable(false)
            //是否允许在界面外点击，主要控制在 dialog 弹出期间背景灰色部分的点击事件。
            setCanceledOnTouchOutside(dialogCanceledOnTouchOutside)

            window?.apply {

                setLayout(width, height)
                setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                requestFeature(Window.FEATURE_NO_TITLE) // 去掉标题

                val lp = attributes

                // START and END follow layout direction, so RIGHT maps to the trailing side.
                // Corner values OR a vertical flag with a horizontal one; for example, TOP_RIGHT
                // becomes TOP or END.
                lp.gravity = when(dialogGravity) {
                    DialogGravity.CENTER -> Gravity.CENTER
                    DialogGravity.TOP -> Gravity.TOP
                    DialogGravity.BOTTOM -> Gravity.BOTTOM
                    DialogGravity.LEFT -> Gravity.START
                    DialogGravity.RIGHT -> Gravity.END
                    DialogGravity.TOP_LEFT -> Gravity.TOP or Gravity.START
                    DialogGravity.TOP_RIGHT -> Gravity.TOP or Gravity.END
                    DialogGravity.BOTTOM_LEFT -> Gravity.BOTTOM or Gravity.START
                    DialogGravity.BOTTOM_RIGHT -> Gravity.BOTTOM or Gravity.END
                }

                // Subclasses choose the animation style by overriding getDialogAnimation.
                lp.windowAnimations = this@BaseDialogFragment.getDialogAnimation()

                //重新设置属性使其生效
                attributes = lp
            }
        }



        // Subclasses may wrap binding.root in extra views by overriding getContentView, and the
        // view it returns becomes the dialog content.
        return getContentView(binding.root)
    }

    open fun getContentView(view: View): View{
        return view
    }

    /**
     * 获取当前的窗口动画id
     * @return Int
     */
    open fun getDialogAnimation(): Int{
        return R.style.BottomDialogAnimation
    }

    /**
     * 在此对[binding]的初始化，如：方位，界面，窗口参数等
     */
    abstract fun initView()

    open fun initData() {
    }

    /**
     * Sets canceled on touch outside.                        是否允许在界面外点击
     *
     * @param canceled the canceled on touch outside
     * @return the canceled on touch outside
     */
    fun setCanceledOnTouchOutside(canceled: Boolean): BaseDialogFragment<VB> {
        // Only stored here, because the value is read only in onCreateView.
        this.dialogCanceledOnTouchOutside = canceled
        return this
    }

    /**
     * Returns this so calls can be chained before show. Like the other setters, these values are
     * read in onCreateView.
     */
    fun setSize(width: Int, height: Int): BaseDialogFragment<VB> {
        this.width = width
        this.height = height
        return this
    }

    fun setDialogDismissListener(listener: DialogDismissListener): BaseDialogFragment<VB> {
        this.mListener = listener
        return this
    }

    /**
     * 显示位置
     *
     * @param gravity the gravity
     * @return base dialog
     */
    fun setGravity(gravity: DialogGravity): BaseDialogFragment<VB> {
        this.dialogGravity = gravity
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismiss, whether the dialog is closed in code or by the user.
        mListener?.onDialogDismissed()
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the dialog starts, after its window exists, so the dim amount is applied
        // then.
        dialog?.let { d ->
            d.window?.let { window ->
                window.setDimAmount(dimAmount) //设置暗度
            }
        }
    }


}
