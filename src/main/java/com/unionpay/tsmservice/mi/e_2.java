/*
 * Bridges Android service binding to a g_2 client. On connect it marks the client bound, stores
 * the ITsmService proxy wrapped from the binder and posts message 0 through g_2.d(b). On
 * disconnect it clears both and posts message 1. Each callback updates the client before posting
 * its message.
 */
package com.unionpay.tsmservice.mi;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class e_2 implements ServiceConnection {

    public final g_2 b ;
    
    public e_2( g_2 client )
    {
        this.b = client ;
    }
    @Override
    public final synchronized void onServiceConnected(ComponentName componentName,
            IBinder iBinder) {
        
        g_2.m(b, true);
        g_2.e(b, ITsmService.Stub.asInterface(iBinder));
        g_2.d(b).sendEmptyMessage(0);
    }

    @Override
    public final synchronized void onServiceDisconnected(ComponentName componentName) {
        
        g_2.m(b, false);
        g_2.e(b, null );
        g_2.d( b ).sendEmptyMessage(1);
    }
}
