/*
 * Holds nothing but a mutable list of no-argument actions, exposed as a plain Java field through
 * @JvmField.
 */
package helper

/**
 * Work that waits for the draggable sheet to expand for the first time: SheetStateListener runs
 * each action once the sheet layout is expanded and laid out again, then clears the list.
 */
class SheetLayoutHelper(initialCapacity: Int) {
    /**
     * initialCapacity only presizes the list; it still grows past that.
     */
    @JvmField
    val pendingActions: MutableList<() -> Unit> = ArrayList(initialCapacity)
}
