package app.drawable

import app.sticky.ColorPalette

/**
 * Colours that the drawable helpers apply by default.
 */
object DrawableColors {
    /** The tint that a drawable loaded from a resource id gets: the palette's icon tint. */
    @JvmField
    val defaultTint: Int = ColorPalette.ICON_TINT
}
