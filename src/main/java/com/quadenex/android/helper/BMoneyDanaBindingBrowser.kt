/*
 * Binding screen whose listener ignores every callback: event, bound, success, cancel and failure.
 * This leaves the screen's outcomes with no effect here. Params is a Serializable holder of url,
 * title, subtitle, type and headers, defaulting to empty values and zero.
 */
package com.quadenex.android.helper

import com.rensavan.android.lib.dana.presentation.DanaBindingScreen

class BMoneyDanaBindingBrowser : DanaBindingScreen<BMoneyDanaBindingBrowser.BindingArgs>() {
    class BindingArgs : Arguments()

    /**
     * One listener is created per screen instance, and getListener returns that same object on
     * each call.
     */
    private val listener: Listener<BindingArgs> = BindingListener()

    override fun getListener(): Listener<BindingArgs> {
        return listener
    }

    internal class BindingListener : Listener<BindingArgs> {
        override fun onEvent(e: BindingArgs?, trackerEvent: String) {}
        override fun onBound(e: BindingArgs?) {}
        override fun onSuccess(e: BindingArgs?) {}
        override fun onCancel(e: BindingArgs?) {}
        override fun onFailure(e: BindingArgs?, message: String?) {}
    }

    /** What the binding browser is opened with (the "extras" of its intent). */
    class Params : java.io.Serializable {
        var url: String = ""
        var title: String = ""
        var subtitle: String = ""
        var type: Int = 0
        var headers: Map<String, String> = emptyMap()
    }
}
