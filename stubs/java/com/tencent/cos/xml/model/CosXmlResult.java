// Tencent COS request result (the COS SDK is on no registry).
package com.tencent.cos.xml.model;

public class CosXmlResult {
}
