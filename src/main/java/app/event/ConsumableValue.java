/*
 * Holds a value that take() hands out once. The first call marks it consumed and returns the
 * value, and later calls return null and drop the stored value.
 */
package app.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ConsumableValue<T> {
    public T value;
    public boolean consumed;

    public ConsumableValue(T value) {
        this(value, false, 2, (DefaultConstructorMarker)null);
    }

    /**
     * Being synchronized, two threads racing on take() cannot both receive the value.
     */
    public final synchronized T take() {
        T result;
        if (this.consumed) {
            result = null;
            this.value = null;
        } else {
            this.consumed = true;
            result = this.value;
        }

        return result;
    }

    public final boolean isConsumed() {
        return this.consumed;
    }

    public ConsumableValue(T value, boolean consumed) {
        this.value = value;
        this.consumed = consumed;
    }

    public ConsumableValue(T value, boolean consumed, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(value, (mask & 2) != 0 ? false : consumed);
    }
}
