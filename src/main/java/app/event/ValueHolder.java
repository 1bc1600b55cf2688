/*
 * Base holder pairing a boolean flag with an untyped value; both fields are public and stay
 * mutable after construction.
 */
package app.event;

public abstract class ValueHolder {
    public boolean flag = false;
    public Object value;

    public ValueHolder(boolean flag, Object value) {
        this.flag = flag;
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    public final boolean isFlag() {
        return this.flag;
    }
}
