/*
 * Binds recharge tier beans into the rows of a gift list and styles each row by its position. The
 * position is clamped to 0..2, which picks the row title, frame, reward backgrounds and icons, so
 * every row past the third reuses the third tier's look. The bean's isget flag switches a row
 * between purchasable and sold out. A touch on the buy label goes to the inherited
 * onOtherClickListener with the row position.
 */
package app.newplayer;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.bean.NewPlayerGiftRechargeBean;
import com.gz.common.R;

import java.util.List;

import base.adapter.BaseListAdapter;
import base.ItemViewHolder;

public class NewPlayerGiftAdapter extends BaseListAdapter {


    public int resolveLayoutId(NewPlayerGiftRechargeBean.RechargeList item, int viewType) {
        // Every item uses the same row layout, whatever the item or view type.
        return R.layout.ttl_adapter_newplayer;
    }

    @Override
    public int getItemLayoutResId(Object item, int viewType) {
        // Items are cast to RechargeList, so the data list must hold only that type.
        return resolveLayoutId((NewPlayerGiftRechargeBean.RechargeList) item, viewType);
    }


    public NewPlayerGiftAdapter(RecyclerView listView, List dataList) {
        super(listView, dataList);
    }

    @Override
    public void bindData(ItemViewHolder holder, Object data, int position) {
        bindGiftItem(holder, (NewPlayerGiftRechargeBean.RechargeList) data, position);
    }


    //填充数据
    public void bindGiftItem(ItemViewHolder holder, NewPlayerGiftRechargeBean.RechargeList item, int position) {

        //标题
        // 根据索引设置标题
        String title;
        // Clamping sends position 0 to the first title and position 7 to the third.
        switch (Math.max(0, Math.min(position, 2))) {
            case 0:
                title = "超值";
                break;
            case 1:
                title = "豪华";
                break;
            case 2:
                title = "至尊";
                break;
            default:
                title = "";
        }
        holder.<TextView>getView(R.id.tv_name).setText(title);


        //资源列表
        int[] imageResources = {
                R.mipmap.newplayer_frame0,
                R.mipmap.newplayer_frame1,
                R.mipmap.newplayer_frame2
        };

        // All image arrays are indexed by the same clamped index, so each needs at least three
        // entries.
        int[] itemImageResources = {
                R.mipmap.newplayer_item0,
                R.mipmap.newplayer_item1,
                R.mipmap.newplayer_item2
        };

        int[] icon_jb = {
                R.mipmap.newplayer_icon_jb1,
                R.mipmap.newplayer_icon_jb2,
                R.mipmap.newplayer_icon_jb3
        };

        int[] icon_bx = {
                R.mipmap.newplayer_icon_bx1,
                R.mipmap.newplayer_icon_bx2,
                R.mipmap.newplayer_icon_bx3
        };
        //背景
        int index = Math.max(0, Math.min(position, 2));
        // index equals the title's clamped value, keeping the frame, reward art and title in the
        // same tier.
        holder.<ImageView>getView(R.id.bg).setImageResource(imageResources[index]);
        //收益
        holder.<TextView>getView(R.id.tv_shouyi).setText(item.getList_earnings());
        //限购
        holder.<TextView>getView(R.id.tv_buy_limit).setText(item.getIsget() == 1 ? "限购1/1" : "限购0/1");

        //item1 金币
        View reward0View = holder.getView(R.id.reward0);
        reward0View.<ImageView>findViewById(R.id.bg).setImageResource(itemImageResources[index]);
        reward0View.<ImageView>findViewById(R.id.iv_icon).setImageResource(icon_jb[index]);
        // The first reward shows the base coin count with the plus mark hidden. The second shows
        // the extra coins with the plus mark shown.
        reward0View.<TextView>findViewById(R.id.tv_name).setText(String.valueOf(item.getList_get_num()) + "金币");
        reward0View.<ImageView>findViewById(R.id.iv_jiazeng).setVisibility(View.GONE);//加号隐藏

        //item2 额外金币
        View reward1View = holder.getView(R.id.reward1);
        reward1View.<ImageView>findViewById(R.id.bg).setImageResource(itemImageResources[index]);
        reward1View.<ImageView>findViewById(R.id.iv_icon).setImageResource(icon_bx[index]);
        reward1View.<TextView>findViewById(R.id.tv_name).setText(item.getList_extra_gold() + "金币");
        reward1View.<ImageView>findViewById(R.id.iv_jiazeng).setVisibility(View.VISIBLE);//显示

        //购买
        TextView buyView = holder.<TextView>getView(R.id.tv_buy);
        buyView.setText("\u00a5" + item.getList_money());
        // INVISIBLE rather than GONE keeps the label's space in a sold-out row.
        buyView.setVisibility(item.getIsget() == 1 ? View.INVISIBLE : View.VISIBLE);//是否可购买

        // The listener is replaced on every bind, so it always carries the position of the latest
        // bind.
        buyView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {


                if (onOtherClickListener != null) {

                    // Only the finger lift fires the callback, and returning false lets the view
                    // still handle that up event. Every other event is consumed, as are all events
                    // when no listener is set.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        onOtherClickListener.onOtherClick(holder.itemView, position);
                        return false;
                    }
                }
                return true;
            }
        });


        //卖光
        holder.<ImageView>getView(R.id.iv_sold).setVisibility(item.getIsget() == 1 ? View.VISIBLE : View.GONE);


    }


}
