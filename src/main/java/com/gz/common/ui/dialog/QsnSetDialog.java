/*
 * Sets or clears the qsn lock by sending a password of at least 4 characters to setTeenagerMode. A
 * matching entry sends an empty qsn_open to clear the lock. When no lock is saved, the entry is
 * sent to set one. A different entry while a lock exists only shows ly1. The server's qsn_lock
 * reply updates AppGlobals: an empty one notifies the DismissCallback and dismisses, while a
 * non-empty one becomes the new savePassword and refreshes the view.
 */
package com.gz.common.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.common.utils.ToastUtils;
import com.example.bean.TeenagerModeBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.R;
import com.gz.common.databinding.TtlDialogQsnSetBinding;
import com.gz.common.ui.binding.BaseDialogFragment;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.CustomerServiceLauncher;
import com.views.SplitEditText;

import app.session.UserSession;

import event.EventBusHelper;

import callback.DismissCallback;

import org.greenrobot.eventbus.Subscribe;

public class QsnSetDialog extends BaseDialogFragment<TtlDialogQsnSetBinding> {
    /**
     * Lock currently in force; null or empty means none. It is replaced by the server's value
     * after enabling.
     */
    private String savePassword;
    private DismissCallback onListener;

    /**
     * Non-cancelable, so back and outside touches cannot close it; onCreate sets this again.
     */
    public static QsnSetDialog newInstance(String password) {
        Bundle bundle = new Bundle();
        bundle.putString("savePassword", password);
        QsnSetDialog fragment = new QsnSetDialog();
        fragment.setCancelable(false);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The tag lookup stops a second copy from opening. If one already exists, nothing happens and
     * this password is ignored.
     */
    public static void showSingleInstance(String password, FragmentManager manager) {
        String tag = "青少年模式";
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment == null) {
            newInstance(password).show(manager, tag);
        }
    }

    /**
     * Same as above, but the callback is attached before show so it is in place for the reply.
     */
    public static void showSingleInstance(String password, FragmentManager manager, DismissCallback callback) {
        String tag = "青少年模式";
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment == null) {
            QsnSetDialog dialog = newInstance(password);
            dialog.setOnListener(callback);
            dialog.show(manager, tag);
        }
    }

    public void setOnListener(DismissCallback onListener) {
        this.onListener = onListener;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The password is read here in initView rather than in onCreate.
            savePassword = bundle.getString("savePassword");
        }
        getBinding().tvSubmit.setOnClickListener(view -> {
            String password = getBinding().password.getText().toString().trim();
            // Input is trimmed, and anything shorter than 4 characters is rejected with ly1
            // hidden.
            if (TextUtils.isEmpty(password) || password.length() < 4) {
                getBinding().ly1.setVisibility(View.GONE);
                ToastUtils.showToastOnUi(requireActivity(), "请输入4位数密码");
                return;
            }

            // With "1234" saved, entering "1234" sends "" to clear and entering "5678" shows ly1
            // with no request; with nothing saved, "5678" is sent to set the lock.
            if (password.equals(savePassword)) {
                //解除
                password = "";
            } else {
                if (savePassword != null && !savePassword.isEmpty()) {
                    getBinding().ly1.setVisibility(View.VISIBLE);
                    return;
                }
                // 开启
            }
            HttpBody bodys = HttpBody.getBody();
            bodys.add("user_id", UserSession.getInstance().getUserInfo().getUser_id());
            bodys.add("qsn_open", password);
            ApiUtil.getTtlApi().setTeenagerMode(bodys.toJson()).enqueue(new MyRetrofitCallback() {
                @Override
                public void onSuccess(Object o, String msg) {
                    // The isAdded check happens inside onTeenagerModeResult, which still records
                    // the lock when the dialog is gone.
                    onTeenagerModeResult((TeenagerModeBean) o, msg);
                }

                @Override
                public void onFailure(String msg, String errCode) {
                    if (!isAdded()) return;
                    // A failure clears the entry and ly1 and redraws from the unchanged
                    // savePassword.
                    getBinding().ly1.setVisibility(View.GONE);
                    getBinding().password.setText("");
                    refreshUi();
                    ToastUtils.showToastOnUi(requireActivity(), msg);
                }
            });

        });

        // Completing input turns the submit background active; any change hides ly1 and greys it
        // again.
        getBinding().password.setOnTextInputListener(new SplitEditText.OnTextInputListener() {
            @Override
            public void onTextInputCompleted(String s) {
                getBinding().tvSubmit.setBackgroundResource(R.drawable.icon_btn_z_s);
            }

            @Override
            public void onTextInputChanged(String text, int length) {
                getBinding().ly1.setVisibility(View.GONE);
                getBinding().tvSubmit.setBackgroundResource(R.drawable.icon_btn_grey_s);
            }
        });

        getBinding().tvClose.setOnClickListener(v -> dismiss());
        getBinding().tvKefu.setOnClickListener(v -> CustomerServiceLauncher.openCustomerService(requireActivity()));

        refreshUi();
    }

    /**
     * Drawn only from savePassword. With a lock, the close controls are hidden, so clearing the
     * lock is the way out; without one, close is shown and ivStatus0 is set.
     */
    public void refreshUi() {
        if (!TextUtils.isEmpty(savePassword)) {
            getBinding().ivOpen.setBackgroundResource(R.drawable.qsn_ykq);
            getBinding().tvClose.setVisibility(View.INVISIBLE);
            getBinding().tvCloseWord.setVisibility(View.INVISIBLE);
            getBinding().tvSubmit.setBackgroundResource(R.drawable.icon_btn_grey_s);
        } else {
            getBinding().ivOpen.setBackgroundResource(R.drawable.qsn_wkq);
            getBinding().tvClose.setVisibility(View.VISIBLE);
            getBinding().tvCloseWord.setVisibility(View.VISIBLE);

            getBinding().ivStatus0.setBackgroundResource(R.drawable.font_kq);
            getBinding().tvSubmit.setBackgroundResource(R.drawable.icon_btn_grey_s);
        }
    }

    /**
     * A null bean or a null qsn_lock changes nothing except hiding ly1. A dialog closed before the
     * reply only keeps the lock now set.
     */
    private void onTeenagerModeResult(TeenagerModeBean teenagerModeBean, String msg) {
        if (!isAdded()) {
            if (teenagerModeBean != null && teenagerModeBean.getQsn_lock() != null) {
                AppGlobals.setQsnLock(teenagerModeBean.getQsn_lock());
            }
            return;
        }
        getBinding().ly1.setVisibility(View.GONE);
        if (teenagerModeBean != null) {
            if (teenagerModeBean.getQsn_lock() != null) {
                // An empty lock from the server means it was cleared: the global lock is emptied
                // and the callback runs before dismiss.
                if (TextUtils.isEmpty(teenagerModeBean.getQsn_lock())) {
                    AppGlobals.setQsnLock("");
                    //解除
                    if (onListener != null) {
                        onListener.onDismiss();
                    }
                    ToastUtils.showToastOnUi(requireActivity(), "青少年模式解除成功");
                    dismiss();
                } else {
                    // The new lock becomes savePassword, so entering it next time clears the mode.
                    savePassword = teenagerModeBean.getQsn_lock();
                    getBinding().tvClose.setVisibility(View.INVISIBLE);
                    getBinding().tvCloseWord.setVisibility(View.INVISIBLE);
                    AppGlobals.setQsnLock(teenagerModeBean.getQsn_lock());
                    //开启

                    getBinding().password.setText("");
                    refreshUi();
                    ToastUtils.showToastOnUi(requireActivity(), "青少年模式开启成功");
                }
            }
        }
    }

    @Subscribe
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Repeated here because a fragment recreated by Android does not pass through newInstance.
        setCancelable(false);
        // Registered through EventBusHelper and unregistered in onStop.
        EventBusHelper.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBusHelper.unregister(this);
    }
}
