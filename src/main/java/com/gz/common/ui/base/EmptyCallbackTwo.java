/*
 * Retrofit callback that does nothing on response or failure; cancelAppoint enqueues it, so that
 * request's result is ignored.
 */
package com.gz.common.ui.base;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmptyCallbackTwo implements Callback {
    private final BaseActivity activity;

    public EmptyCallbackTwo(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call call, Response response) {
    }

    @Override
    public void onFailure(Call call, Throwable t) {
    }
}
