/*
 * Binds each play's instructions name into a tab row and marks the row whose position equals the
 * stored selection with a yellow title and a visible underline. Clicks reach the caller as a bare
 * position through the base adapter's item-click listener.
 */
package adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.bean.GameDescriptionBean;
import com.midalor.live.qisheng.R;

import java.util.List;

import base.ItemViewHolder;
import base.adapter.BaseListAdapter;

/**
 * Tabs of the game-description dialog, one per play; the selected one is underlined.
 */
public class PlayListAdapter extends BaseListAdapter<GameDescriptionBean.GameDescriptionData> {

    public interface OnItemSelectListener {
        void onItemSelect(int position);
    }

    /**
     * Starts at 0, so the first tab is marked before any choice is made; a position outside the
     * list marks no tab.
     */
    private int selectedPosition = 0;

    public PlayListAdapter(Context context, List<GameDescriptionBean.GameDescriptionData> list, RecyclerView recyclerView) {
        super(recyclerView, list);
    }

    /**
     * Only stores the position; rows already bound keep their look until the adapter rebinds them.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        // The clicked view is dropped and only the position is passed on; the selection itself is
        // not changed here.
        setOnItemClickListener((view, position) -> listener.onItemSelect(position));
    }

    @Override
    public int getItemLayoutResId(GameDescriptionBean.GameDescriptionData item, int position) {
        return R.layout.ttl_game_adapter_description;
    }

    @Override
    public void bindData(ItemViewHolder holder, GameDescriptionBean.GameDescriptionData item, int position) {
        TextView title = holder.getView(R.id.tv_title);
        title.setText(item.getInstructions_name());
        boolean selected = position == selectedPosition;
        title.setTextColor(selected ? Color.parseColor("#FFC94F") : Color.WHITE);
        // INVISIBLE rather than GONE keeps the underline's layout space whether or not the tab is
        // selected.
        holder.getView(R.id.tv_line).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }
}
