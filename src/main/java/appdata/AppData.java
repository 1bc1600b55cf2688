/*
 * Serializable holder for a channel string and a data string, both empty at the start.
 */
package appdata;

import android.text.TextUtils;

import java.io.Serializable;

public final class AppData implements Serializable {
    public String channel = "";
    public String data = "";

    /**
     * True only when both fields are empty; TextUtils.isEmpty treats null as empty as well.
     */
    public final boolean isEmpty() {
        return TextUtils.isEmpty(getChannel()) && TextUtils.isEmpty(getData());
    }

    public final String getChannel() {
        return this.channel;
    }

    public final void setChannel(String channel) {
        this.channel = channel;
    }

    public final String getData() {
        return this.data;
    }

    public final void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "AppData{channel='" + this.channel + "', data='" + this.data + "'}";
    }
}
