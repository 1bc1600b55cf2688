/*
 * Loads images from a url string into an ImageView through Glide, using one shared INSTANCE.
 * loadAvatar combines centerCropOptions with a center crop and a cross-fade transition, while
 * loadUrl only asks Glide to cache all data on disk with DiskCacheStrategy.ALL.
 */
package app.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.core.yc.common.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

/**
 * 头像加载
 */
public final class AvatarLoader {

	public static final AvatarLoader INSTANCE = new AvatarLoader();

	public static final int defaultAvatar = R.drawable.default_avatar;

	public final void loadAvatar(ImageView imageView, String url) {
		Intrinsics.checkNotNullParameter(imageView, "imageView");
		// Unlike loadUrl, url gets no null check here, and the options come from
		// centerCropOptions.
		Glide.with(imageView.getContext())
				.load(url)
				.apply(centerCropOptions())
				.centerCrop()
				.transition(new DrawableTransitionOptions().crossFade())
				.into(imageView);
	}

	/**
	 * Both arguments are checked before Glide is reached, and the image is shown as loaded, with
	 * no crop or transition.
	 */
	public final void loadUrl(ImageView imageView, String url) {
		Intrinsics.checkNotNullParameter(imageView, "imageView");
		Intrinsics.checkNotNullParameter(url, "url");
		Glide.with(imageView.getContext())
				.load(url)
				.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
				.into(imageView);
	}

	/**
	 * Builds new options on each call, caching all data on disk and center-cropping.
	 */
	public final RequestOptions centerCropOptions() {
		RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop();
		Intrinsics.checkNotNullExpressionValue(options, "centerCrop(...)");
		return options;
	}

}
