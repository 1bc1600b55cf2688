/*
 * Binds each record from a CunQianGuanRecordBean's data list into one fixed row layout, with a
 * formatted time, a description, a coin amount and an icon shown for just one validity value. The
 * base adapter calls getItemLayoutResId and bindData, and these pass straight to the public
 * resolveLayout and bindItem, so a subclass can override those two instead.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.DateUtils;
import com.example.bean.CunQianGuanRecordBean;
import com.example.bean.CunQianGuanRecordBean.CunQianGuanRecordData;
import com.gz.common.R;

import base.adapter.BaseListAdapter;
import base.ItemViewHolder;

public class CunQianGuanAdapter extends BaseListAdapter<CunQianGuanRecordData> {
    public Context context;

    public CunQianGuanAdapter(Context context, RecyclerView recyclerView, CunQianGuanRecordBean cunQianGuanRecordBean) {
        super(recyclerView, cunQianGuanRecordBean.getDataList());
        this.context = context;
    }

    @Override
    public void bindData(ItemViewHolder h, CunQianGuanRecordData item, int position) {
        bindItem(h, item, position);
    }

    @Override
    public int getItemLayoutResId(CunQianGuanRecordData item, int position) {
        return resolveLayout(item, position);
    }

    public int resolveLayout(CunQianGuanRecordData item, int position) {
        return R.layout.ttl_adapter_cunqianguan_record;
    }

    public void bindItem(ItemViewHolder h, CunQianGuanRecordData item, int position) {
        TextView time = h.getView(R.id.tv_time);
        // getLrsj returns an object, since longValue is called on it, so a record with a null
        // timestamp throws here instead of binding.
        time.setText(DateUtils.formatTimestamp(item.getLrsj().longValue()));
        TextView desc = h.getView(R.id.tv_desc);
        desc.setText(item.getRechargeText());
        TextView tv_num = h.getView(R.id.tv_num);
        tv_num.setText(item.getGivenCoin());

        ImageView guoqi = h.getView(R.id.guoqi);
        // Visibility is set both ways because rows are recycled: -1 shows the guoqi image, and any
        // other value hides it again.
        guoqi.setVisibility(item.getIsValidate() == -1 ? View.VISIBLE : View.GONE);
    }
}
