/*
 * Offers a rename card for sale with diamonds, money, or both. newInstance packs the product
 * fields into the arguments. initView reads them back, closes when neither price is positive,
 * fills the text and icon, sends all four purchase views to handlePurchase, and then lays out the
 * buttons through updatePurchaseButtons. Callers attach the two ConfirmListener2 callbacks through
 * the chained setters. handlePurchase ignores repeat taps through purchaseSubmitting and enables
 * the buttons again when a callback returns false.
 */
package com.ui.person;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.common.utils.ToastUtils;
import com.example.bean.RenameCardProduct;
import com.gz.common.ui.binding.BaseDialogStyleFragment;
import com.yc.home.R;
import com.yc.home.databinding.DialogRenameCardPurchaseBinding;

import app.listener.ConfirmListener2;

public class RenameCardPurchaseDialog extends BaseDialogStyleFragment<DialogRenameCardPurchaseBinding> {

    /**
     * Bundle keys written by newInstance and read by initView, so both sides must use the same
     * constants.
     */
    private static final String ARG_NAME = "name";
    private static final String ARG_ICON = "icon";
    private static final String ARG_STACK_NUM = "stack_num";
    private static final String ARG_DIAMOND_NUM = "diamond_num";
    private static final String ARG_MONEY = "money";

    private ConfirmListener2 diamondPurchaseListener;
    private ConfirmListener2 moneyPurchaseListener;
    /**
     * Set on the first tap. It is cleared only when the listener returns false, so later taps are
     * ignored while the dialog is closing.
     */
    private boolean purchaseSubmitting;

    /**
     * The flag is set and the buttons are disabled before the callback runs, so a second tap
     * during onConfirm does nothing. A null listener counts as success and closes the dialog.
     */
    private void handlePurchase(ConfirmListener2 listener) {
        if (purchaseSubmitting) {
            return;
        }
        purchaseSubmitting = true;
        setPurchaseButtonsEnabled(false);
        if (listener != null && !listener.onConfirm()) {
            purchaseSubmitting = false;
            setPurchaseButtonsEnabled(true);
            return;
        }
        dismiss();
    }

    public static RenameCardPurchaseDialog newInstance(RenameCardProduct product) {
        Bundle args = new Bundle();
        args.putString(ARG_NAME, product.getGadgetsName());
        args.putString(ARG_ICON, product.getGadgetsImg());
        // The count is clamped to at least 1, so a product with stackNum 0 or less shows 1.
        args.putInt(ARG_STACK_NUM, Math.max(1, product.getStackNum()));
        args.putLong(ARG_DIAMOND_NUM, product.getDiamondNum());
        args.putDouble(ARG_MONEY, product.getListMoney());
        RenameCardPurchaseDialog dialog = new RenameCardPurchaseDialog();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Each pair's image and label both carry the click listener, so both must be toggled.
     */
    private void setPurchaseButtonsEnabled(boolean enabled) {
        getBinding().diamondBuy.setEnabled(enabled);
        getBinding().diamondBuyWord.setEnabled(enabled);
        getBinding().moneyBuy.setEnabled(enabled);
        getBinding().moneyBuyWord.setEnabled(enabled);
    }

    /**
     * Hidden buttons use GONE. The links between the two buttons are then cleared and rebuilt from
     * a copy of the root layout's current constraints.
     */
    private void updatePurchaseButtons(boolean hasDiamond, boolean hasMoney) {
        getBinding().diamondBuyWord.setVisibility(hasDiamond ? View.VISIBLE : View.GONE);
        getBinding().diamondBuy.setVisibility(hasDiamond ? View.VISIBLE : View.GONE);
        getBinding().moneyBuyWord.setVisibility(hasMoney ? View.VISIBLE : View.GONE);
        getBinding().moneyBuy.setVisibility(hasMoney ? View.VISIBLE : View.GONE);

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(getBinding().getRoot());
        constraintSet.clear(R.id.moneyBuy, ConstraintSet.START);
        constraintSet.clear(R.id.diamondBuy, ConstraintSet.END);

        // With both prices, the two buttons link to each other, and each gets the dp_25 margin on
        // its outer side.
        if (hasDiamond && hasMoney) {
            constraintSet.connect(R.id.moneyBuy, ConstraintSet.START, R.id.diamondBuy, ConstraintSet.END);
            constraintSet.connect(R.id.diamondBuy, ConstraintSet.END, R.id.moneyBuy, ConstraintSet.START);
            constraintSet.setMargin(R.id.moneyBuy, ConstraintSet.END, getResources().getDimensionPixelSize(R.dimen.dp_25));
            constraintSet.setMargin(R.id.diamondBuy, ConstraintSet.START, getResources().getDimensionPixelSize(R.dimen.dp_25));
        } else if (hasMoney) {
            constraintSet.connect(R.id.moneyBuy, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            constraintSet.setMargin(R.id.moneyBuy, ConstraintSet.START, 0);
            constraintSet.setMargin(R.id.moneyBuy, ConstraintSet.END, 0);
            constraintSet.setHorizontalBias(R.id.moneyBuy, 0.5f);
        } else if (hasDiamond) {
            constraintSet.connect(R.id.diamondBuy, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            constraintSet.setMargin(R.id.diamondBuy, ConstraintSet.START, 0);
            constraintSet.setMargin(R.id.diamondBuy, ConstraintSet.END, 0);
            constraintSet.setHorizontalBias(R.id.diamondBuy, 0.5f);
        }

        // If neither flag is set, which initView already rules out, only the cleared links are
        // applied.
        constraintSet.applyTo(getBinding().getRoot());
    }

    @Override
    public void initView() {
        Bundle args = getArguments();
        // A dialog made without arguments, rather than through newInstance, closes at once.
        if (args == null) {
            dismiss();
            return;
        }
        // The name falls back to 改名卡 when it is absent. Missing numeric keys read as 0.
        String name = args.getString(ARG_NAME, "改名卡");
        long diamondNum = args.getLong(ARG_DIAMOND_NUM);
        double money = args.getDouble(ARG_MONEY);
        int stackNum = args.getInt(ARG_STACK_NUM);

        // For example, diamondNum 0 with money 0.0 shows the toast and closes. diamondNum 0 with
        // money 6.0 goes on and shows only the money button.
        if (diamondNum <= 0 && money <= 0) {
            ToastUtils.showToastOnUi(requireActivity(), "改名卡暂不可购买");
            dismiss();
            return;
        }

        getBinding().content.setText(String.format("修改昵称需要消耗1张%s，是否购买？", name));
        Glide.with(this)
                .load(args.getString(ARG_ICON))
                .into(getBinding().includeItem.props);
        getBinding().includeItem.propNum.setText("" + stackNum);
        getBinding().diamondBuyWord.setText(diamondNum + "钻石购买");
        // %.2f uses the default locale, so money 6 shows as ¥6.00购买.
        getBinding().moneyBuyWord.setText("¥" + String.format("%.2f", money) + "购买");
        // The lambdas read the listener fields at click time, so the setters only need to run
        // before a tap.
        View.OnClickListener diamondListener = v -> handlePurchase(diamondPurchaseListener);
        View.OnClickListener moneyListener = v -> handlePurchase(moneyPurchaseListener);
        getBinding().diamondBuy.setOnClickListener(diamondListener);
        getBinding().diamondBuyWord.setOnClickListener(diamondListener);
        getBinding().moneyBuy.setOnClickListener(moneyListener);
        getBinding().moneyBuyWord.setOnClickListener(moneyListener);
        // Runs last, once the labels are filled, so visibility and layout follow the two prices.
        updatePurchaseButtons(diamondNum > 0, money > 0);
    }

    /**
     * Returns this so calls can be chained with the money setter before show.
     */
    public RenameCardPurchaseDialog setDiamondPurchaseListener(ConfirmListener2 diamondPurchaseListener) {
        this.diamondPurchaseListener = diamondPurchaseListener;
        return this;
    }

    public RenameCardPurchaseDialog setMoneyPurchaseListener(ConfirmListener2 moneyPurchaseListener) {
        this.moneyPurchaseListener = moneyPurchaseListener;
        return this;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Size and outside-touch cancel are applied just before super.show, so they hold for this
        // showing.
        setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        super.show(manager, tag);
    }

}
