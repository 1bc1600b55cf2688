// Tencent COS transfer state callback (the COS SDK is on no registry).
package com.tencent.cos.xml.transfer;

public interface TransferStateListener {
    void onStateChanged(TransferState state);
}
