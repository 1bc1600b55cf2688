package adapters;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midalor.live.qisheng.R;

import java.util.List;

import base.ItemViewHolder;
import base.adapter.BaseListAdapter;

/**
 * Preset bullet comments of the room's barrage dialog; the chosen one is highlighted.
 */
public class ChatCommentAdapter extends BaseListAdapter<String> {

    private int currentNum = 0;

    public ChatCommentAdapter(RecyclerView recyclerView, List<String> list) {
        super(recyclerView, list);
    }

    /** Only stores the choice; the rows show it after the adapter is refreshed. */
    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    @Override
    public int getItemLayoutResId(String item, int position) {
        return R.layout.ttl_game_adapter_chat;
    }

    @Override
    public void bindData(ItemViewHolder holder, String item, int position) {
        TextView title = holder.getView(R.id.tv_title);
        title.setText(item);
        title.setTextColor(position == currentNum ? Color.parseColor("#FFC94F") : Color.WHITE);
    }
}
