package com.esotericsoftware.spine.android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.esotericsoftware.spine.android.bounds.SkinAndAnimationBounds;

/**
 * Stand-in for spine-android's SpineView (not served; a proprietary renderer): a plain view that
 * draws one solid circle where the skeleton would play.
 */
public class SpineView extends View {

    private final Paint placeholder = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        placeholder.setColor(Color.argb(160, 255, 193, 7));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 4f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, placeholder);
    }

    public static class Builder {
        private final SpineView view;

        /**
         * The controller is dropped, and setLoadFromAssets ignores its file names, whereas
         * spine-android's builder loads that atlas and skeleton and drives them through the
         * controller.
         */
        public Builder(Context context, SpineController controller) {
            view = new SpineView(context, null);
        }

        public Builder setLoadFromAssets(String atlasFileName, String skeletonFileName) {
            return this;
        }

        public Builder setBoundsProvider(SkinAndAnimationBounds bounds) {
            return this;
        }

        public SpineView build() {
            return view;
        }
    }
}
