/*
 * Wraps one EmptyBean message that is fixed at construction, since there is no setter.
 */
package com.example.event;

import com.example.bean.EmptyBean;

public class RefreshDataEvent {
    private EmptyBean message;

    public EmptyBean getMessage() {
        return message;
    }

    public RefreshDataEvent(EmptyBean message) {
        this.message = message;
    }
}
