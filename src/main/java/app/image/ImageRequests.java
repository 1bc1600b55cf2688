package app.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

public final class ImageRequests {

	public static final ImageRequests INSTANCE = new ImageRequests();

	public static final RequestBuilder loadResId(Context context, Integer resId) {
		Intrinsics.checkNotNullParameter(context, "context");
		RequestBuilder request = Glide.with(context).load(resId);
		Intrinsics.checkNotNullExpressionValue(request, "load(...)");
		return request;
	}

	public static final RequestBuilder loadCached(Context context, String url) {
		Intrinsics.checkNotNullParameter(context, "context");
		// Mask 12 overrides the passed 0 and null, so this load uses thumbnailSize = 50 and strategy DiskCacheStrategy.ALL.
		return loadWithStrategyDefaults(context, url, 0, null, 12, null);
	}

	/**
	 * Mask bit 4 replaces thumbnailSize with 50, and bit 8 replaces strategy with DiskCacheStrategy.ALL. Other bits and marker
	 * are ignored.
	 */
	public static RequestBuilder loadWithStrategyDefaults(Context context, String url, int thumbnailSize, DiskCacheStrategy strategy, int mask, Object marker) {
		if ((mask & 4) != 0) {
			thumbnailSize = 50;
		}
		if ((mask & 8) != 0) {
			strategy = DiskCacheStrategy.ALL;
			Intrinsics.checkNotNullExpressionValue(strategy, "ALL");
		}
		return loadWithStrategy(context, url, thumbnailSize, strategy);
	}

	public static final RequestBuilder loadWithStrategy(Context context, String url, int thumbnailSize, DiskCacheStrategy strategy) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(strategy, "strategy");
		// Builds two requests for the same url. The first is built from thumbnailSize alone, and the second
		// from strategy, with the first attached as its thumbnail.
		RequestBuilder thumbnailRequest = Glide.with(context).load(url).apply(new RequestOptions().override(thumbnailSize));
		Intrinsics.checkNotNullExpressionValue(thumbnailRequest, "apply(...)");
		RequestBuilder request = (RequestBuilder) Glide.with(context).load(url).diskCacheStrategy(strategy).thumbnail(thumbnailRequest).onlyRetrieveFromCache(true);
		Intrinsics.checkNotNullExpressionValue(request, "onlyRetrieveFromCache(...)");
		return request;
	}

	public static final RequestBuilder loadWithFallback(Context context, String url, String fallbackUrl) {
		Intrinsics.checkNotNullParameter(context, "context");
		// Mask 8 forces errorResId to null, so the fallbackUrl request gets no error drawable.
		return loadWithThumbnailDefaults(context, url, fallbackUrl, null, 8, null);
	}

	public static final RequestBuilder loadWithThumbnail(Context context, String url, String fallbackUrl, Integer errorResId) {
		Intrinsics.checkNotNullParameter(context, "context");
		// The url request uses the mask-12 defaults. fallbackUrl is attached as the error request, and errorResId is
		// its error drawable only when it is non-null.
		return errorResId == null ? loadWithStrategyDefaults(context, url, 0, null, 12, null).error(Glide.with(context).load(fallbackUrl)) : loadWithStrategyDefaults(context, url, 0, null, 12, null).error((RequestBuilder) Glide.with(context).load(fallbackUrl).error(errorResId.intValue()));
	}

	public static RequestBuilder loadWithThumbnailDefaults(Context context, String url, String fallbackUrl, Integer errorResId, int mask, Object marker) {
		if ((mask & 8) != 0) {
			errorResId = null;
		}
		return loadWithThumbnail(context, url, fallbackUrl, errorResId);
	}

}
