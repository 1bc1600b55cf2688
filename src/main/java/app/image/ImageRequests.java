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

	public static final RequestBuilder loadCached(Context context, String str) {
		Intrinsics.checkNotNullParameter(context, "context");
		// Mask 12 overrides the passed 0 and null, so this load uses i = 50 and strategy DiskCacheStrategy.ALL.
		return loadWithStrategyDefaults(context, str, 0, null, 12, null);
	}

	/**
	 * Mask bit 4 replaces i with 50, and bit 8 replaces strategy with DiskCacheStrategy.ALL. Other bits and marker
	 * are ignored.
	 */
	public static RequestBuilder loadWithStrategyDefaults(Context context, String str, int i, DiskCacheStrategy strategy, int mask, Object marker) {
		if ((mask & 4) != 0) {
			i = 50;
		}
		if ((mask & 8) != 0) {
			strategy = DiskCacheStrategy.ALL;
			Intrinsics.checkNotNullExpressionValue(strategy, "ALL");
		}
		return loadWithStrategy(context, str, i, strategy);
	}

	public static final RequestBuilder loadWithStrategy(Context context, String str, int i, DiskCacheStrategy strategy) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(strategy, "strategy");
		// Builds two requests for the same str. The first is built from i alone, and the second
		// from strategy, with the first attached as its thumbnail.
		RequestBuilder thumbnailRequest = Glide.with(context).load(str).apply(new RequestOptions().override(i));
		Intrinsics.checkNotNullExpressionValue(thumbnailRequest, "apply(...)");
		RequestBuilder request = (RequestBuilder) Glide.with(context).load(str).diskCacheStrategy(strategy).thumbnail(thumbnailRequest).onlyRetrieveFromCache(true);
		Intrinsics.checkNotNullExpressionValue(request, "onlyRetrieveFromCache(...)");
		return request;
	}

	public static final RequestBuilder loadWithFallback(Context context, String str, String str2) {
		Intrinsics.checkNotNullParameter(context, "context");
		// Mask 8 forces num to null, so the str2 request gets no error drawable.
		return loadWithThumbnailDefaults(context, str, str2, null, 8, null);
	}

	public static final RequestBuilder loadWithThumbnail(Context context, String str, String str2, Integer num) {
		Intrinsics.checkNotNullParameter(context, "context");
		// The str request uses the mask-12 defaults. str2 is attached as the error request, and num is
		// its error drawable only when it is non-null.
		return num == null ? (RequestBuilder) loadWithStrategyDefaults(context, str, 0, null, 12, null).error(Glide.with(context).load(str2)) : (RequestBuilder) loadWithStrategyDefaults(context, str, 0, null, 12, null).error((RequestBuilder) Glide.with(context).load(str2).error(num.intValue()));
	}

	public static RequestBuilder loadWithThumbnailDefaults(Context context, String str, String str2, Integer num, int mask, Object marker) {
		if ((mask & 8) != 0) {
			num = null;
		}
		return loadWithThumbnail(context, str, str2, num);
	}

}
