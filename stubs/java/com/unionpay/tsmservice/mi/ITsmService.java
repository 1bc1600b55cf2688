// Stand-in for the UnionPay TSM service interface (payment SDK, not a Maven artifact); it has no
// calls, so only a service in this process can be handed back.
package com.unionpay.tsmservice.mi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ITsmService extends IInterface {
    abstract class Stub extends Binder implements ITsmService {
        private static final String DESCRIPTOR = "com.unionpay.tsmservice.mi.ITsmService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ITsmService asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ITsmService ? (ITsmService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
