/*
 * Abstract class holding only a public no-argument constructor.
 */
package com.game.verticalGame.thirdGame;

public abstract class ThirdGameExtra {

    public ThirdGameExtra() {
    }
}
