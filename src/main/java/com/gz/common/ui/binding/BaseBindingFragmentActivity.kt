/*
 * Activity that hosts one BaseFragment in its container. initView takes the fragment from
 * getFragment, or builds one by reflection from the T type argument when that returns null. It
 * then adds the fragment with addFragment.
 */
package com.gz.common.ui.binding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.common.utils.LogUtils
import com.gz.common.R
import com.gz.common.ui.base.BaseFragment
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType

/**
 * note: 封装fragment的activity
 */
abstract class BaseBindingFragmentActivity<VB : ViewBinding, T : BaseFragment> :
    BaseBindingActivity<VB>() {
    protected lateinit var mFragment: BaseFragment

    fun setTitle(txt: String?) {}

    fun setRightTitle(txt: String?) {}

    override fun initListener() {}

    open fun getFragment(): T? = null

    // T is the second type argument of the subclass's direct superclass
    private fun getFragmentClass(): Class<T> {
        // Reads the direct superclass of the runtime class. For class A :
        // BaseBindingFragmentActivity<ABinding, AFragment>(), args[1] is AFragment. If a generic
        // subclass sits in between, args[1] is a type variable and this throws.
        return (javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.let { args ->
            if (args.size > 1 && args[1] is Class<*>) {
                args[1] as Class<T>
            } else {
                throw IllegalStateException("未正确声明泛型类型 T")
            }
        } ?: throw IllegalStateException("未正确声明泛型类型 T")
    }

    private fun createFragment(): T {
        try {
            val fragmentClass = getFragmentClass()
            // The class must be a concrete BaseFragment subtype with a no-argument constructor.
            // Any failure is logged and rethrown as a RuntimeException that carries only the
            // message.
            require(
                BaseFragment::class.java.isAssignableFrom(fragmentClass) && !fragmentClass.isInterface && !Modifier.isAbstract(
                    fragmentClass.modifiers
                )
            ) {
                "泛型类型不符合要求"
            }
            val constructors = fragmentClass.getDeclaredConstructor()
            return constructors.newInstance()
        } catch (e: Exception) {
            LogUtils.errorWithThrowable("FragmentError", "实例化失败", e)
            throw RuntimeException("无法创建 Fragment: ${e.message}")
        }
    }

    override fun initView() {
        mFragment = getFragment() ?: createFragment()
        addFragment(R.id.fl_container, mFragment)
        if (findViewById<View?>(R.id.fl) != null) {
            findViewById<View?>(R.id.fl)?.setOnTouchListener(null)
        }
    }

}
