/*
 * Pops a floating "+score" label next to an anchor view and fades it out. showScoreAt and
 * showScoreWithDirection build a TextView, get margins from alignToAnchor based on the anchor's
 * on-screen position, set them on the label through the callback into applyLayoutParams, add it to
 * the given ViewGroup, and run a 1200 ms alpha animation from 1 to 0 whose end listener removes
 * the label again. showScoreAt uses the "r" placement, and showScoreAtWithDefaults picks the
 * direction from a mask before delegating.
 */
package app.coin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gz.common.R;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class FloatingScore {

    /**
     * Hands target margins computed from anchor's screen position to applyParams. Only "r" and "t" set
     * margins.
     */
    public static final void alignToAnchor(View anchor, View target, String direction, Function1 applyParams) {
        // getLocationOnScreen fills index 0 with the anchor's x and index 1 with its y, in screen
        // pixels.
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // "b", "l" and unmatched strings leave both margins at 0. A null direction throws
        // NullPointerException.
        switch (direction) {
            case "b":
                break;
            case "l":
                break;
            case "r":
                if (direction.equals("r")) {
                    // For "r", the label sits 10 px right of the anchor and is vertically centred
                    // on it: anchor x=100, width 50, y=200, height 40 and label height 20 give
                    // leftMargin 160 and topMargin 200+20-10=210.
                    marginLayoutParams.leftMargin = location[0] + anchor.getWidth() + 10;
                    marginLayoutParams.topMargin = (location[1] + (anchor.getHeight() / 2)) - (target.getHeight() / 2);
                    break;
                }
                break;
            case "t":
                if (direction.equals("t")) {
                    marginLayoutParams.leftMargin = location[0] - (target.getWidth() / 2);
                    marginLayoutParams.topMargin = (location[1] - anchor.getWidth()) - target.getHeight();
                    break;
                }
                break;
        }
        applyParams.invoke(marginLayoutParams);
    }

    public static final void showScoreAt(Context context, View anchor, ViewGroup viewGroup, long score) {
        // With a null context nothing is created or added.
        if (context == null) {
            return;
        }
        final TextView textView = new TextView(context);
        // Formats as "+" followed by the number, so 25 becomes "+25" and -5 becomes "+-5".
        String scoreText = String.format("+%s", Arrays.copyOf(new Object[]{Long.valueOf(score)}, 1));
        textView.setText(scoreText);
        textView.setTextColor(-16712193);
        // With COMPLEX_UNIT_PX, the dimension's pixel size is used unchanged.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) context.getResources().getDimensionPixelSize(R.dimen.sp_20));
        // The params are set on the label before addView, so the parent receives them when the
        // label is added.
        alignToAnchor(anchor, textView, "r", params -> applyLayoutParams(textView, (ViewGroup.LayoutParams) params));
        viewGroup.addView(textView);
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(textView, "alpha", 1.0f, 0.0f);
        fadeOut.setDuration(1200);
        // Removing the label when the fade ends keeps one finished label per call from piling up
        // in viewGroup.
        fadeOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                viewGroup.removeView(textView);
            }
        });
        fadeOut.start();
    }

    // Falls back to the "r" direction when bit 0x10 of the mask is set.
    public static void showScoreAtWithDefaults(Context context, View anchor, ViewGroup viewGroup, long score, String direction, int mask, Object marker) {
        // For example, a mask of 0x11 forces "r", while 0x01 passes the caller's direction
        // through; marker is not read.
        showScoreWithDirection(context, anchor, viewGroup, score, (mask & 0x10) != 0 ? "r" : direction);
    }

    /**
     * Same steps as showScoreAt, but with a caller-chosen placement; "b", "l" or an unknown
     * direction leaves both margins at 0.
     */
    public static final void showScoreWithDirection(Context context, View anchor, ViewGroup viewGroup, long score, String direction) {
        if (context == null) {
            return;
        }
        final TextView textView = new TextView(context);
        String scoreText = String.format("+%s", Arrays.copyOf(new Object[]{Long.valueOf(score)}, 1));
        textView.setText(scoreText);
        textView.setTextColor(-16712193);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) context.getResources().getDimensionPixelSize(R.dimen.sp_20));
        alignToAnchor(anchor, textView, direction, params -> applyLayoutParams(textView, (ViewGroup.LayoutParams) params));
        viewGroup.addView(textView);
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(textView, "alpha", 1.0f, 0.0f);
        fadeOut.setDuration(1200);
        fadeOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                viewGroup.removeView(textView);
            }
        });
        fadeOut.start();
    }

    /**
     * Returns Unit.INSTANCE so that the lambdas built on it can act as the Function1 that
     * alignToAnchor invokes.
     */
    public static final Unit applyLayoutParams(TextView textView, ViewGroup.LayoutParams layoutParams) {
        textView.setLayoutParams(layoutParams);
        return Unit.INSTANCE;
    }
}
