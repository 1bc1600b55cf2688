/*
 * Wraps a list of game entries, each a nested H5GameData holding name, URL, type, picture, gold
 * and player URL as strings. Callers fill entries with the setters and read them back. No value is
 * checked, defaulted or converted, so any field may come back null.
 */
package com.example.bean;

import java.util.List;

public class H5GameBean {

    /**
     * Null until setMachineList is called; the getter hands back that same list, not a copy.
     */
    private List<H5GameData> machineList;

    public List<H5GameData> getMachineList() {
        return machineList;
    }

    public void setMachineList(List<H5GameData> machineList) {
        this.machineList = machineList;
    }

    public static class H5GameData {
        private String gameName;

        private String gameUrl;
        private String gameType;
        private String gamePic;
        /**
         * Kept as a String, so a caller that needs a number must parse it and handle null or
         * non-numeric text itself.
         */
        private String gameGold;
        private String playerUrl;

        public String getGameGold() {
            return gameGold;
        }

        public String getGameName() {
            return gameName;
        }

        public String getGamePic() {
            return gamePic;
        }

        public String getGameType() {
            return gameType;
        }

        public String getGameUrl() {
            return gameUrl;
        }

        public String getPlayerUrl() {
            return playerUrl;
        }

        public void setGameGold(String gameGold) {
            this.gameGold = gameGold;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public void setGamePic(String gamePic) {
            this.gamePic = gamePic;
        }

        public void setGameType(String gameType) {
            this.gameType = gameType;
        }

        public void setGameUrl(String gameUrl) {
            this.gameUrl = gameUrl;
        }

        public void setPlayerUrl(String playerUrl) {
            this.playerUrl = playerUrl;
        }

    }
}
