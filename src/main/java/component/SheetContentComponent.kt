/*
 * Wraps one SheetIndicator built from the given context and hands out its view.
 */
package component

import android.content.Context
import android.view.View
import app.ui.sheet.SheetIndicator
import indicator.SheetStates

/**
 * The integrator sheet's drag indicator: the app's handle bar (SheetIndicator) in the given look.
 */
class SheetContentComponent(context: Context) {
    /**
     * Built once with the component, so every getView call asks this same indicator.
     */
    private val indicator = SheetIndicator(context)

    /** DEFAULT, the only look, is the handle bar as SheetIndicator draws it. */
    fun initState(state: SheetStates) {
    }

    fun getView(): View = indicator.getView()
}
