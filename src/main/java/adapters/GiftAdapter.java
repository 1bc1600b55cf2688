/*
 * Binds one row per recharge day from a XuHangGiftBean's list into a single layout, showing the
 * purchase label, reward figures, a purchase button and an optional treasure box. bindData and
 * getItemLayoutResId forward to fillGiftView and resolveLayoutResId. fillGiftView highlights the
 * row whose day matches the global gift's day count, hides the connectors before the first row and
 * after the last, and shakes the box while its status is 1. A release on a shown box is reported
 * through the base adapter's onOtherClickListener.
 */
package adapters;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.bean.XuHangGiftBean;
import com.gz.common.R;
import com.gz.common.ui.utils.AppGlobals;
import com.views.NetWorkImageView;

import java.util.List;

import base.adapter.BaseListAdapter;
import base.ItemViewHolder;

public class GiftAdapter extends BaseListAdapter<XuHangGiftBean.RcInfoListBean> {
    /**
     * The same list handed to the base adapter; it is read only to find the last row when hiding
     * the trailing connector.
     */
    public List<XuHangGiftBean.RcInfoListBean> items;
    public Context context;

    /**
     * The list from getRcInfoList is passed to the base adapter and also kept in items, so both
     * start from the same list.
     */
    public GiftAdapter(Context context, RecyclerView listview, XuHangGiftBean bean) {
        super(listview, bean.getRcInfoList());
        this.context = context;
        this.items = bean.getRcInfoList();
    }

    @Override
    public void bindData(ItemViewHolder holder, XuHangGiftBean.RcInfoListBean item, int position) {
        fillGiftView(holder, item, position);
    }

    @Override
    public int getItemLayoutResId(XuHangGiftBean.RcInfoListBean item, int position) {
        return resolveLayoutResId(item, position);
    }

    public void fillGiftView(ItemViewHolder holder, XuHangGiftBean.RcInfoListBean item, int position) {
        NetWorkImageView tv_box = (NetWorkImageView) holder.findView(R.id.tv_box);
        TextView tv_boxnum = (TextView) holder.findView(R.id.tv_boxnum);
        ImageView iv_boxsuo = (ImageView) holder.findView(R.id.iv_boxsuo);
        ImageView tv_boxindex = (ImageView) holder.findView(R.id.tv_boxindex);
        TextView tv_boxindexnum = (TextView) holder.findView(R.id.tv_boxindexnum);
        ImageView iv_frame = (ImageView) holder.findView(R.id.iv_frame);
        TextView tv_lianxubuy = (TextView) holder.findView(R.id.tv_lianxubuy);
        NetWorkImageView gift = (NetWorkImageView) holder.findView(R.id.gift);
        TextView tv_shouyi = (TextView) holder.findView(R.id.tv_shouyi);
        TextView tv_shouyibishu = (TextView) holder.findView(R.id.tv_shouyibishu);
        TextView tv_lingqu = (TextView) holder.findView(R.id.tv_lingqu);

        // A day count of 1 gets a fixed label; any other count is put into the label text, so day
        // 3 shows the count 3.
        if (item.getDayOfRecharge() == 1) {
            tv_lianxubuy.setText("第一天购买");
        } else {
            tv_lianxubuy.setText("连续" + item.getDayOfRecharge() + "天购买");
        }

        // Only the row whose day equals the global gift's numOfDays gets the highlighted frame and
        // level icon; if no global gift is set, every row gets the plain ones.
        if (AppGlobals.getXuHangGift() != null && (AppGlobals.getXuHangGift().getNumOfDays() == item.getDayOfRecharge())) {
            iv_frame.setImageResource(R.drawable.jjss_xhlb_frame1);
            tv_boxindex.setImageResource(R.drawable.jjss_xhlb_levelchoose);

        } else {
            iv_frame.setImageResource(R.drawable.jjss_xhlb_frame0);
            tv_boxindex.setImageResource(R.drawable.jjss_xhlb_level);
        }
        gift.loadImageWithContext(context, item.getGiftPackage().getPackageImg(), 0);
        tv_shouyi.setText("收益率" + item.getGiftPackage().getReturnRate());
        tv_shouyibishu.setText(item.getGiftPackage().getGivenCoin() + "币");
        tv_lingqu.setText("¥" + item.getGiftPackage().getRechargeAmount());

        // Purchase status 1 swaps the price for a fixed label and a grey background; any other
        // status keeps the price with the green background.
        if (item.getGiftPackage().getPurchaseStatus() == 1) {
            tv_lingqu.setText("已购买");
            tv_lingqu.setBackground(this.context.getResources().getDrawable(R.drawable.shape_corner_777777_a4a4a4_20_bg));
        } else {
            tv_lingqu.setBackground(this.context.getResources().getDrawable(R.drawable.shape_corner_289532_43d971_20_bg));
        }

        // The leading connector is hidden on row 0 and the trailing one on the row at items.size()
        // - 1, so with 3 items only row 2 hides it.
        holder.findView(R.id.ly_red0).setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.findView(R.id.ly_red1).setVisibility(items.size() - 1 == position ? View.GONE : View.VISIBLE);

        tv_boxindexnum.setText(item.getDayOfRecharge() + "");

        // With no treasure box the box views are hidden and the method returns early, so no touch
        // listener is attached in this bind.
        if (item.getTreasureBox() == null) {
            tv_box.setVisibility(View.INVISIBLE);
            holder.findView(R.id.tv_box_word).setVisibility(View.INVISIBLE);
            tv_boxnum.setVisibility(View.INVISIBLE);
            iv_boxsuo.setVisibility(View.INVISIBLE);
            return;
        } else {
            tv_box.setVisibility(View.VISIBLE);
            holder.findView(R.id.tv_box_word).setVisibility(View.VISIBLE);
            tv_boxnum.setVisibility(View.VISIBLE);
            iv_boxsuo.setVisibility(View.VISIBLE);
            tv_boxindex.setVisibility(View.VISIBLE);
            tv_boxindexnum.setVisibility(View.VISIBLE);
            tv_boxindexnum.setText(item.getDayOfRecharge() + "");
            tv_boxnum.setText(item.getTreasureBox().getGivenCoin() + "币");
            iv_boxsuo.setImageResource(R.drawable.jjss_xhlb_suo);
            // A recycled row may still carry the previous bind's shake; its listener is detached
            // first so it cannot restart that animation, and then the animation is cleared.
            Animation running = tv_box.getAnimation();
            if (running != null) {
                running.setAnimationListener(null);
            }
            tv_box.clearAnimation();

            // Status 1 hides the lock and shakes the box, status 2 shows the claimed icon in place
            // of the lock, and any other status leaves the lock image set above.
            if (item.getTreasureBox().getTreasureStatus() == 1) {
                iv_boxsuo.setVisibility(View.INVISIBLE);
                Animation a = AnimationUtils.loadAnimation(context, R.anim.shake);
                // Repeats are unbounded, and onAnimationEnd also starts the same animation again
                // if it ever ends.
                a.setRepeatCount(Animation.INFINITE);
                a.setRepeatMode(Animation.RESTART);
                a.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        tv_box.startAnimation(animation);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                tv_box.startAnimation(a);
            } else if (item.getTreasureBox().getTreasureStatus() == 2) {
                iv_boxsuo.setImageResource(R.drawable.jjss_xhlb_get);
            }

            // The box image loads from its URL, with the default box drawable as the fallback
            // resource.
            tv_box.loadImageWithContext(context, item.getTreasureBox().getTreasureBoxImg(), R.drawable.jjss_xhlb_box0);
        }

        // A release on the box is passed on to the other-click listener
        tv_box.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Without a listener every event is consumed, so the box reacts to no touch.
                if (onOtherClickListener == null)
                    return true;
                // Only the release is forwarded, with the row view and the position captured at
                // bind time; returning false lets the view handle the release itself, while other
                // actions are consumed.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    onOtherClickListener.onOtherClick(holder.itemView, position);
                    return false;
                }
                return true;
            }
        });
    }

    /**
     * Every item uses the same layout regardless of item or position.
     */
    public int resolveLayoutResId(XuHangGiftBean.RcInfoListBean item, int position) {
        return R.layout.ttl_adapter_xunhanghaoli;
    }

    /**
     * Only replaces the list used for the last-row check; the list held by the base adapter is
     * untouched.
     */
    public void setItems(List<XuHangGiftBean.RcInfoListBean> items) {
        this.items = items;
    }
}
