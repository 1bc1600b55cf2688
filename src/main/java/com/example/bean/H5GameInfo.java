/*
 * Holds a single game URL string with a getter and setter and no defaulting, so an unset value
 * reads as null.
 */
package com.example.bean;

public class H5GameInfo {
    private String gameurl;
    public String getGameurl() {
        return gameurl;
    }
    public void setGameurl(String gameurl) {
        this.gameurl = gameurl;
    }
}
