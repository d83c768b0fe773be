package app.cache.ui

import android.view.View

/**
 * Puts the view into the given visibility state: View.VISIBLE, View.INVISIBLE or View.GONE.
 */
fun applyViewState(view: View, state: Int) {
    view.visibility = state
}
