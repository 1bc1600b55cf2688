/*
 * Binds one jackpot photo record per row: a small nested list of labels, the uploaded image with
 * tap-to-preview, the machine name, the upload time, and a block that depends on the audit status.
 * The labels are built fresh on each bind and handed to a new JackpotAdapter inside the row's
 * horizontal RecyclerView.
 */
package com.ui.record.jackpot;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.common.utils.DensityUtils;
import com.data.response.JpPhotoRecord;
import com.gz.common.ui.base.RecyclerDividerDecoration;
import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.ui.picview.PicPreviewActivity;
import com.yc.home.R;
import com.yc.home.databinding.ItemJackpotRecordBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JackpotRecordAdapter extends BaseBindingAdapter<JpPhotoRecord, ItemJackpotRecordBinding> {
    /**
     * JP_NAMES and JP_CODES are parallel: the name at index j belongs to the code at index j, so
     * both must keep the same length and order.
     */
    private static final List<String> JP_NAMES = Arrays.asList("JP1", "JP2", "JP3", "全盘", "小玛丽", "叠叠乐", "特殊奖");
    private static final int[] JP_CODES = new int[]{4, 5, 6, 7, 2, 3, 8};

    public JackpotRecordAdapter(List<JpPhotoRecord> data) {
        super(data);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<ItemJackpotRecordBinding> holder, int position, JpPhotoRecord record) {
        if (record == null) {
            return;
        }
        //标签
        List<String> biaoqianList = new ArrayList<>();
        //只展示该类型的JP
        biaoqianList.add(record.getMachinePrice() + "币场");
        // The first label is always the machine price with a fixed suffix, e.g. price 10 gives
        // "10币场". The loop then searches the codes for the record's type: type 2 sits at index 4,
        // so JP_NAMES.get(4) is added. A type not in JP_CODES adds no second label.
        for (int j = 0; j < JP_CODES.length; j++) {
            if (record.getType() == JP_CODES[j]) {
                //当前上号为 JP，判断查询到该 JP
                biaoqianList.add(JP_NAMES.get(j));
                break;
            }
        }

        // A new adapter and layout manager are made on every bind, so the labels always match the
        // record now bound.
        JackpotAdapter jackpotAdapter = new JackpotAdapter(biaoqianList);
        holder.getBinding().rclBiaoqian.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // This guard stops a recycled holder from adding another 5 dp divider each time it is
        // bound.
        if (holder.getBinding().rclBiaoqian.getItemDecorationCount() == 0) {
            holder.getBinding().rclBiaoqian.addItemDecoration(new RecyclerDividerDecoration(DensityUtils.dp(5), 0));
        }
        holder.getBinding().rclBiaoqian.setAdapter(jackpotAdapter);
        // The urls list holds the image only when it is non-empty, so a tap opens the preview with
        // zero or one image, starting at index 0.
        List<String> urls = new ArrayList<>();
        if (record.getWinImg() != null && !record.getWinImg().isEmpty()) {
            urls.add(record.getWinImg());
        }
        //大图显示
        Glide.with(getContext()).load(record.getWinImg()).fitCenter()
                .placeholder(R.drawable.shape_placeholder)
                .error(R.drawable.icon_img_fail)
                .into(holder.getBinding().iniv);
        holder.getBinding().iniv.setOnClickListener(v -> PicPreviewActivity.start(getContext(), urls, 0));
        holder.getBinding().tvName.setText(record.getMachineName());
        holder.getBinding().tvInTime.setText(String.format("上传：%s", record.getImgTime()));
        holder.getBinding().tvInTime.setVisibility(View.VISIBLE);
        // Status 0 shows icon_shzz and hides the reward row and its background. Status 1 shows
        // icon_shtg and the reward, e.g. pointNum 50 gives "+50" next to the jpzp_jp icon. Status
        // 2 shows icon_wtg with the refusal reason. Any other status leaves these views as they
        // were.
        if (record.getAuditStatus() == 0) {
            holder.getBinding().ivShState.setImageResource(R.drawable.icon_shzz);
            holder.getBinding().lyTuipiao.setVisibility(View.GONE);
            holder.getBinding().getBg.setVisibility(View.GONE);
        } else if (record.getAuditStatus() == 1) {
            holder.getBinding().ivShState.setImageResource(R.drawable.icon_shtg);
            long giftPoint = record.getPointNum();
            holder.getBinding().tvTuipiaoword.setText("奖励JP奖券：");
            holder.getBinding().iconRight.setImageResource(R.drawable.jpzp_jp);
            holder.getBinding().tvTupiao.setText("+" + giftPoint);
            holder.getBinding().iconRight.setVisibility(View.VISIBLE);
            holder.getBinding().lyTuipiao.setVisibility(View.VISIBLE);
            holder.getBinding().getBg.setVisibility(View.VISIBLE);
        } else if (record.getAuditStatus() == 2) {
            holder.getBinding().ivShState.setImageResource(R.drawable.icon_wtg);
            // This branch reuses the text views that status 1 fills, changing the label and hiding
            // iconRight, which status 1 makes visible.
            holder.getBinding().tvTuipiaoword.setText("拒绝原因：");
            holder.getBinding().tvTupiao.setText(record.getRefuseReason());
            holder.getBinding().iconRight.setVisibility(View.GONE);
            holder.getBinding().lyTuipiao.setVisibility(View.VISIBLE);
            holder.getBinding().getBg.setVisibility(View.VISIBLE);
        }
    }

}
