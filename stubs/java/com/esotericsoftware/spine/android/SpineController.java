package com.esotericsoftware.spine.android;

import com.esotericsoftware.spine.AnimationState;

/**
 * Stand-in for spine-android's SpineController (not served; a proprietary renderer): it hands out
 * the animation state of a plain SpineView, which loads no skeleton and so never reports one.
 */
public class SpineController {

    public interface OnInitialized {
        void onInitialized(SpineController controller);
    }

    private final AnimationState animationState = new AnimationState();

    public SpineController(OnInitialized onInitialized) {
    }

    public AnimationState getAnimationState() {
        return animationState;
    }
}
