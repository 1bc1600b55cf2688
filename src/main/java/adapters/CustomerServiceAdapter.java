/*
 * Lists an array of strings, one row each, and pairs each entry with a label chosen by its
 * position.
 */
package adapters;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gz.common.R;

import java.util.Arrays;

import base.adapter.BaseListAdapter;
import base.ItemViewHolder;

public class CustomerServiceAdapter extends BaseListAdapter<String> {
    public CustomerServiceAdapter(RecyclerView recyclerView, String[] kfstr) {
        super(recyclerView, Arrays.asList(kfstr));
    }

    @Override
    public int getItemLayoutResId(String item, int position) {
        return R.layout.adapter_kefu_item;
    }

    @Override
    public void bindData(ItemViewHolder holder, String item, int position) {
        // The entry text goes to the tv_code view and the label to tv_name; the local variable
        // names run the other way round.
        TextView tvname = holder.getView(R.id.tv_code);
        TextView tvcode = holder.getView(R.id.tv_name);
        tvname.setText(item);
        // Only the first row gets 公众号: and every later row gets 微信号:, so the array order decides
        // which entry gets which label.
        if (position == 0) {
            tvcode.setText("公众号:");
        } else {
            tvcode.setText("微信号:");
        }
    }
}
