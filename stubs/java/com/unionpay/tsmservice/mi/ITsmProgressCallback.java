// Stand-in for a UnionPay TSM callback type (payment SDK, not a Maven artifact); only its type is
// used here.
package com.unionpay.tsmservice.mi;

public interface ITsmProgressCallback {
}
