/*
 * Plain holder for a video's thumbnail, size, duration and orientation. Fields are public, so they
 * can be set directly or through the setters; videoThumbnail has no accessor, orientation has only
 * a setter, and toString prints all five fields.
 */
package app.media.model;

/**
 * 提取媒体数据信息
 */
public class MediaExtraInfo {
    //视频的thumbnail
    public String videoThumbnail;
    //视频的宽
    public int width;
    //视频的高
    public int height;
    //视频的duration
    public long duration;
    //视频的方向
    public String orientation;



    public long getDuration() {
        return duration;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        // String fields are wrapped in quotes, so a null shows as 'null' in the output.
        return "MediaExtraInfo{" +
                "videoThumbnail='" + videoThumbnail + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", duration=" + duration +
                ", orientation='" + orientation + '\'' +
                '}';
    }
}
