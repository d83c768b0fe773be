/*
 * Holds the sheet's dismiss handler and a shorthand that registers such a handler on a Sheet.
 */
package app.devops

import app.sheet2.Sheet

/**
 * Run when the password sheet is dismissed: the typed text is forgotten, so the sheet's title is
 * its own name again.
 */
class DevOpsPasswordDismissListener(private val sheet: DevOpsPasswordFragment) : () -> Unit {
    override fun invoke() {
        // Resetting the title to the fixed name and nulling the password makes the next opening of
        // the sheet start empty.
        sheet.title = "DevOpsPasswordDraggable"
        sheet.password = null
    }
}

/** Registers the listener that runs when this sheet is dismissed (Sheet.SheetHelpers.onDismissed). */
fun Sheet.register(listener: () -> Unit) = Sheet.SheetHelpers.register(this, listener)
