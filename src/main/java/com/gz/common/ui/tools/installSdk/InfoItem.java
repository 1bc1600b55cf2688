package com.gz.common.ui.tools.installSdk;

/**
 * One device value that is collected: its name, its key, how it is read and whether reading it
 * may block.
 */
public abstract class InfoItem {

    public abstract String getName();

    public abstract String getKey();

    public abstract String getValue();

    public abstract boolean isAsync();
}
