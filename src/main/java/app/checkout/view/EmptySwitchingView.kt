/*
 * Builds one centred bold label inside the holder's layout, padded on every side and backed by a
 * GradientDrawable that serves as its border. renderState redraws the border's 1 dp stroke in the
 * state's colour, then sets or clears the click on the whole box from the state's untyped onClick.
 */
package app.checkout.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import app.card.VerticalHolder
import app.ui.StatefulContainerComponent
import com.quadenex.android.R

/**
 * The switching checkout's target-fund slot before a fund is chosen: a bordered box asking to
 * choose one, whose border shows the error colour while the form flags it.
 */
class EmptySwitchingView(context: Context) :
    StatefulContainerComponent<EmptySwitchingView.State, VerticalHolder>(context, ::VerticalHolder) {

    class State {
        /** The click, a Java click class of the checkout (raw Function1). */
        var onClick: Any? = null
        /**
         * 0 is a fully transparent colour, so a fresh state draws an invisible border until a
         * colour is set.
         */
        var borderColor: Int = 0
    }

    private val label = SwitchingHeaderView.text(context, bold = true).apply {
        gravity = Gravity.CENTER
        setText(R.string.switchProductListSheet_title)
    }
    private val border = GradientDrawable()

    init {
        val layout = component.recycler
        val padding = SwitchingHeaderView.dp(context, 16)
        layout.setPadding(padding, padding, padding, padding)
        // The drawable is kept in a field so renderState can change its stroke later without
        // replacing the background.
        layout.background = border
        layout.addView(label)
    }

    override fun createState() = State()

    override fun renderState(state: State) {
        border.setStroke(SwitchingHeaderView.dp(label.context, 1), state.borderColor)
        // The cast checks only that onClick is a Function1 or null. Any other value throws at
        // render time.
        @Suppress("UNCHECKED_CAST")
        val click = state.onClick as ((View) -> Unit)?
        component.recycler.setOnClickListener(if (click == null) null else View.OnClickListener { click(it) })
    }
}
