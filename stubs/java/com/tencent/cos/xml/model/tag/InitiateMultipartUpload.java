// Tencent COS multipart-upload start (the COS SDK is on no registry); the local store copies in one
// part and never starts one.
package com.tencent.cos.xml.model.tag;

public class InitiateMultipartUpload {
    public String uploadId;
}
