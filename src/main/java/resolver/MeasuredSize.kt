package resolver

/**
 * A measured width and height in pixels.
 */
data class MeasuredSize(val width: Int, val height: Int)
