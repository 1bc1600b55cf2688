/*
 * Dialog that loads the online customer-service details for the current user and fills in the
 * tips, QR image, service time and a list of contact codes. The greeting follows the shared user
 * LiveData. The contact list comes from one '#'-separated string, and tapping a row copies that
 * code to the clipboard.
 */
package com.ui.kefu;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.ClipboardUtils;
import com.common.utils.EmptyUtils;
import com.common.utils.LogUtils;
import com.common.utils.ToastUtils;
import com.example.bean.OnlineServiceBean;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.databinding.AdapterDialogKefuItemBinding;
import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.BaseDialogFragment;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.gz.common.ui.utils.AppGlobals;
import com.sybelix.SharedApp;
import com.sybelix.bean.UserInfo;
import com.sybelix.viewmodel.SharedViewModel;
import com.yc.home.databinding.DialogOnlineCustomServiceBinding;

import java.util.Arrays;

import app.api.OnlineServiceRepository;
import app.image.AvatarLoader;
import app.session.UserSession;

@Route(path = "/home/df_online_custom_service")
public class OnlineCustomServiceDialog extends BaseDialogFragment<DialogOnlineCustomServiceBinding> {
    /**
     * Holds the codes from the most recent split. The click listener reads this field when the tap
     * happens, not when the listener is set.
     */
    String[] customs = null;

    /**
     * One row per code. The list is built from the array passed to the constructor.
     */
    public static class DialogOnlineCustomAdapter extends BaseBindingAdapter<String, AdapterDialogKefuItemBinding> {
        public DialogOnlineCustomAdapter(String[] strs) {
            super(Arrays.asList(strs));
        }

        @Override
        public void onBindViewHolder(VBViewHolder<AdapterDialogKefuItemBinding> holder, int position, String item) {
            holder.getBinding().tvCode.setText(item);
            // Only the first row gets the first label; every later row gets the second one.
            if (position == 0) {
                holder.getBinding().tvName.setText("公众号:");
            } else {
                holder.getBinding().tvName.setText("微信号:");
            }
        }
    }

    /**
     * Splits the string on '#', so "a#b#c" gives three rows. String.split drops trailing empty
     * pieces, so "a##" gives one row. A null or empty string leaves customs null and returns
     * before any adapter is set.
     */
    public void initAdater(String customMsg) {
        customs = null;
        if (customMsg != null && !customMsg.isEmpty()) {
            customs = customMsg.split("#");
        }
        if (customs == null) {
            return;
        }
        for (String custom : customs) {
            LogUtils.error("initAdapter:msg:" + custom);
        }
        DialogOnlineCustomAdapter dialogCustom = new DialogOnlineCustomAdapter(customs);
        getBinding().mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        getBinding().mRecyclerView.setAdapter(dialogCustom);
        dialogCustom.setOnItemClickListener((adapter, view, position) -> {
            // The position comes from the adapter built from this same array, so it indexes the
            // code shown in the tapped row.
            if (customs.length > 0) {
                ToastUtils.showToastOnUi(requireActivity(), "已复制");
                ClipboardUtils.copyToClipboard(requireActivity(), customs[position]);
            }
        });
    }

    @Override
    public void initView() {
        // The shared view model is reached by casting the Application to SharedApp.
        SharedViewModel sharedViewModel = ((SharedApp) requireActivity().getApplication()).getAppViewModel();
        getBinding().tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Observing with this fragment as owner updates the greeting on every user emission while
        // the dialog is alive.
        sharedViewModel.getCurrentUserLiveData().observe(this, userInfo ->
                getBinding().welcome.setText(String.format("HI，%s", userInfo.getUser_nickname())));
        // The request is keyed by the session user id and the global user type.
        OnlineServiceRepository.getOnlineCustomService(
                UserSession.getInstance().getUserId(),
                AppGlobals.getUserType())
                .enqueue(new MyRetrofitCallback<OnlineServiceBean>() {
                    private void showError(String msg) {
                        ToastUtils.showToastOnUi(requireActivity(), msg);
                    }

                    @Override
                    public void onFailure(String msg, String errorCode) {
                        // The failure toast is posted to the UI thread before it is shown.
                        requireActivity().runOnUiThread(() -> {
                            showError(msg);
                        });
                    }

                    @Override
                    public void onSuccess(OnlineServiceBean data, String msg) {
                        // The tips view keeps its layout text unless the server sends a non-empty
                        // message.
                        if (!EmptyUtils.isEmpty(data.getServiceMsg())) {
                            getBinding().tvTips.setText(data.getServiceMsg());
                        }
                        OnlineCustomServiceDialog.this.initAdater(data.getWxcode());
                        AvatarLoader.INSTANCE.loadAvatar(getBinding().ivQrcode, data.getImg());
                        // The time value is passed through String.valueOf before it is shown, and
                        // only when it is non-empty.
                        if (!EmptyUtils.isEmpty(data.getTime())) {
                            getBinding().tvServiceTime.setText(String.valueOf(data.getTime()));
                        }
                    }
                });
    }
}
