// Stand-in for the UnionPay SDK's radiating-rings view (payment SDK, not a Maven artifact): the ring
// radii the project's handler steps and the handler it reposts on.
package com.unionpay.mobile.android.upwidget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class UPRadiationView extends View {
    private static final int STEP = 4;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Integer> ringRadii = new ArrayList<>();

    public UPRadiationView(Context context) {
        super(context);
    }

    /** Grows every ring by one step and drops the rings that have left the view. */
    public static void b(UPRadiationView view) {
        int limit = Math.max(view.getWidth(), view.getHeight()) / 2;
        List<Integer> grown = new ArrayList<>();
        for (int radius : view.ringRadii)
            if (radius + STEP <= limit)
                grown.add(radius + STEP);
        view.ringRadii.clear();
        view.ringRadii.addAll(grown);
    }

    public static List<Integer> c(UPRadiationView view) {
        return view.ringRadii;
    }

    public static Handler d(UPRadiationView view) {
        return view.handler;
    }
}
