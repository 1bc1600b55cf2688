package com.esotericsoftware.spine;

/**
 * Stand-in for Spine's AnimationState (spine-android isn't served; its runtime is proprietary):
 * nothing plays skeletons here, so setting an animation changes nothing.
 */
public class AnimationState {

    public void setAnimation(int trackIndex, String animationName, boolean loop) {
    }
}
