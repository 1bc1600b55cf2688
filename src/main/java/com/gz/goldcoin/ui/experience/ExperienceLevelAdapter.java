/*
 * Binds each experience-level row: logo, name, a reward line in several colours, and a status view
 * styled from the item's is_reward string. The reward line is built piece by piece with
 * StyledText. Only rows with status "1" forward taps on the status view to the adapter's
 * onItemClickListener, with the bound position, and ExperienceLevelFragment uses that to claim the
 * reward.
 */
package com.gz.goldcoin.ui.experience;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.bean.ExperienceLevelBean;
import com.gz.goldcoin.R;
import com.views.NetWorkImageView;

import java.util.List;

import base.ItemViewHolder;
import base.adapter.BaseListAdapter;
import ui.text.StyledText;

//升级奖励
public class ExperienceLevelAdapter extends BaseListAdapter<ExperienceLevelBean.ExperienceLevelData> {

    /**
     * Context used only to resolve colour resources for the status text.
     */
    private Context mC;
    public ExperienceLevelAdapter(Context c,RecyclerView rv, List<ExperienceLevelBean.ExperienceLevelData> list) {
        super(rv, list);
        mC = c;
    }

    @Override
    public int getItemLayoutResId(ExperienceLevelBean.ExperienceLevelData item, int position) {
        return R.layout.ttl_adapter_experience_level;
    }

    @Override
    public void bindData(ItemViewHolder holder, ExperienceLevelBean.ExperienceLevelData item, int position) {
        NetWorkImageView iv =  (NetWorkImageView) holder.getView(R.id.iv_logo);
        iv.setImageURI(item.getExperience_level_logo());
        holder.setText(R.id.tv_name,item.getExperience_level_name());

        TextView tip = (TextView) holder.getView(R.id.tv_tip);
        StyledText.Builder builder = new StyledText.Builder();
        builder.appendColor("奖励",Color.parseColor("#ff80a2c4"));
        // The amount is concatenated with "" to turn it into text; for example, amount 50 with
        // reward type 2 reads 奖励50金币.
        builder.appendColor(item.getExperience_reward_num()+"",Color.parseColor("#fded37"));

        // A reward type other than 1 or 2 appends no unit, so the amount is shown bare.
        if (item.getExperience_reward_type() ==1){
            builder.appendColor("积分",Color.parseColor("#ff80a2c4"));
        }else if (item.getExperience_reward_type() ==2){
            builder.appendColor("金币",Color.parseColor("#ff80a2c4"));
        }

        // When is_card is 1, a connector and the voucher name are appended, with the name in
        // green.
        if (item.getIs_card() ==1){
            builder.appendColor("和",Color.parseColor("#ff80a2c4"));
            builder.appendColor(item.getVoucher_name(),Color.parseColor("#4eda8c"));
        }

        CharSequence spannableString = builder.build().getText();
        tip.setText(spannableString);

        TextView status = (TextView) holder.getView(R.id.tv_status);
        // Rows are recycled, so the listener from an earlier binding is cleared first; without
        // this, a reused row would keep the previous row's listener.
        status.setOnClickListener(null);
        // is_reward is compared as a string: "0" means not reached and "1" means claimable. Any
        // other value, null included, falls through to the claimed style.
        if ("0".equals(item.getIs_reward())){
            status.setText("未达成");
            status.setTextColor(ContextCompat.getColor(mC,R.color.white));
            status.setBackgroundResource(R.drawable.shape_corner_ff58b15a_14_bg);
        }else{
            if ("1".equals(item.getIs_reward())){
                status.setText("领取");
                status.setTextColor(ContextCompat.getColor(mC,R.color.white));
                status.setBackgroundResource(R.drawable.shape_corner_ffff8349_14_bg);

                // only a claimable reward reacts to clicks
                status.setOnClickListener(v -> {
                    // position is the one captured at bind time, and the listener may be unset, so
                    // it is checked for null.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                });
            }else{
                status.setText("已领取");
                status.setTextColor(ContextCompat.getColor(mC,R.color.ttl_222222));
                status.setBackgroundResource(R.drawable.shape_corner_ffdeefee_14_bg);
            }
        }
    }

}
