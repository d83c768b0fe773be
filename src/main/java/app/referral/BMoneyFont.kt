/*
 * Maps each nav-bar icon name to the character that toString hands to a text view.
 */
package app.referral

/**
 * The glyphs of the app's icon font that the referral screen's nav bar shows as text. The font
 * itself is not in the tree: each glyph is a plain character that the system font draws.
 */
enum class BMoneyFont(private val glyph: String) {
    ICON_BACKV2("\u2190");

    override fun toString() = glyph
}
