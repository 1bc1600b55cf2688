/*
 * Contract for image loading: init with a Context, then load a URL into an ImageView as a plain,
 * GIF, resized or circular image, and clear the cache.
 */
package media;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void init(Context context);

    void loadImage(Context context, String url, ImageView imageView);

    void loadGifImage(Context context,String url, ImageView imageView);

    void loadResizedImage(Context context, ImageView imageView, String url,int width, int height);

    void clearCache(Context context);

    void loadCircleImage(Context context, String url, ImageView imageView);

}
