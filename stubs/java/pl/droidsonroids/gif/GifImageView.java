package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import java.io.IOException;

/**
 * Stand-in for android-gif-drawable's GifImageView (the served library decodes in a native lib
 * this host cannot load): an ImageView whose android:src, when it is a GIF resource, is shown as
 * a GifDrawable; any other src is shown as ImageView shows it.
 */
public class GifImageView extends ImageView {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int src = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID, "src", 0);
        if (src == 0) return;
        TypedValue file = new TypedValue();
        getResources().getValue(src, file, true);
        if (file.string == null || !file.string.toString().endsWith(".gif")) return;
        try {
            setImageDrawable(new GifDrawable(getResources(), src));
        } catch (IOException e) {
            // Not a GIF the decoder can read: the picture ImageView made of it stays.
        }
    }
}
