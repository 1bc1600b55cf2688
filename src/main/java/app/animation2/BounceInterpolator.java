/*
 * Maps time to two parabolic bumps: a peak of 0.6 at t=1/8 over [0,1/4), a peak of 0.3 at t=5/8
 * over [1/2,3/4), and zero elsewhere.
 */
package app.animation2;

import android.view.animation.Interpolator;

public class BounceInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float t) {
        if (t < (1 / 4f)) {
            return -38.4f * (float) Math.pow((t - 1 / 8f), 2f) + 0.6f;
        } else if (t >= 1 / 2f && t < 3 / 4f) {
            return -19.2f * (float) Math.pow(t - 5 / 8f, 2f) + 0.3f;
        } else {
            return 0;
        }
    }

}
