/*
 * Renders machine cards whose seats are filled from maps keyed by 1-based seat-number strings.
 * bindData stores the item in machineData and sets the level badge, name, background image and tap
 * target. It then calls clearUi to reset up to eight seat slots, and shows again only the seats
 * listed in seatUserImg. Seat views are found by name at runtime (user0, textView0, di0 and so
 * on), so the layout decides how many seats exist. A tap on the background or on a seat sends that
 * view's machine-id tag to onOtherClickListener.
 */
package adapters;

import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.bean.EvviZaBean.EvviZaData;
import com.gz.common.R;
import com.views.NetWorkImageView;

import java.util.List;

import base.adapter.BaseListAdapter;
import base.ItemViewHolder;

public class EvviZaAdapter2 extends BaseListAdapter<EvviZaData> {
    public String machineType;
    /**
     * Holds the item bound most recently. clearUi and the maintenance label read its machine type,
     * so it must be set before either of them runs.
     */
    public EvviZaData machineData;

    public EvviZaAdapter2(RecyclerView recyclerView, List<EvviZaData> list, String machineType) {
        super(recyclerView, list);
        this.machineType = machineType;
    }

    public void clearUi(ItemViewHolder h) {
        // 遍历所有座位，隐藏用户信息并重置状态文字
        for (int i = 0; i < 8; i++) { // 最多8个座位
            // getIdentifier turns a name into an id at runtime, and the null checks skip any slot
            // the lookup does not yield, so a layout with fewer than eight seats still binds.
            ConstraintLayout userContainer = h.getView(this.getContext().getResources().getIdentifier("user" + i, "id", getContext().getPackageName()));
            if (userContainer != null) {
                userContainer.setVisibility(View.GONE);
            }
            NetWorkImageView NetWorkImageView = h.getView(this.getContext().getResources().getIdentifier("netWorkImageView" + i, "id", getContext().getPackageName()));
            if (NetWorkImageView != null) {
                NetWorkImageView.setVisibility(View.GONE);
            }
            NetWorkImageView NetWorkFrameView = h.getView(this.getContext().getResources().getIdentifier("netWorkFrameView" + i, "id", getContext().getPackageName()));
            if (NetWorkFrameView != null) {
                NetWorkFrameView.setVisibility(View.GONE);
            }

            TextView textView = h.getView(this.getContext().getResources().getIdentifier("textView" + i, "id", getContext().getPackageName()));
            if (textView != null) {
                // With no bound item, or with machine type "2", the label is plain 空闲中. Otherwise
                // the 1-based seat is added: i = 2 gives 空闲中3P.
                if (machineData == null || machineData.getMachine_type().equals("2")) {
                    textView.setText("空闲中");
                } else {
                    textView.setText("空闲中" + (i + 1) + "P");
                }
                textView.setTextColor(Color.parseColor("#3fbe78"));
            }
        }
    }

    @Override
    public int getItemLayoutResId(EvviZaData item, int position) {
        // Type "2" uses the tbj layout, while "1" and every other value use wsy4p. A null
        // machineType throws here.
        if (machineType.equals("2")) {
            return R.layout.ttl_adapter_game_machine_collect_tbj;
        }
        if (machineType.equals("1")) {
            return R.layout.ttl_adapter_game_machine_wsy4p;
        }
        return R.layout.ttl_adapter_game_machine_wsy4p;
    }

    @Override
    public void bindData(ItemViewHolder h, EvviZaData item, int position) {
        Log.d("bindData", "bindData");
        // This must come before clearUi below, so that seats are labelled from this item's type
        // and not the previous row's.
        this.machineData = item;
        LinearLayout evviZaLevel = h.getView(R.id.game_machine_level);
        TextView TextView_level = h.getView(R.id.level);
        // Level 0 means no limit and shows 无限制 on a green badge; level 3, for example, shows
        // 限VIP3及以上 on a brown badge.
        evviZaLevel.setBackgroundResource(item.getMember_level() == 0 ? R.drawable.shape_bottomleft_topright_4dda7e_5_10_bg : R.drawable.shape_bottomleft_topright_6e3307_5_10_bg);
        TextView_level.setText(item.getMember_level() == 0 ? "无限制" : String.format("限VIP%d及以上", item.getMember_level()));
        TextView_level.setTextColor(Color.parseColor(item.getMember_level() == 0 ? "#134826" : "#6E3307"));
        // With exactly one machine id, the whole background image becomes a tap target that
        // carries that id. Otherwise the listener and tag are cleared, so a recycled row cannot
        // report the previous card's id.
        if (item.getMachineIdS().size() == 1) {
            ImageView iv_bg = h.getView(R.id.iv_bg);
            String machineId = item.getMachineIdS().values().iterator().next();
            Log.d("bindData", "Single MachineIdS value: " + machineId);
            iv_bg.setTag(machineId);
            iv_bg.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // While a listener is set, the up event reports the tag and returns false.
                    // Every other event, and every event when no listener is set, returns true and
                    // is consumed.
                    if (onOtherClickListener != null && event.getAction() == MotionEvent.ACTION_UP) {
                        onOtherClickListener.onOtherClick(h.itemView, (String) iv_bg.getTag());
                        return false;
                    }
                    return true;
                }
            });
        } else {
            ImageView iv_bg = h.getView(R.id.iv_bg);
            iv_bg.setOnTouchListener(null);
            iv_bg.setTag(null);
        }

        h.setText(R.id.tv_name, item.getMachine_name());
        ImageView iv_bg = h.getView(R.id.iv_bg);
        Glide.with(this.getContext()).load(item.getMachine_detail_img()).placeholder(R.drawable.table_ejjm_zz_2).into(iv_bg);
        // All seat slots are reset first because the loop below touches only seats in seatUserImg;
        // without this, recycled rows would keep old avatars and labels.
        clearUi(h);
        // 循环更新机台信息
        for (String key : item.getSeatUserImg().keySet()) {
            // Keys must be numeric strings or valueOf throws. Key "3" maps to idx 2, so to the
            // views user2, di2 and textView2, while "3" itself looks up the seat's machine id,
            // status and frame.
            int seatIndex = Integer.valueOf(key);
            int idx = seatIndex - 1; // 将1, 2, 3, 4映射到0, 1, 2, 3
            ConstraintLayout user = h.getView(this.getContext().getResources().getIdentifier("user" + idx, "id", getContext().getPackageName()));
            if (user != null) {
                user.setVisibility(View.VISIBLE);
                user.setTag(item.getMachineIdS().get(Integer.toString(seatIndex)));
                user.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (onOtherClickListener != null && event.getAction() == MotionEvent.ACTION_UP) {
                            onOtherClickListener.onOtherClick(h.itemView, (String) user.getTag());
                            return false;
                        }
                        return true;
                    }
                });
            }
            String ztTag = item.getMachineZt().get(Integer.toString(seatIndex));


            ImageView di = h.getView(this.getContext().getResources().getIdentifier("di" + idx, "id", getContext().getPackageName()));
            if (di != null) {
                // Each listed seat starts on the green background and turns gray below only when
                // its status is "0".
                di.setImageResource(R.drawable.shape_corner_973fbe78_8_bg);
            }
            // Status "0" replaces clearUi's idle label with 維護 text 维护中: seat 2 on a machine whose
            // type is not "2" reads 维护中2P.
            if (ztTag != null && ztTag.equals("0")) {
                TextView textView = h.getView(this.getContext().getResources().getIdentifier("textView" + idx, "id", getContext().getPackageName()));
                if (machineData == null || machineData.getMachine_type().equals("2")) {
                    textView.setText("维护中");
                } else {
                    textView.setText("维护中" + seatIndex + "P");
                }
                textView.setTextColor(Color.parseColor("#b2b2b2"));
                if (di != null) {
                    di.setImageResource(R.drawable.shape_corner_97b2b2b2_8_bg);
                }
            }
            // An avatar appears only for a non-empty image URL; a seat with an empty URL still
            // shows its container and status, but no picture.
            if (item.getSeatUserImg().size() > 0 && item.getSeatUserImg().get(Integer.toString(seatIndex)) != null && !item.getSeatUserImg().get(Integer.toString(seatIndex)).equals("")) {
                NetWorkImageView iv = h.getView(this.getContext().getResources().getIdentifier("netWorkImageView" + idx, "id", getContext().getPackageName()));
                iv.setVisibility(View.VISIBLE);
                iv.setImageURI(item.getSeatUserImg().get(Integer.toString(seatIndex)));

                NetWorkImageView netWorkFrameView = h.getView(this.getContext().getResources().getIdentifier("netWorkFrameView" + idx, "id", getContext().getPackageName()));
                // The frame starts INVISIBLE, which keeps its space, and becomes visible only when
                // the seat has a non-empty frame URL.
                netWorkFrameView.setVisibility(View.INVISIBLE);
                if (item.getSeatUserFrameImg().get(Integer.toString(seatIndex)) != null && !item.getSeatUserFrameImg().get(Integer.toString(seatIndex)).equals("")) {
                    netWorkFrameView.setImageURI(item.getSeatUserFrameImg().get(Integer.toString(seatIndex)));
                    netWorkFrameView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
