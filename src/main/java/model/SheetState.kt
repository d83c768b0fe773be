/*
 * Carries a sheet screen's display options as one serializable value, with a default for each.
 * peekHeight and enableSwipeToDismiss are not stored; they read heightMode and showIndicator
 * directly, so changing those fields changes them too. skipSheetPeek is declared in the body, so
 * the data class's equals, hashCode, copy and toString leave it out.
 */
package model

import java.io.Serializable

/**
 * How a sheet screen shows, handed to its activity in the intent ("state"): whether it can be
 * cancelled and shows its drag indicator, its mode (1 a sheet) and height mode, the screen
 * orientation, the system UI flags (-110 for none) and two further flags.
 */
data class SheetState(
    @JvmField var cancelable: Boolean = false,
    @JvmField var showIndicator: Boolean = false,
    @JvmField var mode: Int = 1,
    @JvmField var heightMode: Int = -1,
    @JvmField var additionalFlag: Boolean = false,
    @JvmField var orientation: Int = 0,
    @JvmField var systemUiFlags: Int = -110,
    @JvmField var extraFlag: Boolean = false,
) : Serializable {
    // Whether the draggable sheet skips its peek when it hides (SheetActivity.peekBehavior).
    @JvmField var skipSheetPeek: Boolean = false

    // The draggable sheet's peek is its height mode; a sheet that is draggable (Sheet.isDraggable,
    // which also shows its indicator) can be swiped: "dragging is disabled" for the others.
    val peekHeight: Int get() = heightMode
    val enableSwipeToDismiss: Boolean get() = showIndicator
}
