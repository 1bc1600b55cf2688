/*
 * Holds one shared Compose lambda for a BoxScope content slot whose body emits nothing, only
 * opening and closing a trace section while tracing is active. The static lambdaContent wraps
 * content under key -403274088, the same key used in the trace event, and getLambdaContent returns
 * it.
 */
package com;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    public static Function3 lambdaContent = ComposableLambdaKt.composableLambdaInstance(
            -403274088, false, (Function3) (scope, composer, changed) -> ComposableSingletons.content((BoxScope) scope,
                    (Composer) composer, ((Integer) changed).intValue()));

    public static final Unit content(BoxScope scope,
            Composer composer, int changed) {
        // Passes false when (changed & 17) equals 16, letting the composer skip to the group end;
        // for example changed 16 gives 16 and may skip, while changed 17 gives 17 and runs the
        // body.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-403274088, changed, -1, "com.ComposableSingletons$LockMachineLandscapeKt.lambda$-403274088.<anonymous> (LockMachineLandscape.kt:70)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getLambdaContent() {
        return lambdaContent;
    }
}
