/*
 * Shows the renewal dialog for one recharge card and starts a WeChat or Alipay payment for it. The
 * constructor stores the context, the card info and the count, and initView builds every label
 * from the info getters. The labels cover a price line that can show the combined discount, a
 * struck-through original price, the card icon and two reward breakdowns. The pay buttons call
 * RechargePayHelper with the card's list id and type as strings and then dismiss the dialog.
 */
package com.ui.recharge.card;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.bean.CardRechargeBean;
import com.gz.common.ui.utils.AppGlobals;
import com.yc.home.R;

import base.dialog.BaseLoadingDialog;
import app.pay.RechargePayHelper;

// 续费卡
public class RenewCardDialog extends BaseLoadingDialog {

    public Context context = null;
    public CardRechargeBean.CardRechargeInfo info = null;
    /**
     * Stored for this dialog but not read by initView.
     */
    public int count;

    /**
     * Delegates with a count of 1.
     */
    public RenewCardDialog(Context ctx, CardRechargeBean.CardRechargeInfo info) {
        this(ctx, info, 1);
    }

    public RenewCardDialog(Context ctx, CardRechargeBean.CardRechargeInfo info, int count) {
        super(ctx);
        this.context = ctx;
        this.info = info;
        this.count = count;
    }

    @Override
    public int initLayoutId() {
        return R.layout.dialog_card_xufei_buy;
    }

    public ImageView closeButton = null;
    public RenewCardListener listener = null;
    public TextView weixinButton = null;
    public TextView zhifubaoButton = null;

    @Override
    public void initView() {
        closeButton = findViewById(R.id.tv_close);
        closeButton.setOnClickListener(view -> {
            closeDialog();
        });

        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(info.getMonth_card_name());

        TextView tvMoney = findViewById(R.id.tvMoney);
        // getList_earnings must not return null here, because isEmpty is called on it directly.
        // When the card has a discount and earnings, the badge shows the product of the two
        // discounts over ten. For example, 8 and 9 give 8 * 9.0 / 10.0 = 7.2, shown as 7.2折.
        // Otherwise only the plain price is shown.
        if (info.getDiscount() != 0 && !info.getList_earnings().isEmpty()) {
            tvMoney.setText("双折后￥" + info.getPriceText());
            findViewById(R.id.profit_bg_xufei_dialog).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_diejia).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_diejiaword).setVisibility(View.VISIBLE);
            TextView tvCardBottomTip = findViewById(R.id.tv_diejiaword);
            tvCardBottomTip.setText((info.getDiscount() * info.getXuFeiDiscount().doubleValue() / 10.0) + "折");
        } else {
            tvMoney.setText("￥" + info.getPriceText());
        }
        TextView tvOriMoney = findViewById(R.id.tvOriMoney);
        double orgPrice = info.getOrg_price();
        // Same rule as the purchase dialog: the original price is struck through only when it is
        // positive and differs from the price, and is otherwise cleared and hidden.
        if (orgPrice > 0 && orgPrice != info.getPrice()) {
            tvOriMoney.setVisibility(View.VISIBLE);
            String orgPriceText = "原价:￥" + info.getOrgPriceText();
            SpannableString spannableString = new SpannableString(orgPriceText);
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            // 将删除线对象添加到从第一个字符到最后一个字符的范围内
            spannableString.setSpan(strikethroughSpan, 0, orgPriceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 设置TextView使用SpannableString
            tvOriMoney.setText(spannableString);

        } else {
            tvOriMoney.setText("");
            tvOriMoney.setVisibility(View.GONE);
        }

        // 卡片图标
        ImageView ivIcon = findViewById(R.id.tvImgIcon);
        // Glide loads the card picture into the icon asynchronously, tied to the dialog's context.
        Glide.with(getContext()).load(info.getMonth_card_pic()).into(ivIcon);

        TextView tvTip0 = findViewById(R.id.tvTip0);
        // With award 300, VIP award 100, daily award 10 and 30 days, this reads 300+100+10*30币.
        String text = info.getAward_cost() + "+" + info.getVip_award_cost() + "+" + info.getDaily_award_cost() + "*" + info.getTotal_get_days() + "币";
        tvTip0.setText(text);

        TextView tvTip1 = findViewById(R.id.tvTip1);
        // The remaining coins are daily award times days. With the numbers above, this reads
        // 续费可立即领取300+100币，剩余300币 分30天手动领取, followed by the note about the renewal day.
        text = "续费可立即领取" + info.getAward_cost() + "+" + info.getVip_award_cost() + "币，剩余"
                + (info.getDaily_award_cost() * info.getTotal_get_days()) + "币 分"
                + info.getTotal_get_days() + "天手动领取（续费当天不可以领取）";
        tvTip1.setText(text);

        TextView tvXuka = findViewById(R.id.tvXuka);
        // Shows the renewal discount on its own, in its string form, followed by 折.
        tvXuka.setText(info.getXuFeiDiscount() + "折");


        weixinButton = findViewById(R.id.tv_weixin);
        weixinButton.setOnClickListener(v -> {
            RechargePayHelper.payWechat(context, "" + info.getList_id(), "" + info.getType());
            closeDialog();
        });

        zhifubaoButton = findViewById(R.id.tv_zhifubao);
        zhifubaoButton.setOnClickListener(v -> {
            RechargePayHelper.payAlipay(context, "" + info.getList_id(), "" + info.getType());
            closeDialog();
        });
        // Here the Alipay button follows hasBasicPayway, while the extra zhifubao and zhifubaotip
        // views still follow hasChannel2OrNone, so the two can differ.
        zhifubaoButton.setVisibility(AppGlobals.hasBasicPayway() ? View.VISIBLE : View.GONE);
        weixinButton.setVisibility(AppGlobals.hasAnyPayway() ? View.VISIBLE : View.GONE);
        if (findViewById(R.id.zhifubao) != null) {
            findViewById(R.id.zhifubao).setVisibility(AppGlobals.hasChannel2OrNone() ? View.VISIBLE : View.GONE);
        }
        if (findViewById(R.id.zhifubaotip) != null) {
            findViewById(R.id.zhifubaotip).setVisibility(AppGlobals.hasChannel2OrNone() ? View.VISIBLE : View.GONE);
        }
        if (findViewById(R.id.weixin) != null) {
            findViewById(R.id.weixin).setVisibility(AppGlobals.hasAnyPayway() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shared exit for the close button and both pay buttons.
     */
    public void closeDialog() {
        this.dismiss();
    }

    public void setListener(RenewCardListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    // 监听器接口
    public interface RenewCardListener {

    }
}
