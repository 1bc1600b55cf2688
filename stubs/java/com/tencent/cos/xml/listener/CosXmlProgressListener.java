// Tencent COS upload progress callback (the COS SDK is on no registry).
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
