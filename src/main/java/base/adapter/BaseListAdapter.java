package base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.core.yc.common.R;

import java.util.ArrayList;
import java.util.List;

import base.ItemViewHolder;

/**
 * List adapter of the project's list screens. Subclasses give each item's layout and bind it;
 * this class adds header and footer views and, once a load-more listener is set, a footer row
 * that asks for the next page when it comes into view ("loading"), offers a retry after
 * showLoadError ("failed") and says "no more" after isLoadMore(false).
 * Positions passed to subclasses and listeners count data items only.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {
    private static final int TYPE_HEADER = 0x10000000;
    private static final int TYPE_FOOTER = 0x20000000;
    private static final int TYPE_LOAD_MORE = 0x30000000;

    public List<T> dataLists;
    public final RecyclerView recyclerView;
    public final Context context;
    /** The item a tab-like list shows as chosen (setSelect); subclasses style their rows by it. */
    public int selectedPosition;

    protected OnItemClickListener onItemClickListener;
    protected OnOtherClickListener onOtherClickListener;
    protected LoadMoreListener loadMoreListener;

    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();
    private boolean loadMore = true;
    private boolean loadFailed = false;

    public BaseListAdapter(RecyclerView recyclerView) {
        this(recyclerView, new ArrayList<>());
    }

    public BaseListAdapter(RecyclerView recyclerView, List<T> dataLists) {
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();
        this.dataLists = dataLists == null ? new ArrayList<>() : dataLists;
    }

    public abstract int getItemLayoutResId(T item, int position);

    public abstract void bindData(ItemViewHolder holder, T item, int position);

    public Context getContext() {
        return context;
    }

    public T getItem(int position) {
        return dataLists.get(position);
    }

    /**
     * Replaces the list; a new first page may be followed by more, so load-more starts again.
     */
    public void setDataLists(List<T> dataLists) {
        this.dataLists = dataLists == null ? new ArrayList<>() : dataLists;
        loadMore = true;
        loadFailed = false;
        notifyDataSetChanged();
    }

    public void addAll(List<T> items) {
        dataLists.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * false: no further page, the footer says so.
     */
    public void isLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
        notifyDataSetChanged();
    }

    /**
     * The last load finished: the footer leaves the failed state.
     */
    public void showLoadComplete() {
        loadFailed = false;
        notifyDataSetChanged();
    }

    public void showLoadError() {
        loadFailed = true;
        notifyDataSetChanged();
    }

    public void addHeaderView(View header) {
        headerViews.add(header);
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        footerViews.add(footer);
        notifyDataSetChanged();
    }

    public void setSelect(int position) {
        this.selectedPosition = position;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnOtherClickListener(OnOtherClickListener listener) {
        this.onOtherClickListener = listener;
    }

    public void setOnLoadMoreListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
        notifyDataSetChanged();
    }

    private boolean hasLoadMoreRow() {
        return loadMoreListener != null && !dataLists.isEmpty();
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + dataLists.size() + footerViews.size() + (hasLoadMoreRow() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerViews.size()) {
            return TYPE_HEADER + position;
        }
        int index = position - headerViews.size();
        if (index < dataLists.size()) {
            return getItemLayoutResId(dataLists.get(index), index);
        }
        index -= dataLists.size();
        if (index < footerViews.size()) {
            return TYPE_FOOTER + index;
        }
        return TYPE_LOAD_MORE;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOAD_MORE) {
            // One frame holds the footer row; its content follows the load-more state.
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ItemViewHolder(frame);
        }
        if ((viewType & 0xF0000000) == TYPE_HEADER) {
            return new ItemViewHolder(headerViews.get(viewType - TYPE_HEADER));
        }
        if ((viewType & 0xF0000000) == TYPE_FOOTER) {
            return new ItemViewHolder(footerViews.get(viewType - TYPE_FOOTER));
        }
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_LOAD_MORE) {
            bindLoadMore((ViewGroup) holder.itemView);
            return;
        }
        int type = viewType & 0xF0000000;
        if (type == TYPE_HEADER || type == TYPE_FOOTER) {
            return;
        }
        int index = position - headerViews.size();
        holder.itemView.setOnClickListener(v -> {
            int current = holder.getBindingAdapterPosition() - headerViews.size();
            if (onItemClickListener != null && current >= 0 && current < dataLists.size()) {
                onItemClickListener.onItemClick(v, current);
            }
        });
        bindData(holder, dataLists.get(index), index);
    }

    private void bindLoadMore(ViewGroup frame) {
        frame.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(frame.getContext());
        if (!loadMore) {
            inflater.inflate(R.layout.adapter_no_more, frame, true);
            frame.setOnClickListener(null);
        } else if (loadFailed) {
            inflater.inflate(R.layout.adapter_loading_failed, frame, true);
            frame.setOnClickListener(v -> {
                loadFailed = false;
                frame.removeAllViews();
                inflater.inflate(R.layout.adapter_loading, frame, true);
                frame.setOnClickListener(null);
                loadMoreListener.onRetry();
            });
        } else {
            inflater.inflate(R.layout.adapter_loading, frame, true);
            frame.setOnClickListener(null);
            // Posted: the listener may change the list, which must not happen during a bind.
            frame.post(loadMoreListener::onLoadMore);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnOtherClickListener {
        void onOtherClick(View view, Object bean);
    }

    public interface LoadMoreListener {
        void onLoadMore();

        void onRetry();
    }
}
