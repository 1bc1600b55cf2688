package app.redpacket

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import app.session.UserSession
import com.common.utils.ToastUtils
import com.example.http.retrofit.ApiUtil
import com.example.http.retrofit.JsonResult
import com.example.http.retrofit.TtlApi
import com.gz.common.R
import com.gz.common.ui.base.BaseActivity
import com.views.NetWorkImageView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Base of the lucky-packet dialogs: a full-window dialog of the given layout whose content sits at
 * the bottom, opened for the user whose id is in the "userId" argument. It gives its subclasses
 * the account check, the server calls and the view helpers they share.
 */
abstract class BaseBottomDialog(@LayoutRes private val layoutId: Int) : DialogFragment() {
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    fun userId(): String = arguments?.getString("userId").orEmpty()

    /**
     * The dialog still belongs to the signed-in account.
     */
    fun sameAccount(): Boolean = userId().isNotEmpty() && userId() == UserSession.getInstance().userId

    fun api(): TtlApi = ApiUtil.getTtlApi()

    fun showToast(message: String?) {
        activity?.let { ToastUtils.showToastOnUi(it, message) }
    }

    fun toast(message: String) = showToast(message)

    fun dismissLoading() {
        (activity as? BaseActivity)?.dissmissLoading()
    }

    /**
     * Tells the packet list of this user that a send has ended, so it reloads.
     */
    fun clearPendingSend() {
        if (!isAdded) return
        parentFragmentManager.setFragmentResult("lucky_packet_changed", Bundle().apply { putString("userId", userId()) })
    }

    /**
     * Runs the call on the main thread: onNext gets the data of a successful reply; a refused reply
     * shows its message and, like a failed call, goes to onError.
     */
    fun <T : Any> subscribe(source: Observable<JsonResult<T>>, onNext: (T) -> Unit, onError: (Throwable) -> Unit = {}) {
        disposables.add(source.observeOn(AndroidSchedulers.mainThread()).subscribe({ result ->
            val data = result.data
            if (result.isSuccess && data != null) {
                onNext(data)
            } else {
                showToast(result.info)
                onError(IllegalStateException(result.info))
            }
        }, { error -> onError(error) }))
    }

    fun <T : Any> subscribeTo(source: Observable<JsonResult<T>>, onError: (Throwable) -> Unit = {}, onNext: (T) -> Unit) =
        subscribe(source, onNext, onError)

    fun setText(@IdRes id: Int, text: CharSequence?) {
        view?.setText(id, text)
    }

    fun setViewText(@IdRes id: Int, text: CharSequence?) = setText(id, text)

    fun setVisible(@IdRes id: Int, visible: Boolean) {
        view?.findViewById<View>(id)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun View.setText(@IdRes id: Int, text: CharSequence?) {
        findViewById<TextView>(id)?.text = text
    }

    fun View.tvText(@IdRes id: Int, text: CharSequence?) = setText(id, text)

    fun View.setTextViewText(@IdRes id: Int, text: CharSequence) = TimeFormatUtils.setTextViewText(this, id, text)

    fun formatCountdown(expireTs: Long?): String = TimeFormatUtils.formatCountdown(expireTs)

    fun nullToEmpty(value: String?): String = TimeFormatUtils.nullToEmpty(value)

    /**
     * Fills the user row of a packet layout: name, level name, avatar and avatar frame.
     */
    fun bindUserInfo(root: View, name: String, levelName: String? = null, avatar: String? = null, frame: String? = null) {
        root.setText(R.id.tv_name, name)
        root.setText(R.id.vip, levelName.orEmpty())
        root.findViewById<NetWorkImageView>(R.id.iv_avatar)?.loadImage(avatar, R.drawable.default_avatar)
        root.findViewById<NetWorkImageView>(R.id.iv_headframe)?.loadImage(frame, 0)
    }
}
