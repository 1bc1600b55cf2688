// Stand-in for JVerification's device-identifier switch (sign-in SDK, not on any registry); the
// stand-in reads no identifiers.
package cn.jiguang.verifysdk.api;

public final class JVerifyDevicePermissions {
    private JVerifyDevicePermissions() {
    }

    public static void setIccidEnable(boolean enabled) {
    }
}
