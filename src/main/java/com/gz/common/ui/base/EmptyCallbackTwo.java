package com.gz.common.ui.base;

import net.ApiCall;
import net.Callback;
import net.HttpResponse;

/**
 * Ignores both response and failure. Used by cancelAppoint; the activity field is never read.
 */
public class EmptyCallbackTwo implements Callback {
    private final BaseActivity activity;

    public EmptyCallbackTwo(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall call, HttpResponse response) {
    }

    @Override
    public void onFailure(ApiCall call, Throwable t) {
    }
}
