package com.game.verticalGame.thirdGame;

/**
 * Room whose machine is a web game: the page runs in a WebView through an {@link H5GameManager},
 * and the room core and the H5 message handling live in {@link GameRoomController}.
 */
public abstract class BaseH5GameActivity extends GameRoomController {

    /**
     * The web game's sound and effect switches, kept in the h5_sound_choose and h5_effect_choose
     * preferences.
     */
    public boolean soundEnabled;
    public boolean effectEnabled;

    /**
     * Builds the game manager for the WebView and loads the game page.
     */
    public abstract void initH5Game();
}
