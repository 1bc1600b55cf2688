// Stand-in for a Huawei NFC wallet callback that comes with the UnionPay SDK (not a Maven artifact),
// under the obfuscated name the project's nfc/NfcHandlerBridge implements.
package com.huawei.nfc.sdk.service;

import android.os.Bundle;

public interface d_2 {
    void a(int status, Bundle extras);
}
