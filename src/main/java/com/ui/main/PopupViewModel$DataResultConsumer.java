package com.ui.main;

import io.reactivex.rxjava3.functions.Consumer;

import com.example.http.retrofit.JsonResult;

import kotlin.jvm.functions.Function1;

/**
 * Passes the data of a successful result to the listener, null included. Unsuccessful results are
 * dropped.
 */
public final class PopupViewModel$DataResultConsumer implements Consumer {
    public final Function1 onDataListener;

    public PopupViewModel$DataResultConsumer(Function1 onDataListener) {
        this.onDataListener = onDataListener;
    }

    @Override
    public void accept(Object obj) {
        JsonResult result = (JsonResult) obj;
        if (result.isSuccess()) {
            Function1 function1 = this.onDataListener;
            Object data = result.getData();
            function1.invoke(data);
        }
    }
}
