// Stand-in for Tencent COS's client settings (the COS SDK is on no registry); the local store in
// CosXmlService has no region or protocol to set.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    public static class Builder {
        public Builder setRegion(String region) {
            return this;
        }

        public Builder isHttps(boolean https) {
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig();
        }
    }
}
