package com.quadenex.android.helper

import android.os.Bundle
import android.webkit.WebView
import com.rensavan.android.lib.browser.BrowserScreen

class BMoneyDanaPayBrowser : BrowserScreen<BMoneyDanaPayBrowser.Extras>() {
    /**
     * Arguments for displaying this screen
     */
    class Extras : Arguments() {

        /**
         * DANA pay url
         */
        lateinit var url: String

        /**
         * DANA finish url that allows us to close the payment
         */
        lateinit var backUrl: String
    }

    /**
     * Reading url before it is set throws UninitializedPropertyAccessException.
     */
    override fun loadInitialUrl(savedInstanceState: Bundle?) {
        browserView.loadUrl(extras.url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Only an exact string match closes the screen; a different query or trailing slash does
        // not, and false lets the WebView load it.
        if (url == extras.backUrl) {
            finish()
            return true
        }

        return false
    }
}
