/*
 * Holds a single likes_id string, returned as stored and null until set.
 */
package com.example.bean;

public class QuanZiLikeBean {
    private String likes_id;

    public String getLikes_id() {
        return likes_id;
    }

    public void setLikes_id(String likes_id) {
        this.likes_id = likes_id;
    }
}
