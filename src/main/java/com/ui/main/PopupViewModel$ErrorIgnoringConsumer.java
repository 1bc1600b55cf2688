package com.ui.main;

/**
 * A single shared instance, used where a failed stream needs no handling.
 */
public final class PopupViewModel$ErrorIgnoringConsumer implements vj.c_2 {
    public static final PopupViewModel$ErrorIgnoringConsumer IGNORE = new PopupViewModel$ErrorIgnoringConsumer();

    @Override
    public void accept(Object obj) {
        // Errors are ignored.
    }
}
