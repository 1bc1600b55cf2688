/*
 * Binds machine-group items into home-screen rows, each showing a VIP level badge, a background
 * image and up to eight numbered seats. Per-seat data comes from string-keyed maps whose keys are
 * 1-based seat numbers, while the seat views are found by resource name with a 0-based suffix, so
 * key "3" drives "user2", "textView2" and "di2". bindData stores the item in mMachinedata before
 * calling clearUi, which reads it to word the idle labels. Taps on seats and on a single-machine
 * background forward the stored machine id to onOtherClickListener. The close icon cancels a
 * collection over the network and then posts a refresh event.
 */
package com.gz.goldcoin.ui.adapter.home;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.bean.EmptyBean;
import com.example.bean.EvviZaBean.EvviZaData;
import com.example.event.HttpEvent;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.utils.MessageType;
import com.gz.goldcoin.R;
import com.gz.goldcoin.config.AppUtil;
import com.views.NetWorkImageView;
import app.session.UserSession;
import event.EventBusHelper;

import java.util.Iterator;
import java.util.List;

import base.adapter.BaseListAdapter;
import base.ItemViewHolder;

/**
 * The row layout and the tap rules depend on constructor arguments, and the seat visuals depend on
 * AppUtil.getStyle().
 */
public class InEvviZaAdapter extends BaseListAdapter<EvviZaData> {
    /**
     * Picks the row layout in getItemLayoutResId and must be non-null, because equals is called on
     * it.
     */
    public String mGroupType;
    /**
     * Holds the item from the latest bindData call so that clearUi can check its machine type.
     */
    public EvviZaData mMachinedata;
    /**
     * When true, a tap on a single-machine background is forwarded only if the machine type is
     * "2".
     */
    public boolean mIsCollect=false;

    public InEvviZaAdapter(RecyclerView recyclerView, List<EvviZaData> mData, String groupType) {
        super(recyclerView, mData);
        this.mGroupType = groupType;
    }

    public InEvviZaAdapter(RecyclerView recyclerView, List<EvviZaData> mData, String groupType,boolean isCollect) {
        super(recyclerView, mData);
        this.mGroupType = groupType;
        this.mIsCollect=isCollect;
    }

    /**
     * Group "2" gets the tbj layout, and every other value, "1" included, falls back to the wsy4p
     * layout.
     */
    @Override
    public int getItemLayoutResId(EvviZaData item, int viewType) {
        if (mGroupType.equals("2")) {
            return R.layout.ttl_adapter_game_machine_tbj;
        } else if(mGroupType.equals("1")){
            return R.layout.ttl_adapter_game_machine_wsy4p;
        }
        return R.layout.ttl_adapter_game_machine_wsy4p;
    }

    /**
     * Resets all eight seat slots on a recycled holder before bindData shows the occupied ones
     * again, and skips any slot the chosen layout does not define.
     */
    public void clearUi(final ItemViewHolder viewHolder) {
        for (int i = 0; i < 8; i++) {
            ConstraintLayout view = viewHolder.getView(getContext().getResources().getIdentifier("user" + i,
                    "id", getContext().getPackageName()));
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            NetWorkImageView netWorkImageView = viewHolder.getView(getContext().getResources().getIdentifier("netWorkImageView" + i, "id", getContext().getPackageName()));
            if (netWorkImageView != null) {
                netWorkImageView.setVisibility(View.GONE);
            }

            NetWorkImageView netWorkFrameView = viewHolder.getView(getContext().getResources().getIdentifier("netWorkFrameView" + i, "id", getContext().getPackageName()));
            if (netWorkFrameView != null) {
                netWorkFrameView.setVisibility(View.GONE);
            }

            // Idle labels exist only in style "1". Machines other than type "2" get a seat suffix,
            // so slot 0 reads "空闲中1P". A null mMachinedata gets the plain label.
            if(AppUtil.getStyle().equals("1")){
                TextView textView = viewHolder.getView(getContext().getResources().getIdentifier("textView" + i, "id", getContext().getPackageName()));
                if(textView!=null){
                    if(mMachinedata != null && !mMachinedata.getMachine_type().equals("2")){
                        textView.setText("空闲中" + (i+1) + "P");
                    }else{
                        textView.setText("空闲中");
                    }
                    textView.setTextColor(Color.parseColor("#3fbe78"));
                }
            }
        }
    }

    @Override
    public void bindData(final ItemViewHolder viewHolder, final EvviZaData data, int position) {
        int i;
        // This must be set before clearUi runs further down, since clearUi reads it to choose the
        // label text.
        mMachinedata=data;
        LinearLayout game_gradient = viewHolder.getView(R.id.game_machine_level);
        TextView level = viewHolder.getView(R.id.level);
        // Level 0 means no restriction. A level such as 3 gets the other background and the text
        // "限VIP3及以上".
        game_gradient.setBackgroundResource( data.getMember_level()==0?R.drawable.shape_bottomleft_topright_4dda7e_5_10_bg:R.drawable.shape_bottomleft_topright_6e3307_5_10_bg);
        level.setText(data.getMember_level()==0?"无限制":String.format("限VIP%d及以上", data.getMember_level()));
        level.setTextColor(Color.parseColor(data.getMember_level()==0?"#134826":"#6E3307"));

        // With exactly one machine, the whole background acts as the tap target, and its tag is
        // the id stored under key "1".
        if (data.getMachineIdS().size() == 1) {
            ImageView iv_bg = viewHolder.getView(R.id.iv_bg);
            iv_bg.setTag(data.getMachineIdS().get("1"));
            iv_bg.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Non-UP events return true so that the view keeps receiving the gesture. Only
                    // ACTION_UP forwards the tag and then returns false.
                    if(onOtherClickListener == null || event.getAction() != MotionEvent.ACTION_UP){
                        return true;
                    }
                    if(!mIsCollect){
                        onOtherClickListener.onOtherClick(viewHolder.itemView, (String) iv_bg.getTag());
                    }else{
                        if (data.getMachine_type().equals("2")) {
                            onOtherClickListener.onOtherClick(viewHolder.itemView,(String) iv_bg.getTag());
                        }
                    }
                    return false;
                }
            });
        } else {
            // Clears the tag and listener that a recycled holder may still carry from a
            // single-machine item.
            ImageView iv_bg = viewHolder.getView(R.id.iv_bg);
            iv_bg.setTag(null);
            iv_bg.setOnTouchListener(null);
        }

        viewHolder.setText(R.id.tv_name, data.getMachine_name());

        ImageView iv_bg = viewHolder.getView(R.id.iv_bg);
        // Style "1" shows the detail image, and any other style shows the logo, each with its own
        // placeholder.
        if(AppUtil.getStyle().equals("1")){
            Glide.with(getContext())
                    .load(data.getMachine_detail_img())
                    .placeholder(R.drawable.table_ejjm_zz_2)
                    .into(iv_bg);
        }else{
            Glide.with(getContext())
                    .load(data.getMachine_logo())
                    .placeholder(R.drawable.table_ejjm_zz)
                    .into(iv_bg);
        }

        clearUi(viewHolder);

        // Seats are driven by the keys of the seat-image map, so a seat with no key there stays
        // hidden after clearUi.
        for (Iterator<String> iterator = data.getSeatUserImg().keySet().iterator(); iterator.hasNext(); ) {
            String next = iterator.next();
            // Converts the 1-based seat key to a number and subtracts one for the view name, so
            // key "1" maps to "user0".
            i = Integer.valueOf(next);
            final ConstraintLayout view = viewHolder.getView(getContext().getResources().getIdentifier("user" + (i - 1),
                    "id", getContext().getPackageName()));

            if (view != null) {
                view.setVisibility(View.VISIBLE);
                // The seat's tag is the machine id under the same key, and the touch listener
                // forwards it on ACTION_UP.
                view.setTag(data.getMachineIdS().get(Integer.toString(i)));
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if(onOtherClickListener == null || event.getAction() != MotionEvent.ACTION_UP){
                            return true;
                        }
                        onOtherClickListener.onOtherClick(viewHolder.itemView, (String) view.getTag());
                        return false;
                    }
                });
            }
            // A status of "0" marks the seat as under maintenance in style "1", which replaces the
            // idle label with gray "维护中", plus "3P" for seat 3 on non-type-"2" machines, and swaps
            // the seat background.
            String zt = data.getMachineZt().get(Integer.toString(i));
            if(AppUtil.getStyle().equals("1")){
                ImageView di = viewHolder.getView(getContext().getResources().getIdentifier("di" + (i - 1),
                        "id", getContext().getPackageName()));
                if (di != null) {
                    di.setImageResource(R.drawable.shape_corner_973fbe78_8_bg);
                }
                if(zt!=null&&zt.equals("0")){
                    TextView textView = viewHolder.getView(getContext().getResources().getIdentifier("textView" + (i - 1), "id", getContext().getPackageName()));
                    if(mMachinedata != null && !mMachinedata.getMachine_type().equals("2")){
                        textView.setText("维护中" + i + "P");
                    }else{
                        textView.setText("维护中");
                    }
                    textView.setTextColor(Color.parseColor("#b2b2b2"));
                    if (di != null) {
                        di.setImageResource(R.drawable.shape_corner_97b2b2b2_8_bg);
                    }
                }
            }

            // An empty or null avatar URL leaves the seat container visible but skips the avatar
            // and frame, so they stay hidden from clearUi.
            if (data.getSeatUserImg().isEmpty() || data.getSeatUserImg().get(Integer.toString(i)) == null
                    || "".equals(data.getSeatUserImg().get(Integer.toString(i)))) {
                continue;
            }

            NetWorkImageView netWorkImageView = viewHolder.getView(getContext().getResources().getIdentifier("netWorkImageView" + (i - 1), "id", getContext().getPackageName()));
            netWorkImageView.setVisibility(View.VISIBLE);
            netWorkImageView.setImageURI(data.getSeatUserImg().get(Integer.toString(i)));

            NetWorkImageView netWorkFrameView = viewHolder.getView(getContext().getResources().getIdentifier("netWorkFrameView" + (i - 1), "id", getContext().getPackageName()));
            // The frame view is kept INVISIBLE so it holds its space, and it becomes visible only
            // when a non-empty frame URL exists for this seat.
            netWorkFrameView.setVisibility(View.INVISIBLE);
            if(data.getSeatUserFrameImg().get(Integer.toString(i)) != null && !"".equals(data.getSeatUserFrameImg().get(Integer.toString(i)))){
                netWorkFrameView.setImageURI(data.getSeatUserFrameImg().get(Integer.toString(i)));
                netWorkFrameView.setVisibility(View.VISIBLE);
            }
        }

        // The close icon appears only for collected machines, and its tag carries the group number
        // that concelCollect sends.
        ImageView iv_close = viewHolder.getView(R.id.iv_close);
        if (iv_close != null) {
            iv_close.setTag(data.getMachine_group_num());
            iv_close.setVisibility(data.isMachineIsCollect()?View.VISIBLE:View.GONE);
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    concelCollect((String) v.getTag());
                }
            });
            iv_close.setImageResource(R.mipmap.frame_close);
        }
    }

    /**
     * Sends the current user id and the group number to the cancel-collect API asynchronously. The
     * user info must already be present in UserSession.
     */
    public void concelCollect(String machine_group_num){
        HttpBody httpBody = HttpBody.getBody();
        httpBody.add("user_id", UserSession.getInstance().getUserInfo().getUser_id());
        httpBody.add("machine_group_num", machine_group_num);
        com.example.http.retrofit.ApiUtil
                .getTtlApi()
                .cancelCollectMachine(httpBody.toJson())
                .enqueue(new MyRetrofitCallback<EmptyBean>() {
                    // Failure and success post the same refresh event, so listeners reload the
                    // collected list whatever the outcome.
                    @Override
                    public void onFailure(String code, String message) {
                        EventBusHelper.post(new HttpEvent(MessageType.FrameReFresh_InGame_Collect.getId()));
                    }

                    @Override
                    public void onSuccess(EmptyBean data, String headers) {
                        EventBusHelper.post(new HttpEvent(MessageType.FrameReFresh_InGame_Collect.getId()));
                    }
                });
    }
}
