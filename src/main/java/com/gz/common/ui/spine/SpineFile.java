package com.gz.common.ui.spine;

/**
 * One file of a Spine animation as the server lists it: its name, where to download it, where it
 * is kept and its MD5.
 */
public class SpineFile {

    private String name;
    private String url;
    private String path;
    private String md5;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public String getMd5() {
        return md5;
    }
}
