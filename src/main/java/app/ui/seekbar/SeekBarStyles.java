/*
 * Styles a SeekBar with a rounded gradient track: createProgressDrawable layers a solid background
 * under a horizontally clipped gradient fill, and the applyStyle methods install it with radius
 * 80, a thumb from a resource and an optional split track.
 */
package app.ui.seekbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.widget.SeekBar;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

public abstract class SeekBarStyles {

    public static final LayerDrawable createProgressDrawable(float radius) {

        // 背景
        GradientDrawable back = new GradientDrawable();
        back.setShape(GradientDrawable.RECTANGLE);
        back.setColor(Color.parseColor("#FF5245B7"));
        back.setCornerRadius(radius);
        // progress fill
        int[] colors = {
                Color.parseColor("#FFA59FF8"),
                Color.parseColor("#FFC3EEE4"),
                Color.parseColor("#FFF4D4F7"),
                Color.parseColor("#FF9DACF9")
        };
        GradientDrawable progress = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        // only the left corners are rounded
        progress.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, radius, radius});
        progress.setShape(GradientDrawable.RECTANGLE);
        // ClipDrawable shows a START-anchored slice of the gradient whose width follows its level
        // (0 to 10000), so the fill grows left to right with progress.
        ClipDrawable progressDrawable = new ClipDrawable(progress,
                Gravity.START, ClipDrawable.HORIZONTAL);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{back, progressDrawable});
        // ProgressBar finds its layers by these ids and puts the progress level on the layer
        // tagged progress.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.progress);
        int padding =20;
        // Both layers get equal insets so fill and track line up: the top edge sits 4 px above the
        // bounds, the bottom 20 px inside them.
        layerDrawable.setLayerInset(1, 0,
                -4, 0, padding);
        layerDrawable.setLayerInset(0, 0,
                -4, 0, padding);
        return layerDrawable;

    }

    public static final void applyStyle(SeekBar seekBar, Context context, @DrawableRes int thumbRes) {
        applyStyleWithSplit(seekBar, context, thumbRes, false);
    }

    public static final void applyStyleWithSplit(SeekBar seekBar, Context context, @DrawableRes int thumbRes, boolean split) {
        seekBar.setProgressDrawable(
                createProgressDrawable(80.f));
        seekBar.setThumb(ContextCompat.getDrawable(context, thumbRes));
        // True cuts the track around the thumb; applyStyle always passes false.
        seekBar.setSplitTrack(split);
    }
}
