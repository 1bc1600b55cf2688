/*
 * Defines a two-method Binder interface under the descriptor
 * com.unionpay.mobile.android.hce.service.IHCEBankService, with a service-side stub and a
 * client-side proxy. A client turns an IBinder into the interface with a_3.a, which returns the
 * local object when one is found and otherwise wraps the binder in the a_4 proxy. The proxy writes
 * the token, the string arguments and the callback binder into a Parcel and transacts code 1 or 2.
 * The stub's onTransact checks the token, reads the same fields in the same order and calls the
 * matching a method, writing back a string only for code 1.
 */
package com.unionpay.mobile.android.hce.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface a_2 extends IInterface {
    /**
     * Transaction code 1; the service returns a string.
     */
    public abstract String a(String first, String second, b_2 callback) throws RemoteException;

    /**
     * Transaction code 2; only an exception status comes back, with no value.
     */
    public abstract void a(String first, String second, String third, b_2 callback) throws RemoteException;

    /* 建立一个IHCEBankService Stub抽象类 */
    public static abstract class a_3 extends Binder implements a_2 {
        public static a_2 a(IBinder binder) {
            IInterface service = null;
            if (binder != null) {
                /*先去获取本地的IInterface对象  (获取失败就getProxy)*/
                service = binder.queryLocalInterface("com.unionpay.mobile.android.hce.service.IHCEBankService");

                // If the local interface is missing or is not an a_2, calls go through the proxy
                // instead.
                if (service == null || !(service instanceof a_2)) {
                    /*getProxy 建立远程服务*/
                    service = new a_4(binder);
                }
            }
            // A null binder gives a null result.
            return (a_2) service;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1598968902:
                    /*IBinder的onTransact方法中 接受到code=1598968902 就会return当前token*/
                    reply.writeString("com.unionpay.mobile.android.hce.service.IHCEBankService");
                    return true;
                case 1: {
                    // enforceInterface rejects a parcel whose token differs from the descriptor;
                    // the reads below must follow the proxy's write order of two strings, then the
                    // callback binder.
                    data.enforceInterface("com.unionpay.mobile.android.hce.service.IHCEBankService");

                    String first = data.readString();
                    String second = data.readString();

                    b_2 callback = b_2.a_2.a(data.readStrongBinder());

                    String result = a(first, second, callback);
                    // writeNoException must come before the result, because the proxy calls
                    // readException before readString.
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.unionpay.mobile.android.hce.service.IHCEBankService");

                    String first = data.readString();
                    String second = data.readString();
                    String third = data.readString();

                    b_2 callback = b_2.a_2.a(data.readStrongBinder());

                    a(first, second, third, callback);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes other than the three handled here go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static final class a_4 implements a_2 {
            public IBinder a;

            public a_4(IBinder remote) {
                a = remote;
            }

            @Override
            public final String a(String first, String second, b_2 callback) throws RemoteException {
                String result = null;

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.unionpay.mobile.android.hce.service.IHCEBankService");
                    data.writeString(first);
                    data.writeString(second);
                    IBinder callbackBinder;
                    // A null callback is sent as a null binder.
                    if (callback != null) {
                        callbackBinder = callback.asBinder();
                    } else {
                        callbackBinder = null;
                    }
                    data.writeStrongBinder(callbackBinder);
                    /*通过remote.transact进行数据交换*/
                    this.a.transact(1, data, reply, 0);
                    // Rethrows an exception raised on the service side before the result is read.
                    reply.readException();
                    result = reply.readString();
                } finally {
                    // Both parcels are recycled even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public final IBinder asBinder() {
                return this.a;
            }

            @Override
            public final void a(String first, String second, String third, b_2 callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.unionpay.mobile.android.hce.service.IHCEBankService");
                    data.writeString(first);
                    data.writeString(second);
                    data.writeString(third);
                    IBinder callbackBinder;
                    if (callback != null) {
                        callbackBinder = callback.asBinder();
                    } else {
                        callbackBinder = null;
                    }
                    data.writeStrongBinder(callbackBinder);
                    // Code 2 matches case 2 in onTransact; the reply carries only the exception
                    // status.
                    this.a.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
