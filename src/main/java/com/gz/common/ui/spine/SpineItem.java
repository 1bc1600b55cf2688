/*
 * A package-private holder with the same name, version and file-list shape as SpineAnimation,
 * filled through setters or the full constructor. SpineConfig keeps a list of these items.
 */
package com.gz.common.ui.spine;

import java.util.List;

class SpineItem {
    private String name;
    private String version;
    private List<SpineFile> files;

    public SpineItem() {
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

    public SpineItem(String name, String version, List<SpineFile> files) {
        this.name = name;
        this.version = version;
        this.files = files;
    }
}
