// Stand-in for Tencent COS's transfer settings (the COS SDK is on no registry); the local upload
// has nothing to tune.
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
