package picpreview;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.gz.common.ui.base.BaseFragment;
import com.gz.goldcoin.R;

/**
 * One page of the preview pager. Glide loads whatever string the parent fragment passed in as
 * imageUrl, kept in the arguments.
 */
public class PreviewImageFragment extends BaseFragment {
    public String imageUrl;

    public PreviewImageFragment() {
    }

    public PreviewImageFragment(String imageUrl) {
        this.imageUrl = imageUrl;
        Bundle args = new Bundle();
        args.putString("imageUrl", imageUrl);
        setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttl_fragment_pic_preview_child;
    }

    @Override
    public void initView() {
        // mView is this page's inflated child layout, so iv_bg must exist in that layout.
        ImageView iv_bg = mView.findViewById(R.id.iv_bg);
        // A page the system made again gets its URL back from the arguments.
        imageUrl = requireArguments().getString("imageUrl");
        Glide.with(getContext()).load(
                imageUrl)
                .placeholder(R.drawable.table_ejjm_zz)
                .into(iv_bg);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean isRegisterEventBus() {
        return false;
    }

}
