package com;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import ik.y_2;

import q0.f_2;

import xk.q_2;

import y.u_2;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * This key must match the one passed to traceEventStart in content.
     */
    public static q_2 lambdaContent = f_2.b(
            -403274088, false, (q_2) (scope, composer, changed) -> ComposableSingletons.content((u_2) scope,
                    (Composer) composer, ((Integer) changed).intValue()));

    public static final y_2 content(u_2 Box,
            Composer composer, int changed) {
        // The body runs unless bit 4 is set and bit 0 is clear (changed & 17 == 16); then the
        // composer skips the group.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-403274088, changed, -1, "com.ComposableSingletons$LockMachineLandscapeKt.lambda$-403274088.<anonymous> (LockMachineLandscape.kt:70)");
            }
            // The body only opens and closes a trace event and emits no UI.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return y_2.a;
    }

    public final q_2 getLambdaContent() {
        return lambdaContent;
    }
}
