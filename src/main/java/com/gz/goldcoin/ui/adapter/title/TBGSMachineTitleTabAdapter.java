/*
 * Draws machine title tabs: the tab matching currentNum gets white text and a visible underline,
 * and the others get gray text with the underline hidden. The item layout comes from TabAdapter,
 * because no layout method is overridden here.
 */
package com.gz.goldcoin.ui.adapter.title;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.goldcoin.R;

import java.util.List;

import adapters.TabAdapter;

import base.ItemViewHolder;

public class TBGSMachineTitleTabAdapter extends TabAdapter {

    private int type = 0;
    public TBGSMachineTitleTabAdapter(RecyclerView recyclerView, List<String> adapterDatas) {
        super(recyclerView, adapterDatas);
    }

    public TBGSMachineTitleTabAdapter(RecyclerView recyclerView, List<String> adapterDatas, int currentNum) {
        // This constructor calls the two-argument super, then assigns currentNum itself and also
        // copies it into type, which bindData does not read.
        super(recyclerView, adapterDatas);
        this.type = currentNum;
        this.currentNum = currentNum;
    }

    @Override
    public void bindData(ItemViewHolder helper, String data, int position) {

        TextView tvName = helper.getView(R.id.tv_name);
        LinearLayout llBg = helper.getView(R.id.ll_bg);
        TextView tvLine = helper.getView(R.id.tv_line);
        tvName.setText(data);
        if (currentNum == position) {
            tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ffffff));
            tvLine.setVisibility(View.VISIBLE);
        } else {
            tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_96a1a6));
            // INVISIBLE keeps the underline's layout space, so tabs do not shift when the
            // selection moves.
            tvLine.setVisibility(View.INVISIBLE);
        }
    }
}
