/*
 * A mutable configuration made of a name, a version and a list of SpineItem entries. getName
 * returns "" instead of null, while getVersion and getItems may still return null.
 */
package com.gz.common.ui.spine;

import java.util.List;

/**
 * Spine动画配置
 */
public class SpineConfig {
    private String name;
    private String version;
    private List<SpineItem> items;

    /**
     * Leaves every field null so that the setters can fill them in.
     */
    public SpineConfig() {

    }

    public List<SpineItem> getItems() {
        return items;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getVersion() {
        return version;
    }

    public void setItems(List<SpineItem> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Leaves name null, which getName turns into "".
     */
    public SpineConfig(String version, List<SpineItem> items) {
        this.version = version;
        this.items = items;
    }
}
