package resolver

/**
 * Hands out the size a layout was measured with, waiting for the first measure pass if needed.
 */
interface MeasureResultPolicy {
    suspend fun awaitMeasureResult(): MeasuredSize
}
