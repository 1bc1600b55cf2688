package app.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.core.yc.common.R;

import j9.j_2;

import s9.k_2;

import app.collections.o_2;

import z9.a_2;
import z9.f_2;

/**
 * 头像加载
 */
public final class AvatarLoader {

	public static final AvatarLoader INSTANCE = new AvatarLoader();

	public static final int defaultAvatar = R.drawable.default_avatar;

	public final void loadAvatar(ImageView imageView, String str) {
		o_2.f(imageView, "imageView");
		// Unlike loadUrl, str gets no o_2.f call here, and the options come from
		// centerCropOptions.
		Glide.with(imageView.getContext())
				.load(str)
				.a(centerCropOptions())
				.c()
				.T0(new k_2().e())
				.into(imageView);
	}

	public final void loadUrl(ImageView imageView, String str) {
		o_2.f(imageView, "imageView");
		o_2.f(str, "url");
		Glide.with(imageView.getContext())
				.load(str)
				.a(new f_2().g(j_2.a))
				.into(imageView);
	}

	/**
	 * Builds a fresh options object on every call, so callers never share one another's options.
	 */
	public final f_2 centerCropOptions() {
		a_2 options = ((f_2) new f_2().g(j_2.a)).c();
		o_2.e(options, "centerCrop(...)");
		return (f_2) options;
	}

}
