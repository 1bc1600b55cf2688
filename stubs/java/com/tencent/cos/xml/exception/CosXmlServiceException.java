// Tencent COS server-side failure (the COS SDK is on no registry); the local store has no server, so
// it never raises one.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
}
