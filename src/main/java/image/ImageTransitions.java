package image;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * The transition pictures are shown with when they finish loading.
 */
public final class ImageTransitions {
    private ImageTransitions() {
    }

    public static DrawableTransitionOptions defaultTransition() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
