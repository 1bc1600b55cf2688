/*
 * Shows each game machine group as a card and reports a tapped seat or card, or removes a group
 * from the collected list. bindData fills the header (name, price, VIP limit, watcher avatars). It
 * then walks the seat-avatar map, showing per-seat views found by name, and picks the machine code
 * that a tap on the background image reports through onOtherClickListener. The app style from
 * AppUtil and mGroupType decide both the layout and which view gets the card background, so
 * bindData and getItemLayoutResId have to branch alike.
 */
package com.gz.goldcoin.ui.adapter.home;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.DensityUtils;
import com.example.bean.EmptyBean;
import com.example.bean.EvviZaBean;
import com.example.event.HttpEvent;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.MessageType;
import com.gz.goldcoin.R;
import com.gz.goldcoin.config.AppUtil;
import com.gz.goldcoin.ui.adapter.index.IndexUserAdapter;
import com.views.NetWorkImageView;

import java.util.List;
import java.util.Set;

import app.session.UserSession;
import event.EventBusHelper;

import base.adapter.BaseListAdapter;
import base.ItemViewHolder;

import com.common.utils.ToastUtils;

public class EvviZaAdapter extends BaseListAdapter<EvviZaBean.EvviZaData> {

    /**
     * Set to the item at the start of every bindData, so during a bind it is the same object as
     * data. clearUi and the seat loop read its machine type, which is why clearUi runs only after
     * this assignment.
     */
    public  EvviZaBean.EvviZaData mMachinedata;  // 保存当前机台数据

    public String mGroupType;
    boolean isCollect = false;

    public EvviZaAdapter(RecyclerView mRecyclerView, List<EvviZaBean.EvviZaData> sourceData, String  groupType) {
        super(mRecyclerView, sourceData);
        mGroupType = groupType;
    }
    public EvviZaAdapter(RecyclerView mRecyclerView, List<EvviZaBean.EvviZaData> sourceData, String groupType,
                              boolean isCollect) {
        super(mRecyclerView, sourceData);
        mGroupType = groupType;
        this.isCollect = isCollect;
    }

    /**
     * Returns true only when the style is "1" and mGroupType is "1" or "2". These are the cases
     * where getItemLayoutResId picks the push-coin layout, whose background goes on table_layout
     * rather than layout. mGroupType must be non-null whenever the style is "1".
     */
    public boolean isTbjType(EvviZaBean.EvviZaData data){
        if(AppUtil.getStyle().equals("0")){
            return  false;
        }else   if(AppUtil.getStyle().equals("1")){
             if(mGroupType.equals("2")) {  // 推币机
                return  true;
             }else   if(mGroupType.equals("1")) {  // 推币机
                 return  true;
             }

        }
        return  false;
    }


    @Override
    public void bindData(final ItemViewHolder holder, EvviZaBean.EvviZaData data, int position) {

        mMachinedata = data;
        LinearLayout linearLayout = holder.findViewById(R.id.layout);
        // The base background is set again on every bind because a recycled card may still carry
        // the status-3 background applied further down.
        if(isTbjType(data) == true){
            FrameLayout tablayout = holder.findViewById(R.id.table_layout);
            if(tablayout!= null){
                tablayout.setBackgroundResource(R.drawable.shape_corner_ff292d3f_5_bg);
            }
        }else {
            linearLayout.setBackgroundResource(R.drawable.shape_corner_ff292d3f_5_bg);
        }
        ImageView close = holder.findViewById(R.id.iv_close);
        // The tag carries machine_group_num so the click handler knows which group to cancel. The
        // button shows only for collected machines.
        if(close != null){
            close.setTag(data.getMachine_group_num());
            close.setVisibility(data.isMachineIsCollect() ? View.VISIBLE :View.GONE);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String tag =  (String) view.getTag();
                    concelCollect(tag);
                }
            });
        }


        LinearLayout ll_user = holder.findViewById(R.id.ll_user);
        LinearLayout person_count = holder.findViewById(R.id.game_machine_level);
        TextView person_count_number = holder.findViewById(R.id.level);
        View more = holder.findViewById(R.id.more);
        // Reset on each bind and made visible below only when exactly three watcher avatars exist.
        more.setVisibility(View.INVISIBLE);
        person_count.setBackgroundResource(data.getMember_level() == 0?R.drawable.shape_bottomleft_topright_4dda7e_5_10_bg :R.drawable.shape_bottomleft_topright_6e3307_5_10_bg);
        // A member level of 0 means no limit; level 3, for example, reads "限VIP3及以上". The badge
        // background and text colour follow the same test.
        person_count_number.setText(data.getMember_level() == 0?"无限制":String.format("限VIP%d及以上",data.getMember_level()));
        person_count_number.setTextColor(Color.parseColor(data.getMember_level() == 0?"#134826":"#6E3307"));

        // At level 0 both badge views are hidden, so the no-limit text set above never shows.
        if (data.getMember_level() == 0){
            holder.findViewById(R.id.game_machine_level).setVisibility(View.GONE);
            holder.findViewById(R.id.level).setVisibility(View.GONE);
        }else{
            holder.findViewById(R.id.game_machine_level).setVisibility(View.VISIBLE);
            holder.findViewById(R.id.level).setVisibility(View.VISIBLE);
        }
        if (data.getLookUserImg() != null && data.getLookUserImg().size() > 0) {
            more.setVisibility(data.getLookUserImg().size()== 3 ? View.VISIBLE :View.INVISIBLE);
            ll_user.setVisibility(View.VISIBLE);
            RecyclerView rlv_user = holder.findViewById(R.id.rlv_user);
            // The holder is recycled and each bind adds one decoration below, so old ones are
            // removed first; otherwise the negative offsets would add up on every rebind.
            while (rlv_user.getItemDecorationCount() > 0)
                rlv_user.removeItemDecorationAt(0);
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // Reverse layout with stack-from-end places the first watcher at the end edge, with
            // the others running back from it.
            manager.setStackFromEnd(true);
            manager.setReverseLayout(true);
            rlv_user.setLayoutManager(manager);
            rlv_user.setAdapter(new IndexUserAdapter(rlv_user, data.getLookUserImg()));
            rlv_user.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Every avatar except the one at the last layout position is pulled 7dp left
                    // so neighbours overlap. With three avatars, positions 0 and 1 get -7dp and
                    // position 2 keeps its normal offset.
                    if (parent.getChildLayoutPosition(view) != data.getLookUserImg().size() -1)
                        outRect.left = DensityUtils.dp(-7);
                }
            });
        } else
            ll_user.setVisibility(View.INVISIBLE);


        holder.setText(R.id.tv_name, data.getMachine_name());
        holder.setText(R.id.tv_coin, data.getMachine_price()+"");
        ImageView imageView = (ImageView) holder.findViewById(R.id.iv_bg);
        // Style "1" shows the detail image and other styles show the logo, each with its own
        // placeholder while Glide loads.
        if (AppUtil.getStyle().equals("1")) {
            com.bumptech.glide.Glide.with(getContext())
                    .load(data.getMachine_detail_img())
                    .placeholder(R.drawable.table_ejjm_zz_2)
                    .into(imageView);
        }else {
            com.bumptech.glide.Glide.with(getContext())
                    .load(data.getMachine_logo())
                    .placeholder(R.drawable.table_ejjm_zz)
                    .into(imageView);
        }

        // Seat 1's machine code is the fallback tap target. The loop replaces it only when it is
        // an empty string.
        String defaultCode = data.getMachineIdS().get(Integer.toString(1));
        String selectCode = "";
        boolean findNet = false;
        // Hides all seat views and resets the free labels, so only seats present in this item's
        // map become visible.
        clearUi(holder);
        Set<String> keys  = data.getSeatUserImg().keySet();
        for (String stationKey : keys){

            // 例如 机器序号=2，当前卓台的头像放到 机器序号= 1的位置
            int  station = Integer.valueOf(stationKey);
            int  tempStation = station - 1;
             String machineCode = data.getMachineIdS().get(Integer.toString(station));
            // Ids are resolved by name at run time, so a layout lacking a given userN view just
            // skips that seat's layout. Keys must parse as integers, or valueOf throws
            // NumberFormatException.
            ConstraintLayout userLayout = (ConstraintLayout) holder.findViewById(getContext().getResources().getIdentifier( "user"+ tempStation,"id", getContext().getPackageName()) );  //获取
            if (userLayout != null){
               userLayout.setVisibility(View.VISIBLE);
               userLayout.setTag(data.getMachineIdS().get(Integer.toString(station)));

               userLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        // Consumes other events so the gesture's ACTION_UP reaches this listener.
                        // On ACTION_UP it reports the item view with the seat's machine code from
                        // the tag and returns false. With no listener set, every event is consumed
                        // and nothing is reported.
                        if (onOtherClickListener != null && event.getAction() == event.ACTION_UP) {
                            onOtherClickListener.onOtherClick(holder.itemView, (String) userLayout.getTag());
                            return false;
                        }
                        return true;
                    }
                });
            }


             // 设置卓台状态
             String  currzt = data.getMachineZt().get(Integer.toString(station));
             if(AppUtil.getStyle().equals("1")){
                 // In style "1" each seat's indicator starts with the free background and turns
                 // grey below when the seat status is "0".
                 ImageView view = holder.findViewById(getContext().getResources().getIdentifier( "di"+ tempStation,"id", getContext().getPackageName()));
                 if(view!= null){
                     view.setImageResource(R.drawable.shape_corner_973fbe78_8_bg);
                 }

                 if(currzt!= null && currzt.equals("0")){
                     TextView vi = holder.findViewById(getContext().getResources().getIdentifier( "textView"+ tempStation,"id", getContext().getPackageName()));
                     // Machine type "2" gets the plain label; other types add the seat number, so
                     // seat 2 reads "维护中2P".
                     if(mMachinedata != null && !mMachinedata.getMachine_type().equals("2")){
                         vi.setText("维护中" + station+"P");
                     }else{
                         vi.setText("维护中");
                     }
                     vi.setTextColor(Color.parseColor("#b2b2b2"));
                     if(view!= null){
                         view.setImageResource(R.drawable.shape_corner_97b2b2b2_8_bg);
                     }


                 }

                 // Status "3" on any seat gives the whole card the gradient top background, on
                 // table_layout for push-coin cards and on layout otherwise.
                 if(currzt!= null && currzt.equals("3")){
                     if(isTbjType(data)){
                         FrameLayout tableLayout = holder.findViewById(R.id.table_layout);
                         if(tableLayout!= null){
                             tableLayout.setBackgroundResource(R.drawable.shape_corner_ce9e5f_dda17f_f5d69f_8_top_bg);
                         }

                     }else{
                         linearLayout.setBackgroundResource(R.drawable.shape_corner_ce9e5f_dda17f_f5d69f_8_top_bg);
                     }

                 }

             }

            // A non-empty avatar URL shows the avatar. The frame stays hidden unless the same seat
            // also has a non-empty frame URL.
            if (data.getSeatUserImg().size() > 0
                    && data.getSeatUserImg().get(Integer.toString(station)) != null
                    && !data.getSeatUserImg().get(Integer.toString(station)).equals("")  ) {
                NetWorkImageView image = (NetWorkImageView) holder.findViewById(getContext().getResources().getIdentifier( "netWorkImageView"+ tempStation,"id", getContext().getPackageName()));
                image.setVisibility(View.VISIBLE);
                image.setImageURI(data.getSeatUserImg().get(Integer.toString(station)));

                NetWorkImageView framdImag = (NetWorkImageView) holder.findViewById(getContext().getResources().getIdentifier( "netWorkFrameView"+ tempStation,"id", getContext().getPackageName()) );
                framdImag.setVisibility(View.INVISIBLE);
                if(data.getSeatUserFrameImg().get(Integer.toString(station)) != null
                        && !data.getSeatUserFrameImg().get(Integer.toString(station)).equals("")){
                    framdImag.setImageURI(data.getSeatUserFrameImg().get(Integer.toString(station)));
                    framdImag.setVisibility(View.VISIBLE);
                }
            }else {   // 没有坐台头像

                // The first empty seat the loop reaches that is not under maintenance becomes the
                // tap target, and findNet keeps later seats from replacing it. Machine type "2"
                // never sets selectCode.
                if (currzt != null && !currzt.equals("0") && !findNet){    // 状态非维护中，而且没有坐台头像，取第一个
                    if(mMachinedata != null && !mMachinedata.getMachine_type().equals("2")){
                        selectCode = machineCode;
                        findNet = true;
                    }

                }
            }


            // Replaces defaultCode with this seat's code only while defaultCode is an empty string
            // and this seat's status is neither "5" nor "0". A null default stays null.
            if(currzt != null && !(currzt.equals("5") || currzt.equals("0"))&& (defaultCode != null && defaultCode.isEmpty())){  // 判断状态是否正常
                defaultCode = machineCode;
            }

        }

        // Precedence: machine type "2" always uses seat 1's code; otherwise the chosen empty seat,
        // else defaultCode. Example: seats 1 and 2 occupied and seat 3 in the map with an empty
        // avatar and status "1" gives seat 3's code.
        String  code = "";
        if(mMachinedata.getMachine_type().equals("2")){
            code = data.getMachineIdS().get(Integer.toString(1));
        }else if(selectCode != null && !selectCode.isEmpty()){
            code = selectCode;

        }else{
            code = defaultCode;
        }

        ImageView  clickImageView = (ImageView) holder.findViewById(R.id.iv_bg);

        // 当前选中标签Key

        clickImageView.setTag(code);
        // Same touch handling as the seat views, but reports the code chosen above.
        clickImageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (onOtherClickListener != null && event.getAction() == event.ACTION_UP) {
                    onOtherClickListener.onOtherClick(holder.itemView, (String) clickImageView.getTag());
                    return false;
                }
                return true;
            }
        });

        FrameLayout  jpLayout =  holder.findViewById(R.id.jp_ly);
        if(jpLayout != null){
            jpLayout.setVisibility(View.GONE);
        }
    }
    /**
     * 清空UI
     */
    public  void clearUi(ItemViewHolder holder){
        // Covers ids 0 to 7, so at most eight seats are reset. Missing ids are skipped by the null
        // checks.
        for (int i = 0;i < 8;i++){
            ConstraintLayout userLay = (ConstraintLayout) holder.findViewById(getContext().getResources().getIdentifier( "user"+ i,"id", getContext().getPackageName()) );  //获取
            if(userLay!= null){
                userLay.setVisibility(View.GONE);
            }

            NetWorkImageView netWorkImageView = (NetWorkImageView) holder.findViewById(getContext().getResources().getIdentifier( "netWorkImageView"+ i,"id", getContext().getPackageName()) );  // 用户头像
            if(netWorkImageView!= null){
                netWorkImageView.setVisibility(View.GONE);
            }
            NetWorkImageView frameImage = (NetWorkImageView) holder.findViewById(getContext().getResources().getIdentifier( "netWorkFrameView"+ i,"id", getContext().getPackageName()) );  // 头像框
            if(frameImage!= null){
                frameImage.setVisibility(View.GONE);
            }

            if(AppUtil.getStyle().equals("1")){
                TextView textView = (TextView) holder.findViewById(getContext().getResources().getIdentifier( "textView"+ i,"id", getContext().getPackageName()) );  //获取

                if(textView != null){
                    // i = 0 reads "空闲中1P" unless the machine type is "2". The colour is reset to
                    // undo the grey a recycled maintenance seat may carry.
                    if(mMachinedata != null && !mMachinedata.getMachine_type().equals("2")){
                        textView.setText("空闲中"+ (i +1) + "P");
                    }else{
                        textView.setText("空闲中");
                    }

                    textView.setTextColor(Color.parseColor("#3fbe78"));
                }

            }

        }
    }

    @Override
    public int getItemLayoutResId(EvviZaBean.EvviZaData item, int position) {
        // Must branch like isTbjType so the push-coin layouts are the ones styled through
        // table_layout. Unknown styles fall back to the base layout.
        if(AppUtil.getStyle().equals("0")){
            return R.layout.ttl_adapter_game_machine;
        } else if (AppUtil.getStyle().equals("1")) {
            if(mGroupType.equals("2")) {  // 推币机
                return R.layout.ttl_adapter_game_pushcoin_machine_style2;
            }else  if(mGroupType.equals("1")) {  // 推币机
                return R.layout.ttl_adapter_game_pushcoin_machine_style2;
            } else {
                return R.layout.ttl_adapter_game_machine_style2;
            }

        } else {
            return R.layout.ttl_adapter_game_machine;
        }
    }

    public  boolean isShuangXiangPaoType(EvviZaBean.EvviZaData data){
        if( data.getMachine_types().equals("9019")){  // 双向跑
            return  true;
        }
        return  false;
    }


    /**
     * 取消收藏
     * @param code
     */
    public void  concelCollect(String code){
        // user_id comes from the current UserSession; code is the machine_group_num tag set on the
        // close button.
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserInfo().getUser_id());
        body.add("machine_group_num", code);
        ApiUtil.getTtlApi().cancelCollectMachine(body.toJson()).enqueue(new MyRetrofitCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean result, String desc) {
                // Both outcomes post the collect-refresh event so the list reloads either way.
                // Success shows the server's desc, failure shows retCode.
                EventBusHelper.post(new HttpEvent(MessageType.FrameReFresh_Collect.getId()));
                ToastUtils.show(AppGlobals.getCurrentActivity(), desc);
            }

            @Override
            public void onFailure(String retCode, String retMsg) {
                EventBusHelper.post(new HttpEvent(MessageType.FrameReFresh_Collect.getId()));
                ToastUtils.show(AppGlobals.getCurrentActivity(), retCode);
            }
        });
    }
}
