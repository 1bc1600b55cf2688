// Stand-in for the UnionPay TSM add-on client (payment SDK, not a Maven artifact), under the
// obfuscated name the project's SDK copies c_2/e_2 use: there is no TSM service, so requests fail.
package com.unionpay.tsmservice.mi;

import android.content.Context;
import android.os.Handler;

import com.unionpay.tsmservice.mi.request.AcquireSEAppListRequestParams;
import com.unionpay.tsmservice.mi.request.AddCardToVendorPayRequestParams;
import com.unionpay.tsmservice.mi.request.CardListStatusChangedRequestParams;
import com.unionpay.tsmservice.mi.request.EncryptDataRequestParams;
import com.unionpay.tsmservice.mi.request.GetEncryptDataRequestParams;
import com.unionpay.tsmservice.mi.request.GetMessageDetailsRequestParams;
import com.unionpay.tsmservice.mi.request.GetSeIdRequestParams;
import com.unionpay.tsmservice.mi.request.GetTransactionDetailsRequestParams;
import com.unionpay.tsmservice.mi.request.GetVendorPayStatusRequestParams;
import com.unionpay.tsmservice.mi.request.InitRequestParams;
import com.unionpay.tsmservice.mi.request.OnlinePaymentVerifyRequestParams;
import com.unionpay.tsmservice.mi.request.PayResultNotifyRequestParams;
import com.unionpay.tsmservice.mi.request.PinRequestRequestParams;
import com.unionpay.tsmservice.mi.request.QueryVendorPayStatusRequestParams;
import com.unionpay.tsmservice.mi.request.SafetyKeyboardRequestParams;

/**
 * Keeps the context and handler passed to its constructor, which H and d hand back, and stores a
 * service reference and a connected flag through the static setters e and m. Each request method,
 * from L to a0, ignores its arguments and returns CODE_NO_SERVICE (-1), so callers should treat -1
 * as a failed request.
 */
public class g_2 {
    /** The answer to every request: no TSM service can be reached from this build. */
    public static final int CODE_NO_SERVICE = -1;

    private final Context context;
    private final Handler handler;
    private boolean connected;
    private ITsmService service;

    public g_2(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public static Handler d(g_2 client) {
        return client.handler;
    }

    public static void e(g_2 client, ITsmService service) {
        client.service = service;
    }

    public static void m(g_2 client, boolean connected) {
        client.connected = connected;
    }

    public Context H() {
        return context;
    }

    /** Asks the service for an auth code; without a service none is given. */
    public int L(int timeoutMs, String[] authCode) {
        return CODE_NO_SERVICE;
    }

    public int E(String decodedAuthCode, String[] authCode) { return CODE_NO_SERVICE; }
    public int S(InitRequestParams params, ITsmCallback callback) { return CODE_NO_SERVICE; }
    public int D(EncryptDataRequestParams params, ITsmCallback callback) { return CODE_NO_SERVICE; }
    public int I(GetEncryptDataRequestParams params, ITsmCallback callback) { return CODE_NO_SERVICE; }
    public int Z(SafetyKeyboardRequestParams params) { return CODE_NO_SERVICE; }
    public int R() { return CODE_NO_SERVICE; }
    public int A(int subtype) { return CODE_NO_SERVICE; }
    public int y() { return CODE_NO_SERVICE; }
    public int n(AcquireSEAppListRequestParams params, ITsmCallback callback) { return CODE_NO_SERVICE; }
    public int z(CardListStatusChangedRequestParams params, ITsmCallback callback) { return CODE_NO_SERVICE; }
    public int X(QueryVendorPayStatusRequestParams params, ITsmCallback callback) { return CODE_NO_SERVICE; }
    public int O(GetVendorPayStatusRequestParams params, ITsmCallback callback) { return CODE_NO_SERVICE; }
    public int P(GetVendorPayStatusRequestParams params, ITsmCallback callback) { return CODE_NO_SERVICE; }
    public int M(GetSeIdRequestParams params, ITsmCallback callback) { return CODE_NO_SERVICE; }
    public int N(GetTransactionDetailsRequestParams params, ITsmCallback callback) { return CODE_NO_SERVICE; }
    public int K(GetMessageDetailsRequestParams params, ITsmCallback callback) { return CODE_NO_SERVICE; }
    public int o(AddCardToVendorPayRequestParams params, ITsmCallback callback, ITsmProgressCallback progress) { return CODE_NO_SERVICE; }
    public int V(PayResultNotifyRequestParams params, ITsmCallback callback) { return CODE_NO_SERVICE; }
    public int U(OnlinePaymentVerifyRequestParams params, ITsmCallback callback) { return CODE_NO_SERVICE; }
    public int W(PinRequestRequestParams params, ITsmCallback callback) { return CODE_NO_SERVICE; }
    public int a0(SafetyKeyboardRequestParams params, int subtype, OnSafetyKeyboardCallback listener, Context context) { return CODE_NO_SERVICE; }
}
