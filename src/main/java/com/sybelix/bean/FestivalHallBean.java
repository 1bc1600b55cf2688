/*
 * Holds thirteen image strings for a hall screen, each read from the JSON key with the same name,
 * such as bg_image. No setter or constructor assigns them, so every getter returns null until
 * something writes the fields directly.
 */
package com.sybelix.bean;

public class FestivalHallBean {

    /**
     * Entry and sign images come in pairs for arcade, ball, devil, game and pusher, while bg,
     * effect and middle stand alone.
     */
    private String arcade_entry_image, arcade_sign_image, ball_entry_image, ball_sign_image, bg_image, devil_entry_image;
    private String devil_sign_image, effect_image, game_entry_image, game_sign_image, middle_image, pusher_entry_image, pusher_sign_image;

    public String getArcade_entry_image() {
        return arcade_entry_image;
    }

    public String getArcade_sign_image() {
        return arcade_sign_image;
    }

    public String getBall_entry_image() {
        return ball_entry_image;
    }

    public String getBall_sign_image() {
        return ball_sign_image;
    }

    public String getBg_image() {
        return bg_image;
    }

    public String getDevil_entry_image() {
        return devil_entry_image;
    }

    public String getDevil_sign_image() {
        return devil_sign_image;
    }

    public String getEffect_image() {
        return effect_image;
    }

    public String getGame_entry_image() {
        return game_entry_image;
    }

    public String getGame_sign_image() {
        return game_sign_image;
    }

    public String getMiddle_image() {
        return middle_image;
    }

    public String getPusher_entry_image() {
        return pusher_entry_image;
    }

    public String getPusher_sign_image() {
        return pusher_sign_image;
    }
}
