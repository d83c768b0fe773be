/*
 * Wraps an inflated indeterminate ProgressBar as a stateful component. The spinner is tinted once
 * at construction. Its state type carries no data, so applying state changes nothing.
 */
package app.dropdown

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.widget.ProgressBar
import app.sticky.ActionKeys
import app.ui.StatefulComponent
import com.quadenex.android.R

class CircularProgressView(context: Context) : StatefulComponent<CircularProgressView.ProgressState>() {
    class ProgressState

    @JvmField
    val progressBar = View.inflate(context, R.layout.cuan_view_circular_indeterminate_progressbar, null) as ProgressBar
    override fun getView(): View
        = progressBar

    init {
        val color = ActionKeys.color
        // SRC_IN paints the drawable's own shape in ActionKeys.color.
        progressBar.indeterminateDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    override fun createState(): ProgressState {
        return ProgressState()
    }

    override fun applyState(state: ProgressState) {

    }

}
