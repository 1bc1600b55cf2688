/*
 * Lets the user change their avatar and nickname, showing the current user from the app-wide
 * SharedViewModel. Tapping the avatar asks for storage permission, opens an image picker and
 * passes the chosen image to the view model for upload. Submitting checks the nickname and sends a
 * rename request. If the server replies that payment is needed, a purchase dialog offers diamond
 * or money payment, and a successful diamond purchase sends the saved nickname again. Three
 * boolean flags are shared across these steps so that only one rename or purchase flow runs at a
 * time.
 */
package com.ui.person;

import android.graphics.Color;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.common.utils.EmptyUtils;
import com.common.utils.ImageLoaderUtils;
import com.common.utils.ToastUtils;
import com.data.response.RenameUserInfoUpdateResult;
import com.example.bean.RenameCardProduct;
import com.gz.common.ui.binding.BaseDialogFragment;
import com.gz.common.ui.binding.DialogDismissListener;
import com.gz.common.ui.dialog.RechargeDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.permissionx.guolindev.PermissionX;
import com.sybelix.SharedApp;
import com.sybelix.bean.UserInfo;
import com.sybelix.viewmodel.SharedViewModel;
import com.ui.person.dressup.DressUpViewModel;
import com.yc.home.R;
import com.yc.home.databinding.DialogUserInfoRedactBinding;

import app.listener.SelectListener;

import java.util.ArrayList;

public class UserInfoRedactDialog extends BaseDialogFragment<DialogUserInfoRedactBinding> {
    /**
     * True from the start of submitRename until one of its three callbacks runs, so extra taps on
     * submit are ignored while a request is pending.
     */
    private boolean renameSubmitting;
    /**
     * Set while a diamond purchase request or the recharge dialog is active. It is cleared by the
     * purchase result or by the recharge dialog's dismissal.
     */
    private boolean renameCardPurchaseInProgress;
    /**
     * True while the purchase dialog is open. It is cleared when that dialog is dismissed, or at
     * once when the product check in showRenameCardPurchase fails.
     */
    private boolean renameCardPurchaseLoading;
    private UserInfoViewModel viewModel;
    private String currentNickname = "";
    /**
     * The nickname last passed to submitRename, kept so it can be sent again after a successful
     * diamond purchase.
     */
    private String pendingNickname = "";

    @Override
    public void initData() {
        // Reads the cached user first so the name and card count are filled in before the LiveData
        // first delivers.
        SharedViewModel appViewModel = ((SharedApp) requireActivity().getApplication()).getAppViewModel();
        UserInfo info = appViewModel.getCurrentUser();
        if (null != info) {
            currentNickname = info.getUser_nickname();
            renderRenameCardCount(info.getRename_card_count());
        }

        // Observed with the dialog as lifecycle owner. Each new user value refreshes the avatar,
        // frame, name label, currentNickname and card count.
        appViewModel.getCurrentUserLiveData().observe(this, loadedUserInfo -> {
            if (null == loadedUserInfo) {
                return;
            }
            Glide.with(requireActivity())
                    .load(loadedUserInfo.getUser_img())
                    .placeholder(R.drawable.default_avatar)
                    .into(getBinding().avatar);
            Glide.with(requireActivity())
                    .load(loadedUserInfo.getMember_level_logo())
                    .into(getBinding().avatarFrame);
            getBinding().userName.setText("当前名字：" + loadedUserInfo.getUser_nickname());
            // Keeping this current means the "unchanged" check in the submit listener compares
            // against the latest server name.
            currentNickname = loadedUserInfo.getUser_nickname();
            renderRenameCardCount(loadedUserInfo.getRename_card_count());
        });
    }

    @Override
    public void initView() {
        // Must run before initListener, because every click handler uses viewModel.
        viewModel = new ViewModelProvider(requireActivity()).get(DressUpViewModel.class);
        // Limits typing to 7 characters, the same upper bound the submit check enforces.
        getBinding().etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
        initData();
        initListener();
    }

    private void initListener() {
        getBinding().tvClose.setOnClickListener(v -> {
            dismiss();
        });
        getBinding().avatar.setOnClickListener(v -> {
            PermissionX.init(requireActivity())
                    .permissions(viewModel.getStoragePermissions())
                    .onExplainRequestReason((scope, deniedList) -> scope
                            .showRequestReasonDialog(deniedList, "请在设置中手动允许必要的权限", "确定", "取消"))
                    .request(((allGranted, grantedList, deniedList) -> {
                        // The picker opens only when every requested permission is granted. The
                        // first selected item is cast to LocalMedia and uploaded.
                        if (allGranted) {
                            ImageLoaderUtils.initImageLoader(requireActivity(), new SelectListener() {
                                @Override
                                public void onSelected(ArrayList selectedList) {
                                    viewModel.uploadAvatar((LocalMedia) selectedList.get(0), requireActivity());
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                        } else {
                            viewModel.postSingleMessage("您拒绝了一些必要权限，无法更新头像");
                        }
                    }));
        });
        getBinding().tvSubmit.setOnClickListener(v -> {
            // The checks run in order: empty, then length, then unchanged. For example, "  a  "
            // trims to "a" (length 1) and gets the 2–7 range toast.
            String nickname = getBinding().etName.getText().toString().trim();
            if (EmptyUtils.isEmpty(nickname)) {
                ToastUtils.showToastOnUi(requireActivity(), "请输入昵称！");
                return;
            }
            if (nickname.length() < 2 || nickname.length() > 7) {
                ToastUtils.showToastOnUi(requireActivity(), "昵称需控制在2-7个字符范围内");
                return;
            }
            if (TextUtils.equals(nickname, currentNickname)) {
                ToastUtils.showToastOnUi(requireActivity(), "昵称未变化");
                return;
            }
            submitRename(nickname);
        });
    }

    private void submitRename(String nickname) {
        // No new rename starts while one is pending or while any card-purchase step is active.
        if (renameSubmitting || renameCardPurchaseLoading || renameCardPurchaseInProgress) {
            return;
        }
        renameSubmitting = true;
        // Saved before the request so the diamond purchase path can retry with the same name.
        pendingNickname = nickname;
        viewModel.showLoading();
        viewModel.renameUser(nickname, new UserInfoViewModel.RenameCallback() {
            @Override
            public void onSuccess(String msg) {
                // Each callback clears the flag before the isAdded check, so the flag resets even
                // if the dialog has already been detached.
                renameSubmitting = false;
                if (!isAdded()) {
                    return;
                }
                // An empty server message falls back to the default success text.
                ToastUtils.showToastOnUi(requireActivity(), TextUtils.isEmpty(msg) ? "修改成功，资料修改需等待审核通过" : msg);
                dismiss();
            }

            @Override
            public void onFailure(String msg) {
                renameSubmitting = false;
                if (!isAdded()) {
                    return;
                }
                ToastUtils.showToastOnUi(requireActivity(), TextUtils.isEmpty(msg) ? "修改失败" : msg);
            }

            @Override
            public void onNeedPay(RenameUserInfoUpdateResult data, String msg) {
                renameSubmitting = false;
                if (!isAdded()) {
                    return;
                }
                showRenameCardPurchase(data);
            }
        });
    }

    private void showRenameCardPurchase(RenameUserInfoUpdateResult data) {
        // The loading flag is set here and reset on each early exit below, so a failed check does
        // not block later attempts.
        if (renameCardPurchaseLoading || renameCardPurchaseInProgress) {
            return;
        }
        renameCardPurchaseLoading = true;
        RenameCardProduct product = data == null ? null : data.getGadgets();
        // A product needs a positive id and at least one positive price. For example, diamond 0
        // with money 6 passes, while both at 0 shows the "not purchasable" toast.
        if (product == null || product.getGadgetsId() <= 0) {
            renameCardPurchaseLoading = false;
            ToastUtils.showToastOnUi(requireActivity(), "暂未配置改名卡商品");
            return;
        }
        if (product.getDiamondNum() <= 0 && product.getListMoney() <= 0) {
            renameCardPurchaseLoading = false;
            ToastUtils.showToastOnUi(requireActivity(), "改名卡暂不可购买");
            return;
        }

        String listType = String.valueOf(data.getListType());
        RenameCardPurchaseDialog dialog = RenameCardPurchaseDialog.newInstance(product)
                .setDiamondPurchaseListener(() -> {
                    buyRenameCardWithDiamond(product);
                    return true;
                })
                .setMoneyPurchaseListener(() -> {
                    // The money path keeps the in-progress flag set until the recharge dialog is
                    // dismissed. That dismissal only clears the flag and does not send the rename
                    // again.
                    renameCardPurchaseInProgress = true;
                    RechargeDialog rechargeDialog = new RechargeDialog(
                            String.valueOf(product.getGadgetsId()),
                            String.valueOf(product.getListMoney()),
                            "购买改名卡",
                            product.getGadgetsName(),
                            listType,
                            false);
                    rechargeDialog.setGravity(DialogGravity.BOTTOM)
                            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setCanceledOnTouchOutside(true)
                            .setDialogDismissListener(new DialogDismissListener() {
                                @Override
                                public void onDialogDismissed() {
                                    renameCardPurchaseInProgress = false;
                                }
                            });
                    rechargeDialog.show(requireActivity().getSupportFragmentManager(), "购买改名卡");
                    return true;
                });
        // Closing the purchase dialog re-enables submitRename and showRenameCardPurchase.
        dialog.setDialogDismissListener(new DialogDismissListener() {
            @Override
            public void onDialogDismissed() {
                renameCardPurchaseLoading = false;
            }
        });
        dialog.show(requireActivity().getSupportFragmentManager(), "改名卡不足");
    }

    /**
     * Only one diamond purchase request can run at a time.
     */
    private void buyRenameCardWithDiamond(RenameCardProduct product) {
        if (renameCardPurchaseInProgress) {
            return;
        }
        renameCardPurchaseInProgress = true;
        viewModel.showLoading();
        viewModel.buyRenameCard(product, (success, info) -> {
            // The flag and loading state are reset before the isAdded check, so they reset even if
            // the dialog has been detached.
            renameCardPurchaseInProgress = false;
            viewModel.hideLoading();
            if (!isAdded()) {
                return;
            }
            if (!success) {
                ToastUtils.showToastOnUi(requireActivity(), TextUtils.isEmpty(info) ? "购买失败" : info);
                return;
            }
            ToastUtils.showToastOnUi(requireActivity(), TextUtils.isEmpty(info) ? "购买成功" : info);
            // submitRename still applies its guard, so this retry goes ahead only if the purchase
            // dialog's loading flag has already been cleared.
            submitRename(pendingNickname);
        });
    }

    private void renderRenameCardCount(int count) {
        // Negative counts show as 0. For example, 3 gives "消耗：3/1", and the span covers index 3 to
        // 4, just the "3". A count of 12 covers index 3 to 5.
        String countText = String.valueOf(Math.max(count, 0));
        String text = "消耗：" + countText + "/1";
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#E7E4FF")), 3, 3 + countText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        getBinding().tvXh.setText(spannableString);
    }
}
