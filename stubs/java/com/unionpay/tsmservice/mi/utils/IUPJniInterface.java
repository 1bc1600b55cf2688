// Stand-in for the UnionPay TSM native bridge (payment SDK, not a Maven artifact; the real one is
// JNI): the native library is not here, so every call fails.
package com.unionpay.tsmservice.mi.utils;

public final class IUPJniInterface {
    private IUPJniInterface() {
    }

    private static UnsupportedOperationException unavailable() {
        return new UnsupportedOperationException("UnionPay native library is not available");
    }

    public static String rER(String data, String key) { throw unavailable(); }
    public static String mSK() { throw unavailable(); }
    public static String dMG(String data) { throw unavailable(); }
    public static void sSK(String token) { throw unavailable(); }
    public static void uSKT(String packageName, String token) { throw unavailable(); }
}
