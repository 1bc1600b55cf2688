package com.gz.common.ui.base;

import net.ApiCall;
import net.Callback;
import net.HttpResponse;

/**
 * Ignores both response and failure. Used by cancelMachineAppoint; the activity field is never
 * read.
 */
public class EmptyCallbackOne implements Callback {
    private final BaseActivity activity;

    public EmptyCallbackOne(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall call, HttpResponse response) {
    }

    @Override
    public void onFailure(ApiCall call, Throwable t) {
    }
}
