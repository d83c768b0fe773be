/*
 * A browser screen that keeps every navigation inside itself: each link the page follows is turned
 * into a cloned intent carrying the new URL and handed to onNewIntent. Alongside the WebView's own
 * history it keeps pageStates, a stack of URL, intent and history count. Back navigation pops this
 * stack to decide which earlier intent to handle again, and the stack is saved to and restored
 * from the instance state. After each page load, cookies for the URL are removed or replaced as
 * the extras list.
 */
package com.rensavan.android.lib.browser

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import com.quadenex.android.R
import java.util.regex.Pattern

open class StandardBrowserScreen<E : StandardBrowserScreen.Arguments> : BrowserScreen<E>() {

    override val layoutId2: Int = R.layout.activity_browser
    /**
     * The top of the stack is the last element; each entry's args hold "history_count", the
     * back-history size recorded for that page.
     */
    private var pageStates: ArrayList<BrowserArgs> = ArrayList()

    /**
     * Returning true stops the WebView from loading the URL itself; the URL goes through
     * urlCallback instead.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        urlCallback(url)
        return true
    }

    //region Back Navigation
    private val urlCallback: (String) -> Unit = { url ->
        with(intent.clone() as Intent) {
            (getSerializableExtra("extras") as E).also {
                it.url = url
            }
            putExtra("extras", this@StandardBrowserScreen.extras)
            onNewIntent(this)
        }
    }

    override fun handleBackNavigation() {
        val history = browserView.getBackHistoryUrls()
        val originalUrl = browserView.originalUrl

        if (history.size > 1 && originalUrl != null) {
            val previousHistorySize = pageStates.lastOrNull()?.args?.getInt("history_count") ?: 0

            // Drops the newest entry, so size counts the pages behind the current one.
            val lastHistory = history.subList(0, history.lastIndex)

            val size = lastHistory.size

            val currentState = pageStates.lastOrNull()

            // When the top state is the page being shown and its count matches, states are popped
            // until the top has a different count; for example, three history URLs give size 2,
            // and stack counts [0, 2, 2] pop down to [0].
            if (currentState != null && originalUrl == currentState.url && previousHistorySize == size) {
                do {
                    if (pageStates.lastOrNull() != null) {
                        pageStates.removeAt(pageStates.lastIndex)
                    }
                } while (pageStates.lastOrNull()?.args?.getInt("history_count") == size)
            }

            val lastState = pageStates.lastOrNull()
            // This is an identity check: the earlier intent is handled again only if popping
            // changed the top of the stack.
            if (lastState !== currentState) {
                lastState?.intent?.run { handleIntent(this) }
            }
        }

        super.handleBackNavigation()
    }

    override fun configureWebView(refreshable: Boolean) {
        super.configureWebView(refreshable)

        if (refreshable) {
            refreshLayout.setOnRefreshListener { browserView.reload() }
        }

        extras.extraHeaders.forEach { (key, value) ->
            browserView.m[key] = value
        }
    }

    override fun restoreState2(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            browserView.visibility = View.VISIBLE
            browserView.restoreState(savedInstanceState)

            pageStates = savedInstanceState.getParcelableArrayList<BrowserArgs>("page_states")
                    ?: throw IllegalStateException("No page_states on savedInstanceState")

            val history = browserView.getBackHistoryUrls()
            history.lastOrNull()
            pageStates.lastOrNull()?.intent?.run { handleIntent(this) }
        } else {
            val firstUrl = extras.url

            val history = browserView.getBackHistoryUrls()

            // Recorded before loadUrl, so the first state's count is the history size before this
            // page.
            val previousHistorySize = history.size

            browserView.visibility = View.VISIBLE
            browserView.loadUrl(firstUrl)

            val pageState = BrowserArgs(
                extras.url,
                intent,
                Bundle().apply { putInt("history_count", previousHistorySize) }
            )
            pageStates.add(pageState)
        }
    }
    //endregion


    override fun onPageLoaded(view: WebView, url: String) {
        super.onPageLoaded(view, url)

        val cookieManager = CookieManager.getInstance()
        cookieManager.getCookie(url)?.let { cookies ->
            var cookiesString = cookies

            // Each listed name is stripped from the local string, together with leading spaces and
            // a trailing semicolon, and is also set as an already expired cookie; for example,
            // removing a from "a=1; b=2" leaves " b=2".
            if (extras.cookieNamesToRemove.isNotEmpty()) {
                extras.cookieNamesToRemove.forEach { cookieName ->
                    val regex = "\\s*$cookieName=([^;]*);?"

                    val pattern = Pattern.compile(regex)

                    cookiesString = pattern.matcher(cookiesString).replaceAll("")
                    cookieManager.setCookie(url, "$cookieName=; Expires=Thu, 01 Jan 1970 00:00:00 GMT")
                }
            }

            if (extras.cookiesToReplace.isNotEmpty()) {
                extras.cookiesToReplace.forEach { (key, newValue) ->
                    val regex = "$key=([^;]*)"

                    val pattern = Pattern.compile(regex)
                    val newCookieValue = "$key=$newValue"
                    // A cookie that is present is set to its new value on its own and is also
                    // rewritten in the string; for example, key b with value 3 turns " b=2" into "
                    // b=3".
                    if (pattern.matcher(cookiesString).find()) cookieManager.setCookie(url, newCookieValue)
                    cookiesString = pattern.matcher(cookiesString).replaceAll(newCookieValue)
                }
            }

            cookieManager.setCookie(url, cookiesString)
        }
    }

    override fun setTitleText(view: WebView, title: String) {
        super.setTitleText(view, title)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("page_states", pageStates)
        super.onSaveInstanceState(outState)
    }


    open class Arguments : BrowserScreen.BrowserExtras() {
        /**
         * Because url is lateinit, it must be set before a fresh start reads extras.url, or that
         * read throws UninitializedPropertyAccessException.
         */
        lateinit var url: String

        var extraHeaders: HashMap<String, String> = HashMap()

        var cookiesToReplace: HashMap<String, String> = HashMap()
        var cookieNamesToRemove: ArrayList<String> = ArrayList()
    }
}
