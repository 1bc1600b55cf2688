/*
 * Draws a row of text tabs and highlights the one at currentNum with a blue label and a visible
 * underline view.
 */
package adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.common.R;

import java.util.List;

import base.adapter.BaseListAdapter;
import base.ItemViewHolder;

public class TabAdapter extends BaseListAdapter<String> {
    /**
     * 0 picks the base tab layout; any other value picks the match layout.
     */
    private int type;
    public int currentNum = 0;

    public TabAdapter(RecyclerView recyclerView, List<String> list) {
        super(recyclerView, list);
        this.type = 0;
    }

    public int getCurrentNum() {
        return this.currentNum;
    }

    /**
     * Only stores the index: rows already bound keep their colors until they are bound again.
     */
    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    @Override
    public int getItemLayoutResId(String item, int position) {
        if (this.type == 0) {
            return R.layout.ttl_adapter_base_tab_item;
        }
        return R.layout.ttl_adapter_base_tab_item_match;
    }

    @Override
    public void bindData(ItemViewHolder holder, String item, int position) {
        TextView name = holder.getView(R.id.tv_name);
        LinearLayout back = holder.getView(R.id.ll_bg);
        TextView line = holder.getView(R.id.tv_line);
        name.setText(item);
        // The selected tab returns early after styling. Other tabs get gray text and an INVISIBLE
        // line, which keeps its space.
        if (this.currentNum == position) {
            name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_2773C0));
            line.setVisibility(View.VISIBLE);
            return;
        }
        name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_777777));
        line.setVisibility(View.INVISIBLE);
    }

    public TabAdapter(RecyclerView recyclerView, List<String> list, int type) {
        super(recyclerView, list);
        this.type = type;
    }
}
