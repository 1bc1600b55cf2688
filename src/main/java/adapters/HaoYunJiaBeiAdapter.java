/*
 * Shows each HaoYunJiaBeiNumsBean as one digit image in a fixed row layout that does not react to
 * taps.
 */
package adapters;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.bean.HaoYunJiaBeiAdapterBean;
import com.example.bean.HaoYunJiaBeiAdapterBean.HaoYunJiaBeiNumsBean;
import com.gz.common.R;

import base.adapter.BaseListAdapter;
import base.ItemViewHolder;

public class HaoYunJiaBeiAdapter extends BaseListAdapter<HaoYunJiaBeiNumsBean> {
    public Context context;

    public HaoYunJiaBeiAdapter(Context context, RecyclerView recyclerView, HaoYunJiaBeiAdapterBean haoYunJiaBeiAdapterBean) {
        super(recyclerView, haoYunJiaBeiAdapterBean.getHaoYunJiaBeiNums());
        this.context = context;
    }

    @Override
    public void bindData(ItemViewHolder h, HaoYunJiaBeiNumsBean item, int position) {
        bindItem(h, item, position);
    }

    @Override
    public int getItemLayoutResId(HaoYunJiaBeiNumsBean item, int position) {
        return resolveLayout(item, position);
    }

    public int resolveLayout(HaoYunJiaBeiNumsBean item, int position) {
        return R.layout.ttl_adapter_haoyunjiabei0;
    }

    public void bindItem(ItemViewHolder h, HaoYunJiaBeiNumsBean item, int position) {
        // Index i holds the hyjb_i drawable, so getNum picks the picture directly: 7 shows hyjb_7.
        // A value outside 0 to 9 throws ArrayIndexOutOfBoundsException.
        int[] hyjbimgs = {
                R.drawable.hyjb_0,
                R.drawable.hyjb_1,
                R.drawable.hyjb_2,
                R.drawable.hyjb_3,
                R.drawable.hyjb_4,
                R.drawable.hyjb_5,
                R.drawable.hyjb_6,
                R.drawable.hyjb_7,
                R.drawable.hyjb_8,
                R.drawable.hyjb_9,
        };
        ImageView image = h.getView(R.id.image);
        // When the entry is 0 the image is left unchanged, so a recycled row would keep the digit
        // it showed before.
        if (hyjbimgs[item.getNum()] != 0) {
            image.setImageResource(hyjbimgs[item.getNum()]);
        }
        // The row is disabled and made unclickable, so it does not react to taps.
        h.itemView.setEnabled(false);
        h.itemView.setClickable(false);
    }
}
