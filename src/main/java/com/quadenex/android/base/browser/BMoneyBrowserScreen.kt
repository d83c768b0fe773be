package com.quadenex.android.base.browser

import android.os.Bundle
import android.webkit.WebView
import app.deeplink.BrowserLauncher
import app.di.AppComponent
import com.quadenex.android.BMoneyApplication
import com.rensavan.android.lib.browser.StandardBrowserScreen

class BMoneyBrowserScreen : StandardBrowserScreen<BMoneyBrowserScreen.Arguments>() {

    class BrowserArgs : Arguments()

    /**
     * The arguments that the launcher (app.browser.launch.BrowserLauncher) builds and hands to the
     * callers' builders; the deep-link routes name them Builder.
     */
    open class Arguments : Builder()

    /** The browser arguments; the deep-link routes set enabled for a page of the app's web site. */
    open class Builder : StandardBrowserScreen.Arguments() {
        @JvmField var enabled: Boolean = false
    }

    lateinit var neuro: BrowserLauncher

    /**
     * Returning true stops the WebView from loading any link itself; every URL, even null, goes to
     * neuro.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        neuro.open(url, this)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // neuro is lateinit and read in shouldOverrideUrlLoading, so it is assigned before
        // super.onCreate runs.
        neuro = (BMoneyApplication.getAppComponent() as AppComponent).clickHandlerProvider.get()
        super.onCreate(savedInstanceState)
    }

    override fun loadInitialUrl(savedInstanceState: Bundle?) {
        browserView.loadUrl(extras.url)
    }
}
