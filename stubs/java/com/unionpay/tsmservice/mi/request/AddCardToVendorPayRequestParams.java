// Stand-in for a UnionPay TSM request type (payment SDK, not a Maven artifact); only its type is
// used here.
package com.unionpay.tsmservice.mi.request;

public class AddCardToVendorPayRequestParams extends RequestParams {
}
