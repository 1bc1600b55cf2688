/*
 * Holds one home page banner entry as six String fields. Each field is read and written through a
 * plain getter and setter pair that does no checking or conversion, so any field stays null until
 * it is set. Values such as carousel_id, carousel_img and carousel_url are kept only as text, and
 * any parsing of them is left to the code that reads them.
 */
package com.example.http.bean.banner;

/**
 * 首页Banner数据
 */
public class IndexBannerData {

    private String carousel_details;
    private String carousel_id;
    private String carousel_img;
    private String carousel_name;
    private String carousel_url;
    private String carousel_way;

    public String getCarousel_details() {
        return carousel_details;
    }

    public void setCarousel_details(String carousel_details) {
        this.carousel_details = carousel_details;
    }

    public String getCarousel_id() {
        return carousel_id;
    }

    public void setCarousel_id(String carousel_id) {
        this.carousel_id = carousel_id;
    }

    public String getCarousel_img() {
        return carousel_img;
    }

    public void setCarousel_img(String carousel_img) {
        this.carousel_img = carousel_img;
    }

    public String getCarousel_name() {
        return carousel_name;
    }

    public void setCarousel_name(String carousel_name) {
        this.carousel_name = carousel_name;
    }

    public String getCarousel_url() {
        return carousel_url;
    }

    public void setCarousel_url(String carousel_url) {
        this.carousel_url = carousel_url;
    }

    public String getCarousel_way() {
        return carousel_way;
    }

    public void setCarousel_way(String carousel_way) {
        this.carousel_way = carousel_way;
    }
}
