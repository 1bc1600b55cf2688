/*
 * Binds each personal-center menu entry. The numeric icon_id picks the icon drawable and the name
 * is shown. Entries "1" and "7" get an authentication label when that flag is present. Entry "10"
 * shows a red point when the global version info has a non-empty new-version string. Each row
 * reads only its own item and that global version info.
 */
package com.ui.person;

import android.view.View;

import com.example.bean.PersonalBean;
import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.gz.common.ui.utils.AppGlobals;
import com.yc.home.R;
import com.yc.home.databinding.AdapterPersonalBinding;

import java.util.List;

public class PersonalInfoAdapter extends BaseBindingAdapter<PersonalBean.PersonalIndex, AdapterPersonalBinding> {
    public PersonalInfoAdapter(List<PersonalBean.PersonalIndex> data) {
        super(data);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<AdapterPersonalBinding> holder, int position, PersonalBean.PersonalIndex item) {
        if (item != null) {
            // icon_id must be a numeric string, because parseInt throws on null or non-digit text.
            // Ids with no case here, such as 4 or 8, leave the icon image unchanged.
            switch (Integer.parseInt(item.getIcon_id())) {
                case 1:
                    holder.getBinding().ivIcon.setImageResource(R.drawable.icon_grzx_sjyz);
                    break;
                case 2:
                    holder.getBinding().ivIcon.setImageResource(R.drawable.icon_grzx_jcq);
                    break;
                case 3:
                    //邀请好友
                    holder.getBinding().ivIcon.setImageResource(R.mipmap.icon_grzx_yqhy);
                    break;
                case 5:
                    holder.getBinding().ivIcon.setImageResource(R.drawable.icon_grzx_lpdh);
                    break;
                case 6:
                    holder.getBinding().ivIcon.setImageResource(R.drawable.icon_grzx_jlcx);

                    break;
                case 7:
                    holder.getBinding().ivIcon.setImageResource(R.drawable.icon_grzx_smrz);
                    break;
                case 9:
                    //联系客服
                    holder.getBinding().ivIcon.setImageResource(R.drawable.icon_grzx_lxkf);
                    break;
                case 10:
                    holder.getBinding().ivIcon.setImageResource(R.drawable.icon_grzx_xtsz);
                    break;

            }
            holder.getBinding().tvName.setText(item.getIcon_name());
            // The label shows only when the flag is non-null and the id is "1" or "7". Every other
            // case uses GONE, so the label takes no space. For example, id "7" with flag "0" shows
            // 未认证.
            if (item.getIs_authentication() != null) {
                // icon_id cannot be null here, because parseInt above would already have thrown.
                if (item.getIcon_id().equals("1") || item.getIcon_id().equals("7")) {
                    holder.getBinding().tvContent.setVisibility(View.VISIBLE);
                    if ("1".equals(item.getIs_authentication())) {
                        //1.已认证
                        holder.getBinding().tvContent.setText("已认证");
                    } else {
                        holder.getBinding().tvContent.setText("未认证");
                    }
                } else {
                    holder.getBinding().tvContent.setVisibility(View.GONE);
                }

            } else {
                holder.getBinding().tvContent.setVisibility(View.GONE);
            }
            // The point is first reset to INVISIBLE for this row. It becomes VISIBLE only when
            // version info exists and its new-version string is not empty.
            if ("10".equals(item.getIcon_id())) {
                holder.getBinding().redPoint.setVisibility(View.INVISIBLE);
                if (AppGlobals.getVersionInfo() != null && !AppGlobals.getVersionInfo().getNewVersionStr().isEmpty()) {
                    holder.getBinding().redPoint.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
