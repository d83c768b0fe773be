/*
 * Draws a rounded grey placeholder block inside a padded frame. The state holds only the shape.
 * render rebuilds the block's background from that shape's corner radius and runs once at
 * construction. setHeight and padding change the views directly, outside the state, so render
 * leaves them as they are.
 */
package app.shimmer

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import app.display.ShimmerShapes
import app.theme.ColorTokens
import app.ui.PatchedComponent
import app.ui.Spacing
import app.util.DpUtils

/** A loading placeholder: a grey block of the given height and shape, standing in for a row. */
class ShimmerView(context: Context) : PatchedComponent<ShimmerView.State>(::State) {
    class State {
        var shape: ShimmerShapes = ShimmerShapes.RECTANGLE
    }

    private val block = View(context)
    override val root = FrameLayout(context).apply {
        // The block starts 16 dp high until setHeight changes it.
        addView(block, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DpUtils.dp(16)))
    }

    init {
        render()
    }

    /** The block's height, in dp. */
    fun setHeight(heightDp: Int) {
        // Assigning layoutParams back, rather than only changing them in place, makes the view lay
        // itself out again.
        block.layoutParams = block.layoutParams.apply { height = DpUtils.dp(heightDp) }
    }

    /** The space around the block. */
    fun padding(horizontal: Spacing, vertical: Spacing) {
        root.setPadding(horizontal.pixels, vertical.pixels, horizontal.pixels, vertical.pixels)
    }

    override fun render() {
        block.background = GradientDrawable().apply {
            setColor(ColorTokens.gray20)
            cornerRadius = DpUtils.dp(this@ShimmerView.state.shape.cornerDp).toFloat()
        }
    }
}
