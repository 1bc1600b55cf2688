/*
 * Abstract class with no members besides a public no-argument constructor.
 */
package com.game.verticalGame.thirdGame;

public abstract class ThirdGameCommon {

    public ThirdGameCommon() {
    }
}
