/*
 * A concrete ValueHolder whose static factory builds holders with flag false and a null value.
 */
package app.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultHolder extends ValueHolder {

    public DefaultHolder(boolean flag, String value) {
        super(flag, value);
    }

    /**
     * 静态内部类工厂
     */
    public  static  final  class DefaultHolderFactory {


        public   DefaultHolderFactory() {
        }

        public   DefaultHolderFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }




        public final DefaultHolder create() {
            return new DefaultHolder(false, null);
        }
    }

    public static final DefaultHolderFactory defaultInstance = new DefaultHolderFactory((DefaultConstructorMarker)null);

    /**
     * Returns a new holder on each call rather than one shared instance, so callers can change its
     * public flag or value without affecting others.
     */
    public static final DefaultHolder getDefaultInstance() {
        return defaultInstance.create();
    }
}
