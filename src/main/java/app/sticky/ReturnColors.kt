/*
 * Exposes three palette colours as static fields, read from ActionKeys once, when ReturnColors is
 * first loaded.
 */
package app.sticky

/**
 * The text colours of a return figure: neutral for no change, positive for a gain, negative for a
 * loss (the palette's gray, green and red).
 */
object ReturnColors {
    @JvmField
    val neutral: Int = ActionKeys.colorNeutral

    @JvmField
    val positive: Int = ActionKeys.colorPositive

    @JvmField
    val negative: Int = ActionKeys.colorNegative
}
