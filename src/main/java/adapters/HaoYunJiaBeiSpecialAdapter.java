/*
 * Shows each entry's strNum either as an operator image, a digit image and a ring background, or
 * as a single placeholder image. bindItem splits the string into its first character and the rest,
 * then takes one of three branches. Each branch sets the visibility of the images it toggles,
 * because rows are recycled.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.bean.HaoYunJiaBeiAdapterSpeciaBean;
import com.example.bean.HaoYunJiaBeiAdapterSpeciaBean.HaoYunJiaBeiNumsEffectBean;
import com.gz.common.R;

import base.adapter.BaseListAdapter;
import base.ItemViewHolder;

public class HaoYunJiaBeiSpecialAdapter extends BaseListAdapter<HaoYunJiaBeiNumsEffectBean> {
    public Context context;

    public HaoYunJiaBeiSpecialAdapter(Context context, RecyclerView recyclerView, HaoYunJiaBeiAdapterSpeciaBean haoYunJiaBeiAdapterSpeciaBean) {
        super(recyclerView, haoYunJiaBeiAdapterSpeciaBean.getHaoYunJiaBeiEffectNums());
        this.context = context;
    }

    @Override
    public void bindData(ItemViewHolder h, HaoYunJiaBeiNumsEffectBean item, int position) {
        bindItem(h, item, position);
    }

    @Override
    public int getItemLayoutResId(HaoYunJiaBeiNumsEffectBean item, int position) {
        return resolveLayout(item, position);
    }

    public int resolveLayout(HaoYunJiaBeiNumsEffectBean item, int position) {
        return R.layout.ttl_adapter_haoyunjiabei1;
    }

    public void bindItem(ItemViewHolder h, HaoYunJiaBeiNumsEffectBean item, int position) {
        int[] hyjbimgs = {
                R.drawable.hyjb_0,
                R.drawable.hyjb_1,
                R.drawable.hyjb_2,
                R.drawable.hyjb_3,
                R.drawable.hyjb_4,
                R.drawable.hyjb_5,
                R.drawable.hyjb_6,
                R.drawable.hyjb_7,
                R.drawable.hyjb_8,
                R.drawable.hyjb_9,
        };
        // Index 0 is used for "*" and index 1 for "+".
        int[] hyjbfuhaoimgs = {
                R.drawable.hyjb_x,
                R.drawable.hyjb_jia,
        };
        String strnum = item.getStrNum();
        String fuhao = "";
        String num = "";
        // A string of one character or none leaves both parts empty and falls through to the
        // placeholder branch; a null strNum throws on length.
        if (strnum.length() > 1) {
            fuhao = strnum.substring(0, 1);
            num = strnum.substring(1);
        }
        ImageView imagefuhao = h.getView(R.id.imagefuhao);
        ImageView image = h.getView(R.id.image);
        ImageView imagenull = h.getView(R.id.imagenull);
        ImageView imagedi = h.getView(R.id.imagedi);
        // Hidden first and shown again only by the placeholder branch, so a recycled row that was
        // a placeholder does not keep it.
        imagenull.setVisibility(View.GONE);
        // "*3" gives the hyjb_x sign, the hyjb_3 digit and the hyjb_quan0 ring. The rest must
        // parse to 0 to 9: "*12" runs past the array and "*a" throws NumberFormatException.
        if (fuhao.equals("*")) {
            imagefuhao.setImageResource(hyjbfuhaoimgs[0]);
            if (hyjbimgs[Integer.parseInt(num)] != 0) {
                image.setImageResource(hyjbimgs[Integer.parseInt(num)]);
            }
            imagefuhao.setVisibility(View.VISIBLE);
            image.setVisibility(View.VISIBLE);
            imagedi.setImageResource(R.drawable.hyjb_quan0);
        } else if (fuhao.equals("+")) {
            imagefuhao.setImageResource(hyjbfuhaoimgs[1]);
            if (hyjbimgs[Integer.parseInt(num)] != 0) {
                image.setImageResource(hyjbimgs[Integer.parseInt(num)]);
            }
            imagefuhao.setVisibility(View.VISIBLE);
            image.setVisibility(View.VISIBLE);
            imagedi.setImageResource(R.drawable.hyjb_quan1);
        } else {
            imagenull.setImageResource(R.drawable.hyjb_null);
            imagenull.setVisibility(View.VISIBLE);
            imagefuhao.setVisibility(View.GONE);
            image.setVisibility(View.GONE);
            imagedi.setImageResource(R.drawable.hyjb_quan0);
        }
    }
}
