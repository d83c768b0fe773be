/*
 * Pairs one mutable SpacerState with one plain View. Every bind and unbind ends in render, which
 * builds new layout params from the state's size and paints the gap with its key.
 */
package ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ui.Component
import app.ui.Spacing

/**
 * A full-width gap between two form sections: its height is a Spacing, its colour the key
 * (an app.sticky.ActionKeys colour). bind fills the state through a block and draws it; unbind
 * puts the state back to a blank gap.
 */
class SpacerView(context: Context) : Component() {
    private val gap = View(context)
    private var state = SpacerState()

    class SpacerState {
        var size: Spacing = Spacing.x0
        var key: Int = 0

        /** The gap's height. */
        fun setIcon(size: Spacing) {
            this.size = size
        }
    }

    override fun getView(): View = gap

    fun bind(block: SpacerState.() -> Unit) {
        // The block changes the existing state, so values from an earlier bind stay until unbind.
        state.block()
        render()
    }

    fun unbind() {
        // A fresh state restores the defaults: Spacing.x0 height and colour 0, which draws fully
        // transparent.
        state = SpacerState()
        render()
    }

    private fun render() {
        gap.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, state.size.pixels)
        gap.setBackgroundColor(state.key)
    }
}
