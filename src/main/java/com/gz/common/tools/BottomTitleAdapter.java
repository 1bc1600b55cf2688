/*
 * Binds RedDotData items into title rows. The item's data becomes the text, the selected position
 * gets the visible background and the selected colour, and the common_hd drawable is overlaid on
 * the row root when isShowRedDot is set.
 */
package com.gz.common.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import com.common.utils.DensityUtils;
import com.common.utils.RedDotData;
import com.common.utils.WatermarkUtils;
import com.gz.common.R;
import com.gz.common.databinding.AdapterBottomTitleBinding;
import com.gz.common.ui.binding.BaseBindingSelectAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;

import java.util.List;

/**
 * 底部切换标题
 */
public class BottomTitleAdapter extends
		BaseBindingSelectAdapter<RedDotData, AdapterBottomTitleBinding> {


	public BottomTitleAdapter(List<? extends RedDotData> list) {
		super(list);
	}

	@Override
	public void onBindViewHolder(VBViewHolder<AdapterBottomTitleBinding> holder, int position,
			RedDotData item) {
		// A null item returns before anything is set, so the holder keeps whatever text and
		// overlay it showed before.
		if (item == null) return;
		// getData is cast to String, so an item holding any other type throws ClassCastException.
		String name = (String) item.getData();
		holder.getBinding().tvName.setText(name);
		if (isSelected(position)) {
			holder.getBinding().ivBg.setVisibility(View.VISIBLE);
			holder.getBinding().tvName.setTextColor(Color.parseColor("#FFE5E5FF"));
		} else {
			holder.getBinding().ivBg.setVisibility(View.INVISIBLE);
			holder.getBinding().tvName.setTextColor(Color.parseColor("#FF9CA8EA"));
		}
		if (item.isShowRedDot) {
			Bitmap redDot = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.common_hd);
			WatermarkUtils.addBitmapOverlay(holder.getBinding().getRoot(), redDot,
					DensityUtils.dp(12), DensityUtils.dp(0), DensityUtils.dp(12));
		} else {
			// Clearing here stops a holder rebound to an item without the flag from keeping an
			// overlay added for an earlier item.
			WatermarkUtils.clearOverlay(holder.getBinding().getRoot());
		}
	}
}
