// Stand-in for the OpenInstall SDK's internal result type (install attribution, not on any
// registry), under the obfuscated name appdata/Error.fromResult reads: a code, a message, a detail.
package io.openinstall.sdk;

public final class x3_2 {
    private x3_2() {
    }

    public static class a_2 {
        public int b;
        public String c;
        public String e;
    }
}
