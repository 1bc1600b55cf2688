package app.redpacket;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jk.u_2;

import xk.q_2;

import app.collections.o_2;

/**
 * Single-layout adapter: every row inflates layoutId and is filled by the binder with its view,
 * item and position.
 */
public final class ItemAdapter extends RecyclerView.Adapter {
    public final int layoutId;
    public final q_2 binding;
    public List items;

    public ItemAdapter(int layoutId, q_2 itemBinder) {
        o_2.f(itemBinder, "bind");
        this.layoutId = layoutId;
        this.binding = itemBinder;
        this.items = u_2.l();
    }

    public final List getItems() {
        return this.items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void bindItem(ItemViewHolder itemViewHolder, int position) {
        o_2.f(itemViewHolder, "holder");
        q_2 itemBinder = this.binding;
        View view = itemViewHolder.itemView;
        o_2.e(view, "itemView");
        itemBinder.k(view, this.items.get(position), position);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        o_2.f(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(this.layoutId, parent, false);
        o_2.e(inflate, "inflate(...)");
        return new ItemViewHolder(inflate);
    }

    public final void setItems(List list) {
        o_2.f(list, "value");
        // The given list is stored as is, and every row is rebound because no diff is computed.
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ItemViewHolder.
        bindItem((ItemViewHolder) holder, position);
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View view) {
            super(view);
            o_2.f(view, "view");
        }
    }
}
