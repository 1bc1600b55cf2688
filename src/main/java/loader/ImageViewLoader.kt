/*
 * Static helpers that start a Glide load of a drawable resource or a URL into an image view, tied
 * to that view's lifecycle.
 */
package loader

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/**
 * Loads a picture into an image view with Glide.
 */
class ImageViewLoader {
    companion object {
        fun loadRes(imageView: ImageView, @DrawableRes resId: Int) {
            Glide.with(imageView).load(resId).into(imageView)
        }

        fun loadUrl(imageView: ImageView, url: String) {
            Glide.with(imageView).load(url).into(imageView)
        }
    }
}
