/*
 * Holds the settings handed to the tracker, filled by a fluent Builder whose setters return the
 * same builder so calls can be chained before build().
 */
package app.analytics;

import android.content.Context;

public class SdkConfig {

    public Context context;
    public String appKey;
    public String channelName;
    public String deviceId;
    public boolean debugEnabled;

    public static class Builder {

        public final Context context;
        public String appKey;
        public String channelName;
        public String deviceId;
        /**
         * No setter exists for this flag or for deviceId, so they stay false and null unless these
         * public fields are assigned directly before build().
         */
        public boolean debugEnabled = false;

        public Builder(Context context) {
            this.context = context;
        }

        public static Builder create(Context context) {
            return new Builder(context);
        }

        /**
         * 设置 SDK AppKey
         *
         */
        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setChannelName(String channelName) {
            this.channelName = channelName;
            return this;
        }

        /**
         * Each call makes a new SdkConfig from the builder's current values, so later builder
         * changes do not touch configs already built.
         */
        public SdkConfig build() {
            SdkConfig sdkConfig = new SdkConfig();
            sdkConfig.context = context;
            sdkConfig.appKey = appKey;
            sdkConfig.channelName = channelName;
            sdkConfig.deviceId = deviceId;
            sdkConfig.debugEnabled = debugEnabled;
            return sdkConfig;
        }
    }

}
