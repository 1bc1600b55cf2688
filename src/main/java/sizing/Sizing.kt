package sizing

import androidx.compose.ui.unit.Constraints
import resolver.MeasuredSize

/**
 * Zero constraints: what a layout holds before its first measure pass.
 */
fun initialConstraints(): Constraints = Constraints.fixed(0, 0)

/**
 * The largest size the constraints allow.
 */
fun Constraints.toMeasuredSize(): MeasuredSize = MeasuredSize(maxWidth, maxHeight)
