// Stand-in for the UnionPay SDK's scroll view (payment SDK, not a Maven artifact): the state the
// project's handler and layout listener use.
package com.unionpay.mobile.android.upwidget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ScrollView;

import java.lang.ref.WeakReference;

public class UPScrollView extends ScrollView {
    public interface OnScrollChangedListener {
        void onScrollChanged(int scrollY);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int lastScrollY;
    private WeakReference<OnScrollChangedListener> listener;

    public UPScrollView(Context context) {
        super(context);
    }

    public static void a(UPScrollView view, int scrollY) {
        view.lastScrollY = scrollY;
    }

    public static Handler b(UPScrollView view) {
        return view.handler;
    }

    public static int c(UPScrollView view) {
        return view.lastScrollY;
    }

    public static WeakReference<OnScrollChangedListener> d(UPScrollView view) {
        return view.listener;
    }
}
