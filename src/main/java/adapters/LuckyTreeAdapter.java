/*
 * Lists LuckyTreeBean's records in one fixed row layout, each with a formatted date and its reward
 * text. The overridden base hooks pass straight to resolveLayout and bindItem.
 */
package adapters;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.DateUtils;
import com.example.bean.LuckyTreeBean;
import com.example.bean.LuckyTreeBean.LuckyTreeRecordData;
import com.gz.common.R;

import base.adapter.BaseListAdapter;
import base.ItemViewHolder;

public class LuckyTreeAdapter extends BaseListAdapter<LuckyTreeRecordData> {
    public Context context;

    public LuckyTreeAdapter(Context context, RecyclerView recyclerView, LuckyTreeBean luckyTreeBean) {
        super(recyclerView, luckyTreeBean.getRecordList());
        this.context = context;
    }

    @Override
    public void bindData(ItemViewHolder h, LuckyTreeRecordData item, int position) {
        bindItem(h, item, position);
    }

    @Override
    public int getItemLayoutResId(LuckyTreeRecordData item, int position) {
        return resolveLayout(item, position);
    }

    public int resolveLayout(LuckyTreeRecordData item, int position) {
        return R.layout.ttl_adapter_lucky_tree_record;
    }

    public void bindItem(ItemViewHolder h, LuckyTreeRecordData item, int position) {
        TextView time = h.getView(R.id.tv_time);
        // getDate returns an object, since longValue is called on it, so a record with no date
        // throws here instead of binding.
        time.setText(DateUtils.formatTimestamp(item.getDate().longValue()));
        TextView desc = h.getView(R.id.tv_desc);
        // The reward text is shown exactly as given, without any formatting.
        desc.setText(item.getReward());
    }

}
