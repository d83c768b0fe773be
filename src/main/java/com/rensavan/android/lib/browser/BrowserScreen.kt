/*
 * Hosts a WebView page inside an activity. onCreate inflates the layout, reads the screen's extras
 * from the intent, configures the WebView from them and then restores or loads the page. The
 * WebView's client callbacks forward to open methods, so a subclass changes link handling,
 * load-finished and title behaviour by overriding those methods. toolbarState, menuConfig and
 * topLayoutEnabled are set from outside and take effect only when updateToolbarVisibility or
 * applyTopLayoutListener is called afterwards.
 */
package com.rensavan.android.lib.browser

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.quadenex.android.R
import com.rensavan.android.lib.ui.view.PtrLayout
import java.io.Serializable

/**
 * Base activity of the in-app browser screens: reads its arguments from the "extras" serializable
 * of the intent, shows them in activity_browser's BrowserView and hands link, page-load and title
 * events to its subclasses.
 */
abstract class BrowserScreen<E : BrowserScreen.BrowserExtras> : AppCompatActivity() {

    /**
     * A subclass may supply another layout, but it must still hold views with the ids browserView,
     * ptrLayout and toolbar, which the methods below look up.
     */
    open val layoutId2: Int = R.layout.activity_browser
    lateinit var browserView: BrowserView
    lateinit var refreshLayout: PtrLayout
    /**
     * Set in handleIntent; as with any lateinit property, reading it before onCreate has run
     * throws.
     */
    lateinit var extras: E

    /** Device bar and top bar that the page sets through BrowserJsInterface. */
    var toolbarState: DeviceBarParams? = null
    var menuConfig: ToolbarConfig? = null

    /** While true, pull-to-refresh works only with the page scrolled to its top. */
    var topLayoutEnabled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId2)
        browserView = findViewById(R.id.browserView)
        refreshLayout = findViewById(R.id.ptrLayout)
        // This runs before configureWebView because that method reads the extras' user agent and
        // headers. The clients are then installed before restoreState2 starts the first load, so
        // that load's events reach the overrides.
        handleIntent(intent)
        configureWebView(true)
        restoreState2(savedInstanceState)
    }

    /** A new intent (a followed link) opens its page in this screen. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
        // Passing null makes restoreState2 load the new intent's first page instead of restoring
        // saved history.
        restoreState2(null)
    }

    @Suppress("UNCHECKED_CAST")
    open fun handleIntent(intent: Intent) {
        setIntent(intent)
        // E is erased at run time, so the extra must already hold the subclass's own extras type.
        extras = intent.getSerializableExtra("extras") as E
        findViewById<View>(R.id.toolbar).visibility = if (extras.hideToolbar) View.GONE else View.VISIBLE
    }

    open fun configureWebView(refreshable: Boolean) {
        refreshLayout.isEnabled = refreshable
        browserView.settings.javaScriptEnabled = true
        extras.userAgent?.let { browserView.settings.userAgentString = it }
        extras.headers.forEach { (key, value) -> browserView.addHttpHeader(key, value) }
        browserView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
                this@BrowserScreen.shouldOverrideUrlLoading(view, url)

            override fun onPageFinished(view: WebView, url: String) = onPageLoaded(view, url)
        }
        browserView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) = setTitleText(view, title)
        }
    }

    /** Restores the saved page, or loads the first one. */
    open fun restoreState2(savedInstanceState: Bundle?) {
        browserView.visibility = View.VISIBLE
        if (savedInstanceState != null) {
            // WebView.restoreState brings back the history that onSaveInstanceState stored, so the
            // page is not loaded anew here.
            browserView.restoreState(savedInstanceState)
        } else {
            loadInitialUrl(savedInstanceState)
        }
    }

    open fun loadInitialUrl(savedInstanceState: Bundle?) {}

    /** False lets the WebView load the link itself. */
    open fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = false

    open fun onPageLoaded(view: WebView, url: String) {
        // Ends the pull-to-refresh spinner once a page has loaded; an override should call super
        // to keep that behaviour.
        refreshLayout.isRefreshing = false
    }

    open fun setTitleText(view: WebView, title: String) {
        findViewById<BrowserToolbar>(R.id.toolbar).title = title
    }

    /** Goes back in the WebView's history, or closes the screen on its first page. */
    open fun handleBackNavigation() {
        // For example, after following two links, back twice returns to the first page and a third
        // back closes the screen.
        if (browserView.canGoBack()) browserView.goBack() else finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        handleBackNavigation()
    }

    /** The device's back key, as the page asks for it. */
    @Suppress("DEPRECATION")
    fun navigateBack() {
        // Goes through onBackPressed so that an override of it, or of handleBackNavigation, also
        // applies to the page's request.
        onBackPressed()
    }

    /** The top bar hides when the page's config or the extras say so. */
    fun updateToolbarVisibility() {
        val hidden = menuConfig?.hidden == true || extras.hideToolbar
        findViewById<View>(R.id.toolbar).visibility = if (hidden) View.GONE else View.VISIBLE
    }

    fun setHomeIcon(icon: Drawable?) {
        findViewById<BrowserToolbar>(R.id.toolbar).navigationIcon = icon
    }

    fun applyTopLayoutListener() {
        // Must be called again whenever topLayoutEnabled changes. When enabled, refreshing is
        // turned off while a load runs and back on when it finishes; when disabled, the listener
        // is removed.
        browserView.topLayoutListener = if (!topLayoutEnabled) null else object : BrowserListener {
            override fun onLoadFinished() {
                refreshLayout.isEnabled = true
            }

            override fun onLoadStarted() {
                refreshLayout.isEnabled = false
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the WebView history in the bundle that onCreate later hands to restoreState2.
        browserView.saveState(outState)
    }

    open class BrowserExtras : Serializable {
        @JvmField var userAgent: String? = null
        /**
         * A HashMap rather than a plain Map, so the extras stay Serializable as an intent extra.
         */
        @JvmField var headers: HashMap<String, String> = HashMap()
        @JvmField var hideToolbar: Boolean = false
    }

    open class Arguments : BrowserExtras()
}

fun WebView.getBackHistoryUrls(): List<String> = BrowserUtilsKt.getBackHistoryUrls(this)
