package com.esotericsoftware.spine.android.bounds;

/**
 * Stand-in for spine-android's SkinAndAnimationBounds (not served): the bounds a SpineView would
 * fit; the plain SpineView has no skeleton to measure.
 */
public class SkinAndAnimationBounds {

    public SkinAndAnimationBounds(String animationName) {
    }
}
