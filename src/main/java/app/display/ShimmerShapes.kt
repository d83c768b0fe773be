/*
 * Each shape carries its corner radius in dp: 0 for square corners and 8 for rounded ones.
 */
package app.display

/** The shapes of a loading placeholder. */
enum class ShimmerShapes(val cornerDp: Int) {
    RECTANGLE(0),
    ROUNDED(8)
}
