/*
 * Shows the purchase dialog for one recharge card and starts a WeChat or Alipay payment for it.
 * The constructor stores the context, the card info and the stacked count, and initView reads all
 * three to fill the layout. Price and reward text come from the info getters. Which payment
 * options show depends on AppGlobals checks. The stacking badges and the struck-through original
 * price appear only when their conditions hold. Each pay button passes the card's list id and type
 * to RechargePayHelper as strings and then dismisses the dialog.
 */
package com.ui.recharge.card;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.bean.CardRechargeBean;
import com.gz.common.ui.utils.AppGlobals;
import com.yc.home.R;

import base.dialog.BaseLoadingDialog;
import app.pay.RechargePayHelper;

public class BuyCardDialog extends BaseLoadingDialog {
    public Context context = null;
    public CardRechargeBean.CardRechargeInfo info = null;
    /**
     * Number of cards stacked into this purchase; initView reads it only to decide whether the
     * stacking badges show and to fill their text.
     */
    public int count;

    public BuyCardDialog(Context ctx, CardRechargeBean.CardRechargeList list) {
        this(ctx, list, 1);
    }

    public BuyCardDialog(Context ctx, CardRechargeBean.CardRechargeInfo info, int count) {
        super(ctx);
        this.context = ctx;
        this.info = info;
        this.count = count;
    }

    @Override
    public int initLayoutId() {
        return R.layout.dialog_card_buy;
    }

    public ImageView closeButton = null;
    public BuyCardListener listener = null;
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
        // The price text is shown as given by getPriceText, with only the ￥ prefix added.
        tvMoney.setText(String.format("￥%s", info.getPriceText()));

        TextView tvInfo = findViewById(R.id.tvGettip);
        // With price text "30", award 300, VIP award 100, daily award 10 and 30 days, this yields
        // 充值￥30元得300+100+10*30币, with the reward part wrapped in a font tag so that Html.fromHtml
        // colours it.
        String text = String.format("充值￥%s元得<font color='#FFA81B'>%s+%s+%s*%s</font>币",
                info.getPriceText(),
                info.getAward_cost(),
                info.getVip_award_cost(),
                info.getDaily_award_cost(),
                info.getTotal_get_days()
        );

        tvInfo.setText(Html.fromHtml(text));

        TextView tvDesc = findViewById(R.id.game_description);
        tvDesc.setText(info.getCard_desc());
        weixinButton = findViewById(R.id.tv_weixin);
        weixinButton.setOnClickListener(v -> {
            // Id and type are turned into strings by concatenating them with an empty string. The
            // dialog is dismissed as soon as the pay call returns, so it never waits for the
            // payment result.
            RechargePayHelper.payWechat(context, "" + info.getList_id(), "" + info.getType());
            closeDialog();
        });

        zhifubaoButton = findViewById(R.id.tv_zhifubao);
        zhifubaoButton.setOnClickListener(v -> {
            RechargePayHelper.payAlipay(context, "" + info.getList_id(), "" + info.getType());
            closeDialog();
        });
        // The Alipay button follows hasChannel2OrNone and the WeChat button follows hasAnyPayway.
        // The extra zhifubao, zhifubaotip and weixin views are null-checked, so a layout without
        // them still works.
        zhifubaoButton.setVisibility(AppGlobals.hasChannel2OrNone() ? View.VISIBLE : View.GONE);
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

        // All three badge views share one rule. With count 1 or a discount of 0 they are hidden.
        // With count 3 and discount 8 they show and read 叠加3张 and 8折.
        findViewById(R.id.profitBg).setVisibility((count <= 1 || info.getDiscount() == 0) ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_diejia).setVisibility((count <= 1 || info.getDiscount() == 0) ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_diejiaword).setVisibility((count <= 1 || info.getDiscount() == 0) ? View.GONE : View.VISIBLE);

        // The badge texts are set even when the badges are hidden.
        TextView tvCount = findViewById(R.id.tv_diejia);
        tvCount.setText("叠加" + count + "张");
        TextView tvPer = findViewById(R.id.tv_diejiaword);
        tvPer.setText(info.getDiscount() + "折");

        TextView tvOriMoney = findViewById(R.id.tvOriMoney);
        double orgPrice = info.getOrg_price();
        // The original price is shown only when it is positive and differs from the current price.
        // With original 50 and price 30, the text 原价:￥ plus the original-price text gets a
        // strikethrough over its full length. Otherwise the view is cleared and removed from
        // layout.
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
    }

    /**
     * Shared exit for the close button and both pay buttons.
     */
    public void closeDialog() {
        this.dismiss();
    }

    public void setListener(BuyCardListener listener) {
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
    public interface BuyCardListener {

    }
}
