// Stand-in for the UnionPay HCE result callback and its binder stub (payment SDK, not a Maven
// artifact), under the obfuscated names the project's SDK copies use.
package com.unionpay.mobile.android.hce.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface b_2 extends IInterface {
    void a(String errCode) throws RemoteException;

    void a(String result, String reserved) throws RemoteException;

    abstract class a_2 extends Binder implements b_2 {
        private static final String DESCRIPTOR = "com.unionpay.mobile.android.hce.service.b_2";

        public a_2() {
            attachInterface(this, DESCRIPTOR);
        }

        /** A callback in this process is handed back; the stand-in has no proxy for another process. */
        public static b_2 a(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof b_2 ? (b_2) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
