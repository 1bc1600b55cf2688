/*
 * Adapts a list of items to a RecyclerView in which every row inflates the same layout resource
 * and is filled by a caller-supplied function that receives the row view, the item and its
 * position. The list starts empty and is replaced as a whole through setItems, which redraws every
 * row. onBindViewHolder routes each bind through bindItem to that function.
 */
package app.redpacket;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;




public final class ItemAdapter<T> extends RecyclerView.Adapter {
    public final int layoutId;
    public final Function3<? super View, ? super T, ? super Integer, Unit> binding;
    public List<T> items;

    public ItemAdapter(int layoutId, Function3<? super View, ? super T, ? super Integer, Unit> itemBinder) {
        Intrinsics.checkNotNullParameter(itemBinder, "bind");
        this.layoutId = layoutId;
        this.binding = itemBinder;
        // Starting with an empty list makes getItemCount return 0 until setItems is called.
        this.items = CollectionsKt.emptyList();
    }

    public final List<T> getItems() {
        return this.items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void bindItem(ItemViewHolder itemViewHolder, int position) {
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        Function3<? super View, ? super T, ? super Integer, Unit> itemBinder = this.binding;
        View view = itemViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        itemBinder.invoke(view, this.items.get(position), position);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the layout's root resolve its layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(this.layoutId, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
        return new ItemViewHolder(itemView);
    }

    public final void setItems(List<T> list) {
        Intrinsics.checkNotNullParameter(list, "value");
        // The list is kept by reference, and every row is rebound because no finer-grained change
        // is reported.
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        bindItem((ItemViewHolder) holder, position);
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }
}
