/*
 * Enumerates five transition modes and attaches no data or behavior to them.
 */
package app.animation3;

/**
 * 转场模式.
 */
public enum TransitionMode {

  Translate, Scale, FixedBehind, FixedFront, MatchLayout
}
