package solnovia;

import android.content.Context;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import com.bumptech.glide.Glide;
import com.data.response.ImageUrl;
import com.data.response.Model;

import gl.q_2;

import app.spine.SpineHelp;

import app.collections.o_2;

/**
 * Holds no state, so one shared instance serves every card.
 */
public final class NewYearBinder {
    public static final NewYearBinder instance = new NewYearBinder();
    // New Year codes are shown as Spine animations; any other card loads its front or back image.
    public final void bindCard(Context context, Model cardModel, boolean isFront, ImageView imageView, ComposeView composeView) {
        o_2.f(context, "context");
        o_2.f(cardModel, "model");
        o_2.f(imageView, "imageView");
        o_2.f(composeView, "composeView");
        // Both views are hidden first so a reused card shows only the view chosen below. 8 is
        // GONE, so the hidden view takes no layout space.
        imageView.setVisibility(8);
        composeView.setVisibility(8);
        String code = cardModel.getCode();
        // The "xinnian_nan" check runs before the "xinnian_nv" one, so a code passing both gets
        // the nan animation.
        if (!q_2.L(code, "xinnian_nan", false, 2, null)) {
            String code2 = cardModel.getCode();
            if (!q_2.L(code2, "xinnian_nv", false, 2, null)) {
                imageView.setVisibility(0);
                ImageUrl imageUrl = cardModel.getImageUrl();
                // isFront picks the front image, otherwise the back one.
                String imageUrl2 = !isFront ? imageUrl.getBack() : imageUrl.getFront();
                Glide.with(context).load(imageUrl2).into(imageView);
                return;
            }
            composeView.setVisibility(0);
            if (isFront) {
                SpineHelp.setupSpineView$default(composeView, "spine/xinnian_nv_zheng/xinnian_nv_zheng.atlas", "spine/xinnian_nv_zheng/xinnian_nv_zheng.skel", null, 8, null);
                return;
            } else {
                SpineHelp.setupSpineView$default(composeView, "spine/xinnian_nv_bei/xinnian_nv_bei.atlas", "spine/xinnian_nv_bei/xinnian_nv_bei.skel", null, 8, null);
                return;
            }
        }
        composeView.setVisibility(0);
        if (isFront) {
            SpineHelp.setupSpineView$default(composeView, "spine/xinnian_nan_zheng/xinnian_nan_zheng.atlas", "spine/xinnian_nan_zheng/xinnian_nan_zheng.skel", null, 8, null);
        } else {
            SpineHelp.setupSpineView$default(composeView, "spine/xinnian_nan_bei/xinnian_nan_bei.atlas", "spine/xinnian_nan_bei/xinnian_nan_bei.skel", null, 8, null);
        }
    }

    /**
     * Unlike bindCard, a null code is accepted and falls through to the image path.
     */
    public final void bindCardByCode(Context context, String str, boolean isFront, ImageView imageView, ComposeView composeView, String imageUrl) {
        o_2.f(context, "context");
        o_2.f(imageView, "imageView");
        o_2.f(composeView, "composeView");
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.c_2.b);
        if (str != null && q_2.L(str, "xinnian_nan", false, 2, null)) {
            // 4 is INVISIBLE, so the hidden view keeps its layout space. bindCard uses GONE
            // instead.
            imageView.setVisibility(4);
            composeView.setVisibility(0);
            if (isFront) {
                SpineHelp.setupSpineView$default(composeView, "spine/xinnian_nan_zheng/xinnian_nan_zheng.atlas", "spine/xinnian_nan_zheng/xinnian_nan_zheng.skel", null, 8, null);
                return;
            } else {
                SpineHelp.setupSpineView$default(composeView, "spine/xinnian_nan_bei/xinnian_nan_bei.atlas", "spine/xinnian_nan_bei/xinnian_nan_bei.skel", null, 8, null);
                return;
            }
        }
        if (str != null && q_2.L(str, "xinnian_nv", false, 2, null)) {
            imageView.setVisibility(4);
            composeView.setVisibility(0);
            if (isFront) {
                SpineHelp.setupSpineView$default(composeView, "spine/xinnian_nv_zheng/xinnian_nv_zheng.atlas", "spine/xinnian_nv_zheng/xinnian_nv_zheng.skel", null, 8, null);
                return;
            } else {
                SpineHelp.setupSpineView$default(composeView, "spine/xinnian_nv_bei/xinnian_nv_bei.atlas", "spine/xinnian_nv_bei/xinnian_nv_bei.skel", null, 8, null);
                return;
            }
        }
        composeView.setVisibility(4);
        imageView.setVisibility(0);
        // Reached for a null code or one matching neither check. The view's current drawable is
        // passed into the request before loading.
        Glide.with(context).load(imageUrl).f0(imageView.getDrawable()).into(imageView);
    }
}
