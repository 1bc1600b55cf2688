/*
 * Renders coupon choices on a recharge screen as a single-select list: each row shows the voucher
 * name and a checked or unchecked icon, depending on whether its position equals the stored
 * selection index.
 */
package com.gz.goldcoin.ui.adapter.recharge;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.EmptyUtils;
import com.example.bean.CouponBean;
import com.gz.goldcoin.R;

import java.util.List;

import base.adapter.BaseListAdapter;
import base.ItemViewHolder;

public class RechargeCouponAdapter extends BaseListAdapter<CouponBean.CouponData> {

    /**
     * Index of the selected row; starting at 0 means the first coupon shows as selected until
     * setCurrentPos changes it.
     */
    private int select = 0;
    public RechargeCouponAdapter(RecyclerView recyclerView, List<CouponBean.CouponData> rechargeBeanLists) {
        super(recyclerView, rechargeBeanLists);
    }

    @Override
    public int getItemLayoutResId(CouponBean.CouponData rechargeBeanList, int position) {
        return R.layout.ttl_adapter_coupon_item;
    }

    @Override
    public void bindData(ItemViewHolder helper, CouponBean.CouponData data, int position) {
        TextView name = helper.getView(R.id.tv_name);
        if (EmptyUtils.isEmpty(data.getVoucher_id())) {
            helper.setText(R.id.tv_name, data.getVoucher_name());
        } else {
            helper.setText(R.id.tv_name, data.getVoucher_name());
        }

        ImageView ivSelect = helper.getView(R.id.iv_select);
        // setCurrentPos only stores the index, so rows already on screen keep their old icon until
        // they are bound again.
        if (select == position) {
            ivSelect.setImageResource(R.mipmap.ttl_cb_select);
        } else {
            ivSelect.setImageResource(R.mipmap.ttl_cb_unselect);
        }
    }

    public int getSelect() {
        return select;
    }

    public void setCurrentPos(int currentPos) {
        this.select = currentPos;
    }
}
