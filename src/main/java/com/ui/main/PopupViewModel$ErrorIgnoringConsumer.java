package com.ui.main;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A single shared instance, used where a failed stream needs no handling.
 */
public final class PopupViewModel$ErrorIgnoringConsumer implements Consumer {
    public static final PopupViewModel$ErrorIgnoringConsumer IGNORE = new PopupViewModel$ErrorIgnoringConsumer();

    @Override
    public void accept(Object obj) {
        // Errors are ignored.
    }
}
