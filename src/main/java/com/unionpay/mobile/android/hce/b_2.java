/*
 * Receives the results of an HCE service call and forwards them to a Handler as a Message whose
 * what is the request code and whose obj is a Bundle. Only codes 2003 and 2004 produce a message.
 * The single-argument a reports failure with errCode, and the two-argument a reports success with
 * result and reserved.
 */
package com.unionpay.mobile.android.hce;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

public final class b_2 extends com.unionpay.mobile.android.hce.service.b_2.a_2 {
    public Handler c;
    public String b;
    /**
     * Request code, which is also used as the what of each posted Message.
     */
    public int a;

    public b_2(int what, String pkgName, Handler handler) {
        a = what;
        b = pkgName;
        c = handler;
    }

    @Override
    public final void a(String errCode) throws RemoteException {
        Bundle bundle = null;
        switch (a) {
            default:
                return;
            case 2003:
                // 2003 also carries the package name, then continues like 2004
                bundle = new Bundle();
                bundle.putString("pkgName", b);
            // Code 2004 enters here directly and gets a fresh Bundle, while 2003 falls through
            // with pkgName already set.
            case 2004:
                if (bundle == null) {
                    bundle = new Bundle();
                }
                bundle.putBoolean("success", false);
                bundle.putString("errCode", errCode);
                c.sendMessage(Message.obtain(c, a, bundle));
        }
    }

    @Override
    public final void a(String result, String reserved) throws RemoteException {
        Bundle bundle = null;
        switch (a) {
            // Any other code drops the result without messaging the handler.
            default:
                return;
            case 2003:
                bundle = new Bundle();
                bundle.putString("pkgName", b);
            case 2004:
                if (bundle == null) {
                    bundle = new Bundle();
                }
                bundle.putBoolean("success", true);
                bundle.putString("result", result);
                bundle.putString("reserved", reserved);
                c.sendMessage(Message.obtain(c, a, bundle));
        }
    }
}
