// Stand-in for Tencent COS's credential provider (the COS SDK is on no registry). The local object
// store in CosXmlService signs nothing, so the keys are not kept.
package com.tencent.qcloud.core.auth;

public class ShortTimeCredentialProvider {
    public ShortTimeCredentialProvider(String secretId, String secretKey, long durationSeconds) {
    }
}
