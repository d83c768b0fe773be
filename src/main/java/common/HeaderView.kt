/*
 * A container component with no state: its State has no fields, and its only setting is the
 * margins it passes to setMargins.
 */
package common

import android.content.Context
import app.card.VerticalHolder
import app.ui.Spacing
import app.ui.StatefulContainerComponent

/**
 * The header row at the top of the KYC onboarding list: an empty vertical block whose margins set
 * the gap above the intro. The screen binds it with no settings, so its state holds none.
 */
class HeaderView(context: Context) : StatefulContainerComponent<HeaderView.State, VerticalHolder>(context, ::VerticalHolder) {

    /**
     * An empty class, so every bind renders the same header.
     */
    class State

    /**
     * Each call returns a fresh empty State.
     */
    override fun createState() = State()

    /** Margins on the four sides (start, top, end, bottom). */
    fun spacing(start: Spacing, top: Spacing, end: Spacing, bottom: Spacing) = setMargins(start, top, end, bottom)
}
