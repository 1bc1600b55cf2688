package app.coin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gz.common.R;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class FloatingScore {

    /**
     * Hands view2 margins computed from view's screen position to function1. Only "r" and "t" set
     * margins.
     */
    public static final void alignToAnchor(View view, View view2, String str, Function1 function1) {
        int[] iArr = new int[2];
        view.getLocationOnScreen(iArr);
        // -2 is WRAP_CONTENT for both width and height.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
        // "b", "l" and unmatched strings leave both margins at 0. A null str throws
        // NullPointerException.
        switch (str) {
            case "b":
                break;
            case "l":
                break;
            case "r":
                if (str.equals("r")) {
                    // Example: anchor x=100, width 50 gives left 160; anchor y=200, height 40,
                    // text height 20 gives top 210.
                    marginLayoutParams.leftMargin = iArr[0] + view.getWidth() + 10;
                    marginLayoutParams.topMargin = (iArr[1] + (view.getHeight() / 2)) - (view2.getHeight() / 2);
                    break;
                }
                break;
            case "t":
                if (str.equals("t")) {
                    marginLayoutParams.leftMargin = iArr[0] - (view2.getWidth() / 2);
                    marginLayoutParams.topMargin = (iArr[1] - view.getWidth()) - view2.getHeight();
                    break;
                }
                break;
        }
        // The callback always runs, even when no margins were set.
        function1.invoke(marginLayoutParams);
    }

    /**
     * A null context returns without adding a view. The text always uses direction "r".
     */
    public static final void showScoreAt(Context context, View view, ViewGroup viewGroup, long j) {
        if (context == null) {
            return;
        }
        final TextView textView = new TextView(context);
        String format = String.format("+%s", Arrays.copyOf(new Object[]{Long.valueOf(j)}, 1));
        textView.setText(format);
        textView.setTextColor(-16712193);
        // Unit 0 is COMPLEX_UNIT_PX, so the dimension's pixel size is used unchanged.
        textView.setTextSize(0, (float) context.getResources().getDimensionPixelSize(R.dimen.sp_20));
        alignToAnchor(view, textView, "r", params -> applyLayoutParams(textView, (ViewGroup.LayoutParams) params));
        viewGroup.addView(textView);
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(textView, "alpha", 1.0f, 0.0f);
        ofFloat.setDuration(1200);
        // The fade is 1200 ms, and the text view removes itself from viewGroup when it ends.
        ofFloat.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                viewGroup.removeView(textView);
            }
        });
        ofFloat.start();
    }

    // Falls back to the "r" direction when bit 0x10 of the mask is set.
    public static void showScoreAt$default(Context context, View view, ViewGroup viewGroup, long j, String str, int i, Object obj) {
        showScoreWithDirection(context, view, viewGroup, j, (i & 0x10) != 0 ? "r" : str);
    }

    /**
     * Same as showScoreAt, except the caller chooses the alignment direction.
     */
    public static final void showScoreWithDirection(Context context, View view, ViewGroup viewGroup, long j, String str) {
        if (context == null) {
            return;
        }
        final TextView textView = new TextView(context);
        String format = String.format("+%s", Arrays.copyOf(new Object[]{Long.valueOf(j)}, 1));
        textView.setText(format);
        textView.setTextColor(-16712193);
        textView.setTextSize(0, (float) context.getResources().getDimensionPixelSize(R.dimen.sp_20));
        alignToAnchor(view, textView, str, params -> applyLayoutParams(textView, (ViewGroup.LayoutParams) params));
        viewGroup.addView(textView);
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(textView, "alpha", 1.0f, 0.0f);
        ofFloat.setDuration(1200);
        ofFloat.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                viewGroup.removeView(textView);
            }
        });
        ofFloat.start();
    }

    /**
     * Returns Unit so it can serve as a Function1 result in Kotlin.
     */
    public static final Unit applyLayoutParams(TextView textView, ViewGroup.LayoutParams layoutParams) {
        textView.setLayoutParams(layoutParams);
        return Unit.INSTANCE;
    }
}
