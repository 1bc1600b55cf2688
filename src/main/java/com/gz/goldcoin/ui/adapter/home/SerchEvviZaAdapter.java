/*
 * Binds machine-group search results into list rows, each showing a cover image, name, price,
 * level, a remove-from-collection button, viewer avatars and up to eight seat slots. Seat slots
 * are looked up by building resource names such as "user0" or "di7" at runtime, so one binding
 * routine serves whichever layout getItemLayoutResId picked for the group type. bindData stores
 * the row in the shared field mMachinedata before calling clearUi, which reads it, so that order
 * must be kept. Seat data comes from maps keyed by seat numbers as strings starting at "1", and
 * seat n uses view suffix n-1. Touching a seat or the cover reports a machine id through
 * onOtherClickListener.
 */
package com.gz.goldcoin.ui.adapter.home;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.common.utils.DensityUtils;
import com.example.bean.EmptyBean;
import com.example.bean.EvviZaBean;
import com.example.bean.SerchMachineBean;
import com.example.event.HttpEvent;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.utils.MessageType;
import com.gz.goldcoin.R;
import com.gz.goldcoin.config.AppUtil;
import com.gz.goldcoin.ui.adapter.index.IndexUserAdapter;
import com.views.NetWorkImageView;

import app.session.UserSession;

import event.EventBusHelper;

import base.adapter.BaseListAdapter;
import base.ItemViewHolder;

import java.util.List;
import java.util.Locale;

/**
 * @description: 游戏机
 */
public class SerchEvviZaAdapter extends BaseListAdapter<SerchMachineBean.EvviZaData> {

    /**
     * Holds the most recently bound row. bindData sets it at its start and clearUi reads it, so it
     * reflects the last row bound, not any particular visible row.
     */
    public SerchMachineBean.EvviZaData mMachinedata;

    public SerchEvviZaAdapter(RecyclerView rv, List<SerchMachineBean.EvviZaData> mDataList) {
        super(rv, mDataList);
    }

    /**
     * 清除界面
     */
    public void clearUi(ItemViewHolder holder){
        // Resets the eight slot suffixes 0 to 7. Views missing from the current layout are passed
        // over by the null checks.
        for (int j = 0; j <8; j++) {
            ConstraintLayout view = holder.findView(getContext().getResources().getIdentifier("user"+j, "id", getContext().getPackageName()));
            if(view!=null){
                view.setVisibility(View.GONE);
            }
            NetWorkImageView netWorkImageView = holder.findView(getContext().getResources().getIdentifier("netWorkImageView"+j, "id", getContext().getPackageName()));
            if(netWorkImageView!=null){
                netWorkImageView.setVisibility(View.GONE);
            }
            NetWorkImageView netWorkFrameView = holder.findView(getContext().getResources().getIdentifier("netWorkFrameView"+j, "id", getContext().getPackageName()));
            if(netWorkFrameView!=null){
                netWorkFrameView.setVisibility(View.GONE);
            }
            // Only style "1" writes slot labels and base icons here. Other styles just hide views.
            if(AppUtil.getStyle().equals("1")){
                TextView textView = holder.findView(getContext().getResources().getIdentifier("textView"+j, "id", getContext().getPackageName()));
                if(textView!=null){
                    // In style "1", groups of type "1" or "2" get empty labels and all other types
                    // get a seat label. Integer addition runs before string concatenation, so j =
                    // 2 gives "3P", not "21P".
                    if (mMachinedata!=null && !AppUtil.getGroupTypeById(mMachinedata.getGroup_id()).equals("2")
                            && !AppUtil.getGroupTypeById(mMachinedata.getGroup_id()).equals("1")) {
                        textView.setText(j+1+"P");
                    }else {
                        textView.setText("");
                    }
                    textView.setVisibility(View.VISIBLE);
                }
                ImageView di = holder.findView(getContext().getResources().getIdentifier("di"+j, "id", getContext().getPackageName()));
                if(di!=null){
                    // Reads mMachinedata without a null check, so this relies on bindData having
                    // assigned the row first.
                    if (AppUtil.getGroupTypeById(mMachinedata.getGroup_id()).equals("2")) {
                        di.setImageResource(R.mipmap.icon_free);
                    }else {
                        di.setImageResource(R.mipmap.icon_jqzz_kxz);
                    }

                }
            }
            // The free badge is hidden for every slot in every style. setFreeIconVisible is what
            // shows it again.
            ImageView iv_free = holder.findView(getContext().getResources().getIdentifier("iv_free"+j, "id", getContext().getPackageName()));
            if(iv_free!=null){
                iv_free.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 取消收藏游戏机
     */
    public void concelCollect(String machineGroupNum){
        // Sends the logged-in user's id with the group number taken from the close button's tag.
        HttpBody requestBody = HttpBody.getBody();
        requestBody.add("user_id", UserSession.getInstance().getUserInfo().getUser_id());
        requestBody.add("machine_group_num", machineGroupNum);
        // Success and failure post the same FrameReFresh_Collect event, so the collection view
        // refreshes whatever the server answered.
        ApiUtil.getTtlApi().cancelCollectMachine(requestBody.toJson()).enqueue(new MyRetrofitCallback<EmptyBean>() {
            @Override
            public void onFailure(String code, String msg) {
                EventBusHelper.post(new HttpEvent(MessageType.FrameReFresh_Collect.getId()));
            }

            @Override
            public void onSuccess(EmptyBean data, String requestId) {
                EventBusHelper.post(new HttpEvent(MessageType.FrameReFresh_Collect.getId()));
            }
        });
    }

    /**
     * True only when machine_types equals "9019" exactly. It takes an EvviZaBean item, not this
     * adapter's SerchMachineBean item.
     */
    public boolean isShuangXiangPaoType(EvviZaBean.EvviZaData dati){
        return dati.getMachine_types().equals("9019");
    }

    /**
     * True only in style "1" when the group type is "1" or "2". Style "0", any other style, and
     * any other group type all give false.
     */
    public boolean isTbjType(SerchMachineBean.EvviZaData evviZaData){
        if(AppUtil.getStyle().equals("0")){
            return false;
        }else if(AppUtil.getStyle().equals("1")){
            if (AppUtil.getGroupTypeById(evviZaData.getGroup_id()).equals("2")) {
                return true;
            }else if (AppUtil.getGroupTypeById(evviZaData.getGroup_id()).equals("1")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Pos is the zero-based view suffix. When free is true, iv_free is shown and di and textView
     * are hidden; when it is false, the reverse happens.
     */
    public void setFreeIconVisible(ItemViewHolder holder,int pos,boolean isFree) {
        ImageView di = holder.findView(getContext().getResources().getIdentifier("di"+pos, "id", getContext().getPackageName()));
        if(di!=null){
            di.setVisibility(isFree?View.GONE:View.VISIBLE);
        }
        ImageView iv_free = holder.findView(getContext().getResources().getIdentifier("iv_free"+pos, "id", getContext().getPackageName()));
        if(iv_free!=null){
            iv_free.setVisibility(isFree?View.VISIBLE:View.GONE);
        }
        TextView textView = holder.findView(getContext().getResources().getIdentifier("textView"+pos, "id", getContext().getPackageName()));
        if(textView!=null){
            textView.setVisibility(isFree?View.GONE:View.VISIBLE);
        }
    }

    @Override
    public void bindData(ItemViewHolder holder, SerchMachineBean.EvviZaData data, int position) {
        // Must be assigned before clearUi, which reads this field for the slot labels.
        mMachinedata = data;
        LinearLayout ll_machine = holder.findView(R.id.layout);
        // Types that pass isTbjType put their background on table_layout, and all others on
        // layout. A seat in state "3" later swaps either one for its "bj" variant.
        if(isTbjType(data)){
            FrameLayout frameLayout = holder.findView(R.id.table_layout);
            if(frameLayout!=null){
                frameLayout.setBackgroundResource(R.mipmap.frame_tbj_lb);
            }
        }else {
            ll_machine.setBackgroundResource(R.mipmap.frame_jj_lb);
        }
        //已收藏
        ImageView iv_close = holder.findView(R.id.iv_close);
        if(iv_close!=null){
            // The group number rides on the view tag, so the click handler reads it from the view
            // that was tapped.
            iv_close.setTag(data.getMachine_group_num());//游戏组编号
            iv_close.setVisibility(data.isMachineIsCollect()? View.VISIBLE: View.GONE);
            iv_close.setOnClickListener(v -> {
                //取消收藏
                concelCollect((String)v.getTag());
            });
            iv_close.setImageResource(R.mipmap.frame_close);
        }
        LinearLayout ll_user = holder.findView(R.id.ll_user);
        TextView tv_level = holder.findView(R.id.level);
        holder.findView(R.id.more).setVisibility(View.INVISIBLE);
        // Level 0 sets the text "无限制" but both level views are then hidden. Level 3, for example,
        // shows "VIP 3".
        tv_level.setText(data.getMember_level() == 0 ? "无限制" : String.format(Locale.getDefault(), "VIP %d", data.getMember_level()));
        if (data.getMember_level() == 0) {
            holder.findView(R.id.game_machine_level).setVisibility(View.GONE);
            holder.findView(R.id.level).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.game_machine_level).setVisibility(View.VISIBLE);
            holder.findView(R.id.level).setVisibility(View.VISIBLE);
        }
        NetWorkImageView netWorkImageView = holder.findView(R.id.iv_hengfu);
        if(netWorkImageView!=null){
            // Hidden first so a recycled row doesn't keep the banner of a row it showed before. It
            // is shown again only when the tag URL is non-empty.
            netWorkImageView.setVisibility(View.GONE);
            if (data.getFirst_user_use_tag() != null && !data.getFirst_user_use_tag().isEmpty()) {
                netWorkImageView.setVisibility(View.VISIBLE);
                netWorkImageView.setImageURI(data.getFirst_user_use_tag());
            }
        }
        if (data.getLookUserImg() != null && !data.getLookUserImg().isEmpty()) {
            // The "more" marker appears only when exactly three viewer images are present.
            holder.findView(R.id.more).setVisibility(data.getLookUserImg().size()==3?View.VISIBLE:View.INVISIBLE);
            ll_user.setVisibility(View.VISIBLE);
            RecyclerView recyclerView = holder.findView(R.id.rlv_user);
            // bindData runs again on recycled rows and adds a decoration each time. Removing the
            // old ones first keeps the negative offsets from piling up.
            while (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecorationAt(0);
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // Reverse layout with stack-from-end makes the horizontal avatar strip fill from its
            // right edge.
            layoutManager.setStackFromEnd(true);
            layoutManager.setReverseLayout(true);
            recyclerView.setLayoutManager(layoutManager);
            IndexUserAdapter userAdapter = new IndexUserAdapter(recyclerView, data.getLookUserImg());
            recyclerView.setAdapter(userAdapter);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Every item except the last adapter position gets a -7dp left offset, so
                    // neighbouring avatars overlap. The last position keeps a zero offset.
                    if (parent.getChildLayoutPosition(view) != data.getLookUserImg().size() - 1) {
                        outRect.left = DensityUtils.dp2px(-7);
                    }
                }
            });
        } else {
            ll_user.setVisibility(View.INVISIBLE);
        }
        //游戏名称
        holder.setText(R.id.tv_name, data.getMachine_name());
        //下币
        holder.setText(R.id.tv_coin, data.getMachine_price()+"");
        //游戏机图片
        ImageView machineCover = holder.findView(R.id.iv_bg);
        if(AppUtil.getStyle().equals("1")){
            Glide.with(getContext()).load(data.getMachine_detail_img())
                    .placeholder(R.drawable.table_ejjm_zz_2)
                    .into(machineCover);
        }else {
            Glide.with(getContext()).load(data.getMachine_logo())
                    .placeholder(R.drawable.table_ejjm_zz)
                    .into(machineCover);
        }

        // Starts the cover's touch target at seat "1"'s machine id. This can be null if that key
        // is missing.
        String bg_machine_id = data.getMachineIdS().get(Integer.toString(1));

        // Hides every slot first, so only seats present in the seat-user map become visible again
        // below.
        clearUi(holder);
        boolean is_open = false;
        String ownMachineID = "";
        //遍历座位视图
        NetWorkImageView user_header;
        NetWorkImageView machine_header;
        // Each key is parsed as an int, so a non-numeric key throws NumberFormatException. Key
        // "3", for example, maps to index 2 and views "user2", "di2" and so on.
        for (String user_pos : data.getSeatUserImg().keySet()) {
            int pos = Integer.parseInt(user_pos);
            int index = pos-1;
            String machine_id =  data.getMachineIdS().get(Integer.toString(pos));
            //用户区域
            ConstraintLayout user = holder.findView(getContext().getResources().getIdentifier("user"+index, "id", getContext().getPackageName()));
            if(user!=null){
                user.setVisibility(View.VISIBLE);
                user.setTag(data.getMachineIdS().get(Integer.toString(pos)));
                // On ACTION_UP it reports the seat's machine id and returns false. Other actions,
                // or any action with no listener set, return true so the gesture keeps coming
                // here.
                user.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if(onOtherClickListener!=null && event.getAction()==MotionEvent.ACTION_UP){
                            onOtherClickListener.onOtherClick(holder.itemView,(String)user.getTag());
                            return false;
                        }
                        return true;
                    }
                });
            }
            //游戏机状态
            String zt = data.getMachineZt().get(Integer.toString(pos));
            // In style "1", group types "1" and "2" get icon_free and all others get
            // icon_jqzz_kxz. A seat in state "0" then overrides this with icon_jqzz_wx and an
            // empty label.
            if(AppUtil.getStyle().equals("1")){
                ImageView di = holder.findView(getContext().getResources().getIdentifier("di"+index, "id", getContext().getPackageName()));
                if(di!=null){
                    if (AppUtil.getGroupTypeById(data.getGroup_id()).equals("2")) {
                        di.setImageResource(R.mipmap.icon_free);
                    }else if (AppUtil.getGroupTypeById(data.getGroup_id()).equals("1")) {
                        di.setImageResource(R.mipmap.icon_free);
                    }else {
                        di.setImageResource(R.mipmap.icon_jqzz_kxz);
                    }
                }

                if("0".equals(zt)){
                    // Unlike in clearUi, textView is not null-checked here, so layouts in style
                    // "1" need a textView for each seat suffix that appears in the map.
                    TextView textView = holder.findView(getContext().getResources().getIdentifier("textView"+index, "id", getContext().getPackageName()));
                    if (mMachinedata!=null && AppUtil.getGroupTypeById(data.getGroup_id()).equals("2")) {
                        textView.setText("");
                    }else if (mMachinedata!=null && AppUtil.getGroupTypeById(data.getGroup_id()).equals("1")) {
                        textView.setText("");
                    }else {
                        textView.setText("");
                    }

                    if(di!=null){
                        if ("2".equals(AppUtil.getGroupTypeById(data.getGroup_id())) || "1".equals(AppUtil.getGroupTypeById(data.getGroup_id()))) {
                            di.setImageResource(R.mipmap.icon_jqzz_wx);
                        }else {
                            di.setImageResource(R.mipmap.icon_jqzz_wx);
                        }

                    }
                }

                // One seat in state "3" is enough to switch the whole row's background and close
                // icon.
                if(zt!=null && zt.equals("3")){
                    if(isTbjType(data)){
                        FrameLayout frameLayout = holder.findView(R.id.table_layout);
                        if(frameLayout!=null){
                            frameLayout.setBackgroundResource(R.mipmap.frame_tbj_lbbj);
                        }
                    }else {
                        ll_machine.setBackgroundResource(R.mipmap.frame_jj_lbbj);
                    }
                    if(iv_close!=null){
                        iv_close.setImageResource(R.mipmap.frame_close1);
                    }
                }
            }
            //用户头像
            if (!data.getSeatUserImg().isEmpty() && data.getSeatUserImg().get(Integer.toString(pos)) != null && !"".equals(data.getSeatUserImg().get(Integer.toString(pos)))) {
                user_header = holder.findView(getContext().getResources().getIdentifier("netWorkImageView"+index, "id", getContext().getPackageName()));
                user_header.setVisibility(View.VISIBLE);
                user_header.setImageURI(data.getSeatUserImg().get(Integer.toString(pos)));
                machine_header = holder.findView(getContext().getResources().getIdentifier("netWorkFrameView"+index, "id", getContext().getPackageName()));
                machine_header.setVisibility(View.INVISIBLE);
                if (data.getSeatUserFrameImg().get(Integer.toString(pos)) != null && !"".equals(data.getSeatUserFrameImg().get(Integer.toString(pos)))) {
                    machine_header.setImageURI(data.getSeatUserFrameImg().get(Integer.toString(pos)));
                    machine_header.setVisibility(View.VISIBLE);
                }
            } else {
                // 记录第一个无人且状态不为0的机位
                if (zt != null && !zt.equals("0")) {
                    if(!is_open && mMachinedata != null && !"2".equals(AppUtil.getGroupTypeById(data.getGroup_id()))){
                        is_open = true;
                        ownMachineID = machine_id;
                    }
                }
            }

            // Replaced only while the current value is an empty string, not null. For example, if
            // seat "1" maps to "" and seat "2" has state "1" with id "A", the cover target becomes
            // "A". After that the value is non-empty, so later seats leave it alone.
            if (zt != null && !zt.equals("5") && !zt.equals("0") && bg_machine_id!=null && bg_machine_id.isEmpty()) {
                bg_machine_id = machine_id;
            }
        }

        // Final order of precedence: group type "2" always uses seat "1"'s id. Otherwise a
        // recorded empty seat wins, and failing that the value from the loop is kept.
        if(AppUtil.getGroupTypeById(data.getGroup_id()).equals("2")){
            bg_machine_id = data.getMachineIdS().get(Integer.toString(1));
        }else if (ownMachineID!=null && !ownMachineID.isEmpty()) {
            bg_machine_id = ownMachineID;
        }

        ImageView bottom = holder.findView(R.id.iv_bg);
        // iv_bg is the same view as machineCover. Its tag is read when the touch happens, so the
        // value set here is the one reported.
        bottom.setTag(bg_machine_id);
        bottom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(onOtherClickListener!=null && event.getAction()==MotionEvent.ACTION_UP){
                    onOtherClickListener.onOtherClick(holder.itemView,(String)bottom.getTag());
                    return false;
                }
                return true;
            }
        });

        FrameLayout jp_ly = holder.findView(R.id.jp_ly);
        if(jp_ly!=null){
            // The jp_ly section is hidden on every row.
            jp_ly.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemLayoutResId(SerchMachineBean.EvviZaData item, int itemViewType) {
        // Group types "1" and "2" share the push-coin search layout, and every other type uses
        // style2. bindData's null checks let it bind either layout.
        if (AppUtil.getGroupTypeById(item.getGroup_id()).equals("2")) {
            return R.layout.ttl_adapter_game_pushcoin_serch_machine_style;
        }else if (AppUtil.getGroupTypeById(item.getGroup_id()).equals("1")) {
            return R.layout.ttl_adapter_game_pushcoin_serch_machine_style;
        }
        return R.layout.ttl_adapter_game_machine_style2;
    }
}
