package com.example.bean;

/**
 * Reply of the image upload: the stored image's URL.
 */
public class UploadImgBean {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
