/*
 * Wraps Glide behind the ImageLoader interface through a lazily created singleton. Every method
 * first returns without doing anything when ActivityUtils.isContextValid rejects the context. init
 * and clearCache only resume or pause the Glide requests tied to that context. The load methods
 * differ in the size and transforms they ask for.
 */
package app.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.core.yc.common.R;

import media.ImageLoader;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import util.ActivityUtils;

/**
 * Glide图片加载工具类
 */
public class GlideImageLoader implements ImageLoader {
	/**
	 * The holder idiom creates INSTANCE only when getInstance first touches this class.
	 */
	public abstract static class SingletonHolder {
		public static final GlideImageLoader INSTANCE = new GlideImageLoader();
	}
	public GlideImageLoader() {
	}
	public static GlideImageLoader getInstance() {
		return SingletonHolder.INSTANCE;
	}
	@Override
	public void init(Context context) {
		if (!ActivityUtils.isContextValid(context)) {
			return;
	}
	// Undoes the pause made by clearCache for requests bound to the same context.
	Glide.with(context).resumeRequests();
	}
	@Override
	public void loadImage(Context context, String imagePath, ImageView imageView) {
		if (!ActivityUtils.isContextValid(context)) {
			return;
		}
		Glide.with(context).load(imagePath).into(imageView);
	}
	@Override
	public void clearCache(Context context) {
		if (!ActivityUtils.isContextValid(context)) {
			return;
		}
		// Pauses requests for this context instead of deleting cached files, and they stay paused
		// until init resumes them.
		Glide.with(context).pauseRequests();
	}
	/**
	 * Decodes as a bitmap. The 0.5 size multiplier halves the 180 by 180 override, so Glide aims
	 * at about 90 by 90 pixels. It then center-crops and rounds the corners with an 8 pixel
	 * radius, which gives rounded corners rather than a full circle.
	 */
	@Override
	public void loadCircleImage(Context mContext, String url, ImageView imageView) {
		if (!ActivityUtils.isContextValid(mContext)) {
			return;
		}
		// Circle loads pass the fixed values 180,180 to override, and GIF loads pass 200,200. Only
		// loadResizedImage takes its values from the caller.
		Glide.with(mContext).asBitmap()
				.load(url)
				.override(180, 180)
				.sizeMultiplier(0.5f)
				.transform(new CenterCrop(), new RoundedCorners(8))
				.placeholder(R.drawable.ps_image_placeholder)
				.into(imageView);
	}
	@Override
	public void loadGifImage(Context context, String url, ImageView imageView) {
		if (!ActivityUtils.isContextValid(context)) {
			return;
		}
		Glide.with(context).load(url)
				.override(200, 200)
				.centerCrop()
				.placeholder(R.drawable.ps_image_placeholder)
				.into(imageView);
	}
	@Override
	public void loadResizedImage(Context mContext, ImageView imageView, String url, int width, int height) {
		if (!ActivityUtils.isContextValid(mContext)) {
			return;
		}
		// Width and height reach override unchecked.
		Glide.with(mContext).load(url)
				.override(width, height)
				.into(imageView);
	}
}
