package qa

/**
 * Button listener of the reservation dialog; returning true closes the dialog.
 */
fun interface ConfirmListener {
    fun checked(): Boolean
}
