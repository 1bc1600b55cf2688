/*
 * Holds one pending request for a g_2 client and runs it in a(): the target, a type code, the
 * request parameters and whichever callbacks, timeout, subtype, listener and context the chosen
 * constructor supplies. a() first runs a fixed sequence of calls on a and IUPJniInterface. Any
 * nonzero code from that sequence is returned at once. Only after that sequence does a() pick one
 * g_2 method by the type code, casting the stored parameters to the class that branch expects. The
 * constructors only fill fields, so an instance can be built in any order before a() is called.
 */
package com.unionpay.tsmservice.mi;

import android.content.Context;
import android.os.RemoteException;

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
import com.unionpay.tsmservice.mi.request.RequestParams;
import com.unionpay.tsmservice.mi.request.SafetyKeyboardRequestParams;
import com.unionpay.tsmservice.mi.utils.IUPJniInterface;

public class c_2 {

    /**
     * Client every call in a() goes through, for both the startup sequence and the dispatched
     * request.
     */
    public g_2 a;

    /**
     * Type code read by the switch in a(); codes without a case (for example 19) fall through to
     * return 0 after the startup sequence has run.
     */
    public int b;

    /**
     * Cast in a() to the class matching b, so params of another class for that code throw
     * ClassCastException when the task runs.
     */
    public RequestParams c;

    /**
     * Request callback passed to most branches of a(); left null by the keyboard constructor.
     */
    public ITsmCallback d;
    /**
     * Progress callback; in a() only type 16 passes it on.
     */
    public ITsmProgressCallback e;
    /**
     * Timeout; the constructors without a timeout argument, including the keyboard one, set it to
     * 1000.
     */
    public int f;
    public OnSafetyKeyboardCallback g;
    public Context h;
    /**
     * Subtype, read only by the branches for types 4 and 1000.
     */
    public int i;

    /**
     * 通用构造方法，功能类型，参数，回调设置
     */
    public c_2(g_2 ser, int type, RequestParams params,
            ITsmCallback callback) {
        this(ser, type, params, callback, 1000);// 使用默认值 1000
    }

    /**
     * 通用构造方法，功能类型，参数，回调设置, 指定超时
     */
    public c_2(g_2 ser, int type, RequestParams params,
            ITsmCallback callback, int timeout) {
        this.a = ser;
        this.b = type;
        this.c = params;
        this.d = callback;
        this.f = timeout;
    }

    /**
     * 带进度回调的构造方法
     */
    public c_2(g_2 ser, int type, RequestParams params,
            ITsmCallback callback, ITsmProgressCallback pcallback) {
        this(ser, type, params, callback, pcallback, 1000);
    }

    /**
     * 带进度回调的构造方法, 指定超时
     */
    public c_2(g_2 ser, int type, RequestParams params,
            ITsmCallback callback, ITsmProgressCallback pcallback, int timeout) {
        this.a = ser;
        this.b = type;
        this.c = params;
        this.d = callback;
        this.e = pcallback;
        this.f = timeout;
    }

    /**
     * 构造安全输入键盘任务
     */
    public c_2(g_2 ser, int type, SafetyKeyboardRequestParams params,
            int subtype, OnSafetyKeyboardCallback listener, Context ctx) {
        // Leaves d and e null, so this form suits the branches that read only c, i, g and h, such
        // as type 1000.
        this.f = 1000;
        this.a = ser;
        this.b = type;
        this.i = subtype;
        this.c = params;
        this.g = listener;
        this.h = ctx;
    }

    /**
     * 执行任务
     */
    public int a() throws RemoteException {
        // One-element array used as an out-parameter; a.L is expected to fill element 0, which the
        // following steps read.
        String[] mauthcode = new String[1];
        int code = a.L(1000, mauthcode);
        // A nonzero code is handed back unchanged, and neither the later steps nor the dispatch
        // run.
        if ( code != 0 ){
            return code;
        }
        // The value from a.L is combined with the result of IUPJniInterface.mSK(), and the result
        // goes to a.E together with the same array.
        String deauthcode = IUPJniInterface.rER(mauthcode[0],
                IUPJniInterface.mSK());
        code = a.E(deauthcode, mauthcode ) ;
        if ( code != 0 ){
            return code ;
        }
        // Reads mauthcode[0] after a.E has been given the array, so any value a.E wrote into it is
        // what dMG receives.
        String smatoken = IUPJniInterface.dMG(mauthcode[0]);
        IUPJniInterface.sSK(smatoken);
        Context context = a.H();
        // With no context the uSKT step is skipped, but the request is still dispatched.
        if (null != context) {
            String packageName = context.getPackageName();
            IUPJniInterface.uSKT(packageName, smatoken);
        }

        // 根据不同的请求类型，执行不同的操作
        switch (b) {
        case 0:
            InitRequestParams initrequest = (InitRequestParams) c;
            return a.S(initrequest, d);
        case 1:
            EncryptDataRequestParams encryptrequest = (EncryptDataRequestParams) c;

            return a.D(encryptrequest , d);
        case 2:
            GetEncryptDataRequestParams getencryptrequest = (GetEncryptDataRequestParams) c;
            return a.I(getencryptrequest, d);
        case 3:
            SafetyKeyboardRequestParams keyboardRequest = (SafetyKeyboardRequestParams) c;
            return a.Z(keyboardRequest);
        // Types 5, 4 and 13 do not read c, so their params may be of any class or null.
        case 5:
            return a.R();
        case 4:
            return a.A( i );
        case 13:
            return a.y();
        case 6:
            AcquireSEAppListRequestParams acquisePaymentCardListRequest = (AcquireSEAppListRequestParams) c;
            return a.n(acquisePaymentCardListRequest,
                    d);
        case 7:
            CardListStatusChangedRequestParams sortPaymentCardListRequest = (CardListStatusChangedRequestParams) c;
            return a.z(sortPaymentCardListRequest, d);
        case 8:
            QueryVendorPayStatusRequestParams queryVendorPayStatusRequest = (QueryVendorPayStatusRequestParams) c ;
            return a.X(queryVendorPayStatusRequest,  d) ;
        case 9:
            GetVendorPayStatusRequestParams getVendorPayStatusRequest = (GetVendorPayStatusRequestParams) c;
            return a.O(getVendorPayStatusRequest, d);
        case 14:
            GetVendorPayStatusRequestParams vendorPayStatusRequest = (GetVendorPayStatusRequestParams) c;
            return a.P(vendorPayStatusRequest, d);
        case 15:
            GetSeIdRequestParams getSeIdRequest = (GetSeIdRequestParams) c ;
            return a.M(getSeIdRequest,  d) ;
        case 17:
            GetTransactionDetailsRequestParams getTransactionDetailsRequest = (GetTransactionDetailsRequestParams) c;
            return a.N(getTransactionDetailsRequest, d);
        case 18:
            GetMessageDetailsRequestParams getMessageDetailsRequest = (GetMessageDetailsRequestParams) c ;
            return a.K(getMessageDetailsRequest, d);
        case 16:
            AddCardToVendorPayRequestParams addCardRequest = (AddCardToVendorPayRequestParams) c ;
            return a.o(addCardRequest, d, e );
        case 12:
            PayResultNotifyRequestParams payResultNotifyRequest = (PayResultNotifyRequestParams) c ;
            return a.V(payResultNotifyRequest, d) ; 
        case 10:
            OnlinePaymentVerifyRequestParams onlinePaymentVerifyRequest = (OnlinePaymentVerifyRequestParams) c;
            return a.U(onlinePaymentVerifyRequest, d);
        case 1000:
            SafetyKeyboardRequestParams safetyKeyboardRequest = (SafetyKeyboardRequestParams) c;
            return a.a0(safetyKeyboardRequest, i, g, h);
        case 11:
            PinRequestRequestParams pinRequestRequest = (PinRequestRequestParams) c;
            return a.W(pinRequestRequest, d);
        default:
            break;
        }
        // Reached only for a type code with no case.
        return 0;
    }
}
