// Stand-in for the UnionPay SDK's card-application id (payment SDK, not a Maven artifact): the two
// strings the project's parcel creator fills in.
package com.unionpay.mobile.android.pboctransaction;

public class AppIdentification {
    private String aid;
    private String version;

    public AppIdentification(byte unused) {
    }

    public static void a(AppIdentification identification, String aid) {
        identification.aid = aid;
    }

    public static void b(AppIdentification identification, String version) {
        identification.version = version;
    }
}
