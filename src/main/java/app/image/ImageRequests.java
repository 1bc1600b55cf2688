package app.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import j9.j_2;

import app.collections.o_2;

import z9.a_2;
import z9.f_2;

public final class ImageRequests {

	public static final ImageRequests INSTANCE = new ImageRequests();

	public static final RequestBuilder loadResId(Context context, Integer resId) {
		o_2.f(context, "context");
		RequestBuilder request = Glide.with(context).load(resId);
		o_2.e(request, "load(...)");
		return request;
	}

	public static final RequestBuilder loadCached(Context context, String str) {
		o_2.f(context, "context");
		// Mask 12 overrides the passed 0 and null, so this load uses i = 50 and strategy j_2.a.
		return loadWithStrategyDefaults(context, str, 0, null, 12, null);
	}

	/**
	 * Mask bit 4 replaces i with 50, and bit 8 replaces strategy with j_2.a. Other bits and marker
	 * are ignored.
	 */
	public static RequestBuilder loadWithStrategyDefaults(Context context, String str, int i, j_2 strategy, int mask, Object marker) {
		if ((mask & 4) != 0) {
			i = 50;
		}
		if ((mask & 8) != 0) {
			strategy = j_2.a;
			o_2.e(strategy, "ALL");
		}
		return loadWithStrategy(context, str, i, strategy);
	}

	public static final RequestBuilder loadWithStrategy(Context context, String str, int i, j_2 strategy) {
		o_2.f(context, "context");
		o_2.f(strategy, "strategy");
		// Builds two requests for the same str. The first is built from i alone, and the second
		// from strategy, with the first attached through S0.
		RequestBuilder thumbnailRequest = Glide.with(context).load(str).a(new f_2().j(i));
		o_2.e(thumbnailRequest, "apply(...)");
		a_2 request = ((RequestBuilder) Glide.with(context).load(str).g(strategy)).S0(thumbnailRequest).W(true);
		o_2.e(request, "onlyRetrieveFromCache(...)");
		return (RequestBuilder) request;
	}

	public static final RequestBuilder loadWithFallback(Context context, String str, String str2) {
		o_2.f(context, "context");
		// Mask 8 forces num to null, so the str2 request gets no k call.
		return loadWithThumbnailDefaults(context, str, str2, null, 8, null);
	}

	public static final RequestBuilder loadWithThumbnail(Context context, String str, String str2, Integer num) {
		o_2.f(context, "context");
		// The str request uses the mask-12 defaults. str2 is attached through E0, and num is
		// applied with k only when it is non-null.
		return num == null ? (RequestBuilder) loadWithStrategyDefaults(context, str, 0, null, 12, null).E0(Glide.with(context).load(str2)) : (RequestBuilder) loadWithStrategyDefaults(context, str, 0, null, 12, null).E0((RequestBuilder) Glide.with(context).load(str2).k(num));
	}

	public static RequestBuilder loadWithThumbnailDefaults(Context context, String str, String str2, Integer num, int mask, Object marker) {
		if ((mask & 8) != 0) {
			num = null;
		}
		return loadWithThumbnail(context, str, str2, num);
	}

}
