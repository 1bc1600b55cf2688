package pl.droidsonroids.gif;

/** Stand-in for android-gif-drawable's animation listener (see GifDrawable): told when a loop of the GIF ends. */
public interface AnimationListener {

    /** loopNumber counts the loops played since the drawable started, from 0. */
    void onAnimationCompleted(int loopNumber);
}
