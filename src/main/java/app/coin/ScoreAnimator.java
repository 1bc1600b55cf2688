/*
 * Shows a winnings label: makes the TextView visible, sets text like "+50" and starts the given
 * animation.
 */
package app.coin;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

public final class ScoreAnimator {

    public static final ScoreAnimator INSTANCE = new ScoreAnimator();

    public static final void showScore(TextView textView, long winnings, Animation animation) {
        textView.setVisibility(View.VISIBLE);
        textView.setText("+" + winnings);
        textView.startAnimation(animation);
    }

}
