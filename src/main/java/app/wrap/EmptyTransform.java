/*
 * A Glide Transformation that hands back the given resource unchanged for any output size. There
 * is one shared INSTANCE, and getInstance casts it back to this class.
 */
package app.wrap;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class EmptyTransform implements Transformation {

	public static final Transformation INSTANCE = new EmptyTransform();

	public static EmptyTransform getInstance() {
		return (EmptyTransform) INSTANCE;
	}

	@Override
	public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
		return resource;
	}

	/**
	 * Contributes no bytes to the disk cache key.
	 */
	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
	}
}
