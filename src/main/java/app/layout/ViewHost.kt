/*
 * Wraps one Android view chosen by kind: a Guideline with ConstraintLayout params for
 * KIND_GUIDELINE, otherwise a WebView that fills the parent's width. The constructor builds the
 * view once. getView returns it cast to its type. The guideline setters change its percent, begin
 * offset and orientation in place, so they work only on guideline hosts.
 */
package app.layout

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.ui.ContainerComponent

class ViewHost(context: Context, val kind: Int) : ContainerComponent() {
    /**
     * Typed Any and renamed for the JVM to getHostView, because a plain property getter would be
     * named getView and clash with the overridden getView().
     */
    @get:JvmName("getHostView") val view: Any

    init {
        // every kind other than a guideline gets a web view
        when (kind) {
            KIND_GUIDELINE -> {
                val host = Guideline(context)
                // The setters below cast these params to ConstraintLayout.LayoutParams, so the
                // guideline must carry exactly this type.
                host.layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                view = host
            }
            else -> {
                val host = WebView(context)
                host.layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                view = host
            }
        }
    }

    override fun getView(): View = when (kind) {
        KIND_WEBVIEW -> view as WebView
        else -> view as Guideline
    }

    /**
     * Positions the guideline as a fraction of the parent; the cast throws on a web view host.
     */
    fun setGuidelinePercent(percent: Float) {
        (view as Guideline).setGuidelinePercent(percent)
    }

    /**
     * Writes guideBegin, a fixed offset from the start rather than a percent; the cast throws on a
     * web view host.
     */
    fun setMarginStart(marginStart: Int) {
        ((view as Guideline).layoutParams as ConstraintLayout.LayoutParams).guideBegin = marginStart
    }

    /**
     * Sets the guideline's orientation (1 vertical, 0 horizontal); valid only for KIND_GUIDELINE.
     */
    fun setLayoutMargin(orientation: Int) {
        ((view as Guideline).layoutParams as ConstraintLayout.LayoutParams).orientation = orientation
    }

    /** The orientation under the name PortfolioLoadingView, PortfolioTotalView and PortfolioView call. */
    fun setOrientation(orientation: Int) = setLayoutMargin(orientation)

    companion object {
        const val KIND_WEBVIEW = 0
        const val KIND_GUIDELINE = 1
    }
}
