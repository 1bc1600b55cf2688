/*
 * Holds the data for a game-instructions listing: a list of entries, each with a name, an id,
 * content text and a link. All values are stored as strings and returned as set, with no defaults
 * or conversion.
 */
package com.example.bean;

import java.util.List;

public class GameDescriptionBean {
    /**
     * Null until it is set, because the getter does not substitute an empty list.
     */
    private List<GameDescriptionData> playList;

    public List<GameDescriptionData> getPlayList() {
        return playList;
    }

    public void setPlayList(List<GameDescriptionData> playList) {
        this.playList = playList;
    }

    /**
     * One instruction entry; even the id is a string, so callers compare it as text rather than as
     * a number.
     */
    public static class GameDescriptionData {
        private String instructions_content;
        private String instructions_id;
        private String instructions_name;

        /**
         * Link kept as a plain string and not checked or parsed here.
         */
        private String link_url;

        public String getInstructions_content() {
            return instructions_content;
        }

        public String getInstructions_id() {
            return instructions_id;
        }

        public String getInstructions_name() {
            return instructions_name;
        }

        public String getLink_url() {
            return link_url;
        }

        public void setInstructions_content(String instructions_content) {
            this.instructions_content = instructions_content;
        }

        public void setInstructions_id(String instructions_id) {
            this.instructions_id = instructions_id;
        }

        public void setInstructions_name(String instructions_name) {
            this.instructions_name = instructions_name;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }
    }
}
