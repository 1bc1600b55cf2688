package wheel;

import android.graphics.Bitmap;

/**
 * One slot of a lucky wheel: its picture address, label and id. icon holds the picture once it
 * has been downloaded.
 */
public class Prize {
    public String imageUrl;
    public String name;
    public int id;
    public Bitmap icon;

    public Prize(String imageUrl, String name, int id) {
        this.imageUrl = imageUrl;
        this.name = name;
        this.id = id;
    }
}
