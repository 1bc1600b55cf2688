/*
 * Holds a product-and-user record as strings, and toPostJson turns six of its values plus an order
 * id into a JSON text. That text uses the keys user_id, proPrice, message, username, product_id
 * and product_name. The other fields, such as class_id, dollImg, tv_one and user_music, are not
 * included. Because toPostJson reads through the getters at call time, the setters must run before
 * it for their values to appear.
 */
package com.bean;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class GameInfo implements Serializable {

    private String class_id;
    private String dollImg;
    private String proPrice;
    private String product_alias;
    private String product_id;
    private String product_mp3;
    private String product_name;
    private String tv_one;
    private String tv_two;
    private String userCost;
    private String user_id;
    private String user_img;
    private String user_is_music;
    private String user_music;
    private String user_nickname;

    public String getClass_id() {
        return class_id;
    }

    public String getDollImg() {
        return dollImg;
    }

    public String getProPrice() {
        return proPrice;
    }

    public String getProduct_alias() {
        return product_alias;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_mp3() {
        return product_mp3;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getTv_one() {
        return tv_one;
    }

    public String getTv_two() {
        return tv_two;
    }

    public String getUserCost() {
        return userCost;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_img() {
        return user_img;
    }

    public String getUser_is_music() {
        return user_is_music;
    }

    public String getUser_music() {
        return user_music;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setDollImg(String dollImg) {
        this.dollImg = dollImg;
    }

    public void setProPrice(String proPrice) {
        this.proPrice = proPrice;
    }

    public void setProduct_alias(String product_alias) {
        this.product_alias = product_alias;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_mp3(String product_mp3) {
        this.product_mp3 = product_mp3;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setTv_one(String tv_one) {
        this.tv_one = tv_one;
    }

    public void setTv_two(String tv_two) {
        this.tv_two = tv_two;
    }

    public void setUserCost(String userCost) {
        this.userCost = userCost;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_img(String user_img) {
        this.user_img = user_img;
    }

    public void setUser_is_music(String user_is_music) {
        this.user_is_music = user_is_music;
    }

    public void setUser_music(String user_music) {
        this.user_music = user_music;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    /**
     * Builds a new JSONObject on each call, so repeated calls reflect the current field values and
     * share no state.
     */
    public String toPostJson(String orderId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // org.json's put with a null value removes the key, so a null getter leaves that key
            // out of the output rather than writing JSON null.
            jsonObject.put("user_id", getUser_id());
            jsonObject.put("proPrice", getProPrice());
            // Appending "" always yields a string: orderId "A12" gives "A12", and a null orderId
            // gives the text "null".
            jsonObject.put("message", orderId + "");
            // The outgoing username key carries product_alias, not user_nickname.
            jsonObject.put("username", getProduct_alias());
            jsonObject.put("product_id", getProduct_id());
            jsonObject.put("product_name", getProduct_name());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Returns compact JSON with no spaces or line breaks, for example
        // {"user_id":"7","proPrice":"10",...}.
        return jsonObject.toString();
    }
}
