// Tencent COS transfer states (the COS SDK is on no registry), as the local upload reports them.
package com.tencent.cos.xml.transfer;

public enum TransferState {
    IN_PROGRESS,
    COMPLETED,
    FAILED
}
