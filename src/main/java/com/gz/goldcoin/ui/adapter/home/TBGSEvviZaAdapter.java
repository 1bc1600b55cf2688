/*
 * Binds machine-group items into recycler rows, each showing a name, price, background image,
 * member-level badge, optional banner, a strip of viewer avatars and up to eight seat slots. Seat
 * slot views are found at run time by building resource names such as "user0" to "user7". bindData
 * stores the item in mMachinedata, resets every slot through clearUi, then walks the item's seat
 * map to show avatars and frames and to pick which machine id a tap reports through
 * onOtherClickListener. The close icon cancels a collection over the network and posts a refresh
 * event. Layouts and icons vary with mGroupType and AppUtil.getStyle().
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.common.utils.DensityUtils;
import com.example.bean.EmptyBean;
import com.example.bean.EvviZaBean;
import com.example.event.HttpEvent;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.utils.MessageType;
import com.gz.goldcoin.R;
import com.gz.goldcoin.config.AppUtil;
import com.gz.goldcoin.ui.adapter.index.IndexUserAdapter;
import com.views.NetWorkImageView;

import java.util.List;

import event.EventBusHelper;

import app.session.UserSession;

import base.adapter.BaseListAdapter;
import base.ItemViewHolder;

public class TBGSEvviZaAdapter extends BaseListAdapter<EvviZaBean.EvviZaData> {

    /**
     * Set by the constructors and compared with "1" and "2" to pick the layout and icons; it must
     * not be null, because equals is called on it directly.
     */
    public String mGroupType;
    boolean isCollect = false;

    /**
     * Holds the item most recently passed to bindData, so clearUi and the seat loop read the row
     * being bound; before the first bind it is null and clearUi blanks every label.
     */
    public EvviZaBean.EvviZaData mMachinedata;

    public TBGSEvviZaAdapter(RecyclerView recyclerView, List<EvviZaBean.EvviZaData> datas, String groupType) {
        super(recyclerView, datas);
        this.mGroupType = groupType;
    }

    public TBGSEvviZaAdapter(RecyclerView recyclerView, List<EvviZaBean.EvviZaData> datas, String groupType, boolean isCollect) {
        super(recyclerView, datas);
        this.mGroupType = groupType;
        this.isCollect = isCollect;

    }

    /**
     * Resets slot indexes 0 to 7 so a recycled row keeps no seats, avatars, frames or free icons
     * from its previous item; in style "1" it also resets each label and base icon.
     */
    public void clearUi(ItemViewHolder holder) {
        for (int i = 0; i < 8; i++) {
            // getIdentifier resolves the id by name at run time, so a layout may hold fewer than
            // eight slots; the null checks skip slots whose view is not found.
            ConstraintLayout user = (ConstraintLayout) holder.getView(getContext().getResources().getIdentifier("user" + i, "id", getContext().getPackageName()));
            if (user != null) {
                user.setVisibility(View.GONE);
            }

            NetWorkImageView netWorkImageView = (NetWorkImageView) holder.getView(getContext().getResources().getIdentifier("netWorkImageView" + i, "id", getContext().getPackageName()));
            if (netWorkImageView != null) {
                netWorkImageView.setVisibility(View.GONE);
            }

            NetWorkImageView netWorkFrameView = (NetWorkImageView) holder.getView(getContext().getResources().getIdentifier("netWorkFrameView" + i, "id", getContext().getPackageName()));
            if (netWorkFrameView != null) {
                netWorkFrameView.setVisibility(View.GONE);
            }
            {
                if (AppUtil.getStyle().equals("1")) {
                    TextView textView = (TextView) holder.getView(getContext().getResources().getIdentifier("textView" + i, "id", getContext().getPackageName()));
                    if (textView != null) {
                        if (mMachinedata != null) {
                            // With an item bound and group type "1" or "2" the label is blank;
                            // otherwise it numbers the slot from one, so i = 2 gives "3P".
                            if (mGroupType.equals("2") || mGroupType.equals("1")) {
                                textView.setText("");
                            } else {
                                textView.setText((i + 1) + "P");
                            }
                        } else {
                            textView.setText("");
                        }
                        textView.setVisibility(View.VISIBLE);

                    }
                    // Group "2" gets icon_free and every other type, "1" included, gets
                    // icon_jqzz_kxz; bindData later sets the icon again for each seat it visits.
                    ImageView imageView = (ImageView) holder.getView(getContext().getResources().getIdentifier("di" + i, "id", getContext().getPackageName()));
                    if (imageView != null) {
                        if (mGroupType.equals("2")) {
                            imageView.setImageResource(R.mipmap.icon_free);//免费机
                        } else {
                            imageView.setImageResource(R.mipmap.icon_jqzz_kxz);
                        }
                    }

                }
            }
            // The free icon is hidden in every style, unlike the label and base icon above.
            ImageView ivFree = (ImageView) holder.getView(getContext().getResources().getIdentifier("iv_free" + i, "id", getContext().getPackageName()));
            if (ivFree != null) {
                ivFree.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Sends the current user's id and the group number taken from the close icon's tag; both
     * callbacks post FrameReFresh_Collect, so listeners reload the collection whether or not the
     * cancel succeeded.
     */
    public void concelCollect(String tag) {
        HttpBody httpBody = HttpBody.getBody();
        httpBody.add("user_id", UserSession.getInstance().getUserInfo().getUser_id());
        httpBody.add("machine_group_num", tag);
        ApiUtil.getTtlApi().cancelCollectMachine(httpBody.toJson()).enqueue(new MyRetrofitCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean data, String msg) {
                EventBusHelper.post(new HttpEvent(MessageType.FrameReFresh_Collect.getId()));
            }

            @Override
            public void onFailure(String code, String msg) {
                EventBusHelper.post(new HttpEvent(MessageType.FrameReFresh_Collect.getId()));
            }
        });
    }

    // 判断是否是双向跑机器类型
    public boolean isShuangXiangPaoType(EvviZaBean.EvviZaData item) {
        // Compares against the literal "9019"; a null machine_types value would throw
        // NullPointerException here.
        return item.getMachine_types().equals("9019");
    }


    //判断是不是投币机
    public boolean isTbjType(EvviZaBean.EvviZaData item) {
        // Style "0" gives false; style "1" gives true when the group type is "1" or "2"; any other
        // style or group type falls through to false.
        if (AppUtil.getStyle().equals("0")) {
            return false;
        } else if (AppUtil.getStyle().equals("1")) {
            if (mGroupType.equals("2")) {
                return true;
            } else if (mGroupType.equals("1")) {
                return true;
            }
        }
        return false;
    }


    /**
     * 免费机时, 隐藏 币图标和 币数量文字, 显示 icon_free
     */
    public void setFreeIconVisible(ItemViewHolder holder, int i, boolean isFree) {
        // The slot index is zero-based, the same as p in bindData; the base icon and label take
        // the opposite visibility to the free icon.
        ImageView imageView = (ImageView) holder.getView(getContext().getResources().getIdentifier("di" + i, "id", getContext().getPackageName()));
        if (imageView != null)
            imageView.setVisibility(isFree ? View.GONE : View.VISIBLE);

        ImageView freeIconView = (ImageView) holder.getView(getContext().getResources().getIdentifier("iv_free" + i, "id", getContext().getPackageName()));
        if (freeIconView != null)
            freeIconView.setVisibility(isFree ? View.VISIBLE : View.GONE);
        TextView textView = (TextView) holder.getView(getContext().getResources().getIdentifier("textView" + i, "id", getContext().getPackageName()));
        if (textView != null)
            textView.setVisibility(isFree ? View.GONE : View.VISIBLE);

    }


    @Override
    public void bindData(ItemViewHolder holder, EvviZaBean.EvviZaData item, int position) {

        // Stored before clearUi runs, so clearUi's label rule and the seat loop see this row's
        // item rather than the previous one.
        mMachinedata = item;

        LinearLayout ivBgLayout = (LinearLayout) holder.getView(R.id.layout);
        // Rows of this type set the background on the table_layout frame, which is null-checked
        // because only some layouts contain it; other rows set it on the root LinearLayout.
        if (isTbjType(item)) {
            FrameLayout tableLayout = (FrameLayout) holder.getView(R.id.table_layout);
            if (tableLayout != null) {
                tableLayout.setBackgroundResource(R.mipmap.frame_tbj_lb);
            }
        } else {
            ivBgLayout.setBackgroundResource(R.mipmap.frame_jj_lb);
        }
        // The handler reads the group number from the view's tag at click time, so a recycled row
        // cancels the item it currently shows; the icon is shown only for collected machines.
        ImageView close = holder.getView(R.id.iv_close);
        if (close != null) {
            close.setTag(item.getMachine_group_num());
            close.setVisibility(item.isMachineIsCollect() ? View.VISIBLE : View.GONE);
            close.setOnClickListener(v -> {
                concelCollect((String) v.getTag());
            });
            close.setImageResource(R.mipmap.frame_close);

        }
        LinearLayout ll_user = holder.getView(R.id.ll_user);
        TextView tvVip = holder.getView(R.id.level);
        holder.getView(R.id.more).setVisibility(View.INVISIBLE);
        // For example, level 3 becomes "VIP 3"; level 0 gets its own text but is then hidden
        // together with the badge below.
        tvVip.setText(item.getMember_level() == 0 ? "无限制" : String.format("VIP %d", item.getMember_level()));
        item.getMember_level();
        int textColor = Color.parseColor("#FFFFFF");
        tvVip.setTextColor(textColor);
        if (item.getMember_level() == 0) {
            holder.getView(R.id.game_machine_level).setVisibility(View.GONE);
            holder.getView(R.id.level).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.game_machine_level).setVisibility(View.VISIBLE);
            holder.getView(R.id.level).setVisibility(View.VISIBLE);
        }
        // Hidden first so a recycled row that last showed a new-player machine does not keep its
        // banner.
        NetWorkImageView ivHengfu = holder.getView(R.id.iv_hengfu);
        if (ivHengfu != null) {
            ivHengfu.setVisibility(View.GONE);
            if (item.isNewPlayerMachine()) {
                ivHengfu.setVisibility(View.VISIBLE);
                ivHengfu.setImageURI(item.getFirst_user_use_tag());
            }
        }
        // An empty or null viewer list uses INVISIBLE rather than GONE, so the strip keeps its
        // space in the layout.
        if (item.getLookUserImg() == null || item.getLookUserImg().isEmpty()) {
            {
                ll_user.setVisibility(View.INVISIBLE);
            }
        } else {
            // The "more" marker is visible when the list holds exactly three avatars.
            holder.getView(R.id.more).setVisibility(item.getLookUserImg().size() == 3 ? View.VISIBLE : View.INVISIBLE);
            ll_user.setVisibility(View.VISIBLE);
            RecyclerView rlv_user = holder.getView(R.id.rlv_user);
            while (rlv_user.getItemDecorationCount() > 0) rlv_user.removeItemDecorationAt(0);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            // In a horizontal list, stacking from the end with reversed layout puts the first
            // avatar at the right-hand end.
            layoutManager.setStackFromEnd(true);
            layoutManager.setReverseLayout(true);
            rlv_user.setLayoutManager(layoutManager);
            rlv_user.setAdapter(new IndexUserAdapter(rlv_user, item.getLookUserImg()));
            // Every avatar except the last in adapter order gets a left offset of -7 dp, so
            // neighbouring avatars overlap.
            rlv_user.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (parent.getChildLayoutPosition(view) != item.getLookUserImg().size() - 1)
                        outRect.left = DensityUtils.dpToPx(-7);
                }
            });
        }
        holder.setText(R.id.tv_name, item.getMachine_name());
        // Concatenating with an empty string turns the price into text for setText.
        holder.setText(R.id.tv_coin, item.getMachine_price() + "");
        ImageView bgImg = holder.getView(R.id.iv_bg);


        // Style "1" shows the detail image; every other style shows the logo.
        if (AppUtil.getStyle().equals("1")) {
            Glide.with(getContext()).load(item.getMachine_detail_img()).into(bgImg);
        } else {
            Glide.with(getContext()).load(item.getMachine_logo()).into(bgImg);
        }

        // The default tap target is the machine id stored under seat key "1".
        String clickMachineId = item.getMachineIdS().get(Integer.toString(1));

        // 清除所有 UI
        clearUi(holder);

        // The loop records the first visited seat that has no avatar and a status other than null
        // or "0", when machine_type is not "2"; that seat's id later becomes the tap target.
        boolean isUsed = false;
        String seatMachineTag = "";  //  座位机器 id 标识
        for (String ss : item.getSeatUserImg().keySet()) {// 获取位置
            // Seat keys are one-based strings and p is the zero-based slot index, so key "3"
            // drives user2, di2 and textView2; a key that is not a number makes Integer.valueOf
            // throw.
            int i = Integer.valueOf(ss);
            String machineID = item.getMachineIdS().get(Integer.toString(i));
            int p = i - 1;
            // 座位
            ConstraintLayout user = (ConstraintLayout) holder.getView(getContext().getResources().getIdentifier("user" + p, "id", getContext().getPackageName()));
            if (user != null) {
                user.setVisibility(View.VISIBLE);
                user.setTag(item.getMachineIdS().get(Integer.toString(i)));
                // ACTION_DOWN returns true so the view goes on to receive ACTION_UP, which
                // notifies the listener with this seat's machine id from the tag.
                user.setOnTouchListener((view, motionEvent) -> {
                    if (onOtherClickListener != null && motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        onOtherClickListener.onOtherClick(holder.itemView, (String) user.getTag());
                        return false;
                    }
                    return true;
                });
            }

            // 每个座位的状态
            String zt = item.getMachineZt().get(Integer.toString(i));

            if (AppUtil.getStyle().equals("1")) {
                ImageView imageView = (ImageView) holder.getView(getContext().getResources().getIdentifier("di" + p, "id", getContext().getPackageName()));
                if (imageView != null) {
                    // On visited seats, groups "1" and "2" both get icon_free, unlike clearUi,
                    // where group "1" gets icon_jqzz_kxz.
                    if (mGroupType.equals("2") || mGroupType.equals("1")) {
                        imageView.setImageResource(R.mipmap.icon_free);
                    } else {
                        imageView.setImageResource(R.mipmap.icon_jqzz_kxz);
                    }
                }

                // A status of "0" clears the label and shows icon_jqzz_wx.
                if (zt != null && zt.equals("0")) {
                    TextView textView = (TextView) holder.getView(getContext().getResources().getIdentifier("textView" + p, "id", getContext().getPackageName()));
                    if (mMachinedata != null && !mMachinedata.getMachine_type().equals("2")) {
                        textView.setText("");
                    } else {
                        textView.setText("");
                    }
                    if (imageView != null) {
                        if (mGroupType.equals("2") || mGroupType.equals("1")) {
                            imageView.setImageResource(R.mipmap.icon_jqzz_wx);
                        } else {
                            imageView.setImageResource(R.mipmap.icon_jqzz_wx);
                        }

                    }
                }

                // A status of "3" on any seat switches the row to the lbbj background and the
                // frame_close1 icon; later seats in the same bind do not switch it back.
                if (zt != null && zt.equals("3")) {
                    if (isTbjType(item)) {
                        FrameLayout ivBgLayout1 = (FrameLayout) holder.getView(R.id.table_layout);
                        if (ivBgLayout1 != null) {
                            ivBgLayout1.setBackgroundResource(R.mipmap.frame_tbj_lbbj);
                        }
                    } else {
                        ivBgLayout.setBackgroundResource(R.mipmap.frame_jj_lbbj);
                    }
                    if (close != null) {
                        close.setImageResource(R.mipmap.frame_close1);
                    }

                }

            }

            // An avatar appears only for a non-empty URL; its frame starts INVISIBLE and becomes
            // visible only when the frame URL is also non-empty.
            if (!item.getSeatUserImg().isEmpty() && item.getSeatUserImg().get(Integer.toString(i)) != null && !item.getSeatUserImg().get(Integer.toString(i)).equals("")) {

                NetWorkImageView imageView = (NetWorkImageView) holder.getView(getContext().getResources().getIdentifier("netWorkImageView" + p, "id", getContext().getPackageName()));
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageURI(item.getSeatUserImg().get(Integer.toString(i)));

                NetWorkImageView imageView1 = (NetWorkImageView) holder.getView(getContext().getResources().getIdentifier("netWorkFrameView" + p, "id", getContext().getPackageName()));
                imageView1.setVisibility(View.INVISIBLE);
                if (item.getSeatUserFrameImg().get(Integer.toString(i)) != null
                        // 不是空字符
                        && !item.getSeatUserFrameImg().get(Integer.toString(i)).equals("")) {
                    imageView1.setImageURI(item.getSeatUserFrameImg().get(Integer.toString(i)));
                    imageView1.setVisibility(View.VISIBLE);
                }

            } else {

                // isUsed makes sure only the first qualifying seat without an avatar is recorded.
                if (zt != null && !zt.equals("0") && !isUsed) {
                    {
                        if (mMachinedata != null && !mMachinedata.getMachine_type().equals("2")) {
                            isUsed = true;
                            seatMachineTag = machineID;
                        }
                    }

                }
            }

            // clickMachineId is replaced only while it is an empty, non-null string and the seat
            // status is neither "5" nor "0"; a null or non-empty seat-one id is kept.
            if (zt != null && !zt.equals("5") && !zt.equals("0") && clickMachineId != null && clickMachineId.isEmpty()) {
                clickMachineId = machineID;
            }
        }
        // Type "2" uses seat one's id; otherwise a recorded seat wins over clickMachineId. For
        // example, if seat 1 has an avatar and seat 2 has status "1" and no avatar, a tap reports
        // seat 2's id.
        String magicId = clickMachineId;
        if (mMachinedata.getMachine_type().equals("2")) {
            magicId = item.getMachineIdS().get(Integer.toString(1));
        } else {
            if (seatMachineTag != null && !seatMachineTag.isEmpty()) {
                magicId = seatMachineTag;
            }
        }

        bgImg.setTag(magicId);
        // The machine id is read from the tag when the touch arrives, and only ACTION_UP reaches
        // the listener, as with the seat touches.
        bgImg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                if (onOtherClickListener != null && motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    onOtherClickListener.onOtherClick(holder.itemView, (String) bgImg.getTag());
                    return false;
                }
                return true;
            }
        });

        // 奖池，去掉
        View jp = holder.getView(R.id.jp_ly);
        if (jp != null) jp.setVisibility(View.GONE);

    }


    @Override
    public int getItemLayoutResId(EvviZaBean.EvviZaData item, int itemViewType) {
        // The item is not consulted; groups "1" and "2" get the pushcoin layout and every other
        // group keeps the default.
        int tempResId = R.layout.ttl_adapter_game_machine_style2;

        if (mGroupType.equals("2")) {
            tempResId = R.layout.ttl_adapter_game_pushcoin_machine_style2;
        } else if (mGroupType.equals("1")) {
            tempResId = R.layout.ttl_adapter_game_pushcoin_machine_style2;
        }

        return tempResId;
    }

}
