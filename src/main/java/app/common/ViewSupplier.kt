package app.common

import android.view.View

/**
 * Lazily supplies a view (or, for an effect-only supplier, runs it and gives null).
 */
fun interface ViewSupplier {
    operator fun invoke(): View?
}
