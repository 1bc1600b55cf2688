// Tencent COS client-side failure (the COS SDK is on no registry), raised by the local upload.
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
