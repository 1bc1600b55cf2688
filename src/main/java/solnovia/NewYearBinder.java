/*
 * Binds a card to one of two views. Cards whose code contains "xinnian_nan" or "xinnian_nv" show a
 * Spine animation in a ComposeView, using the front or back asset set chosen by isFront; any other
 * card loads an image URL into an ImageView with Glide. bindCard works from a Model and hides the
 * unused view with GONE. bindCardByCode takes the code and URL separately, accepts a null code,
 * hides with INVISIBLE and ties the ComposeView's composition to the view tree's lifecycle.
 */
package solnovia;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import com.bumptech.glide.Glide;
import com.data.response.ImageUrl;
import com.data.response.Model;

import app.spine.SpineHelp;

import kotlin.jvm.internal.Intrinsics;

public final class NewYearBinder {
    /**
     * Single shared instance; the binder keeps no state of its own.
     */
    public static final NewYearBinder instance = new NewYearBinder();
    // New Year codes are shown as Spine animations; any other card loads its front or back image.
    public final void bindCard(Context context, Model cardModel, boolean isFront, ImageView imageView, ComposeView composeView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cardModel, "model");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(composeView, "composeView");
        // Both views are hidden first so a reused card shows only the view chosen below. With
        // GONE, the hidden view takes no layout space.
        imageView.setVisibility(View.GONE);
        composeView.setVisibility(View.GONE);
        String code = cardModel.getCode();
        // "xinnian_nan" is tested first. A code such as "card_xinnian_nv_01" fails that test and
        // matches "xinnian_nv" below; with isFront false it loads the xinnian_nv_bei assets.
        if (!code.contains("xinnian_nan")) {
            String code2 = cardModel.getCode();
            if (!code2.contains("xinnian_nv")) {
                imageView.setVisibility(View.VISIBLE);
                ImageUrl imageUrl = cardModel.getImageUrl();
                // isFront picks the front URL; otherwise the back URL is loaded.
                String imageUrl2 = !isFront ? imageUrl.getBack() : imageUrl.getFront();
                Glide.with(context).load(imageUrl2).into(imageView);
                return;
            }
            composeView.setVisibility(View.VISIBLE);
            if (isFront) {
                SpineHelp.setupSpineView(composeView, "spine/xinnian_nv_zheng/xinnian_nv_zheng.atlas", "spine/xinnian_nv_zheng/xinnian_nv_zheng.skel", "animation");
                return;
            } else {
                SpineHelp.setupSpineView(composeView, "spine/xinnian_nv_bei/xinnian_nv_bei.atlas", "spine/xinnian_nv_bei/xinnian_nv_bei.skel", "animation");
                return;
            }
        }
        composeView.setVisibility(View.VISIBLE);
        if (isFront) {
            SpineHelp.setupSpineView(composeView, "spine/xinnian_nan_zheng/xinnian_nan_zheng.atlas", "spine/xinnian_nan_zheng/xinnian_nan_zheng.skel", "animation");
        } else {
            SpineHelp.setupSpineView(composeView, "spine/xinnian_nan_bei/xinnian_nan_bei.atlas", "spine/xinnian_nan_bei/xinnian_nan_bei.skel", "animation");
        }
    }

    public final void bindCardByCode(Context context, String modelCode, boolean isFront, ImageView imageView, ComposeView composeView, String imageUrl) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(composeView, "composeView");
        // The composition is disposed when the lifecycle of the view tree holding the ComposeView
        // is destroyed, not when the view detaches from its window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        // A null code matches neither Spine branch and falls through to the image path.
        if (modelCode != null && modelCode.contains("xinnian_nan")) {
            // With INVISIBLE, the hidden view keeps its layout space. bindCard uses GONE
            // instead.
            imageView.setVisibility(View.INVISIBLE);
            composeView.setVisibility(View.VISIBLE);
            if (isFront) {
                SpineHelp.setupSpineView(composeView, "spine/xinnian_nan_zheng/xinnian_nan_zheng.atlas", "spine/xinnian_nan_zheng/xinnian_nan_zheng.skel", "animation");
                return;
            } else {
                SpineHelp.setupSpineView(composeView, "spine/xinnian_nan_bei/xinnian_nan_bei.atlas", "spine/xinnian_nan_bei/xinnian_nan_bei.skel", "animation");
                return;
            }
        }
        if (modelCode != null && modelCode.contains("xinnian_nv")) {
            imageView.setVisibility(View.INVISIBLE);
            composeView.setVisibility(View.VISIBLE);
            if (isFront) {
                SpineHelp.setupSpineView(composeView, "spine/xinnian_nv_zheng/xinnian_nv_zheng.atlas", "spine/xinnian_nv_zheng/xinnian_nv_zheng.skel", "animation");
                return;
            } else {
                SpineHelp.setupSpineView(composeView, "spine/xinnian_nv_bei/xinnian_nv_bei.atlas", "spine/xinnian_nv_bei/xinnian_nv_bei.skel", "animation");
                return;
            }
        }
        composeView.setVisibility(View.INVISIBLE);
        imageView.setVisibility(View.VISIBLE);
        // The drawable already in the ImageView serves as the placeholder, so a reused view keeps
        // its previous picture until the new one arrives.
        Glide.with(context).load(imageUrl).placeholder(imageView.getDrawable()).into(imageView);
    }
}
