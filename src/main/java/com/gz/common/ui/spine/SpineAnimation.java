/*
 * A mutable holder for an animation's name, version and file list. SpineAssetManager uses the name
 * as the local subdirectory, and walks the list both to download files and to look them up later.
 * setFiles stores the caller's list reference as given.
 */
package com.gz.common.ui.spine;

import java.util.List;

/**
 * Spine动画配置
 */
public class SpineAnimation {
    private String name;
    private String version;
    private List<SpineFile> files;

    public SpineAnimation(String name, String version, List<SpineFile> files) {
        this.name = name;
        this.version = version;
        this.files = files;
    }

    public List<SpineFile> getFiles() {
        return files;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public void setFiles(List<SpineFile> files) {
        this.files = files;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
