/*
 * Holds the local atlas, skel and png files of one animation. hasAll is true only when all three
 * are non-null, and Loader receives such a bundle.
 */
package com.gz.common.ui.spine;

import java.io.File;

public class  ResourceInfo {
    public File atlas;
    public File skel;
    public File png;
    public boolean hasAll;

    public ResourceInfo(File atlas, File skel, File png) {
        this.atlas = atlas;
        this.skel = skel;
        this.png = png;
        this.hasAll = atlas != null && skel != null && png != null;
    }

    public interface Loader {
        void load(ResourceInfo res);

    }
}
