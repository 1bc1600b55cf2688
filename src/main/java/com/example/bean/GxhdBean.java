/*
 * Describes one reward entry: a name, a long count, an image URL, a local image resource id and a
 * boolean flag. All members are plain getters and setters with no checks. Nothing here links the
 * flag to the two image fields, so the caller decides which one to use.
 */
package com.example.bean;

public class GxhdBean {
    private String rewardName;
    /**
     * A long, so counts beyond int range fit; unset, it reads 0.
     */
    private long rewardNum;
    private String downLoadImgUrl;
    /**
     * An int that defaults to 0 when never set.
     */
    private int localImgRes;
    private boolean isDownLoadImg;

    public String getDownLoadImgUrl() {
        return downLoadImgUrl;
    }

    public int getLocalImgRes() {
        return localImgRes;
    }

    public String getRewardName() {
        return rewardName;
    }

    public long getRewardNum() {
        return rewardNum;
    }

    public boolean isDownLoadImg() {
        return isDownLoadImg;
    }

    /**
     * Named after the property downLoadImg to match the isDownLoadImg getter, while the field
     * itself carries the is prefix.
     */
    public void setDownLoadImg(boolean downLoadImg) {
        isDownLoadImg = downLoadImg;
    }

    public void setDownLoadImgUrl(String downLoadImgUrl) {
        this.downLoadImgUrl = downLoadImgUrl;
    }

    public void setLocalImgRes(int localImgRes) {
        this.localImgRes = localImgRes;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setRewardNum(long rewardNum) {
        this.rewardNum = rewardNum;
    }
}
