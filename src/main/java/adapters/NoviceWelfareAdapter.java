/*
 * Lists NoviceWelfareBean tasks. Each row shows a recharge-day goal, a reward amount, an optional
 * voucher, and a status button whose text and tap action follow is_receive.
 */
package adapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.bean.NoviceWelfareBean;
import com.gz.common.R;

import java.util.List;

import base.adapter.BaseListAdapter;
import base.ItemViewHolder;

public class NoviceWelfareAdapter extends BaseListAdapter<NoviceWelfareBean> {
    public NoviceWelfareAdapter(RecyclerView recyclerView, List<NoviceWelfareBean>novicewelfarebeanlst) {
        super(recyclerView, novicewelfarebeanlst);
    }

    @Override
    public void bindData(ItemViewHolder h, NoviceWelfareBean item, int position) {
        bindItem(h, item, position);
    }

    @Override
    public int getItemLayoutResId(NoviceWelfareBean item, int position) {
        return resolveLayout(item, position);
    }

    public int resolveLayout(NoviceWelfareBean item, int position) {
        return R.layout.ttl_adapter_novice_walfare;
    }

    public void bindItem(ItemViewHolder h, NoviceWelfareBean item, int position) {
        // A recharge_day of 5 gives 累计充5天.
        h.setText(R.id.tv_title, "累计充" + item.getRecharge_day() + "天");
        h.setText(R.id.tv_integral, item.getRecharge_num());
        // Putting the literal first means a null is_receive falls through to 已领取 instead of
        // throwing. States "0" and "1" both send the tapped view and position to
        // onItemClickListener, so the listener must read the item's state to tell them apart.
        if ("0".equals(item.getIs_receive())) {
            h.setText(R.id.tv_status, "去完成");
            h.getView(R.id.tv_status).setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onItemClick(v, position);
            });
        } else if ("1".equals(item.getIs_receive())) {
            h.setText(R.id.tv_status, "领取");
            h.getView(R.id.tv_status).setOnClickListener(v -> onRewardClick(position, v));
        } else {
            h.setText(R.id.tv_status, "已领取");
            // Clearing the listener matters because a recycled row may still hold one from a
            // claimable item.
            h.getView(R.id.tv_status).setOnClickListener(null);
        }

        LinearLayout ll_jcq = h.getView(R.id.ll_jcq);
        // A positive count shows the voucher row, such as "name x2". Otherwise INVISIBLE hides the
        // row but keeps its space.
        if (item.getVoucher_num() > 0) {
            ll_jcq.setVisibility(View.VISIBLE);
            h.setText(R.id.tv_voucher, item.getVoucher_name() + " x" + item.getVoucher_num());
        } else {
            ll_jcq.setVisibility(View.INVISIBLE);
        }
    }

    public final void onRewardClick(int position, View view) {
        if(onItemClickListener!=null)onItemClickListener.onItemClick(view, position);
    }

}
