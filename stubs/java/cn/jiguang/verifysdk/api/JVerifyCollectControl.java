// Stand-in for JVerification's data-collection switches (sign-in SDK, not on any registry); the
// stand-in collects nothing, so the switches are accepted and have nothing to act on.
package cn.jiguang.verifysdk.api;

public final class JVerifyCollectControl {
    private JVerifyCollectControl() {
    }

    public static final class Builder {
        public Builder mac(boolean collect) { return this; }
        public Builder imsi(boolean collect) { return this; }
        public Builder imei(boolean collect) { return this; }

        public JVerifyCollectControl build() {
            return new JVerifyCollectControl();
        }
    }
}
