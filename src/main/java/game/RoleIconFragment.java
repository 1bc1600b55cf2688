/*
 * Operation fragment whose layout adds a four-column grid of fixed, non-interactive icons;
 * everything else comes from BaseOperationFragment. onViewReady installs an adapter that pairs
 * three button backgrounds with four role images, giving twelve cells.
 */
package game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.WangzhetianxiaIconItemBinding;

public class RoleIconFragment extends BaseOperationFragment {

    @Override
    public void onViewReady(@NonNull View root, @Nullable Bundle savedInstanceState) {
        // R.id.rv must be present in the layout, otherwise setLayoutManager is called on null.
        RecyclerView recyclerView = root.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        recyclerView.setAdapter(new IconAdapter());
    }

    @Override
    public int getLayoutId() {
        return R.layout.operation_area_wangzhetianxia;
    }

    /**
     * Stateless adapter: the item count and images come only from the two static arrays.
     */
    public static final class IconAdapter extends RecyclerView.Adapter<IconViewHolder> {
        public static final int[] buttonIcons = {
                R.drawable.wztx_btn_red,
                R.drawable.wztx_btn_yellow,
                R.drawable.wztx_btn_green
        };

        public static final int[] roleIcons = {
                R.drawable.wztx_role_0,
                R.drawable.wztx_role_1,
                R.drawable.wztx_role_2,
                R.drawable.wztx_role_3
        };

        @NonNull
        @Override
        public IconViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            WangzhetianxiaIconItemBinding binding = WangzhetianxiaIconItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false);
            return new IconViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull IconViewHolder holder, int position) {
            // Every button colour is combined with every role icon
            holder.binding.bg.setImageResource(buttonIcons[position / roleIcons.length]);
            // Position 5 gives background 5 / 4 = 1 and role 5 % 4 = 1; position 11, the last
            // cell, gives 2 and 3.
            holder.binding.icon.setImageResource(roleIcons[position % roleIcons.length]);
            // The selection overlay is hidden and the item disabled, so cells only display.
            holder.binding.chooseBg.setVisibility(View.GONE);
            holder.itemView.setEnabled(false);
        }

        @Override
        public int getItemCount() {
            // 3 × 4 = 12 cells, so position / 4 never goes past index 2.
            return buttonIcons.length * roleIcons.length;
        }
    }

    public static final class IconViewHolder extends RecyclerView.ViewHolder {
        public final WangzhetianxiaIconItemBinding binding;

        public IconViewHolder(WangzhetianxiaIconItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
