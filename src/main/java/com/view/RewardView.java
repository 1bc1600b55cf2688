/*
 * Reward strip that inflates task_reward_view, which holds two reward slots. setBox fills the
 * first slot with the coin icon and given-coin amount. It fills the second with the voucher icon
 * and count, or hides that slot when there are no vouchers. A null box leaves the views as they
 * were.
 */
package com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.bean.NewHomeTaskBean;
import com.views.NetWorkImageView;
import com.yc.home.R;

public class RewardView extends LinearLayout {

    public RewardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RewardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.task_reward_view, this, true);
    }

    public void setBox(NewHomeTaskBean.BoxInfo box) {
        if (box == null) {
            return;
        }
        LinearLayout fl = findViewById(R.id.fl);
        fl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Both slots contain the same child ids, so each icon and label is looked up within its
        // own slot rather than from this view.
        View reward00 = findViewById(R.id.reward0);
        View reward01 = findViewById(R.id.reward1);
        NetWorkImageView netWorkImageView0 = reward00.findViewById(R.id.netWorkImageView);
        NetWorkImageView netWorkImageView1 = reward01.findViewById(R.id.netWorkImageView);
        TextView tvName0 = reward00.findViewById(R.id.tv_name);
        TextView tvName1 = reward01.findViewById(R.id.tv_name);
        netWorkImageView0.setImageURI(box.getCoinIcon());
        // Appending an empty string passes setText the value's string form.
        tvName0.setText(box.getGivenCoin() + "");
        if (box.getVoucherCount() == 0) {
            // GONE removes the slot from layout, so it takes no space when the voucher count is 0.
            reward01.setVisibility(View.GONE);
        } else {
            netWorkImageView1.setImageURI(box.getVoucherIcon());
            tvName1.setText(box.getVoucherCount() + "");
            // Set explicitly because a slot hidden by an earlier call with 0 vouchers would
            // otherwise stay hidden.
            reward01.setVisibility(View.VISIBLE);
        }
    }

}
