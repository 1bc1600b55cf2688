/*
 * Specializes ConsumableValue to a String message; the one-argument constructor passes mask 2,
 * which forces consumed to false, so a new message can be taken once.
 */
package app.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final  class ConsumableMessage extends ConsumableValue<String> {

    public ConsumableMessage(String msg) {
        this(msg, false, 2, (DefaultConstructorMarker)null);
    }

    public ConsumableMessage(String msg, boolean consumed, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(msg, (mask & 2) != 0 ? false : consumed);
    }

    public ConsumableMessage(String msg, boolean consumed) {
        super(msg, consumed);
    }
}
