/*
 * Stacks a 40 dp logo, the name, the type, three label–value lines and an info text, then copies a
 * State's strings onto them in renderState. The companion's helpers are internal and also serve
 * EmptySwitchingView. They cover the density conversion, the styled text views, the lines, and the
 * choice between a resource image, a URL image or none.
 */
package app.checkout.view

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.card.VerticalHolder
import app.drawable.DrawableWrapper
import app.sticky.ActionKeys
import app.ui.StatefulContainerComponent
import com.bumptech.glide.Glide

/**
 * The held fund at the top of the switching checkout: its manager's logo, name and type, the NAV
 * with its date, the estimated value and the units held, and an info text below.
 */
class SwitchingHeaderView(context: Context) :
    StatefulContainerComponent<SwitchingHeaderView.State, VerticalHolder>(context, ::VerticalHolder) {

    class State {
        var productName: String = ""
        var imageLogo: DrawableWrapper? = null
        var productTypeName: String = ""
        var unitLabel: String = ""
        var unitText: String = ""
        var totalLabel: String = ""
        var totalText: String = ""
        var amountLabel: String = ""
        var amountText: String = ""
        var text: String = ""
    }

    private val logo = ImageView(context)
    private val name = text(context, bold = true)
    private val type = text(context)
    private val unit = row(context)
    private val total = row(context)
    private val amount = row(context)
    private val info = text(context)

    init {
        val layout = component.recycler
        layout.addView(logo, LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)))
        // row returns only the two TextViews, so each line's LinearLayout is reached as its
        // label's parent. The order of this list is the on-screen order.
        listOf(name, type, unit.first.parent as View, total.first.parent as View, amount.first.parent as View, info)
            .forEach { layout.addView(it) }
    }

    override fun createState() = State()

    override fun renderState(state: State) {
        name.text = state.productName
        type.text = state.productTypeName
        unit.first.text = state.unitLabel
        unit.second.text = state.unitText
        total.first.text = state.totalLabel
        total.second.text = state.totalText
        amount.first.text = state.amountLabel
        amount.second.text = state.amountText
        info.text = state.text
        // The image is set again on every render, and a state with no image clears it, so an
        // earlier render's logo never remains.
        loadImage(logo, state.imageLogo)
    }

    companion object {
        /**
         * Multiplies by the display density and truncates. For example, 16 at density 2.75 gives
         * 44, while 1 at density 0.75 gives 0.
         */
        internal fun dp(context: Context, value: Int) = (value * context.resources.displayMetrics.density).toInt()

        internal fun text(context: Context, bold: Boolean = false) = TextView(context).apply {
            setTextColor(ActionKeys.TEXT_PRIMARY)
            // Passing the view's current typeface keeps its family and adds only the bold style.
            if (bold) setTypeface(typeface, Typeface.BOLD)
        }

        /** A label on the start side and its value on the end side, in one line. */
        internal fun row(context: Context): Pair<TextView, TextView> {
            val line = LinearLayout(context)
            val label = text(context)
            val value = text(context, bold = true)
            // A width of 0 with weight 1 gives the label all the room the value leaves, which
            // pushes the value to the end of the line.
            line.addView(label, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            line.addView(value)
            return label to value
        }

        internal fun loadImage(view: ImageView, image: DrawableWrapper?) {
            val resource = image?.resource
            val url = image?.url
            // A resource id wins over a URL: a wrapper carrying both shows the resource and never
            // loads the URL. With neither, the image is cleared.
            when {
                resource != null -> view.setImageResource(resource)
                !url.isNullOrBlank() -> Glide.with(view).load(url).into(view)
                else -> view.setImageDrawable(null)
            }
        }
    }
}
