package com.reveny.emulator.detection;

import android.os.Build;

/**
 * Stand-in for Reveny's EmulatorDetection, whose check is native (JNI) and not a Maven artifact:
 * it answers from the Build fields that a plain Java check can read.
 */
public class EmulatorDetection {

    public boolean isDetected() {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String hardware = String.valueOf(Build.HARDWARE);
        String product = String.valueOf(Build.PRODUCT);
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || hardware.equals("goldfish") || hardware.equals("ranchu")
                || String.valueOf(Build.MODEL).contains("Emulator")
                || product.startsWith("sdk") || product.contains("emulator")
                || String.valueOf(Build.MANUFACTURER).contains("Genymotion");
    }
}
